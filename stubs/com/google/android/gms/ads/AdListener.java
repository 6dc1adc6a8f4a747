// Stand-in for Google's Mobile Ads SDK: ad events; no ad loads here, so none is ever closed.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
