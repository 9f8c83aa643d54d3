/*
 * Handles taps on the font screen: action 0 goes back, and any other action flips the custom-font
 * preference. The toggle reads isMyFont from the Keyboard_Pref_ store and writes the opposite
 * value. It copies that value into MySoftKeyboard.customFontEnabled and swaps the switch image on
 * the activity. Then it asks the live keyboard view to redraw, so the change shows without
 * restarting input.
 */
package app.keyboard.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Activities.FontActivity;
import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Keypad.MySoftKeyboard;
import com.galdedex.theme.rgb.led.neon.colorful.live.hd.R;

public final class FontClickListener implements View.OnClickListener {
    // 0 closes the screen, anything else toggles the custom font
    public final int action;
    public final FontActivity activity;

    public FontClickListener(FontActivity fontActivity, int action) {
        this.action = action;
        this.activity = fontActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                FontActivity fontActivity = this.activity;
                fontActivity.onBackPressed();
                return;
            default:
                FontActivity fontActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(fontActivity2, "context");
                // Mode 0 is MODE_PRIVATE; Keyboard_Pref_ is the same file the language and setting
                // listeners read and write.
                SharedPreferences sharedPreferences = fontActivity2.getSharedPreferences("Keyboard_Pref_", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                // A missing key reads as false, so the first tap on a fresh install turns the
                // custom font on.
                if (sharedPreferences.getBoolean("isMyFont", false)) {
                    MySoftKeyboard.customFontEnabled = false;
                    SharedPreferences sharedPreferences2 = fontActivity2.getSharedPreferences("Keyboard_Pref_", 0);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "getSharedPreferences(...)");
                    // commit writes synchronously, so the new value is on disk before the icon
                    // changes.
                    sharedPreferences2.edit().putBoolean("isMyFont", false).commit();
                    ImageView imageView = fontActivity2.switchFont;
                    // switchFont must be assigned by the activity before any tap; if it is still
                    // null this throws the Kotlin uninitialized-property error after the
                    // preference and static flag have already changed.
                    if (imageView != null) {
                        imageView.setImageResource(R.drawable.v2ic_sw_off);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("switchFont");
                        throw null;
                    }
                } else {
                    MySoftKeyboard.customFontEnabled = true;
                    SharedPreferences sharedPreferences3 = fontActivity2.getSharedPreferences("Keyboard_Pref_", 0);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences3, "getSharedPreferences(...)");
                    sharedPreferences3.edit().putBoolean("isMyFont", true).commit();
                    ImageView imageView2 = fontActivity2.switchFont;
                    if (imageView2 != null) {
                        imageView2.setImageResource(R.drawable.v2ic_sw_on);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("switchFont");
                        throw null;
                    }
                }
                // Redraws only when the keyboard service instance and its view both exist;
                // otherwise only the stored value and the static flag change.
                if (MySoftKeyboard.instance != null && MySoftKeyboard.keyboardView != null) {
                    View view2 = MySoftKeyboard.keyboardView;
                    if (view2 == null) {
                        return;
                    }
                    view2.invalidate();
                    return;
                }
                return;
        }
    }
}
