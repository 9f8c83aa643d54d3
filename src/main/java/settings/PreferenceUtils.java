/*
 * Static reads and writes of single int and boolean keys in one private SharedPreferences file. A
 * key that was never written reads as 0 or false.
 */
package settings;

import android.content.Context;
import android.content.SharedPreferences;

/** The keyboard's settings, kept in the "Keyboard_Pref_" preferences file. */
public final class PreferenceUtils {
    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("Keyboard_Pref_", Context.MODE_PRIVATE);
    }

    public static int getInt(Context context, String key) {
        return preferences(context).getInt(key, 0);
    }

    public static boolean getBoolean(Context context, String key) {
        return preferences(context).getBoolean(key, false);
    }

    public static void putInt(int value, Context context, String key) {
        // apply updates memory at once and writes to disk in the background. Note that the value
        // comes first in putInt's parameters but last in putBoolean's.
        preferences(context).edit().putInt(key, value).apply();
    }

    public static void putBoolean(Context context, String key, boolean value) {
        preferences(context).edit().putBoolean(key, value).apply();
    }
}
