/*
 * Matches a suggestion's letter case to what the user has typed so far, reading
 * MySoftKeyboard.composingText on every call.
 */
package keyboard;

import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Keypad.MySoftKeyboard;

import java.util.function.UnaryOperator;

public final class SuggestionCaseMatcher implements UnaryOperator {
    // Upper-cases each letter whose position is upper case in the composing text.
    @Override // java.util.function.UnaryOperator
    public final Object apply(Object suggestion) {
        // The raw UnaryOperator receives an Object, so a suggestion that is not a String throws
        // ClassCastException here.
        String str = (String) suggestion;
        String typed = MySoftKeyboard.composingText.toString();
        StringBuilder sb = new StringBuilder(str);
        // Only positions present in both strings are touched. Composing "Hel" turns "hello" into
        // "Hello". Lower-case positions never lower-case the suggestion.
        for (int i = 0; i < str.length() && i < typed.length(); i++) {
            if (Character.isUpperCase(typed.charAt(i))) {
                // Positions past the typed length stay as suggested: composing "HE" turns "hello"
                // into "HEllo".
                sb.setCharAt(i, Character.toUpperCase(sb.charAt(i)));
            }
        }
        return sb.toString();
    }
}
