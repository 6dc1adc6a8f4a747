/*
 * Lets the user pick a flower frame: each of eight thumbnails writes its number, 1 to 8, into the
 * static flowervalue and then opens TotalFrames_Apply. When the interstitial has finished loading,
 * the click shows it and the ad's close callback starts TotalFrames_Apply; otherwise the click
 * starts it directly. Two native banners are placed through NativeBannerIntegrations, and back
 * leads to CategoryPage_Dual.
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

public class FlowerFrame_Selection extends Activity {

    ImageView imageView1, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8;

    /**
     * Chosen flower frame, 0 until a thumbnail is clicked; being static, it keeps its value across
     * instances of this screen and can be read from other classes.
     */
    public static int flowervalue = 0;
    /**
     * Created and loaded only in onCreate; every thumbnail click shares this one instance.
     */
    InterstitialAd mInterstitialAd1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flower_frame__selection);
        // Starts the mobile ads SDK; the completion callback is empty, so nothing here waits for
        // it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Fills the adview1 and adview2 slots with the small native banner layout, each from its
        // own banner unit.
        new NativeBannerIntegrations().nativeAdMobCalled(FlowerFrame_Selection.this, NativeBannerIntegrations.ad_Banner_unit_3, R.id.adview1, R.layout.native_small_banner, false);
        new NativeBannerIntegrations().nativeAdMobCalled(FlowerFrame_Selection.this, NativeBannerIntegrations.ad_Banner_unit_2, R.id.adview2, R.layout.native_small_banner, false);

        // The unit id comes from the fullpage2 string resource, and loading starts at once so the
        // ad may be ready by the time a thumbnail is clicked.
        mInterstitialAd1 = new InterstitialAd(this);
        mInterstitialAd1.setAdUnitId(getResources().getString(R.string.fullpage2));
        mInterstitialAd1.loadAd(new AdRequest.Builder().build());

        // Runs only when a shown ad is dismissed; it performs the navigation the click put off,
        // and flowervalue was already set by that click.
        mInterstitialAd1.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // With CLEAR_TOP and SINGLE_TOP, a TotalFrames_Apply already in the task is reused
                // and the activities above it are removed, instead of a new one being stacked.
                startActivity(new Intent(getApplicationContext(), TotalFrames_Apply.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
        });

        imageView1 = findViewById(R.id.imageview1);
        imageView2 = findViewById(R.id.imageview2);
        imageView3 = findViewById(R.id.imageview3);
        imageView4 = findViewById(R.id.imageview4);
        imageView5 = findViewById(R.id.imageview5);
        imageView6 = findViewById(R.id.imageview6);
        imageView7 = findViewById(R.id.imageview7);
        imageView8 = findViewById(R.id.imageview8);

        imageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The number is stored before the ad check so it is in place on either path to
                // TotalFrames_Apply; the first thumbnail gives 1.
                flowervalue = 1;

                // If the ad is still loading or failed to load, the click opens the next screen
                // straight away instead of waiting.
                if (mInterstitialAd1.isLoaded() && mInterstitialAd1 != null) {
                    mInterstitialAd1.show();
                } else {
                    startActivity(new Intent(getApplicationContext(), TotalFrames_Apply.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                }
            }
        });

        imageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same flow as the first thumbnail, with value 2.
                flowervalue = 2;

                if (mInterstitialAd1.isLoaded() && mInterstitialAd1 != null) {
                    mInterstitialAd1.show();
                } else {
                    startActivity(new Intent(getApplicationContext(), TotalFrames_Apply.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                }
            }
        });

        imageView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Third thumbnail stores 3, then follows the same ad-or-direct rule.
                flowervalue = 3;

                if (mInterstitialAd1.isLoaded() && mInterstitialAd1 != null) {
                    mInterstitialAd1.show();
                } else {
                    startActivity(new Intent(getApplicationContext(), TotalFrames_Apply.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                }
            }
        });

        imageView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Value 4, stored before navigation like the others.
                flowervalue = 4;

                if (mInterstitialAd1.isLoaded() && mInterstitialAd1 != null) {
                    mInterstitialAd1.show();
                } else {
                    startActivity(new Intent(getApplicationContext(), TotalFrames_Apply.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                }
            }
        });

        imageView5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Value 5; TotalFrames_Apply opens now or after the ad closes.
                flowervalue = 5;

                if (mInterstitialAd1.isLoaded() && mInterstitialAd1 != null) {
                    mInterstitialAd1.show();
                } else {
                    startActivity(new Intent(getApplicationContext(), TotalFrames_Apply.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                }
            }
        });

        imageView6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Value 6, set ahead of the ad check.
                flowervalue = 6;

                if (mInterstitialAd1.isLoaded() && mInterstitialAd1 != null) {
                    mInterstitialAd1.show();
                } else {
                    startActivity(new Intent(getApplicationContext(), TotalFrames_Apply.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                }
            }
        });

        imageView7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Value 7, with the same two navigation paths.
                flowervalue = 7;

                if (mInterstitialAd1.isLoaded() && mInterstitialAd1 != null) {
                    mInterstitialAd1.show();
                } else {
                    startActivity(new Intent(getApplicationContext(), TotalFrames_Apply.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                }
            }
        });

        imageView8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Value 8, the last thumbnail and the top of the 1 to 8 range.
                flowervalue = 8;

                if (mInterstitialAd1.isLoaded() && mInterstitialAd1 != null) {
                    mInterstitialAd1.show();
                } else {
                    startActivity(new Intent(getApplicationContext(), TotalFrames_Apply.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                }
            }
        });
    }


    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this screen first; CategoryPage_Dual is then brought
        // forward with the same CLEAR_TOP and SINGLE_TOP flags.
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(), CategoryPage_Dual.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }
}
