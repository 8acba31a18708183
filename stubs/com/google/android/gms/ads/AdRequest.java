// Stand-in for the Google Mobile Ads SDK class of this name, which no registry here serves.
// It holds only what the app calls and does nothing: no ads are loaded or shown.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
