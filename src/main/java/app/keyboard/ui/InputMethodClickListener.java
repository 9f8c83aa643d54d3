/*
 * On tap, marks the first image as enabled and disables the second, then opens the system
 * input-method settings screen so the user can turn the keyboard on.
 */
package app.keyboard.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Activities.SetKeyboardActivity;
import com.galdedex.theme.rgb.led.neon.colorful.live.hd.R;

public final class InputMethodClickListener implements View.OnClickListener {
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final SetKeyboardActivity activity;

    public InputMethodClickListener(ImageView firstImage, ImageView secondImage, SetKeyboardActivity setKeyboardActivity) {
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.activity = setKeyboardActivity;
    }

    @Override
    public final void onClick(View view) {
        this.firstImage.setEnabled(true);
        this.firstImage.setImageResource(R.drawable.img_enabled);
        this.secondImage.setEnabled(false);
        this.firstImage.setImageResource(R.drawable.v2ic_enabled);
        Intent intent = new Intent("android.settings.INPUT_METHOD_SETTINGS");
        // Request code 0 routes the return from the settings screen to the activity's
        // onActivityResult under that code.
        this.activity.startActivityForResult(intent, 0);
    }
}
