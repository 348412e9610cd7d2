/*
 * Stand-in for the Google Mobile Ads SDK (an ad service, not served here): only names the network
 * that extras are meant for.
 */
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
