/*
 * Opens one of four screens from the keyboard service when a view is clicked, choosing the screen
 * by the action code fixed at construction.
 */
package keyboard;

import android.content.Intent;
import android.view.View;

import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Activities.FontActivity;
import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Activities.LanguageActivityNew;
import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Activities.SettingActivity;
import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Keypad.MySoftKeyboard;
import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Voice.VoiceTyping;

public final class KeyClickListener implements View.OnClickListener {
    public final int action;
    public final MySoftKeyboard keyboard;

    public KeyClickListener(MySoftKeyboard keyboard, int action) {
        this.action = action;
        this.keyboard = keyboard;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Action codes: 0 voice typing, 1 settings, 2 fonts, and any other value the language
        // screen, so an unknown code opens languages rather than doing nothing.
        switch (action) {
            case 0:
                Intent intent = new Intent(keyboard, VoiceTyping.class);
                // The launch flags for voice typing depend on whether inputPackageName equals one
                // specific package name; any other value, including an empty one, takes the second
                // flag set, and a null value would throw NullPointerException.
                if (keyboard.inputPackageName.equals("neonledkeyboard.lovekeyboard.ledkeyboard.love.photokeyboard.neon.theme") && !keyboard.inputPackageName.equals("")) {
                    intent.setFlags(1879048192);
                } else {
                    intent.setFlags(1946189824);
                }
                keyboard.startActivity(intent);
                return;
            case 1:
                Intent settingsIntent = new Intent(keyboard, SettingActivity.class);
                // The three screens other than voice typing each get iAmFromInside set to false
                // and the same flag value before being started from the keyboard's context.
                settingsIntent.putExtra("iAmFromInside", false);
                settingsIntent.setFlags(268435456);
                keyboard.startActivity(settingsIntent);
                return;
            case 2:
                Intent fontIntent = new Intent(keyboard, FontActivity.class);
                fontIntent.putExtra("iAmFromInside", false);
                fontIntent.setFlags(268435456);
                keyboard.startActivity(fontIntent);
                return;
            default:
                Intent languageIntent = new Intent(keyboard, LanguageActivityNew.class);
                languageIntent.putExtra("iAmFromInside", false);
                languageIntent.setFlags(268435456);
                keyboard.startActivity(languageIntent);
                return;
        }
    }
}
