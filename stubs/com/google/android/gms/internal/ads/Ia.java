// Stand-in for the Google Mobile Ads SDK's mediation adapter creator (Ia; the SDK is not available
// here): no adapters.
package com.google.android.gms.internal.ads;

public class Ia {
}
