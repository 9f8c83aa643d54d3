/*
 * A PopupWindow owned by the keyboard service that shows twelve emoji as text views in a
 * six-column grid, which makes two rows. The popup itself is each item's click listener, so a tap
 * reaches onClick with the tapped view. onClick then sends the emoji through the service's current
 * input connection. Closing the popup clears the static popupVisible flag.
 */
package popup;

import android.view.View;
import android.view.inputmethod.InputConnection;
import android.widget.GridLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Emogies.EmojiTextView;
import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Keypad.MySoftKeyboard;

/** The -101 key's popup over the keys: a grid of emoji; a tapped one is typed into the field. */
public final class KeyboardPopup extends PopupWindow implements View.OnClickListener {
    public static final String[] EMOJIS = {"😀", "😂", "😍", "😎", "😢", "😡", "👍", "👏", "🙏", "❤", "🔥", "🎉"};
    /**
     * Static, so every popup shares this flag; the dismiss listener sets it back to false.
     */
    public static boolean popupVisible;
    public static boolean popupDisabled;
    public final View anchorView;
    public final MySoftKeyboard service;

    public KeyboardPopup(View anchorView, MySoftKeyboard service) {
        super(service);
        this.anchorView = anchorView;
        this.service = service;
        GridLayout grid = new GridLayout(service);
        grid.setColumnCount(6);
        for (String emoji : EMOJIS) {
            EmojiTextView item = new EmojiTextView(service, null);
            item.setText(emoji);
            item.setOnClickListener(this);
            grid.addView(item);
        }
        setContentView(grid);
        setOnDismissListener(() -> popupVisible = false);
    }

    @Override
    public final void onClick(View view) {
        // The word being typed is committed and the buffer emptied first, so the emoji follows it.
        InputConnection connection = service.getCurrentInputConnection();
        connection.commitText(MySoftKeyboard.composingText, 1);
        MySoftKeyboard.composingText.setLength(0);
        // Only grid items carry this listener, so the view is one of them and is read as a
        // TextView. The 1 leaves the cursor after the emoji: composing "hel" then a tap gives
        // "hel" followed by the emoji.
        connection.commitText(((TextView) view).getText(), 1);
    }
}
