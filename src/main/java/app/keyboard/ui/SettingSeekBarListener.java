/*
 * Applies each settings slider movement at once. onProgressChanged saves a value through the
 * activity's saveInt, copies it into the matching static field on MySoftKeyboard, and updates the
 * slider's label. It then redraws the keyboard view if the keyboard service is live. Only the
 * keyboard-size slider shifts the stored value, and only the font-size slider shifts the label.
 * The touch start and stop callbacks do nothing beyond their null checks on seekBar.
 */
package app.keyboard.ui;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Activities.SettingActivity;
import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Keypad.MySoftKeyboard;

public final class SettingSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    // 0 is font size, 1 is keyboard size, anything else is key roundness
    public final int action;
    public final SettingActivity activity;

    public SettingSeekBarListener(SettingActivity settingActivity, int action) {
        this.action = action;
        this.activity = settingActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.action) {
            case 0:
                // checkNotNullParameter throws if a null SeekBar is passed, before anything is
                // saved.
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                SettingActivity settingActivity = this.activity;
                String name = "font_size";
                // Font size stores the raw progress but shows progress plus 15, so progress 5
                // saves 5 and reads 20 on screen.
                settingActivity.saveInt(progress, name);
                MySoftKeyboard.fontSize = progress;
                TextView textView = settingActivity.txtFontSize;
                // txtFontSize must be assigned before the slider moves; a null label throws the
                // Kotlin uninitialized-property error after the size is already saved and applied.
                if (textView != null) {
                    textView.setText(String.valueOf(progress + 15));
                    // Redraws on every progress step, but only when the keyboard service instance
                    // and its view both exist.
                    if (MySoftKeyboard.instance != null && MySoftKeyboard.keyboardView != null) {
                        View view = MySoftKeyboard.keyboardView;
                        if (view == null) {
                            return;
                        }
                        view.invalidate();
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("txtFontSize");
                throw null;
            case 1:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                // Keyboard size is stored as progress plus 90 while the label shows the raw
                // progress; progress 10 saves and applies 100 while the label reads 10.
                int storedSize = progress + 90;
                SettingActivity settingActivity2 = this.activity;
                // name is declared in case 0 and only assigned here; Java switch cases share one
                // scope, so this compiles even though case 0 never runs on this path.
                name = "keyboardSize";
                settingActivity2.saveInt(storedSize, name);
                MySoftKeyboard.keyboardSize = storedSize;
                TextView textView2 = settingActivity2.txtKeyboardSize;
                if (textView2 != null) {
                    textView2.setText(String.valueOf(progress));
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
                // A null txtKeyboardSize throws after the new size is already saved and set.
                Intrinsics.throwUninitializedPropertyAccessException("txtKeyboardSize");
                throw null;
            default:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                SettingActivity settingActivity3 = this.activity;
                // Roundness stores, applies and shows the raw progress unchanged, so progress 8
                // saves 8 and shows 8.
                name = "roundness";
                settingActivity3.saveInt(progress, name);
                MySoftKeyboard.roundness = progress;
                TextView textView3 = settingActivity3.txt_roundBtn;
                if (textView3 != null) {
                    textView3.setText(String.valueOf(progress));
                    if (MySoftKeyboard.instance != null && MySoftKeyboard.keyboardView != null) {
                        View view3 = MySoftKeyboard.keyboardView;
                        if (view3 == null) {
                            return;
                        }
                        view3.invalidate();
                        return;
                    }
                    return;
                }
                // A null txt_roundBtn throws after roundness is already saved and applied.
                Intrinsics.throwUninitializedPropertyAccessException("txt_roundBtn");
                throw null;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // Every branch only null-checks seekBar, so starting a drag changes nothing.
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
            default:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // Ending a drag likewise changes nothing, since each value was already saved during
        // onProgressChanged.
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
            default:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
        }
    }
}
