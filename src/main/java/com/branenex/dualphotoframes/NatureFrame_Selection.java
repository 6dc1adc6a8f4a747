/*
 * Shows eight nature frame thumbnails and records which one was tapped as a number from 1 to 8 in
 * the public static naturevalue. Each tap then leads to TotalFrames_Apply in one of two ways. If
 * the interstitial has finished loading, it is shown and its onAdClosed callback opens
 * TotalFrames_Apply. Otherwise TotalFrames_Apply is opened directly. onCreate also requests two
 * small native banners and starts loading the interstitial so it may be ready before the first
 * tap. Pressing back finishes this screen and opens CategoryPage_Dual.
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

public class NatureFrame_Selection extends Activity {
    /**
     * Static, so the value outlives this activity and can be read without an instance. It is 0
     * until a thumbnail is tapped, then 1 to 8 for imageview1 to imageview8. Nothing here resets
     * it, so it keeps the last choice across visits.
     */
    public static int naturevalue=0;
    ImageView imageView1,imageView2,imageView3,imageView4,imageView5,imageView6,imageView7,imageView8;
    /**
     * One interstitial per onCreate. Both outcomes of a tap end on the same screen: shown, then
     * navigation in onAdClosed, or not loaded, then immediate navigation.
     */
    InterstitialAd mInterstitialAd1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nature_frame__selection);
        // The completion callback is empty, so nothing here waits for initialization before the
        // banner and interstitial requests below are issued.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // The two banner calls differ only in ad unit (unit 1 and unit 3) and target container
        // (adview1 and adview2).
        new NativeBannerIntegrations().nativeAdMobCalled(this, NativeBannerIntegrations.ad_Banner_unit_1, R.id.adview1, R.layout.native_small_banner, false);
        new NativeBannerIntegrations().nativeAdMobCalled(this, NativeBannerIntegrations.ad_Banner_unit_3, R.id.adview2, R.layout.native_small_banner, false);
        // Loading starts at once so the ad has the time the user spends looking at the thumbnails
        // to become ready.
        mInterstitialAd1 = new InterstitialAd(this);
        mInterstitialAd1.setAdUnitId(getResources().getString(R.string.fullpage1));
        mInterstitialAd1.loadAd(new AdRequest.Builder().build());
        // onAdClosed is the only navigation when the ad is shown, so without it the user would be
        // left on this screen after dismissing the ad.
        mInterstitialAd1.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
               // CLEAR_TOP with SINGLE_TOP reuses an existing TotalFrames_Apply in the back stack
               // and drops the activities above it, instead of stacking a new copy.
               startActivity(new Intent(getApplicationContext(), TotalFrames_Apply.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
        });
        // The view ids map in order to the values set below: imageview1 gives 1 through imageview8
        // gives 8.
        imageView1 = findViewById(R.id.imageview1);
        imageView2=findViewById(R.id.imageview2);
        imageView3=findViewById(R.id.imageview3);
        imageView4=findViewById(R.id.imageview4);
        imageView5=findViewById(R.id.imageview5);
        imageView6=findViewById(R.id.imageview6);
        imageView7=findViewById(R.id.imageview7);
        imageView8=findViewById(R.id.imageview8);



        // All eight listeners are identical except for the stored number. For example, tapping
        // imageview3 sets naturevalue to 3 before the ad or the next screen starts, so the choice
        // is recorded on both paths.
        imageView1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                naturevalue=1;
                // When isLoaded is false (still loading or failed), the else branch navigates
                // directly so the tap never waits on the ad.
                if (mInterstitialAd1.isLoaded() && mInterstitialAd1 != null) {
                    mInterstitialAd1.show();
                } else {
                    startActivity(new Intent(getApplicationContext(), TotalFrames_Apply.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                }
            }});

        imageView2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                naturevalue=2;
                if (mInterstitialAd1.isLoaded() && mInterstitialAd1 != null) {
                    mInterstitialAd1.show();
                } else {
                    startActivity(new Intent(getApplicationContext(), TotalFrames_Apply.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                }
            }});
        imageView3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                naturevalue=3;
                if (mInterstitialAd1.isLoaded() && mInterstitialAd1 != null) {
                    mInterstitialAd1.show();
                } else {
                    startActivity(new Intent(getApplicationContext(), TotalFrames_Apply.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                }
            }});
        imageView4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                naturevalue=4;
                if (mInterstitialAd1.isLoaded() && mInterstitialAd1 != null) {
                    mInterstitialAd1.show();
                } else {
                    startActivity(new Intent(getApplicationContext(), TotalFrames_Apply.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                }
            }});

        imageView5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                naturevalue=5;
                if (mInterstitialAd1.isLoaded() && mInterstitialAd1 != null) {
                    mInterstitialAd1.show();
                } else {
                    startActivity(new Intent(getApplicationContext(), TotalFrames_Apply.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                }
            }
        });
        imageView6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                naturevalue=6;
                if (mInterstitialAd1.isLoaded() && mInterstitialAd1 != null) {
                    mInterstitialAd1.show();
                } else {
                    startActivity(new Intent(getApplicationContext(), TotalFrames_Apply.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                }
            }
        });
        imageView7.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                naturevalue=7;
                if (mInterstitialAd1.isLoaded() && mInterstitialAd1 != null) {
                    mInterstitialAd1.show();
                } else {
                    startActivity(new Intent(getApplicationContext(), TotalFrames_Apply.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                }
            }
        });
        // The last thumbnail sets the highest value, 8.
        imageView8.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                naturevalue=8;
                if (mInterstitialAd1.isLoaded() && mInterstitialAd1 != null) {
                    mInterstitialAd1.show();
                } else {
                    startActivity(new Intent(getApplicationContext(), TotalFrames_Apply.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                }
            }
        });

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity, and the start below then puts
        // CategoryPage_Dual on top, reusing it if it is already in the stack.
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(), CategoryPage_Dual.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }
}
