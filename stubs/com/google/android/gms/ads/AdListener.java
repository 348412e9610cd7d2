/*
 * Stand-in for the Google Mobile Ads SDK (an ad service, not served here): the ad events an
 * activity can listen to.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
