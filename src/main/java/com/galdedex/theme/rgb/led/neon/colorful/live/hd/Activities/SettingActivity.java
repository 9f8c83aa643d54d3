/*
 * Shows the stored keyboard settings and hands edits to listeners. onCreate reads each int
 * preference, shows it in a label with the same offset the seek bar listener uses, and sets the
 * bar's progress. Each bar gets a SettingSeekBarListener with its own action: 0 font size, 1
 * keyboard size, 2 roundness. The switch images reflect their boolean keys. The back button, the
 * language button and the three switches get SettingClickListener actions 0 to 4. saveInt and
 * saveBoolean are public paths into PreferenceUtils.
 */
package com.galdedex.theme.rgb.led.neon.colorful.live.hd.Activities;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.keyboard.ui.SettingClickListener;
import app.keyboard.ui.SettingSeekBarListener;

import com.galdedex.theme.rgb.led.neon.colorful.live.hd.R;

import settings.PreferenceUtils;

/**
 * Keyboard settings: font size, keyboard size and key roundness seek bars, and the popup,
 * vibration and prediction switches. Values go to the "Keyboard_Pref_" preferences.
 */
public final class SettingActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;
    public TextView txtFontSize;
    public TextView txtKeyboardSize;
    public TextView txt_roundBtn;
    public ImageView imgPopupOnKey;
    public ImageView imgVibration;
    public ImageView imgPrediction;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        txtFontSize = findViewById(R.id.txtFontSize);
        txtKeyboardSize = findViewById(R.id.txtKeyboardSize);
        txt_roundBtn = findViewById(R.id.txt_roundBtn);
        imgPopupOnKey = findViewById(R.id.imgPopupOnKey);
        imgVibration = findViewById(R.id.imgVibration);
        imgPrediction = findViewById(R.id.imgPrediction);
        // The bars show the stored values as the listeners label them: font size + 15, keyboard
        // size - 90, roundness as is.
        int fontSize = PreferenceUtils.getInt(this, "font_size");
        // A stored keyboardSize of 120 puts both the bar and the label at 30; a stored value below
        // 90 gives a negative progress, which SeekBar clamps to its minimum.
        int keyboardSize = PreferenceUtils.getInt(this, "keyboardSize") - 90;
        int roundness = PreferenceUtils.getInt(this, "roundness");
        // A stored font_size of 5 shows 20 in the label, while the bar itself sits at 5.
        txtFontSize.setText(String.valueOf(fontSize + 15));
        txtKeyboardSize.setText(String.valueOf(keyboardSize));
        txt_roundBtn.setText(String.valueOf(roundness));
        setUpSeekBar(R.id.seekFontSize, fontSize, 0);
        setUpSeekBar(R.id.seekKeyboardSize, keyboardSize, 1);
        setUpSeekBar(R.id.seekRoundness, roundness, 2);
        showSwitch(imgPopupOnKey, "isPopup");
        showSwitch(imgVibration, "vibration");
        showSwitch(imgPrediction, "prediction");
        findViewById(R.id.btnBack).setOnClickListener(new SettingClickListener(this, 0));
        findViewById(R.id.btnLanguage).setOnClickListener(new SettingClickListener(this, 1));
        imgPopupOnKey.setOnClickListener(new SettingClickListener(this, 2));
        imgVibration.setOnClickListener(new SettingClickListener(this, 3));
        imgPrediction.setOnClickListener(new SettingClickListener(this, 4));
    }

    /**
     * Progress is set before the listener is attached, so the starting value never reaches
     * SettingSeekBarListener as a change.
     */
    private void setUpSeekBar(int id, int progress, int action) {
        SeekBar seekBar = findViewById(id);
        seekBar.setProgress(progress);
        seekBar.setOnSeekBarChangeListener(new SettingSeekBarListener(this, action));
    }

    /**
     * Only the image reflects the stored value; the on/off state is kept in preferences, not in
     * the view.
     */
    private void showSwitch(ImageView imageView, String key) {
        imageView.setImageResource(PreferenceUtils.getBoolean(this, key) ? R.drawable.v2ic_sw_on : R.drawable.v2ic_sw_off);
    }

    /**
     * Argument order differs from saveBoolean: the value comes before the key here, matching
     * PreferenceUtils.putInt.
     */
    public final void saveInt(int value, String key) {
        PreferenceUtils.putInt(value, this, key);
    }

    public final void saveBoolean(String key, boolean value) {
        PreferenceUtils.putBoolean(this, key, value);
    }
}
