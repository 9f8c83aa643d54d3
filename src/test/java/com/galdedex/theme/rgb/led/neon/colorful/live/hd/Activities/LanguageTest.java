/*
 * Robolectric tests of choosing a language and of voice typing, across the activities and the
 * keyboard service. The tests drive the screens through clicks. They then read the Keyboard_Pref_
 * and MyPref preference files, and the keyboard's static fields, to see what was stored and picked
 * up. MySoftKeyboard.inputLanguageId is static, so building a new service does not clear it, and
 * the tests set it by hand where it matters.
 */
package com.galdedex.theme.rgb.led.neon.colorful.live.hd.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Keypad.MySoftKeyboard;
import com.galdedex.theme.rgb.led.neon.colorful.live.hd.R;
import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Voice.VoiceTyping;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Mode 0 is MODE_PRIVATE; the name selects the same file the app code writes.
     */
    private SharedPreferences prefs(String name) {
        return app.getSharedPreferences(name, 0);
    }

    @Test
    public void russianFromTheKeyboardIsStoredBuildsItsLayoutsAndBackGoesToMain() {
        Intent fromKeyboard = new Intent(app, LanguageActivityNew.class).putExtra("iAmFromInside", false);
        LanguageActivityNew activity = Robolectric.buildActivity(LanguageActivityNew.class, fromKeyboard).setup().get();
        RecyclerView list = activity.findViewById(R.id.listView);
        // The list holds 43 languages; row 34 is the one the toast names as Russian.
        assertEquals(43, list.getAdapter().getItemCount());
        list.scrollToPosition(34);
        // Idling the main looper lets the RecyclerView lay out after the scroll, so a holder
        // exists for row 34 before it is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(34).itemView.performClick();
        assertEquals("Selected Language is: Russian", ShadowToast.getTextOfLatestToast());
        assertEquals(34, prefs("Keyboard_Pref_").getInt("inputLangvg", 0));

        // The reset comes first so that the assertion below proves the service read 34 from
        // preferences, rather than keeping an earlier value.
        MySoftKeyboard.inputLanguageId = 0;
        MySoftKeyboard keyboard = Robolectric.buildService(MySoftKeyboard.class).create().get();
        keyboard.onCreateInputView();
        assertEquals(34, MySoftKeyboard.inputLanguageId);
        assertEquals(2132082776, MySoftKeyboard.currentThemeId);

        // When the screen was opened from the keyboard (iAmFromInside false), this click finishes
        // the activity and starts MainActivity.
        activity.findViewById(2131296587).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Opened without the extra, back only finishes the activity and starts no other.
        LanguageActivityNew inside = Robolectric.buildActivity(LanguageActivityNew.class).setup().get();
        inside.onBackPressed();
        assertTrue(inside.isFinishing());
        assertNull(shadowOf(inside).getNextStartedActivity());
    }

    @Test
    public void eachLanguageRowShowsOnlyItsCheckAndStoresItsId() {
        // rows top to bottom, the language id each stores, and its check icon
        int[][] rows = {{2131296669, 0, 2131296595}, {2131296670, 2, 2131296602},
                {2131296671, 1, 2131296604}, {2131296673, 3, 2131296630}};
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        for (int[] row : rows) {
            activity.findViewById(row[0]).performClick();
            // The default of -1 keeps a missing write apart from language id 0.
            assertEquals(row[1], prefs("Keyboard_Pref_").getInt("inputLangvg", -1));
            for (int[] other : rows) {
                int visibility = activity.findViewById(other[2]).getVisibility();
                assertEquals(other == row ? View.VISIBLE : View.INVISIBLE, visibility);
            }
        }
        // commit writes synchronously, so the value is in place before the reopened activity sets
        // up its checks.
        prefs("Keyboard_Pref_").edit().putInt("inputLangvg", 1).commit();
        LanguageActivity reopened = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        assertEquals(View.VISIBLE, reopened.findViewById(2131296604).getVisibility());
        assertEquals(View.INVISIBLE, reopened.findViewById(2131296595).getVisibility());
    }

    @Test
    public void voiceTextIsStoredInTheKeyboardsLanguageAndCommittedAtTheNextInputStart() {
        // A recognizer activity registered for ACTION_RECOGNIZE_SPEECH makes the package manager
        // report one, so VoiceTyping asks for speech instead of showing its toast.
        ResolveInfo recognizer = new ResolveInfo();
        recognizer.activityInfo = new ActivityInfo();
        recognizer.activityInfo.packageName = "speech.recognizer";
        recognizer.activityInfo.name = "speech.recognizer.Recognizer";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), recognizer);
        // With the static id at 34, the recognition request is expected to carry the language tag
        // "ru".
        MySoftKeyboard.inputLanguageId = 34;
        VoiceTyping voice = Robolectric.buildActivity(VoiceTyping.class).setup().get();
        Intent asked = shadowOf(voice).getNextStartedActivityForResult().intent;
        assertEquals("ru", asked.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        assertEquals(RecognizerIntent.LANGUAGE_MODEL_FREE_FORM, asked.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL));
        Intent answer = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList("hello world")));
        // receiveResult hands the answer to the activity the way a real recognizer's reply would.
        shadowOf(voice).receiveResult(asked, Activity.RESULT_OK, answer);
        assertEquals("hello world", prefs("MyPref").getString("myvoice", null));
        assertTrue(voice.isFinishing());

        MySoftKeyboard keyboard = Robolectric.buildService(MySoftKeyboard.class).create().get();
        EditText field = new EditText(app);
        EditorInfo info = new EditorInfo();
        info.inputType = InputType.TYPE_CLASS_TEXT;
        ((InputMethod) keyboard.onCreateInputMethodInterface()).startInput(field.onCreateInputConnection(info), info);
        assertEquals("hello world", field.getText().toString());
    }

    @Test
    public void withoutARecognizerTheToastShows() {
        // No recognizer is registered in this test, so VoiceTyping shows its toast and stays open.
        VoiceTyping voice = Robolectric.buildActivity(VoiceTyping.class).setup().get();
        assertEquals("your device don't support voice Input", ShadowToast.getTextOfLatestToast());
        assertFalse(voice.isFinishing());
    }
}
