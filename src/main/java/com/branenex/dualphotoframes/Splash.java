/*
 * Shows a splash for three seconds, then either shows a preloaded interstitial or skips it if it
 * has not loaded. Both paths end the same way: they call AdClass.firstshare with "start" and
 * "startOnce1" set to true, open ThankYou and finish. When AppStatus reports the device online,
 * AdClass.ExitAppWall is also called during creation.
 */
package com.branenex.dualphotoframes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class Splash extends Activity {

 InterstitialAd mInterstitialAd1;

 @Override
 protected void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  setContentView(R.layout.splash);
  MobileAds.initialize(this, new OnInitializationCompleteListener() {
   @Override
   public void onInitializationComplete(InitializationStatus initializationStatus) { }
  });
  mInterstitialAd1 = new InterstitialAd(this);
  mInterstitialAd1.setAdUnitId(getResources().getString(R.string.fullpage1));
  mInterstitialAd1.loadAd(new AdRequest.Builder().build());
  mInterstitialAd1.setAdListener(new AdListener() {
   @Override
   public void onAdClosed() {
    // These are the same steps as the fallback in the delayed runnable, so both paths store the
    // same flags before ThankYou opens.
    new AdClass().firstshare(Splash.this,"start",true);
    new AdClass().firstshare(Splash.this,"startOnce1",true);
    startActivity(new Intent(getApplicationContext(), ThankYou.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
    // Finishing removes the splash, so pressing back from the next screen does not return here.
    finish();
   }
  });

  if(AppStatus.getInstance(this).isOnline()) {
   AdClass.ExitAppWall(this);
  }
  // The 3000 ms delay is the load window. If the ad is not ready by then, it is not shown at all
  // on this launch.
  new Handler().postDelayed(new Runnable() {
   @Override
   public void run() {
    if (mInterstitialAd1.isLoaded() && mInterstitialAd1 != null) {
     mInterstitialAd1.show();
    } else {
     new AdClass().firstshare(Splash.this,"start",true);
     new AdClass().firstshare(Splash.this,"startOnce1",true);
     startActivity(new Intent(getApplicationContext(), ThankYou.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
     finish();
    }
   }
  }, 3000);

 }

}
