// Stand-in for the Google Mobile Ads SDK class of this name, which no registry here serves.
// The stand-in never loads an ad, so nothing creates one of these.
package com.google.android.gms.ads;

public final class LoadAdError {
    private LoadAdError() {
    }
}
