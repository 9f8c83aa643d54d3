/*
 * Starts a gallery pick through PhotoClickListener, and when the result for request code 1021
 * comes back, stores the chosen image as the keyboard background. The image is decoded, re-encoded
 * as JPEG at quality 80, and saved Base64 in the default preferences along with the two flags that
 * select it.
 */
package com.galdedex.theme.rgb.led.neon.colorful.live.hd.Activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Base64;

import androidx.appcompat.app.AppCompatActivity;

import app.keyboard.ui.PhotoClickListener;

import com.galdedex.theme.rgb.led.neon.colorful.live.hd.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Picks an image from the gallery and makes it the keyboard's background.
 */
public final class MyPhotoActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_photo);
        findViewById(R.id.btnPickPhoto).setOnClickListener(new PhotoClickListener(this, 0));
        findViewById(R.id.btnBack).setOnClickListener(new PhotoClickListener(this, 1));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, a cancelled pick, or a result without a URI leaves the
        // preferences untouched.
        if (requestCode != 1021 || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // LatinKeyboardView.loadBackgroundBitmap decodes "savedMyPhoto" (Base64) when
        // "isDefaultTheme" is false and blurOption is 1.
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            // decodeStream returns null for data it cannot decode, and that case also keeps the
            // old background.
            if (bitmap == null) {
                return;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Re-encoding as JPEG drops any alpha channel the picked image had, so transparent
            // areas do not carry over.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            // All three values go into one editor, so apply writes them as one batch and a reader
            // never sees the new photo without its flags.
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putString("savedMyPhoto", Base64.encodeToString(out.toByteArray(), Base64.DEFAULT))
                    .putInt("blurOption", 1)
                    .putBoolean("isDefaultTheme", false)
                    .apply();
        } catch (IOException e) {
            // An unreadable image leaves the background as it was.
        }
    }
}
