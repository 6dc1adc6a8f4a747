/*
 * Shows six book frame thumbnails; a tap stores its number, 1 to 6, in the static bookvalue and
 * then leads to TotalFrames_Apply. A single interstitial, requested once when the screen is
 * created, sits between the tap and that screen. If it is loaded, it is shown and onAdClosed
 * performs the navigation; if not, the tap navigates directly. Two native banner slots are filled
 * on creation, and back returns to CategoryPage_Dual.
 */
package com.branenex.dualphotoframes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class BookFrame_Selection extends Activity
{
    ImageView imageView1,imageView2,imageView3,imageView4,imageView5,imageView6;
    /**
     * Kept static so the pick survives this activity and can be read elsewhere; it holds 0 until a
     * thumbnail is tapped.
     */
    public static int bookvalue;
    /**
     * One ad per onCreate, using the fullpage2 unit string; nothing here requests another after it
     * is shown.
     */
    InterstitialAd mInterstitialAd1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_frame__selection);
        // Initialization runs without waiting, because the callback does nothing and the loads
        // below follow immediately.
        MobileAds.initialize(BookFrame_Selection.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Separate NativeBannerIntegrations instances per slot: banner unit 2 goes to adview1 and
        // unit 3 to adview2.
        NativeBannerIntegrations nativeAdMob1 = new NativeBannerIntegrations();
        nativeAdMob1.nativeAdMobCalled(BookFrame_Selection.this, NativeBannerIntegrations.ad_Banner_unit_2, R.id.adview1,R.layout.native_small_banner, false);

        NativeBannerIntegrations nativeAdMob2 = new NativeBannerIntegrations();
        nativeAdMob2.nativeAdMobCalled(BookFrame_Selection.this,NativeBannerIntegrations.ad_Banner_unit_3, R.id.adview2, R.layout.native_small_banner, false);


        mInterstitialAd1 = new InterstitialAd(BookFrame_Selection.this);
        mInterstitialAd1.setAdUnitId(getResources().getString(R.string.fullpage2));
        // The request completes asynchronously; until it does, isLoaded is false and taps skip the
        // ad.
        mInterstitialAd1.loadAd(new AdRequest.Builder().build());
        mInterstitialAd1.setAdListener(new AdListener() {
            // The only place the ad path navigates, after the user dismisses the ad. The flags
            // reuse a TotalFrames_Apply already in the stack and clear whatever is above it.
            @Override
            public void onAdClosed() {
                startActivity(new Intent(getApplicationContext(), TotalFrames_Apply.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
        });

        imageView1 = findViewById(R.id.imageview1);
        imageView2 = findViewById(R.id.imageview2);
        imageView3 = findViewById(R.id.imageview3);
        imageView4 = findViewById(R.id.imageview4);
        imageView5 = findViewById(R.id.imageview5);
        imageView6 = findViewById(R.id.imageview6);

        // The number is written before the ad check, so it is in place on either path. For
        // example, tapping imageView2 stores 2 and then either shows the ad or opens
        // TotalFrames_Apply directly.
        imageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bookvalue = 1;
                    if(mInterstitialAd1. isLoaded() && mInterstitialAd1 != null) {
                        // No navigation happens here; it is deferred to onAdClosed.
                        mInterstitialAd1. show();
                    } else {
                        startActivity(new Intent(getApplicationContext(), TotalFrames_Apply.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                }
            }
        });

        imageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bookvalue = 2;
                    if(mInterstitialAd1. isLoaded() && mInterstitialAd1 != null) {
                        mInterstitialAd1. show();
                    } else {
                        startActivity(new Intent(getApplicationContext(), TotalFrames_Apply.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                }
            }
        });

        imageView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bookvalue = 3;
                    if(mInterstitialAd1. isLoaded() && mInterstitialAd1 != null) {
                        mInterstitialAd1. show();
                    } else {
                        startActivity(new Intent(getApplicationContext(), TotalFrames_Apply.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                }
            }
        });

        imageView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bookvalue = 4;
                    if(mInterstitialAd1. isLoaded() && mInterstitialAd1 != null) {
                        mInterstitialAd1. show();
                    } else {
                        startActivity(new Intent(getApplicationContext(), TotalFrames_Apply.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                }
            }
        });

        imageView5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bookvalue = 5;
                    if (mInterstitialAd1.isLoaded() && mInterstitialAd1 != null) {
                        mInterstitialAd1.show();
                    } else {
                        startActivity(new Intent(getApplicationContext(), TotalFrames_Apply.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                }
            }
        });

        // The final thumbnail; 6 is the largest value bookvalue can receive.
        imageView6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bookvalue = 6;
                    if(mInterstitialAd1. isLoaded() && mInterstitialAd1 != null) {
                        mInterstitialAd1. show();
                    } else {
                        startActivity(new Intent(getApplicationContext(), TotalFrames_Apply.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                    }
                }

        });


    }

    @Override
    public void onBackPressed() {
        // super finishes this screen first, then CategoryPage_Dual is started with CLEAR_TOP and
        // SINGLE_TOP so an existing instance is reused.
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(), CategoryPage_Dual.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }
}
