/*
 * A Keyboard.Key subclass built only from layout XML, so ThemedKeyboard can create and hold keys
 * of its own type.
 */
package keyboard;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.inputmethodservice.Keyboard;

public final class ThemedKey extends Keyboard.Key {
    public ThemedKey(Resources res, Keyboard.Row parent, int x, int y, XmlResourceParser parser) {
        super(res, parent, x, y, parser);
    }
}
