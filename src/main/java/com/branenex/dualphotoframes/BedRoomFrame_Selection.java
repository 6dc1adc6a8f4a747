/*
 * Shows six bedroom frame thumbnails; a tap records its number, 1 to 6, in the static bedrmvalue
 * and then opens TotalFrames_Apply. Two native banner slots are filled on creation, and one
 * interstitial is requested once. If that ad has loaded by the time of a tap, it is shown and
 * navigation waits for onAdClosed; otherwise TotalFrames_Apply opens at once. Back leaves this
 * screen for CategoryPage_Dual.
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

public class BedRoomFrame_Selection extends Activity
{
    ImageView imageView1,imageView2,imageView3,imageView4,imageView5,imageView6;
    /**
     * Static, so the chosen number outlives this activity instance and other classes can read it;
     * it stays 0 until the first tap.
     */
    public static int bedrmvalue;
    /**
     * Requested once per onCreate, and its listener completes navigation whenever it has been
     * shown.
     */
    InterstitialAd mInterstitialAd1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bed_room_frame__selection);
        // The completion callback is empty, so nothing waits for initialization and the requests
        // below start right away.
        MobileAds.initialize(BedRoomFrame_Selection.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Each slot gets its own NativeBannerIntegrations instance: banner unit 1 fills adview1
        // and unit 2 fills adview2.
        NativeBannerIntegrations nativeAdMob1 = new NativeBannerIntegrations();
        nativeAdMob1.nativeAdMobCalled(BedRoomFrame_Selection.this, NativeBannerIntegrations.ad_Banner_unit_1, R.id.adview1,R.layout.native_small_banner, false);

        NativeBannerIntegrations nativeAdMob2 = new NativeBannerIntegrations();
        nativeAdMob2.nativeAdMobCalled(BedRoomFrame_Selection.this,NativeBannerIntegrations.ad_Banner_unit_2, R.id.adview2, R.layout.native_small_banner, false);


        mInterstitialAd1 = new InterstitialAd(BedRoomFrame_Selection.this);
        mInterstitialAd1.setAdUnitId(getResources().getString(R.string.fullpage1));
        // loadAd returns before the ad is ready, so taps made while the request is still in flight
        // see isLoaded false and go straight to TotalFrames_Apply.
        mInterstitialAd1.loadAd(new AdRequest.Builder().build());
        mInterstitialAd1.setAdListener(new AdListener() {
            // Runs after a shown ad is dismissed and finishes the navigation the tap began.
            // CLEAR_TOP with SINGLE_TOP brings an existing TotalFrames_Apply forward, clearing the
            // screens above it, instead of stacking a new one.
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

        // All six listeners keep the same order: store the number first, then choose between the
        // ad and direct navigation. bedrmvalue is therefore already set on both paths; for
        // example, tapping imageView4 with no ad loaded sets 4 and opens the screen at once.
        imageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bedrmvalue = 1;
                    // When the ad shows, no startActivity runs here; onAdClosed does it later.
                    if(mInterstitialAd1. isLoaded() && mInterstitialAd1 != null) {
                        mInterstitialAd1. show();
                    } else {
                        startActivity(new Intent(getApplicationContext(), TotalFrames_Apply.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                    }
            }
        });

        imageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bedrmvalue = 2;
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
                bedrmvalue = 3;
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
                bedrmvalue = 4;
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
                bedrmvalue = 5;
                    if (mInterstitialAd1.isLoaded() && mInterstitialAd1 != null) {
                        mInterstitialAd1.show();
                    } else {
                        startActivity(new Intent(getApplicationContext(), TotalFrames_Apply.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                    }
            }
        });

        // The last thumbnail, so 6 is the highest value any tap stores.
        imageView6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bedrmvalue = 6;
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
        // super finishes this activity, then CategoryPage_Dual is started with the same reuse
        // flags, so an existing instance is brought forward rather than duplicated.
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(), CategoryPage_Dual.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }
}
