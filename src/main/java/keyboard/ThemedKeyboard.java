/*
 * A keyboard layout whose keys are scaled vertically by a multiplier after parsing, and which
 * records its enter, mode-change and language keys as the layout is parsed. Extra copies of the
 * mode and language keys keep their parsed values so copyKeyProperties can restore them, and the
 * reported height depends on the current input language.
 */
package keyboard;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.inputmethodservice.Keyboard;

import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Keypad.MySoftKeyboard;

public final class ThemedKeyboard extends Keyboard {
    public static final int MODE_NORMAL = 0;
    public static int emojiState;
    /**
     * These fields are assigned from createKeyFromXml, which the Keyboard constructor calls before
     * this class's field initializers run; they must stay without initializers or those
     * assignments would be reset to null.
     */
    public ThemedKey enterKey;
    public ThemedKey langKeySource;
    public ThemedKey modeKeySource;
    public ThemedKey langKey;
    public ThemedKey modeKey;

    public ThemedKeyboard(MySoftKeyboard keyboard, int xmlLayoutResId, double heightMultiplier) {
        super(keyboard, xmlLayoutResId);
        int lastHeight = 0;
        // Scales every key's height and position by the multiplier.
        for (Keyboard.Key key : getKeys()) {
            // The casts truncate: a key 100 high at y 210 with multiplier 0.85 becomes 85 high at
            // y 178.
            key.height = (int) ((double) key.height * heightMultiplier);
            key.y = (int) ((double) key.y * heightMultiplier);
            lastHeight = key.height;
        }
        // The default key height becomes the last key's scaled height, or 0 for a layout with no
        // keys; getHeight below is derived from it.
        super.setKeyHeight(lastHeight);
        // Makes the base class build its nearest-key grid now, from the scaled positions.
        getNearestKeys(0, 0);
    }

    @Override // android.inputmethodservice.Keyboard
    public final Keyboard.Key createKeyFromXml(Resources resources, Keyboard.Row parent, int x, int y, XmlResourceParser parser) {
        ThemedKey key = new ThemedKey(resources, parent, x, y, parser);
        int code = key.codes[0];
        if (code == 10) {
            enterKey = key;
        } else if (code == Keyboard.KEYCODE_MODE_CHANGE) {
            modeKey = key;
            // Parsing the same XML position again gives a separate key with the parsed width, x
            // and icons, unaffected by later changes to the live key.
            modeKeySource = new ThemedKey(resources, parent, x, y, parser);
        } else if (code == -101) {
            langKey = key;
            langKeySource = new ThemedKey(resources, parent, x, y, parser);
        }
        return key;
    }

    @Override // android.inputmethodservice.Keyboard
    public final void setKeyHeight(int keyHeight) {
        super.setKeyHeight(keyHeight);
    }

    // Restores the mode and language keys from the copies made while parsing the layout.
    public final void copyKeyProperties() {
        ThemedKey themedKey;
        Keyboard.Key key = this.modeKey;
        if (key != null && (themedKey = this.langKey) != null) {
            ThemedKey themedKey2 = this.modeKeySource;
            key.width = themedKey2.width;
            key.x = themedKey2.x;
            ThemedKey themedKey3 = this.langKeySource;
            themedKey.width = themedKey3.width;
            themedKey.icon = themedKey3.icon;
            themedKey.iconPreview = themedKey3.iconPreview;
        }
    }

    @Override // android.inputmethodservice.Keyboard
    public final int getHeight() {
        int languageId = MySoftKeyboard.inputLanguageId;
        if (languageId == 22 || languageId == 40) {
            // Example: with key height 85, languages 22 and 40 give 85×5+40 = 465, and all others
            // 85×4+43 = 383.
            return (getKeyHeight() * 5) + 40;
        }
        return (getKeyHeight() * 4) + 43;
    }
}
