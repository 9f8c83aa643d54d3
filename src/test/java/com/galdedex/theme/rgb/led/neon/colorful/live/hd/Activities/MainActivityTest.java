/*
 * Robolectric tests of the main screen's routing. With the keyboard not set as default, the screen
 * goes to setup and closes. With it enabled and default, each card and drawer option starts its
 * screen or the store page, and the drawer opens and closes. Back raises an exit dialog. The
 * helpers set the input method and network state, click a view and read the next started intent,
 * and step the drawer's animation by hand.
 */
package com.galdedex.theme.rgb.led.neon.colorful.live.hd.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.RatingBar;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Activities.help.HelpActivity;
import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Keypad.MySoftKeyboard;
import com.galdedex.theme.rgb.led.neon.colorful.live.hd.R;

import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void keyboardNotEnabledOpensSetupAndFinishes() {
        // The default input method names a different package, so MainActivity does not find its
        // own keyboard as the default.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, "other.keyboard/.Ime");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(SetupActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    // Enabled and default, on Wi-Fi: the themes card goes through the interstitial path.
    MainActivity enabledMain() {
        // InputMethodInfo's id has the form package/class, the same form DEFAULT_INPUT_METHOD
        // holds, so the activity finds its keyboard both enabled and default.
        InputMethodInfo ime = new InputMethodInfo(context.getPackageName(), MySoftKeyboard.class.getName(), "Neon", null);
        shadowOf(context.getSystemService(InputMethodManager.class)).setEnabledInputMethodInfoList(Collections.singletonList(ime));
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, ime.getId());
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(main.isFinishing());
        return main;
    }

    String next(MainActivity main, int id) {
        main.findViewById(id).performClick();
        // Idling for a second lets clicks that start their screen after a delay, such as through
        // the ad's loading dialog, finish before the intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The store link has no component, only a data URI, so it is compared by that string.
        return intent.getComponent() == null ? intent.getDataString() : intent.getComponent().getClassName();
    }

    // Nothing draws here, so the drawer's slide is stepped by hand.
    void settle(DrawerLayout drawer) {
        for (int n = 0; n < 20; n++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // computeScroll moves the drawer's slide one step per pass; twenty passes of 50 ms
            // give it a second to finish.
            drawer.computeScroll();
        }
    }

    @Test
    public void cardsAndDrawerOptionsOpenTheirScreens() {
        MainActivity main = enabledMain();
        String store = "https://play.google.com/store/apps/details?id=" + context.getPackageName();
        // views and screens run in parallel: entry n of views must open entry n of screens, and
        // each call to next consumes the next started intent in order.
        int[] views = {R.id.helpButton, R.id.settingsCard, R.id.themesCard, R.id.photoCard, R.id.fontsCard,
                R.id.rateOption, R.id.helpOption, R.id.settingsOption, R.id.themesOption};
        Object[] screens = {HelpActivity.class, SettingActivity.class, ThemeActivity.class, MyPhotoActivity.class,
                FontActivity.class, store, HelpActivity.class, SettingActivity.class, ThemeActivity.class};
        for (int n = 0; n < views.length; n++) {
            String expected = screens[n] instanceof Class ? ((Class<?>) screens[n]).getName() : (String) screens[n];
            assertEquals(expected, next(main, views[n]));
        }
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the ad's loading dialog, closed on no ad

        // isDrawerOpen checks the start-edge drawer, which the menu button opens and the close
        // button shuts.
        DrawerLayout drawer = main.findViewById(R.id.drawerLayout);
        main.findViewById(R.id.menuButton).performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        main.findViewById(R.id.closeDrawerButton).performClick();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        main.editText.setText("typed");
        main.editText.requestFocus();
        main.editText.clearFocus();
        assertEquals("", main.editText.getText().toString()); // the test field clears when it loses focus
    }

    @Test
    public void backShowsExitDialogWhoseRatingOpensStoreAndExitFinishes() {
        MainActivity main = enabledMain();
        // Going through the dispatcher runs the activity's registered back callback, which shows
        // exitDialog.
        main.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(main.exitDialog.isShowing());
        ((RatingBar) main.exitDialog.findViewById(R.id.exitRatingBar)).setRating(5f);
        // The rating change alone starts the store intent, which is read here without idling the
        // looper.
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + context.getPackageName(), store.getDataString());
        // One click on the exit button both dismisses the dialog and finishes the activity.
        main.exitDialog.findViewById(R.id.exitButton).performClick();
        assertFalse(main.exitDialog.isShowing());
        assertTrue(main.isFinishing());
    }
}
