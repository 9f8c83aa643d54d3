// Stand-in for the Google Mobile Ads SDK's initialization thread switches (i8; the SDK is not
// available here): both off, so initialization runs on the calling thread.
package com.google.android.gms.internal.ads;

public class i8 {
    public static final i8 a = new i8();
    public static final i8 b = new i8();

    public Object p() {
        return Boolean.FALSE;
    }
}
