/*
 * Walks the app from the launcher intent as a first-time user would: start screen, every Help
 * page, then Main and Setup while the keyboard is not set up. It then enables and selects the
 * keyboard, relaunches, and finally shows the keyboard in a text field. open builds and resumes
 * each activity from the intent the previous screen started and keeps its controller so a focus
 * change can be sent later. save draws each view to a PNG numbered from a shared counter, so the
 * files sort in the order the screens were reached.
 */
package com.galdedex.theme.rgb.led.neon.colorful.live.hd;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Keypad.MySoftKeyboard;
import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Keypad.MySoftKeyboardTest;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): runs the app from the manifest's launcher activity as a user would on
 * a fresh install, then the keyboard in a text field, and saves a PNG of each screen reached to
 * target/screens/. Not a test: run it by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    private final Application app = RuntimeEnvironment.getApplication();
    private final File screens = new File("target/screens");
    private int count;
    /**
     * Holds the controller of the most recently opened activity; the focus change sent below goes
     * to whichever screen was opened last.
     */
    private ActivityController<? extends Activity> controller;

    private Activity open(Intent intent) throws Exception {
        // The class is read from the intent's component, so only intents that name a class can be
        // followed.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        controller = Robolectric.buildActivity(screen, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Activity activity = controller.get();
        // setup has already laid out the decor view, so its width and height give the bitmap size.
        save(activity.getWindow().getDecorView(), screen.getSimpleName());
        return activity;
    }

    private Activity next(Activity activity) throws Exception {
        return open(shadowOf(activity).getNextStartedActivity());
    }

    private void save(View view, String name) throws Exception {
        // createBitmap needs a non-zero width and height, so save is only called on views that
        // have been laid out.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        screens.mkdirs();
        // Names are a one-based, two-digit count plus the class or label, for example "01-"
        // followed by the simple name of the first screen opened.
        File file = new File(screens, String.format("%02d-%s.png", ++count, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + file);
    }

    @Test
    public void run() throws Exception {
        // A fresh device: another keyboard is the default; the user allows the permissions asked for
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, "com.example.other/.Ime");
        // Granting both permissions up front lets the start button move past the permission
        // request on its first click.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = open(launcher);
        screen.findViewById(R.id.btnstart).performClick();
        screen = next(screen);
        // Help finishes itself on its last page, so clicking the view with this id until the
        // activity is finishing pages through all of it; the idle lets each page change settle.
        while (!screen.isFinishing()) { // the help pages, Next to the end
            screen.findViewById(2131296396).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        screen = next(screen);
        // If Main finishes at once it has sent the user on, and the screen it started is followed.
        if (screen.isFinishing()) { // Main sends the user to Setup while the keyboard is not set up
            screen = next(screen);
        }
        // The user enables the keyboard and picks it in the system's input method settings
        ComponentName ime = new ComponentName(app, MySoftKeyboard.class);
        shadowOf((InputMethodManager) app.getSystemService(InputMethodManager.class)).setEnabledInputMethodInfoList(
                Collections.singletonList(new InputMethodInfo(app.getPackageName(), ime.getClassName(), "Keyboard", null)));
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, ime.flattenToString());
        // The focus change lets Setup see that the keyboard is now enabled and the default, so it
        // starts Main, which next then opens.
        controller.windowFocusChanged(true);
        next(screen);
        // Started again: help was seen (first.run), so the start button opens Main
        screen = open(launcher);
        screen.findViewById(R.id.btnstart).performClick();
        next(screen);

        // Reuses the keyboard test's startup, so the service runs bound to a real EditText.
        MySoftKeyboardTest.start(InputType.TYPE_CLASS_TEXT);
        shadowOf(Looper.getMainLooper()).idle();
        View keyboard = MySoftKeyboard.keyboardView;
        // The view is measured at exactly 1080 wide with free height and laid out by hand, so save
        // gets a non-zero size to draw.
        keyboard.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        keyboard.layout(0, 0, keyboard.getMeasuredWidth(), keyboard.getMeasuredHeight());
        save(keyboard, "Keyboard");
    }
}
