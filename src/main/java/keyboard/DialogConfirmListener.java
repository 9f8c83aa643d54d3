/*
 * Deletes a user word from the word database when a confirm dialog's button is clicked, reloads
 * the keyboard's language when a row was removed, then closes the database and dismisses the
 * dialog.
 */
package keyboard;

import android.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Keypad.MySoftKeyboard;

import support.WordDatabase;

public final class DialogConfirmListener implements View.OnClickListener {
    public final MySoftKeyboard keyboard;
    public final String word;
    public final AlertDialog dialog;

    public DialogConfirmListener(MySoftKeyboard keyboard, String word, AlertDialog dialog) {
        this.keyboard = keyboard;
        this.word = word;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // A new WordDatabase is created, stored on the keyboard and opened at each click, before
        // the delete runs.
        WordDatabase wordDatabase = new WordDatabase(keyboard.service, 28);
        keyboard.wordDatabase = wordDatabase;
        wordDatabase.open();
        try {
            // delete returns the number of rows whose words column equals the word; zero means it
            // was not stored, which is only logged, with the word as tag.
            if (keyboard.wordDatabase.database.delete("words", "words = ?", new String[]{word}) != 0) {
                keyboard.reloadLanguage();
                Toast.makeText(keyboard.service, "Removed", Toast.LENGTH_LONG).show();
            } else {
                Log.e(word, "Not deleted..");
            }
        } catch (Exception e) {
        }
        WordDatabase.sharedDatabase.close();
        Log.i("db", "close()");
        dialog.dismiss();
    }
}
