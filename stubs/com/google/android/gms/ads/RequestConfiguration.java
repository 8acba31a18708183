// Stand-in for the Google Mobile Ads SDK class of this name, which no registry here serves.
// It holds only what the app calls and does nothing: no ads are loaded or shown.
package com.google.android.gms.ads;

import java.util.List;

public final class RequestConfiguration {
    private RequestConfiguration() {
    }

    public static final class Builder {
        public Builder setTestDeviceIds(List<String> testDeviceIds) {
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}
