/*
 * Loads each keyboard layout resource through android.inputmethodservice.Keyboard under
 * Robolectric and checks what the keys hold and where they sit. The codes helper turns a layout id
 * into the set of primary key codes, and all three tests query that set. One test reads each
 * language's layout for its own letter and its row count. Another walks every layout id for the
 * control keys and the screen width. The last checks that letters missing from a language's main
 * layout appear on its alternate layout.
 */
package keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.inputmethodservice.Keyboard;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The keyboard layouts that MySoftKeyboard.updateKeyboardLayout builds, loaded by their fixed ids.
@RunWith(RobolectricTestRunner.class)
public class KeyboardLayoutsTest {
    // Letter layout (low bits of 0x7f15....) and one letter of its own for language ids 0-42.
    static final int[] LETTERS = {0x47, 0x60, 0x46, 0x01, 0x02, 0x03, 0x2f, 0x30, 0x31, 0x32, 0x33, 0x34, 0x36,
            0x37, 0x38, 0x39, 0x3b, 0x3c, 0x3d, 0x3e, 0x40, 0x42, 0x43, 0x4c, 0x4d, 0x4e, 0x4f, 0x50, 0x51, 0x52,
            0x53, 0x54, 0x55, 0x57, 0x58, 0x59, 0x5a, 0x5b, 0x5c, 0x5d, 0x5e, 0x5f, 0x61};
    /**
     * Indexed like LETTERS, so OWN.charAt(lang) must appear on layout LETTERS[lang]; the test
     * reads it by char, so it must hold exactly one UTF-16 unit per language, 43 in all.
     */
    static final String OWN = "qےकضўъçđřæqõäéქßςאőþiòのңㅂāąѓmøپłãțыђľñåñกıơ";

    final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds a fresh Keyboard for every call and keeps only codes[0] of each key, so alternate
     * codes on a key are never checked and repeated codes collapse into one entry.
     */
    Set<Integer> codes(int id) {
        Set<Integer> codes = new HashSet<>();
        for (Keyboard.Key key : new Keyboard(context, 0x7f150000 + id).getKeys()) codes.add(key.codes[0]);
        return codes;
    }

    @Test
    public void everyLanguageTypesItsOwnLettersOnFourRowsOrFive() {
        // The bound 43 matches the length of both LETTERS and OWN; a new language needs an entry
        // in each.
        for (int lang = 0; lang < 43; lang++) {
            Keyboard keyboard = new Keyboard(context, 0x7f150000 + LETTERS[lang]);
            Set<Integer> codes = codes(LETTERS[lang]);
            Set<Integer> rows = new HashSet<>();
            // Keys of one row share a y, so the number of distinct y values is the number of rows.
            for (Keyboard.Key key : keyboard.getKeys()) rows.add(key.y);
            // The cast matters: a boxed Character never equals an Integer, so contains would be
            // false for every letter.
            assertTrue("language " + lang, codes.contains((int) OWN.charAt(lang)));
            // ThemedKeyboard.getHeight counts five rows for languages 22 and 40, four for the others.
            assertEquals("language " + lang, lang == 22 || lang == 40 ? 5 : 4, rows.size());
        }
    }

    @Test
    public void everyLayoutHasTheControlKeysAndFitsTheScreen() {
        int width = context.getResources().getDisplayMetrics().widthPixels;
        // Covers every id from 0 to 0x61, which includes the alternate and symbol layouts that
        // LETTERS does not list.
        for (int id = 0; id <= 0x61; id++) {
            if (id == 0x35 || id == 0x3a || id == 0x3f || id == 0x41 || id == 0x45) continue; // not layouts
            for (Keyboard.Key key : new Keyboard(context, 0x7f150000 + id).getKeys()) {
                // Keyboard rounds each key's width, so a row may pass the edge by a few pixels.
                assertTrue("layout " + id, key.x + key.width <= width * 1.02);
            }
            Set<Integer> codes = codes(id);
            // -5 is Keyboard.KEYCODE_DELETE, 10 is a newline (enter) and 32 is space; every layout
            // must have all three.
            assertTrue("layout " + id, codes.contains(-5) && codes.contains(10) && codes.contains(32));
            if (id != 0x44) {
                assertTrue("layout " + id, codes.contains(-101));
            }
            // symbols_more goes back with -11 and on to the shifted symbols with -200.
            assertTrue("layout " + id, id == 0x56 ? codes.contains(-11) && codes.contains(-200)
                    : codes.contains(-2) && (id == 0x44 || codes.contains(-1)));
        }
    }

    @Test
    public void altLayoutsOfTheSwappingLanguagesHoldTheOtherLetters() {
        // Each row is {main layout, alternate layout, letter}. For example, 0x60 is LETTERS[1],
        // and its letter ڑ must be absent there and present on 0x2e. Char literals widen to int
        // here, so contains compares Integers.
        int[][] alt = {{0x60, 0x2e, 'ڑ'}, {0x46, 0x14, 'आ'}, {0x01, 0x05, 'أ'}, {0x38, 0x10, 'ჭ'}, {0x43, 0x19, 'が'},
                {0x4d, 0x1b, 'ㅃ'}, {0x5e, 0x2b, 'ฎ'}};
        for (int[] a : alt) {
            assertFalse(codes(a[0]).contains(a[2]));
            assertTrue(codes(a[1]).contains(a[2]));
        }
    }
}
