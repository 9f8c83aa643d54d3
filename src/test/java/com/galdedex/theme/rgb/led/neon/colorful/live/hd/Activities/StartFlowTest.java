/*
 * Robolectric tests for the way into the app. They cover the start screen's permission request and
 * its choice between Help on first run and Main afterwards, paging through Help, and the Setup and
 * SetKeyboard screens that send the user to the system input method settings and picker.
 * PickerShadow replaces InputMethodManager's picker so a request for it can be seen without a
 * system dialog. next reads which activity or action a screen started. The tests share the
 * "Keyboard_Pref_" file, where Help sets the first.run flag that the start screen later reads.
 */
package com.galdedex.theme.rgb.led.neon.colorful.live.hd.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Activities.help.HelpActivity;
import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Keypad.MySoftKeyboard;
import com.galdedex.theme.rgb.led.neon.colorful.live.hd.R;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInputMethodManager;

import settings.PreferenceUtils;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartFlowTest.PickerShadow.class)
public class StartFlowTest {
    /** Records that the input method picker was asked for. */
    @Implements(InputMethodManager.class)
    public static class PickerShadow extends ShadowInputMethodManager {
        /**
         * The flag is static because Robolectric creates the shadow instance; tests reset it to
         * false before each click that should show the picker, so an earlier click cannot satisfy
         * the check.
         */
        static boolean shown;

        @Implementation
        protected void showInputMethodPicker() {
            // Overrides the real picker so nothing is shown, only recorded.
            shown = true;
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("Keyboard_Pref_", 0);

    private static String next(android.app.Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Returns the target class name for an explicit intent, the action for an implicit one
        // such as a system settings screen, or null when nothing was started. Each call consumes
        // one started intent, so successive calls see successive starts.
        return intent == null ? null : intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction();
    }

    private StartActivity startScreen() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Every caller expects the start button to be showing once the looper has idled after
        // setup.
        assertEquals(View.VISIBLE, start.startButton.getVisibility());
        return start;
    }

    @Test
    public void startButtonAsksPermissionThenOpensHelpOnFirstRunElseMain() throws Exception {
        StartActivity start = startScreen();
        start.startButton.performClick();
        // The first click, before the permission is granted, only requests READ_MEDIA_AUDIO, yet
        // it already writes defaults: wallpaper_ind 17 and prediction true.
        assertEquals(Manifest.permission.READ_MEDIA_AUDIO, shadowOf(start).getLastRequestedPermission().requestedPermissions[0]);
        // A device refuses an undeclared permission without asking.
        String[] declared = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        assertTrue(Arrays.asList(declared).contains(Manifest.permission.READ_MEDIA_AUDIO));
        assertEquals(17, PreferenceUtils.getInt(start, "wallpaper_ind"));
        assertTrue(PreferenceUtils.getBoolean(start, "prediction"));
        // Drains the intent left by the permission request, so the next check sees only what the
        // second click starts.
        next(start); // the permission dialog
        assertFalse(start.isFinishing());

        // Granted: no ad fills, so the button goes straight on
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        start.startButton.performClick();
        // first.run is still unset, so the granted click opens Help and finishes the start screen.
        assertEquals(HelpActivity.class.getName(), next(start));
        assertTrue(start.isFinishing());

        // With first.run true, a fresh start screen's button goes to Main instead.
        prefs.edit().putBoolean("first.run", true).commit();
        StartActivity again = startScreen();
        again.startButton.performClick();
        assertEquals(MainActivity.class.getName(), next(again));
    }

    @Test
    public void helpNextAndBackMovePagesAndTheLastStepGoesOn() {
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        // Help's first page shows this string resource in this view; both are referenced by
        // numeric id.
        assertEquals(app.getString(2131886188), ((TextView) help.findViewById(2131296569)).getText().toString());
        help.btnNext.performClick();
        help.btnNext.performClick();
        // Two Next clicks reach index 2 and Back returns to 1. From there, one Next reaches the
        // last page without finishing, and the next Next finishes Help, sets first.run and starts
        // Main.
        assertEquals(2, help.viewPager.getCurrentItem());
        help.btnBack.performClick();
        assertEquals(1, help.viewPager.getCurrentItem());
        help.btnNext.performClick();
        assertFalse(help.isFinishing());
        help.btnNext.performClick();
        assertTrue(help.isFinishing());
        assertTrue(prefs.getBoolean("first.run", false));
        assertEquals(MainActivity.class.getName(), next(help));

        // Opened again later (from Main): the action card just closes it
        HelpActivity later = Robolectric.buildActivity(HelpActivity.class).setup().get();
        // Once first.run is set, clicking this view only finishes Help and starts nothing.
        later.findViewById(2131296438).performClick();
        assertTrue(later.isFinishing());
        assertNull(next(later));
    }

    @Test
    public void setupCardsOpenSettingsAndPickerThenMainOnceEnabledAndDefault() {
        // A device always has some default input method: another one at first
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, "com.example.other/.Ime");
        ActivityController<SetupActivity> controller = Robolectric.buildActivity(SetupActivity.class).setup();
        SetupActivity setup = controller.get();
        // Setup creates its task at startup; the task is cancelled after the enable click, so it
        // runs only when the test calls run directly.
        assertNotNull(setup.getSetupTask());
        setup.findViewById(R.id.enable_card_view).performClick();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, next(setup));
        setup.getSetupTask().cancel();
        PickerShadow.shown = false;
        setup.findViewById(R.id.select_card_view).performClick();
        assertTrue(PickerShadow.shown);

        // Focus returning while another input method is the default starts nothing; once
        // MySoftKeyboard is both enabled and the default, the same focus event opens Main.
        controller.windowFocusChanged(true);
        assertNull(next(setup));
        ComponentName ime = new ComponentName(app, MySoftKeyboard.class);
        PickerShadow imm = (PickerShadow) shadowOf((InputMethodManager) app.getSystemService(InputMethodManager.class));
        imm.setEnabledInputMethodInfoList(Collections.singletonList(
                new InputMethodInfo(app.getPackageName(), ime.getClassName(), "Keyboard", null)));
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, ime.flattenToString());
        controller.windowFocusChanged(true);
        assertEquals(MainActivity.class.getName(), next(setup));

        // The watcher opens Main from settings (this app's process not in front), not over the app
        setup.getSetupTask().run();
        assertNull(next(setup));
        RunningAppProcessInfo own = new RunningAppProcessInfo(app.getPackageName(), 1, null);
        own.importance = RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(own));
        setup.getSetupTask().run();
        assertEquals(MainActivity.class.getName(), next(setup));
    }

    @Test
    public void setKeyboardButtonsOpenSettingsAndPicker() {
        SetKeyboardActivity activity = Robolectric.buildActivity(SetKeyboardActivity.class).setup().get();
        activity.findViewById(R.id.enableKeyboardButton).performClick();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, next(activity));
        PickerShadow.shown = false;
        activity.findViewById(R.id.selectKeyboardButton).performClick();
        assertTrue(PickerShadow.shown);
    }
}
