/*
 * Drives AdsObject's banner, native and interstitial helpers against FacebookAdServerStandIn and
 * AdmobAdServerStandIn, which post each load result to the main looper and report a failure unless
 * setServing(true) was called. A test starts a load, runs the looper, then checks the container's
 * children or the log. Shown interstitials come from the AdStandIn tag and load failures from the
 * AdHelper tag. The serving flags are static, so stopServing turns both off after each test to
 * keep one test's setting out of the next.
 */
package com.drarovia.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.facebook.ads.NativeAdView.Type.HEIGHT_300;
import static com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.ads.FacebookAdServerStandIn;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdmobAdServerStandIn;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsObjectTest {
  /**
   * What the Facebook InterstitialAd logs from show() for placement id "fb", the key every test
   * passes.
   */
  private static final String FB = "Facebook interstitial shown: fb";
  private static final String ADMOB = "AdMob interstitial shown: admob";

  /**
   * AdsObject's helpers sit on its Kotlin companion, which Java reaches through the Companion
   * field.
   */
  private static final AdsObject.Companion ADS = AdsObject.Companion;

  private final Context context = RuntimeEnvironment.getApplication();
  /**
   * Not final because tests swap in a new FrameLayout, so the second case starts from zero
   * children.
   */
  private ViewGroup container = new FrameLayout(context);

  @After
  public void stopServing() {
    FacebookAdServerStandIn.setServing(false);
    AdmobAdServerStandIn.setServing(false);
  }

  /** Runs the posted ad callbacks, then returns the interstitials shown so far, in order. */
  private List<String> idle() {
    // Ad callbacks are only posted, so none run until the main looper is idled.
    shadowOf(Looper.getMainLooper()).idle();
    List<String> shown = new ArrayList<>();
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdStandIn")) {
      shown.add(item.msg);
    }
    // Clearing means the next call returns only what was shown after this one.
    ShadowLog.clear();
    return shown;
  }

  private static boolean logged(String message) {
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdHelper")) {
      // Prefix match, so a message may carry more text after the part a test names.
      if (item.msg.startsWith(message)) {
        return true;
      }
    }
    return false;
  }

  @Test
  public void bannerSwapsFacebookForAdmobOnlyOnFacebookError() {
    AdsObject.Companion.BannerAdResult result =
        ADS.loadBannerAds(context, container, "fb", "admob");
    // The Facebook banner is attached at once, before its load has ended.
    assertSame(result.getFacebook(), container.getChildAt(0));
    idle();
    // After the Facebook error the AdMob banner takes its place instead of joining it, leaving one
    // child.
    assertEquals(1, container.getChildCount());
    assertSame(result.getAdmob(), container.getChildAt(0));

    FacebookAdServerStandIn.setServing(true);
    container = new FrameLayout(context);
    result = ADS.loadBannerAds(context, container, "fb", "admob");
    idle();
    assertEquals(1, container.getChildCount());
    // A Facebook load that succeeds keeps its banner and adds no AdMob view.
    assertSame(result.getFacebook(), container.getChildAt(0));
  }

  @Test
  public void nativeAddsAViewOnlyFromACallback() {
    AdsObject.Companion.NativeAdResult result = ADS.loadNativeAds(context, container, "fb", "admob",
        HEIGHT_300, MEDIUM_RECTANGLE);
    // Nothing is attached until a load callback runs.
    assertEquals(0, container.getChildCount());
    idle();
    assertEquals(1, container.getChildCount());
    assertSame(result.getAdmob(), container.getChildAt(0));

    FacebookAdServerStandIn.setServing(true);
    container = new FrameLayout(context);
    ADS.loadNativeAds(context, container, "fb", "admob",
        HEIGHT_300, MEDIUM_RECTANGLE);
    assertEquals(0, container.getChildCount());
    idle();
    assertEquals(1, container.getChildCount());
    // On Facebook success the child is the rendered native view, not an AdMob AdView.
    assertFalse(container.getChildAt(0) instanceof AdView);
  }

  @Test
  public void facebookOnlyNativeLeavesContainerUnchangedOnError() {
    ADS.loadFacebookNativeAdTo(context, container, "fb", HEIGHT_300);
    // Idles directly because idle() would clear the log that logged() reads next.
    shadowOf(Looper.getMainLooper()).idle();
    // With no AdMob fallback, a Facebook error only leaves a log line.
    assertEquals(0, container.getChildCount());
    assertTrue(logged("Can not load facebook native"));

    FacebookAdServerStandIn.setServing(true);
    ADS.loadFacebookNativeAdTo(context, container, "fb", HEIGHT_300);
    idle();
    assertEquals(1, container.getChildCount());
  }

  @Test
  public void admobOnlyBannerIsAttachedAtOnceAndStaysOnFailure() {
    AdView adView = ADS.loadAdmobBannerTo(context, container, "admob",
        MEDIUM_RECTANGLE);
    // Unlike the native path, the AdMob banner is attached before its load ends and stays when it
    // fails; 3 is AdmobAdServerStandIn's no-fill code.
    assertSame(adView, container.getChildAt(0));
    shadowOf(Looper.getMainLooper()).idle();
    assertSame(adView, container.getChildAt(0));
    assertTrue(logged("Can not load admob banner: 3"));
  }

  @Test
  public void twoInterstitialsShowAdmobThenFacebookAndTryFacebookAfterAdmobFails() {
    FacebookAdServerStandIn.setServing(true);
    AdmobAdServerStandIn.setServing(true);
    ADS.showTwoInterstitialAds(context, "fb", "admob");
    // With both serving, AdMob's interstitial is shown before Facebook's.
    assertEquals(Arrays.asList(ADMOB, FB), idle());

    AdmobAdServerStandIn.setServing(false);
    ADS.showTwoInterstitialAds(context, "fb", "admob");
    // An AdMob failure does not stop the Facebook one from being shown.
    assertEquals(Arrays.asList(FB), idle());
  }

  @Test
  public void oneInterstitialRequestsAdmobOnlyOnFacebookError() {
    FacebookAdServerStandIn.setServing(true);
    AdmobAdServerStandIn.setServing(true);
    ADS.showOneInterstitialAds(context, "fb", "admob");
    // Facebook succeeds, so AdMob is not asked even though it would serve.
    assertEquals(Arrays.asList(FB), idle());

    FacebookAdServerStandIn.setServing(false);
    ADS.showOneInterstitialAds(context, "fb", "admob");
    // Only a Facebook error leads to the AdMob request.
    assertEquals(Arrays.asList(ADMOB), idle());
  }

  @Test
  public void singleNetworkInterstitialsShowOnLoadAndLogFailure() {
    FacebookAdServerStandIn.setServing(true);
    AdmobAdServerStandIn.setServing(true);
    ADS.showFacebookInterstitialAds(context, "fb");
    ADS.showAdmobInterstitialAd(context, "admob");
    // Both loads post in call order, so the shown order follows it.
    assertEquals(Arrays.asList(FB, ADMOB), idle());

    FacebookAdServerStandIn.setServing(false);
    AdmobAdServerStandIn.setServing(false);
    ADS.showFacebookInterstitialAds(context, "fb");
    ADS.showAdmobInterstitialAd(context, "admob");
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(logged("Can not load FB InterstitialAd"));
    assertTrue(logged("Can not load admob InterstitialAd: 3"));
    assertEquals(Arrays.asList(), idle());
  }
}
