/*
 * Receives the keyboard's background image from a Glide load and installs it as the view's
 * backgroundDrawable. Each new or cleared resource first stops a GIF held as the previous
 * background, so at most one animation runs, and the view is redrawn after a new image is set.
 */
package keyboard;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Keypad.LatinKeyboardView;

public final class BackgroundImageTarget extends CustomTarget<Drawable> {
    public final LatinKeyboardView keyboardView;

    public BackgroundImageTarget(LatinKeyboardView latinKeyboardView) {
        this.keyboardView = latinKeyboardView;
    }

    @Override // com.bumptech.glide.request.target.Target
    public final void onLoadCleared(Drawable drawable) {
        LatinKeyboardView latinKeyboardView = this.keyboardView;
        Drawable previous = latinKeyboardView.backgroundDrawable;
        if (previous instanceof GifDrawable) {
            ((GifDrawable) previous).stop();
        }
        latinKeyboardView.backgroundDrawable = null;
    }

    @Override // com.bumptech.glide.request.target.Target
    public final void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
        LatinKeyboardView latinKeyboardView = this.keyboardView;
        Drawable previous = latinKeyboardView.backgroundDrawable;
        if (previous instanceof GifDrawable) {
            ((GifDrawable) previous).stop();
        }
        latinKeyboardView.backgroundDrawable = drawable;
        // A GIF with no callback stops after its first frame.
        drawable.setCallback(latinKeyboardView);
        // An animated GIF is set to loop forever (-1) before it starts.
        if (drawable instanceof GifDrawable) {
            GifDrawable loopingDrawable = (GifDrawable) drawable;
            loopingDrawable.setLoopCount(-1);
            loopingDrawable.start();
        }
        // Redraws so the new background appears without waiting for another invalidation.
        latinKeyboardView.invalidate();
    }
}
