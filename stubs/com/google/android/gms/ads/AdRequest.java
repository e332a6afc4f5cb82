// Stand-in for the Mobile Ads SDK's ad request: the stand-in needs no targeting, so it is empty.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {}

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
