// Stand-in for the Google Mobile Ads SDK class of this name, which no registry here serves.
// The stand-in InterstitialAd.load() never calls either method.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
