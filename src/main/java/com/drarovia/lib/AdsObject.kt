/*
 * Loads and displays banner, native and interstitial ads through the Facebook Audience Network and
 * Google Mobile Ads SDKs, using static companion methods that need no instance. Each method builds
 * its ad objects, sets a listener before starting the load, and returns at once. Views are added
 * and interstitials shown later, from the SDK callbacks. The combined methods pair the two
 * networks: banner and native try Facebook first and switch to AdMob on error, while the
 * interstitial methods either chain both networks or use AdMob only as a fallback. Each method
 * returns every ad object it created, so the caller keeps references to them.
 */
package com.drarovia.lib

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

/**
 * Only a holder for the companion object; all behaviour lives in static-style companion methods.
 */
class AdsObject {
    companion object {
        /**
         * Puts a Facebook banner in the container right away and requests it. The AdMob banner is
         * configured but requested only if Facebook reports an error. The returned result holds
         * both views whichever one ends up showing.
         */
        fun loadBannerAds(
            context: Context,
            container: ViewGroup,
            keyFb: String,
            keyAdmob: String
        ): BannerAdResult {
            // The AdMob view is built before the Facebook request starts, so the error callback
            // can use it without creating anything. Its own load failure is only logged, and
            // nothing further is tried.
            val admobAdView = AdView(context)
            admobAdView.adSize = AdSize.BANNER
            admobAdView.adUnitId = keyAdmob
            admobAdView.adListener = object : com.google.android.gms.ads.AdListener() {
                override fun onAdFailedToLoad(error: Int) {
                    Log.e("AdHelper", "Can not load admob banner: $error")
                }
            }

            // Uses Facebook's fixed 50dp-high banner, the counterpart of the AdMob BANNER size set
            // above.
            val adView = com.facebook.ads.AdView(context, keyFb, com.facebook.ads.AdSize.BANNER_HEIGHT_50)

            adView.setAdListener(object : AdListener {
                override fun onAdClicked(ad: Ad?) {

                }

                override fun onError(ad: Ad, error: AdError) {
                    Log.e("AdHelper", "Can not load fb banner ad: ${error.errorMessage}")

                    // Fall back to the AdMob banner in place of the failed Facebook one
                    try {
                        // Removing the Facebook view first lets the AdMob banner take its place in
                        // the same container.
                        container.removeView(adView)
                        container.addView(admobAdView)
                    } catch (e: IllegalStateException) {
                        e.message
                    }
                    val adRequest = AdRequest.Builder().build()
                    admobAdView.loadAd(adRequest)
                }

                override fun onAdLoaded(ad: Ad?) {

                }

                override fun onLoggingImpression(ad: Ad?) {

                }
            })
            // The Facebook view is attached before loading, so it already sits in the layout; the
            // error path depends on this when it removes it.
            container.addView(adView)
            adView.loadAd()
            return BannerAdResult(adView, admobAdView)
        }

        /**
         * Unlike the banner, nothing is added to the container until Facebook answers. On load, a
         * rendered Facebook view is added; on error, the AdMob view is added and requested
         * instead. By default this is a 300-high Facebook template or an AdMob medium rectangle.
         */
        fun loadNativeAds(
            context: Context,
            container: ViewGroup,
            keyFb: String,
            keyAdmob: String,
            fbSize: NativeAdView.Type = NativeAdView.Type.HEIGHT_300,
            admobSize: AdSize = AdSize.MEDIUM_RECTANGLE
        ): NativeAdResult {
            val admobAdView = AdView(context)
            admobAdView.adSize = admobSize
            admobAdView.adUnitId = keyAdmob
            admobAdView.adListener = object : com.google.android.gms.ads.AdListener() {
                override fun onAdFailedToLoad(error: Int) {
                    Log.e("AdHelper", "Can not load admob banner: $error")
                }
            }

            val nativeAd = NativeAd(context, keyFb)

            nativeAd.setAdListener(object : AdListener {
                override fun onAdClicked(ad: Ad) {

                }

                override fun onError(ad: Ad, error: AdError) {
                    Log.e("AdHelper", "Can not load fb native ad: ${error.errorMessage}")

                    container.addView(admobAdView)
                    val adRequest = AdRequest.Builder().build()
                    admobAdView.loadAd(adRequest)

                }

                override fun onAdLoaded(ad: Ad) {
                    // The view is rendered only after the ad data has arrived, using the template
                    // type chosen by the caller.
                    val adView =  NativeAdView.render(context, nativeAd, fbSize, null)
                    container.addView(adView)
                }

                override fun onLoggingImpression(ad: Ad) {

                }
            })

            nativeAd.loadAd()
            return NativeAdResult(nativeAd, admobAdView)
        }

        /**
         * Facebook-only native ad with no fallback. On error the container is left unchanged and
         * the failure is only logged.
         */
        fun loadFacebookNativeAdTo(
            context: Context,
            container: ViewGroup,
            key: String,
            size: NativeAdView.Type = NativeAdView.Type.HEIGHT_300
        ): NativeAd {
            val nativeAd = NativeAd(context, key)

            nativeAd.setAdListener(object : AdListener {
                override fun onAdClicked(ad: Ad) {

                }

                override fun onError(ad: Ad, error: AdError) {
                    Log.e("AdHelper", "Can not load facebook native: ${error.errorMessage}")
                }

                override fun onAdLoaded(ad: Ad) {
                    val adView =  NativeAdView.render(context, nativeAd, size, null)
                    container.addView(adView)                }

                override fun onLoggingImpression(ad: Ad) {

                }
            })
            nativeAd.loadAd()
            return nativeAd
        }

        /**
         * AdMob-only banner with no fallback. The request starts before the view is attached, and
         * both happen in this same call, so the container holds the view from the moment the
         * method returns.
         */
        fun loadAdmobBannerTo(
            context: Context,
            container: ViewGroup,
            key: String,
            size: AdSize = AdSize.MEDIUM_RECTANGLE
        ): AdView {
            val adView = AdView(context)
            adView.adSize = size
            adView.adUnitId = key
            adView.adListener = object : com.google.android.gms.ads.AdListener() {
                override fun onAdFailedToLoad(error: Int) {
                    Log.e("AdHelper", "Can not load admob banner: $error")
                    super.onAdFailedToLoad(error)
                }
            }

            val adRequest = AdRequest.Builder().build()
            adView.loadAd(adRequest)
            container.addView(adView)
            return adView
        }

        /**
         * Starts with AdMob. Whether AdMob loads or fails, the Facebook interstitial is requested
         * next, so one call can show up to two interstitials in a row. A Facebook error ends the
         * chain with a log entry.
         */
        fun showTwoInterstitialAds(context: Context, keyFb: String, keyAdmob: String): InterstitialAdResult {
            val fbInterstitialAd = InterstitialAd(context, keyFb)

            fbInterstitialAd.setAdListener(object : InterstitialAdListener {
                override fun onInterstitialDisplayed(ad: Ad?) {

                }

                override fun onAdClicked(ad: Ad?) {

                }

                override fun onInterstitialDismissed(ad: Ad?) {

                }

                override fun onError(ad: Ad?, error: AdError) {
                    Log.e("AdHelper", "Can not load FB InterstitialAd: ${error.errorMessage}")
                }

                override fun onAdLoaded(ad: Ad?) {
                    // Shown as soon as it loads, with no check on what is currently on screen.
                    fbInterstitialAd.show()
                }

                override fun onLoggingImpression(ad: Ad?) {
                }
            })

            val interstitialAd = com.google.android.gms.ads.InterstitialAd(context)
            interstitialAd.adUnitId = keyAdmob
            interstitialAd.adListener = object : com.google.android.gms.ads.AdListener() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    interstitialAd.show()
                    // The Facebook request starts right after the AdMob show call, so the second
                    // interstitial follows as soon as it loads.
                    fbInterstitialAd.loadAd()
                }

                override fun onAdFailedToLoad(error: Int) {
                    Log.e("AdHelper", "Can not load admob InterstitialAd: $error")
                    // A failed AdMob load still moves on to Facebook, so the chain always reaches
                    // the second network.
                    fbInterstitialAd.loadAd()
                    super.onAdFailedToLoad(error)
                }
            }

