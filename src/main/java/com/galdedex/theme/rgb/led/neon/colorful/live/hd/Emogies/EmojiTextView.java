/*
 * Wraps every text set on the view, including the XML text at construction, in a
 * SpannableStringBuilder (null becomes empty) and forces 26sp size; the black color is set once.
 */
package com.galdedex.theme.rgb.led.neon.colorful.live.hd.Emogies;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class EmojiTextView extends AppCompatTextView {
    public EmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setText(this.getText());
        setTextColor(Color.BLACK);
    }

    @Override
    public final void setText(CharSequence val, TextView.BufferType type) {
        super.setText( new SpannableStringBuilder(val == null ? "" : val), type);
        super.setTextSize(26.0F);

    }
}
