/*
 * Wires the two setup buttons. The first gets an InputMethodClickListener holding both step images
 * and this activity; the second gets a MultiClickListener with action 1. onCreate sets nothing on
 * the step images, and any change to them is left to those listeners.
 */
package com.galdedex.theme.rgb.led.neon.colorful.live.hd.Activities;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.galdedex.theme.rgb.led.neon.colorful.live.hd.R;

import app.keyboard.ui.InputMethodClickListener;
import app.keyboard.ui.MultiClickListener;

/**
 * The two setup steps: enable the keyboard in input method settings, then pick it.
 */
public final class SetKeyboardActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_keyboard_activity);
        // The step images are looked up once and handed to the listener, not found again on each
        // click.
        ImageView stepOne = findViewById(R.id.stepOneImage);
        ImageView stepTwo = findViewById(R.id.stepTwoImage);
        findViewById(R.id.enableKeyboardButton).setOnClickListener(new InputMethodClickListener(stepOne, stepTwo, this));
        findViewById(R.id.selectKeyboardButton).setOnClickListener(new MultiClickListener(1, this));
    }
}
