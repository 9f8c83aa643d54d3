// Stand-in for the Google Mobile Ads SDK's feature flag (D7; the SDK is not available here).
package com.google.android.gms.internal.ads;

public class D7 {
    public final Object defaultValue;

    public D7(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
