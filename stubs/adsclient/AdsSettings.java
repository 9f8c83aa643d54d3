// Stand-in for the Google Mobile Ads SDK's shared settings (the SDK is not available here): flags
// read as their defaults.
package adsclient;

import com.google.android.gms.internal.ads.D7;

public class AdsSettings {
    public static final AdsSettings shared = new AdsSettings();
    public final Flags flags = new Flags();

    public static class Flags {
        public Object read(D7 flag) {
            return flag.defaultValue;
        }
    }
}
