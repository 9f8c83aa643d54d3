/*
 * Runs the MySoftKeyboard service through MySoftKeyboardTest, which starts it on a field with a
 * given input type and types key codes. Each test then inspects the candidate view's suggestions
 * and the field text. The helpers press the suggestion strip at (10,10), long-press it with the
 * main looper clock moved on, and count stored rows in the word database. setUp runs word loading
 * inline and resets the loaded dictionary, so each test loads the list afresh.
 */
package suggestions;

import static android.text.InputType.TYPE_CLASS_TEXT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.database.DatabaseUtils;
import android.os.Looper;
import android.os.SystemClock;
import android.text.InputType;
import android.view.MotionEvent;
import android.widget.EditText;

import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Keypad.MySoftKeyboard;
import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Keypad.MySoftKeyboardTest;
import com.galdedex.theme.rgb.led.neon.colorful.live.hd.R;

import java.time.Duration;
import java.util.List;

import lexicon.Dictionary;
import settings.PreferenceUtils;
import support.WordDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class SuggestionsTest {
    /**
     * Both are set again before every test; a test that calls start a second time must read
     * MySoftKeyboardTest.field, which start replaces.
     */
    EditText field;
    MySoftKeyboard service;

    @Before
    public void start() {
        // A fresh process: the word list is loaded once, here at once rather than on a pool thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Dictionary.loaded = null;
        PreferenceUtils.putBoolean(RuntimeEnvironment.getApplication(), "prediction", true);
        // This overload takes the value first, unlike putBoolean above.
        PreferenceUtils.putInt(100, RuntimeEnvironment.getApplication(), "keyboardSize");
        service = MySoftKeyboardTest.start(TYPE_CLASS_TEXT);
        field = MySoftKeyboardTest.field;
    }

    void touch(int action) {
        // The touch lands at (10,10), near the start of the strip, which is where the first
        // suggestion sits.
        service.candidateView.onTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 10, 10, 0));
        // The frame after the touch lays the words out and marks the one under it.
        service.candidateView.drawSuggestions(null);
    }

    void longPress() {
        touch(MotionEvent.ACTION_DOWN);
        // Moves the paused main looper one second ahead, which runs any long-press callback that
        // the down event scheduled before the up arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        touch(MotionEvent.ACTION_UP);
    }

    long stored(String word) {
        // A separate WordDatabase is opened to count rows, with the same 28 that the argument is
        // given elsewhere.
        WordDatabase words = new WordDatabase(service, 28);
        words.open();
        // Counts the rows of the words table whose words column equals the word: 0 means not
        // learned, and 1 means stored once.
        long count = DatabaseUtils.queryNumEntries(words.database, "words", "words = ?", new String[]{word});
        WordDatabase.sharedDatabase.close();
        return count;
    }

    @Test
    public void dictionaryWordsFollowTheTypedCaseAndATapCommitsOneAndASpace() {
        // -1 is Keyboard.KEYCODE_SHIFT, so the prefix typed is "Th" and every suggestion must keep
        // that capital.
        MySoftKeyboardTest.key(service, -1, 't', 'h');
        List<String> words = service.candidateView.getSuggestions();
        assertTrue(words.size() > 10);
        for (String word : words) {
            assertTrue(word, word.startsWith("Th"));
        }
        assertTrue(words.contains("The") && words.contains("Three"));
        touch(MotionEvent.ACTION_DOWN);
        touch(MotionEvent.ACTION_UP);
        // The field must hold only the chosen word and a space, so the typed "Th" is replaced
        // rather than kept in front.
        assertEquals(words.get(0) + " ", field.getText().toString());
    }

    @Test
    public void aWebPasswordIsNeitherSuggestedNorLearned() {
        // Starts a second service whose field has the web password variation, replacing the one
        // from setUp.
        service = MySoftKeyboardTest.start(TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD);
        MySoftKeyboardTest.key(service, 'z', 'y', 'x', ' ', 'z', 'y');
        assertEquals(0, stored("zyx"));
        assertNull(service.candidateView.getSuggestions());
        // The keys still reach the field; only learning and suggesting are switched off.
        assertEquals("zyx zy", MySoftKeyboardTest.field.getText().toString());
    }

    @Test
    public void learnedWordComesFirstAndLongPressRemovesItOnlyWhenConfirmed() {
        // The space after "zyx" stores the word, and typing "zy" then ranks it ahead of the
        // dictionary words.
        MySoftKeyboardTest.key(service, 'z', 'y', 'x', ' ', 'z', 'y');
        assertEquals(1, stored("zyx"));
        assertEquals("zyx", service.candidateView.getSuggestions().get(0));

        longPress();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.buttonDialogRemoveWordNegative).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, stored("zyx"));
        // The long press and the cancelled dialog leave the typed text unchanged.
        assertEquals("zyx zy", field.getText().toString());

        longPress();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.buttonDialogRemoveWordPositive).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(0, stored("zyx"));
    }
}
