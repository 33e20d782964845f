/*
 * Subclass of Welcome that answers its four ad-key getters with fixed strings and, in
 * nextActivity, finishes this screen and starts MainActivity.
 */
package com.selmeno.panelipx;

import android.content.Intent;

import com.drarovia.lib.Welcome;

import org.jetbrains.annotations.NotNull;

public class Splash extends Welcome {
    @Override
    public void nextActivity() {
        // finish() does not stop this method, so the startActivity call below still runs, and this
        // screen leaves the back stack once MainActivity opens.
        finish();
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    @NotNull
    public String getFbInterstitialAdKey() {
        return "YOUR_FB_INTERSTITIAL_AD_KEY";
    }

    @Override
    @NotNull
    public String getAdmobInterstitialAdKey() {
        return "YOUR_ADMOB_INTERSTITIAL_AD_KEY";
    }

    @Override
    @NotNull
    public String getFbNativeAdKey() {
        return "YOUR_FB_NATIVE_AD_KEY";
    }

    @Override
    @NotNull
    public String getAdmobBannerKey() {
        return "YOUR_ADMOB_BANNER_KEY";
    }

}
