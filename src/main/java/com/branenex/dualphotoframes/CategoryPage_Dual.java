/*
 * Category menu: each of five tiles stores its category number in the static categoryvalue and
 * opens the matching frame-selection screen. The back arrow and the system back key both lead to
 * FrameAbout. Two native banner slots are filled when the screen is created, and no interstitial
 * is used here, so every navigation is immediate.
 */
package com.branenex.dualphotoframes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class CategoryPage_Dual extends Activity {

    /**
     * Set from 1 to 5 by the tiles: love 1, nature 2, flower 3, book 4, bed 5; it stays 0 until a
     * tile is tapped.
     */
    public static int categoryvalue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_category);

        // The initialization result is ignored, and the banner requests below do not wait for it.
        MobileAds.initialize(CategoryPage_Dual.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Banner unit 3 fills adview1 and unit 1 fills adview2, each through its own instance.
        NativeBannerIntegrations nativeAdMob1 = new NativeBannerIntegrations();
        nativeAdMob1.nativeAdMobCalled(CategoryPage_Dual.this, NativeBannerIntegrations.ad_Banner_unit_3, R.id.adview1,R.layout.native_small_banner, false);

        NativeBannerIntegrations nativeAdMob2 = new NativeBannerIntegrations();
        nativeAdMob2.nativeAdMobCalled(CategoryPage_Dual.this,NativeBannerIntegrations.ad_Banner_unit_1, R.id.adview2, R.layout.native_small_banner, false);


        // Unlike the back key, the arrow does not finish this activity; it only starts FrameAbout,
        // whose CLEAR_TOP flag removes this screen if FrameAbout already sits below it.
        findViewById(R.id.backarrow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), FrameAbout.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
        });

        findViewById(R.id.love).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set before startActivity, so the number is already stored when the selection
                // screen is created.
                categoryvalue = 1;
                startActivity(new Intent(getApplicationContext(), LoveFrames_Selection.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));

            }
        });

        findViewById(R.id.nature).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                categoryvalue = 2;
                startActivity(new Intent(getApplicationContext(), NatureFrame_Selection.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
        });

        findViewById(R.id.flower).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                categoryvalue=3;
                startActivity(new Intent(getApplicationContext(), FlowerFrame_Selection.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
        });

        findViewById(R.id.book).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                categoryvalue=4;
                startActivity(new Intent(getApplicationContext(), BookFrame_Selection.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
        });

        findViewById(R.id.bed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bedroom screen records its own pick in bedrmvalue, separate from this
                // number.
                categoryvalue=5;
                startActivity(new Intent(getApplicationContext(), BedRoomFrame_Selection.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
        });

    }


    @Override
    public void onBackPressed() {
        // super finishes this screen before FrameAbout is started with the same reuse flags.
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(), FrameAbout.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }
}
