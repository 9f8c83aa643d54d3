/*
 * Handles taps on the settings screen, with action choosing the button: 0 goes back, 1 opens the
 * language picker, 2 toggles key popups, 3 toggles vibration, and any other value toggles
 * prediction. Each toggle reads its current boolean from the Keyboard_Pref_ store and passes the
 * opposite value to the activity's saveBoolean. It then swaps the matching switch image and
 * redraws the keyboard view if the keyboard service is live. The popup and vibration toggles also
 * copy the new value into a static flag on MySoftKeyboard.
 */
package app.keyboard.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Activities.LanguageActivityNew;
import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Activities.SettingActivity;
import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Keypad.MySoftKeyboard;
import com.galdedex.theme.rgb.led.neon.colorful.live.hd.R;

public final class SettingClickListener implements View.OnClickListener {
    // selects which setting button this listener handles
    public final int action;
    public final SettingActivity activity;

    public SettingClickListener(SettingActivity settingActivity, int action) {
        this.action = action;
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        boolean predictionOn;
        switch (this.action) {
            case 0:
                SettingActivity settingActivity = this.activity;
                // Action 0 leaves all settings untouched and only calls the activity's
                // onBackPressed.
                settingActivity.onBackPressed();
                return;
            case 1:
                SettingActivity settingActivity2 = this.activity;
                Intent intent = new Intent(settingActivity2, LanguageActivityNew.class);
                // Adds the boolean extra iAmFromInside set to true, the only data the language
                // picker receives from this path.
                intent.putExtra("iAmFromInside", true);
                settingActivity2.startActivity(intent);
                return;
            case 2:
                SettingActivity settingActivity3 = this.activity;
                // Mode 0 is MODE_PRIVATE. The value is read straight from Keyboard_Pref_, so the
                // next tap only flips it back if saveBoolean writes to that same file.
                Intrinsics.checkNotNullParameter(settingActivity3, "context");
                SharedPreferences sharedPreferences = settingActivity3.getSharedPreferences("Keyboard_Pref_", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                // A missing isPopup key reads as false, so the first tap turns popups on. Example:
                // a stored true leads to previewEnabled false, saveBoolean false and the off
                // image.
                if (sharedPreferences.getBoolean("isPopup", false)) {
                    MySoftKeyboard.previewEnabled = false;
                    settingActivity3.saveBoolean("isPopup", false);
                    ImageView imageView = settingActivity3.imgPopupOnKey;
                    // imgPopupOnKey must be assigned by the activity before the first tap; a null
                    // field throws the Kotlin uninitialized-property error after the flag and the
                    // save have already happened.
                    if (imageView != null) {
                        imageView.setImageResource(R.drawable.v2ic_sw_off);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("imgPopupOnKey");
                        throw null;
                    }
                } else {
                    MySoftKeyboard.previewEnabled = true;
                    settingActivity3.saveBoolean("isPopup", true);
                    ImageView imageView2 = settingActivity3.imgPopupOnKey;
                    if (imageView2 != null) {
                        imageView2.setImageResource(R.drawable.v2ic_sw_on);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("imgPopupOnKey");
                        throw null;
                    }
                }
                // Redraws only when both the keyboard service instance and its view exist; with no
                // live keyboard, only the flag and the stored value change.
                if (MySoftKeyboard.instance != null && MySoftKeyboard.keyboardView != null) {
                    View view2 = MySoftKeyboard.keyboardView;
                    if (view2 == null) {
                        return;
                    }
                    view2.invalidate();
                    return;
                }
                return;
            case 3:
                SettingActivity settingActivity4 = this.activity;
                Intrinsics.checkNotNullParameter(settingActivity4, "context");
                SharedPreferences sharedPreferences2 = settingActivity4.getSharedPreferences("Keyboard_Pref_", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "getSharedPreferences(...)");
                // This is the same toggle applied to the vibration key: a missing value counts as
                // off, so the first tap turns vibration on and sets
                // MySoftKeyboard.vibrationEnabled.
                if (sharedPreferences2.getBoolean("vibration", false)) {
                    MySoftKeyboard.vibrationEnabled = false;
                    settingActivity4.saveBoolean("vibration", false);
                    ImageView imageView3 = settingActivity4.imgVibration;
                    // A null imgVibration throws only after vibration has already been flipped and
                    // saved.
                    if (imageView3 != null) {
                        imageView3.setImageResource(R.drawable.v2ic_sw_off);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("imgVibration");
                        throw null;
                    }
                } else {
                    MySoftKeyboard.vibrationEnabled = true;
                    settingActivity4.saveBoolean("vibration", true);
                    ImageView imageView4 = settingActivity4.imgVibration;
                    if (imageView4 != null) {
                        imageView4.setImageResource(R.drawable.v2ic_sw_on);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("imgVibration");
                        throw null;
                    }
                }
                if (MySoftKeyboard.instance != null && MySoftKeyboard.keyboardView != null) {
                    View view3 = MySoftKeyboard.keyboardView;
                    if (view3 == null) {
                        return;
                    }
                    view3.invalidate();
                    return;
                }
                return;
            // Every action outside 0 to 3, negatives included, toggles prediction.
            default:
                SettingActivity settingActivity5 = this.activity;
                Intrinsics.checkNotNullParameter(settingActivity5, "context");
                SharedPreferences sharedPreferences3 = settingActivity5.getSharedPreferences("Keyboard_Pref_", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences3, "getSharedPreferences(...)");
                // predictionOn holds the stored state; as with the other keys, a missing
                // prediction value counts as off.
                if (sharedPreferences3.getBoolean("prediction", false)) {
                    predictionOn = true;
                } else {
                    predictionOn = false;
                }
                // This branch changes only the saved value and the image; no static keyboard field
                // is touched.
                if (predictionOn) {
                    settingActivity5.saveBoolean("prediction", false);
                    ImageView imageView5 = settingActivity5.imgPrediction;
                    // A null imgPrediction throws the uninitialized-property error after the new
                    // value is already saved.
                    if (imageView5 != null) {
                        imageView5.setImageResource(R.drawable.v2ic_sw_off);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("imgPrediction");
                        throw null;
                    }
                } else {
                    settingActivity5.saveBoolean("prediction", true);
                    ImageView imageView6 = settingActivity5.imgPrediction;
                    if (imageView6 != null) {
                        imageView6.setImageResource(R.drawable.v2ic_sw_on);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("imgPrediction");
                        throw null;
                    }
                }
                // Same live-keyboard check as the other toggles.
                if (MySoftKeyboard.instance != null && MySoftKeyboard.keyboardView != null) {
                    View view4 = MySoftKeyboard.keyboardView;
                    if (view4 == null) {
                        return;
                    }
                    view4.invalidate();
                    return;
                }
                return;
        }
    }
}
