package com.drarovia.lib

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Button

/**
 * The welcome screen: a native ad above a Start button. Start shows one interstitial and moves on
 * to whatever the subclass opens next.
 */
abstract class Welcome : Activity() {
    // The ads are kept here while their asynchronous loads run.
    private var nativeAdResult: AdsObject.Companion.NativeAdResult? = null
    /**
     * Kept only so the interstitial objects stay referenced; nothing here reads it back.
     */
    private var interstitialAdResult: AdsObject.Companion.InterstitialAdResult? = null

    abstract fun nextActivity()

    abstract fun getFbInterstitialAdKey(): String

    abstract fun getAdmobInterstitialAdKey(): String

    abstract fun getFbNativeAdKey(): String

    abstract fun getAdmobBannerKey(): String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome)
        // The !! makes a layout without ad_container fail here rather than inside loadNativeAds.
        val container = findViewById<ViewGroup>(R.id.ad_container)!!
        nativeAdResult = AdsObject.loadNativeAds(this, container, getFbNativeAdKey(), getAdmobBannerKey())
        findViewById<Button>(R.id.btn_start)!!.setOnClickListener {
            interstitialAdResult =
                AdsObject.showOneInterstitialAds(this, getFbInterstitialAdKey(), getAdmobInterstitialAdKey())
            // Runs right after the interstitial request, without waiting for its load to end.
            nextActivity()
        }
    }
}
