package com.galdedex.theme.rgb.led.neon.colorful.live.hd.Emogies;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class EmojiTextView extends AppCompatTextView {
    public EmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        EmojiTextView emojiTextView = this;
        // Passes the inflated text back through the override below, so it gets the same wrapping
        // and size.
        emojiTextView.setText(this.getText());
        // -16777216 is 0xFF000000, which is opaque black.
        emojiTextView.setTextColor(-16777216);
    }

    @Override
    public final void setText(CharSequence val, TextView.BufferType type) {
        super.setText( new SpannableStringBuilder(val == null ? "" : val), type);
        // The size resets to 26 on every setText call.
        super.setTextSize(26.0F);

    }
}
