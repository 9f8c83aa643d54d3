/*
 * Handles taps on the language screen: action 0 goes back, actions 1, 2 and 3 pick input language
 * ids 0, 1 and 2, and any other action picks id 3. Each pick clears the selection marks through
 * hideSelectionIcons and shows one mark. It stores the id both in MySoftKeyboard.inputLanguageId
 * and under the Keyboard_Pref_ key inputLangvg. It then redraws the keyboard view if the keyboard
 * service is live. The four pick branches differ only in the icon shown and the id stored.
 */
package app.keyboard.ui;

import bindings.LanguageBinding;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Activities.LanguageActivity;
import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Keypad.MySoftKeyboard;

public final class LanguageClickListener implements View.OnClickListener {
    // 0 closes the screen, 1 to 4 select one of the input languages
    public final int action;
    public final LanguageActivity activity;

    public LanguageClickListener(LanguageActivity languageActivity, int action) {
        this.action = action;
        this.activity = languageActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                LanguageActivity languageActivity = this.activity;
                languageActivity.onBackPressed();
                return;
            case 1:
                LanguageActivity languageActivity2 = this.activity;
                // Earlier marks are cleared before this one is shown, so marks from past picks do
                // not pile up.
                languageActivity2.hideSelectionIcons();
                LanguageBinding languageBinding = languageActivity2.binding;
                // binding is set by the activity; a tap before it is assigned falls to the Kotlin
                // uninitialized-property error below, after hideSelectionIcons has run but before
                // any setting changes.
                if (languageBinding != null) {
                    ((ImageView) languageBinding.firstSelectionIcon).setVisibility(View.VISIBLE);
                    // Action 1 maps to language id 0; for actions 1 to 3 the stored id is one less
                    // than the action.
                    MySoftKeyboard.inputLanguageId = 0;
                    // Mode 0 is MODE_PRIVATE; Keyboard_Pref_ is the store the font and setting
                    // listeners also use.
                    SharedPreferences sharedPreferences = languageActivity2.getSharedPreferences("Keyboard_Pref_", 0);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                    // apply writes asynchronously, unlike the commit in the font toggle, but the
                    // in-memory preferences hold the new id at once, so a read right after returns
                    // it.
                    sharedPreferences.edit().putInt("inputLangvg", 0).apply();
                    // Redraw only when the keyboard service instance and its view both exist; with
                    // no live keyboard, only the static id and the stored value change.
                    if (MySoftKeyboard.instance != null && MySoftKeyboard.keyboardView != null) {
                        View view2 = MySoftKeyboard.keyboardView;
                        if (view2 != null) {
                            view2.invalidate();
                            return;
                        }
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 2:
                LanguageActivity languageActivity3 = this.activity;
                languageActivity3.hideSelectionIcons();
                LanguageBinding languageBinding2 = languageActivity3.binding;
                if (languageBinding2 != null) {
                    ((ImageView) languageBinding2.thirdSelectionIcon).setVisibility(View.VISIBLE);
                    // Same steps as action 1, with id 1 stored in both the static field and
                    // inputLangvg.
                    MySoftKeyboard.inputLanguageId = 1;
                    SharedPreferences sharedPreferences2 = languageActivity3.getSharedPreferences("Keyboard_Pref_", 0);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "getSharedPreferences(...)");
                    sharedPreferences2.edit().putInt("inputLangvg", 1).apply();
                    if (MySoftKeyboard.instance != null && MySoftKeyboard.keyboardView != null) {
                        View view3 = MySoftKeyboard.keyboardView;
                        if (view3 != null) {
                            view3.invalidate();
                            return;
                        }
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 3:
                LanguageActivity languageActivity4 = this.activity;
                languageActivity4.hideSelectionIcons();
                LanguageBinding languageBinding3 = languageActivity4.binding;
                if (languageBinding3 != null) {
                    ((ImageView) languageBinding3.secondSelectionIcon).setVisibility(View.VISIBLE);
                    // Action 3 stores id 2, following the same order of steps.
                    MySoftKeyboard.inputLanguageId = 2;
                    SharedPreferences sharedPreferences3 = languageActivity4.getSharedPreferences("Keyboard_Pref_", 0);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences3, "getSharedPreferences(...)");
                    sharedPreferences3.edit().putInt("inputLangvg", 2).apply();
                    if (MySoftKeyboard.instance != null && MySoftKeyboard.keyboardView != null) {
                        View view4 = MySoftKeyboard.keyboardView;
                        if (view4 != null) {
                            view4.invalidate();
                            return;
                        }
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            // Every action outside 0 to 3, negatives included, lands here and selects id 3.
            default:
                LanguageActivity languageActivity5 = this.activity;
                languageActivity5.hideSelectionIcons();
                LanguageBinding languageBinding4 = languageActivity5.binding;
                if (languageBinding4 != null) {
                    ((ImageView) languageBinding4.fourthSelectionIcon).setVisibility(View.VISIBLE);
                    MySoftKeyboard.inputLanguageId = 3;
                    SharedPreferences sharedPreferences4 = languageActivity5.getSharedPreferences("Keyboard_Pref_", 0);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences4, "getSharedPreferences(...)");
                    sharedPreferences4.edit().putInt("inputLangvg", 3).apply();
                    if (MySoftKeyboard.instance != null && MySoftKeyboard.keyboardView != null) {
                        View view5 = MySoftKeyboard.keyboardView;
                        if (view5 != null) {
                            view5.invalidate();
                            return;
                        }
                        return;
                    }
                    return;
                }
                // As in the other branches, a null binding throws only after hideSelectionIcons
                // has already cleared the marks.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
