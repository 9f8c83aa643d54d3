/*
 * Gives the keyboard its list of wallpaper drawables and its font file names. register copies the
 * fixed WALLPAPERS array into the shared wallpaperResIds list the first time it runs, and
 * applyTheme only makes sure that has happened. getFontFiles lists the font asset folder afresh on
 * each call.
 */
package themes;

import android.content.Context;

import com.galdedex.theme.rgb.led.neon.colorful.live.hd.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/** The keyboard's wallpapers (indices 0-27 of wallpaper_ind) and the fonts in assets/font. */
public final class ThemeRegistry {
    private static final int[] WALLPAPERS = {
            R.drawable.wallpaper_0, R.drawable.wallpaper_1, R.drawable.wallpaper_2, R.drawable.wallpaper_3,
            R.drawable.wallpaper_4, R.drawable.wallpaper_5, R.drawable.wallpaper_6, R.drawable.wallpaper_7,
            R.drawable.wallpaper_8, R.drawable.wallpaper_9, R.drawable.wallpaper_10, R.drawable.wallpaper_11,
            R.drawable.wallpaper_12, R.drawable.wallpaper_13, R.drawable.wallpaper_14, R.drawable.wallpaper_15,
            R.drawable.wallpaper_16, R.drawable.wallpaper_17, R.drawable.wallpaper_18, R.drawable.wallpaper_19,
            R.drawable.wallpaper_20, R.drawable.wallpaper_21, R.drawable.wallpaper_22, R.drawable.wallpaper_23,
            R.drawable.wallpaper_24, R.drawable.wallpaper_25, R.drawable.wallpaper_26, R.drawable.wallpaper_27
    };
    /**
     * Position i holds the resource id of wallpaper_i, in the same order as WALLPAPERS.
     */
    public static final ArrayList<Integer> wallpaperResIds = new ArrayList<>();

    /** Fills wallpaperResIds once per process. */
    public static synchronized void register(Context context) {
        // A non-empty list means an earlier call already filled it. synchronized keeps two threads
        // from both seeing the list empty and adding all 28 twice.
        if (!wallpaperResIds.isEmpty()) {
            return;
        }
        for (int wallpaper : WALLPAPERS) {
            wallpaperResIds.add(wallpaper);
        }
    }

    public static void applyTheme(Context context) {
        register(context);
    }

    /** The file names in assets/font, sorted, so that fontNumber indexes the same file each time. */
    public static ArrayList<String> getFontFiles(Context context) {
        try {
            String[] files = context.getAssets().list("font");
            ArrayList<String> fonts = new ArrayList<>(Arrays.asList(files == null ? new String[0] : files));
            // Natural string order is used, so "f10.ttf" sorts before "f2.ttf".
            Collections.sort(fonts);
            return fonts;
        } catch (IOException e) {
            // A folder that cannot be read gives an empty list, just as a null listing does.
            return new ArrayList<>();
        }
    }
}
