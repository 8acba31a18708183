// Stand-in for the Google Mobile Ads SDK class of this name, which no registry here serves.
// load() never calls back, so no ad is ever loaded or shown.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest adRequest,
            InterstitialAdLoadCallback loadCallback) {
    }

    public abstract void show(Activity activity);
}
