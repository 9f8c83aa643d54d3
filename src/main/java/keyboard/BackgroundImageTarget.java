package keyboard;

import android.graphics.drawable.Drawable;

import anim.LoopingDrawable;

import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Keypad.LatinKeyboardView;

import image.ImageTarget;

public final class BackgroundImageTarget extends ImageTarget {
    public final LatinKeyboardView keyboardView;

    public BackgroundImageTarget(LatinKeyboardView latinKeyboardView) {
        this.keyboardView = latinKeyboardView;
    }

    @Override // image.ImageTarget
    public final void onCleared(Drawable drawable) {
        LatinKeyboardView latinKeyboardView = this.keyboardView;
        // The old drawable is stopped before the reference is dropped, so it does not keep
        // animating.
        Drawable drawable2 = latinKeyboardView.pressedDrawable;
        if (drawable2 instanceof LoopingDrawable) {
            ((LoopingDrawable) drawable2).stop();
        }
        latinKeyboardView.pressedDrawable = null;
    }

    @Override // image.ImageTarget
    public final void onResourceReady(Object obj) {
        Drawable drawable = (Drawable) obj;
        LatinKeyboardView latinKeyboardView = this.keyboardView;
        Drawable drawable2 = latinKeyboardView.pressedDrawable;
        if (drawable2 instanceof LoopingDrawable) {
            ((LoopingDrawable) drawable2).stop();
        }
        latinKeyboardView.pressedDrawable = drawable;
        // A looping drawable has loopCount set to -1 before it starts.
        if (drawable instanceof LoopingDrawable) {
            LoopingDrawable loopingDrawable = (LoopingDrawable) drawable;
            loopingDrawable.loopCount = -1;
            loopingDrawable.start();
        }
        // Redraws so the new drawable is shown.
        latinKeyboardView.invalidate();
    }
}