            interstitialAd.loadAd(AdRequest.Builder().build())
            return InterstitialAdResult(fbInterstitialAd, interstitialAd)
        }

        /**
         * Tries Facebook first and requests AdMob only from Facebook's error callback, so at most
         * one interstitial appears per call. The AdMob listener is set before the Facebook load
         * starts, so the fallback is fully configured whenever the error arrives.
         */
        fun showOneInterstitialAds(context: Context, keyFb: String, keyAdmob: String): InterstitialAdResult {
            val interstitialAd = com.google.android.gms.ads.InterstitialAd(context)
            interstitialAd.adUnitId = keyAdmob
            interstitialAd.adListener = object : com.google.android.gms.ads.AdListener() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    interstitialAd.show()
                }

                override fun onAdFailedToLoad(error: Int) {
                    Log.e("AdHelper", "Can not load admob InterstitialAd: $error")
                    super.onAdFailedToLoad(error)
                }
            }

            val fbInterstitialAd = InterstitialAd(context, keyFb)

            fbInterstitialAd.setAdListener(object : InterstitialAdListener {
                override fun onInterstitialDisplayed(ad: Ad?) {

                }

                override fun onAdClicked(ad: Ad?) {

                }

                override fun onInterstitialDismissed(ad: Ad?) {

                }

                override fun onError(ad: Ad?, error: AdError) {
                    Log.e("AdHelper", "Can not load FB InterstitialAd: ${error.errorMessage}")
                    // Fall back to AdMob only when Facebook fails
                    interstitialAd.loadAd(AdRequest.Builder().build())
                }

                override fun onAdLoaded(ad: Ad?) {
                    fbInterstitialAd.show()
                }

                override fun onLoggingImpression(ad: Ad?) {
                }
            })
            // If Facebook loads successfully, the returned AdMob object is never requested.
            fbInterstitialAd.loadAd()
            return InterstitialAdResult(fbInterstitialAd, interstitialAd)
        }

        /**
         * Facebook-only interstitial that shows itself on load. Errors are only logged. The
         * returned object is still loading when the method returns.
         */
        fun showFacebookInterstitialAds(context: Context, key: String): InterstitialAd {
            val interstitialAd = InterstitialAd(context, key)

            interstitialAd.setAdListener(object : InterstitialAdListener {
                override fun onInterstitialDisplayed(ad: Ad?) {

                }

                override fun onAdClicked(ad: Ad?) {

                }

                override fun onInterstitialDismissed(ad: Ad?) {

                }

                override fun onError(ad: Ad?, error: AdError) {
                    Log.e("AdHelper", "Can not load FB InterstitialAd: ${error.errorMessage}")
                }

                override fun onAdLoaded(ad: Ad?) {
                    interstitialAd.show()
                }

                override fun onLoggingImpression(ad: Ad?) {

                }
            })
            interstitialAd.loadAd()

            return interstitialAd
        }

        /**
         * AdMob-only interstitial that shows itself from onAdLoaded. A load failure is logged and
         * not retried.
         */
        fun showAdmobInterstitialAd(context: Context, key: String): com.google.android.gms.ads.InterstitialAd {
            val interstitialAd = com.google.android.gms.ads.InterstitialAd(context)
            interstitialAd.adUnitId = key
            interstitialAd.adListener = object : com.google.android.gms.ads.AdListener() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    interstitialAd.show()
                }

                override fun onAdFailedToLoad(error: Int) {
                    Log.e("AdHelper", "Can not load admob InterstitialAd: $error")
                    super.onAdFailedToLoad(error)
                }
            }

            interstitialAd.loadAd(AdRequest.Builder().build())

            return interstitialAd
        }

        /**
         * Pairs the two banner views from loadBannerAds. The AdMob one enters the container only
         * after a Facebook error.
         */
        class BannerAdResult(val facebook: com.facebook.ads.AdView, val admob: com.google.android.gms.ads.AdView)
        /**
         * Returned by loadNativeAds. The AdMob view is attached and requested only if the Facebook
         * native ad fails.
         */
        class NativeAdResult(val facebook: NativeAd, val admob: com.google.android.gms.ads.AdView)
        /**
         * Shared by both combined interstitial methods. In the two-ad chain both objects get
         * requested; in the one-ad method the AdMob one is requested only after a Facebook error.
         */
        class InterstitialAdResult(val facebook: InterstitialAd, val admob: com.google.android.gms.ads.InterstitialAd)
    }
}
