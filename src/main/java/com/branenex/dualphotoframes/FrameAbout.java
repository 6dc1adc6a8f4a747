/*
 * Shows an about screen with three actions: the back arrow returns to Menu_Dual, proceed goes to
 * CategoryPage_Dual after an interstitial when one has loaded, and privacy shows an embedded web
 * view with the privacy page. The back key checks the web view's visibility, so it first hides the
 * page and only a second press leaves the screen.
 */
package com.branenex.dualphotoframes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class FrameAbout extends Activity {

    WebView webView;
    InterstitialAd mInterstitialAd1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_about);

        //google native ads
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // One native banner in the adView slot, using the medium layout.
        new NativeBannerIntegrations().nativeAdMobCalled(FrameAbout.this, NativeBannerIntegrations.ad_Banner_unit_2, R.id.adView, R.layout.native_medium_banner1, true);


        mInterstitialAd1 = new InterstitialAd(this);
        mInterstitialAd1.setAdUnitId(getResources().getString(R.string.fullpage2));
        mInterstitialAd1.loadAd(new AdRequest.Builder().build());

        // When the ad is dismissed, this callback performs the navigation to CategoryPage_Dual
        // that proceed put off.
        mInterstitialAd1.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                startActivity(new Intent(getApplicationContext(), CategoryPage_Dual.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
        });

        webView = findViewById(R.id.webview);


        findViewById(R.id.backarrow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes to Menu_Dual without finishing this screen first, unlike the back key
                // below.
                startActivity(new Intent(getApplicationContext(), Menu_Dual.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
        });

        findViewById(R.id.proceed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mInterstitialAd1.isLoaded() && mInterstitialAd1 != null) {
                    mInterstitialAd1.show();
                } else {
                    startActivity(new Intent(getApplicationContext(), CategoryPage_Dual.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).
                            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                }
            }
        });

        findViewById(R.id.privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Made visible before loading so the page shows as soon as it arrives; each click
                // loads the page again.
                webView.setVisibility(View.VISIBLE);

                webView.loadUrl("https://dualframes.example/privacy");
            }
        });
    }

    @Override
    public void onBackPressed() {
        // A visible web view counts as an open page, so back hides it and stays here; INVISIBLE
        // keeps its layout space and the loaded page.
        if (webView.getVisibility() == View.VISIBLE) {
            webView.setVisibility(View.INVISIBLE);

        } else {
            // Otherwise this screen finishes and Menu_Dual is brought forward.
            super.onBackPressed();
            startActivity(new Intent(getApplicationContext(), Menu_Dual.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }

    }

}
