// Stand-in for the Google Mobile Ads SDK class of this name, which no registry here serves.
// It holds only what the app calls and does nothing: no ads are loaded or shown.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }

    public static void setRequestConfiguration(RequestConfiguration requestConfiguration) {
    }
}
