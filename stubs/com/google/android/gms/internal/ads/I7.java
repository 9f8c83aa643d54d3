// Stand-in for the Google Mobile Ads SDK's flag registry (I7; the SDK is not available here).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class I7 {
    /** Whether initialization may leave the calling thread: off. */
    public static final D7 za = new D7(Boolean.FALSE);

    /** Loads the flags: the stand-in has only its defaults. */
    public static void a(Context context) {
    }
}
