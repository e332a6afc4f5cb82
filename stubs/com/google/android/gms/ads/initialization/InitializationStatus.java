// Stand-in for the Mobile Ads SDK's initialization status; the stand-in reports no adapters.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
