/*
 * Robolectric tests that drive the Settings, Font, Theme and My Photo screens, then check that
 * what each screen stores in the "Keyboard_Pref_" or default preferences is what MySoftKeyboard
 * picks up when its input view is built. Each test opens its screen through open, acts on views
 * directly, and reads back preferences and the keyboard's static fields. The keyboard keeps its
 * settings in static fields that outlive a single test. Tests that read those fields reset them
 * first, so a passing assertion can only come from the load done in keyboardView.
 */
package com.galdedex.theme.rgb.led.neon.colorful.live.hd.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Keypad.MySoftKeyboard;
import com.galdedex.theme.rgb.led.neon.colorful.live.hd.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import settings.PreferenceUtils;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * This is the same file that the screens write and the keyboard reads; opening it from the
     * application context lets assertions see commits without an activity.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("Keyboard_Pref_", 0);

    /** Starts a screen (MainActivityTest checks that Main's cards open these). */
    private <T extends Activity> T open(Class<T> screen) {
        // setup runs create, start, resume and visible, so click listeners and adapters exist;
        // idling the main looper then runs posted work, such as list layout, before the test
        // touches views.
        T activity = Robolectric.buildActivity(screen).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Checks both halves of a switch, the stored boolean (a missing key counts as off) and the
     * drawable resource the ImageView shows, so a view that flips its icon without saving, or
     * saves without flipping, fails.
     */
    private void assertSwitch(ImageView view, String key, boolean on) {
        assertEquals(on, prefs.getBoolean(key, false));
        assertEquals(on ? R.drawable.v2ic_sw_on : R.drawable.v2ic_sw_off, shadowOf(view.getDrawable()).getCreatedFromResId());
    }

    /**
     * A RecyclerView only has holders for laid-out rows, so the list is scrolled and the looper
     * idled before the holder is looked up; otherwise an off-screen row gives null. The second
     * idle lets work posted by the click finish.
     */
    private void choose(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Builds the keyboard as the system does: its settings are read as the view is made. */
    private void keyboardView() {
        // Calling onCreateInputView after create is what copies the stored preferences into the
        // keyboard's static fields that the tests then read.
        Robolectric.buildService(MySoftKeyboard.class).create().get().onCreateInputView();
    }

    @Test
    public void settingsSeekBarsStoreAndShowTheirValuesAndSwitchesFlip() {
        SettingActivity activity = open(SettingActivity.class);
        ((SeekBar) activity.findViewById(R.id.seekFontSize)).setProgress(7);
        ((SeekBar) activity.findViewById(R.id.seekKeyboardSize)).setProgress(12);
        ((SeekBar) activity.findViewById(R.id.seekRoundness)).setProgress(9);
        // Font size is stored as the raw progress while its label shows 22 for progress 7;
        // keyboard size stores 102 for progress 12 while its label shows 12; roundness is stored
        // and shown as 9 unchanged.
        assertEquals(7, prefs.getInt("font_size", 0));
        assertEquals("22", activity.txtFontSize.getText().toString());
        assertEquals(102, prefs.getInt("keyboardSize", 0));
        assertEquals("12", activity.txtKeyboardSize.getText().toString());
        assertEquals(9, prefs.getInt("roundness", 0));
        assertEquals("9", activity.txt_roundBtn.getText().toString());

        // Each switch starts off on a fresh preference file and must return to off after two
        // clicks, so the toggle has to read the current value rather than always writing true.
        for (Object[] sw : new Object[][] {{activity.imgPopupOnKey, "isPopup"}, {activity.imgVibration, "vibration"},
                {activity.imgPrediction, "prediction"}}) {
            ImageView view = (ImageView) sw[0];
            assertSwitch(view, (String) sw[1], false);
            view.performClick();
            assertSwitch(view, (String) sw[1], true);
            view.performClick();
            assertSwitch(view, (String) sw[1], false);
        }
        // Moving the font seek bar also updates the keyboard's static field at once, without the
        // keyboard being rebuilt.
        assertEquals(7, MySoftKeyboard.fontSize);

        activity.findViewById(R.id.btnLanguage).performClick();
        Intent language = shadowOf(activity).getNextStartedActivity();
        assertEquals(LanguageActivityNew.class.getName(), language.getComponent().getClassName());
        assertTrue(language.getBooleanExtra("iAmFromInside", false));
        activity.findViewById(R.id.btnBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void chosenFontIsTheOneTheKeyboardLoads() {
        FontActivity activity = open(FontActivity.class);
        RecyclerView list = activity.findViewById(R.id.fontList);
        assertEquals(5, list.getAdapter().getItemCount());
        activity.switchFont.performClick();
        assertSwitch(activity.switchFont, "isMyFont", true);
        choose(list, 3);
        assertEquals(3, PreferenceUtils.getInt(activity, "fontNumber"));

        // The statics are cleared first, so the asserted 3 and true can only come from
        // keyboardView reading the stored fontNumber and isMyFont.
        MySoftKeyboard.fontNumber = 0;
        MySoftKeyboard.customFontEnabled = false;
        keyboardView();
        assertEquals(3, MySoftKeyboard.fontNumber);
        assertTrue(MySoftKeyboard.customFontEnabled);
        activity.switchFont.performClick();
        assertSwitch(activity.switchFont, "isMyFont", false);
    }

    @Test
    public void chosenThemeIsTheKeyboardWallpaper() {
        ThemeActivity activity = open(ThemeActivity.class);
        RecyclerView list = activity.findViewById(R.id.themeList);
        assertEquals(28, list.getAdapter().getItemCount());
        // isDefaultTheme is forced to false first, so the later check shows that choosing a theme
        // sets it back to true in the default preferences.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("isDefaultTheme", false).commit();
        choose(list, 5);
        assertEquals(5, prefs.getInt("wallpaper_ind", 0));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("isDefaultTheme", false));
        // The view with this numeric id inside the chosen row must be visible after the choice.
        View selected = list.findViewHolderForAdapterPosition(5).itemView.findViewById(2131296643);
        assertEquals(View.VISIBLE, selected.getVisibility());

        MySoftKeyboard.wallpaperIndex = 0;
        keyboardView();
        assertEquals(5, MySoftKeyboard.wallpaperIndex);
    }

    @Test
    public void pickedPhotoIsTheKeyboardBackground() throws Exception {
        MyPhotoActivity activity = open(MyPhotoActivity.class);
        activity.findViewById(R.id.btnPickPhoto).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        // The result below is delivered against this same started intent, so it reaches the screen
        // under request code 1021.
        assertEquals(1021, pick.requestCode);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());

        // A real 40x20 PNG is written to the cache and returned as a file Uri, so the screen must
        // decode and save an actual image; a background width of 40 later shows that this photo is
        // what the keyboard loads.
        File photo = new File(activity.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        SharedPreferences defaults = PreferenceManager.getDefaultSharedPreferences(activity);
        // Picking a photo turns isDefaultTheme off and stores a non-empty savedMyPhoto, which the
        // keyboard view then reads.
        assertFalse(defaults.getBoolean("isDefaultTheme", true));
        assertFalse(defaults.getString("savedMyPhoto", "").isEmpty());

        keyboardView();
        Bitmap background = MySoftKeyboard.keyboardView.backgroundBitmap;
        assertNotNull(background);
        assertEquals(40, background.getWidth());
        activity.findViewById(R.id.btnBack).performClick();
        assertTrue(activity.isFinishing());
    }
}
