package com.branenex.dualphotoframes;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Fills a screen's ad slot with a native ad. Until an ad is delivered the slot stays empty.
 */
public class NativeBannerIntegrations {

    // Native ad units: Google's published test unit; the owner's real units go here.
    public static String ad_Banner_unit_1 = "ca-app-pub-3940256099942544/2247696110";
    public static String ad_Banner_unit_2 = "ca-app-pub-3940256099942544/2247696110";
    public static String ad_Banner_unit_3 = "ca-app-pub-3940256099942544/2247696110";

    /**
     * Loads a native ad of unitId. A delivered ad is bound into layoutId (its headline, and its
     * media view when media is true), which then replaces what containerId held.
     */
    public void nativeAdMobCalled(final Activity activity, String unitId, final int containerId, final int layoutId, final boolean media) {
        new AdLoader.Builder(activity, unitId).forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(layoutId, null);
                TextView headline = adView.findViewById(R.id.ad_headline);
                headline.setText(unifiedNativeAd.getHeadline());
                adView.setHeadlineView(headline);
                if (media) {
                    adView.setMediaView(adView.findViewById(R.id.ad_media));
                }
                adView.setNativeAd(unifiedNativeAd);
                ViewGroup container = activity.findViewById(containerId);
                container.removeAllViews();
                container.addView(adView);
            }
        }).build().loadAd(new AdRequest.Builder().build());
    }
}
