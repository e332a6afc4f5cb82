// Stand-in for the Mobile Ads SDK's load error; the stand-in never fails a load.
package com.google.android.gms.ads;

public final class LoadAdError {
}
