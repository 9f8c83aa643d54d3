/*
 * Handles the photo screen's two buttons: action 0 launches a picker for any image type, and any
 * other action goes back through the activity's back dispatcher.
 */
package app.keyboard.ui;

import android.content.Intent;
import android.view.View;

import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Activities.MyPhotoActivity;

public final class PhotoClickListener implements View.OnClickListener {
    // 0 opens the image picker, anything else goes back
    public final int action;
    public final MyPhotoActivity activity;

    public PhotoClickListener(MyPhotoActivity myPhotoActivity, int action) {
        this.action = action;
        this.activity = myPhotoActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                MyPhotoActivity myPhotoActivity = this.activity;
                Intent intent = new Intent("android.intent.action.PICK");
                intent.setType("image/*");
                // The chosen image returns to the activity's onActivityResult under request code
                // 1021, so that handler must check the same number.
                myPhotoActivity.startActivityForResult(intent, 1021);
                return;
            default:
                MyPhotoActivity myPhotoActivity2 = this.activity;
                // Going through the dispatcher lets any registered OnBackPressedCallback handle
                // Back before the default finish.
                myPhotoActivity2.getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}
