// Stand-in for the Google Mobile Ads SDK's logger (the SDK is not available here).
package adsutil;

import android.util.Log;

public class Logger {
    public static void info(String message) {
        Log.i("Ads", message);
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
