/*
 * Reacts to an asynchronously loaded text-appearance font for one of two targets chosen by kind: 0
 * means a Chip, any other value a TextWidthTracker. For a chip it re-sets the text and asks for
 * layout and redraw; for a tracker it marks the cached width stale and notifies the tracker's
 * TextSizeListener when one is present.
 */
package chip;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;
import com.google.android.material.resources.TextAppearanceFontCallback;

import text.TextSizeListener;
import text.TextWidthTracker;

public final class ChipStateCallback extends TextAppearanceFontCallback {
    /**
     * kind decides how target is cast, so a kind that does not match the target's type throws
     * ClassCastException at the first callback.
     */
    public final int kind;
    public final Object target;

    public ChipStateCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // com.google.android.material.resources.TextAppearanceFontCallback
    public final void onFontRetrieved(Typeface fromResources, boolean fontResolvedSynchronously) {
        if (this.kind != 0) {
            // For a tracker, a font resolved synchronously changes nothing, not even the dirty
            // flag.
            if (fontResolvedSynchronously) {
                return;
            }
            TextWidthTracker tracker = (TextWidthTracker) this.target;
            tracker.widthDirty = true;
            // When listenerRef yields no listener, only the dirty flag is set.
            TextSizeListener listener = (TextSizeListener) tracker.listenerRef.get();
            if (listener != null) {
                listener.onTextSizeChanged();
                return;
            }
            return;
        }
        Chip chip = (Chip) this.target;
        ChipDrawable chipDrawable = (ChipDrawable) chip.getChipDrawable();
        // Re-sets the text so it is measured again with the new typeface. The drawable's text is
        // used when it draws the text itself.
        chip.setText((Boolean) ChipFields.get(chipDrawable, ChipDrawable.class, "shouldDrawText") ? chipDrawable.getText() : chip.getText());
        chip.requestLayout();
        chip.invalidate();
    }

    private void ignoreFont(int i) {
    }

    @Override // com.google.android.material.resources.TextAppearanceFontCallback
    public final void onFontRetrievalFailed(int reason) {
        // A failed load dirties a tracker and notifies its listener just as a late success does,
        // even when the font would have resolved synchronously; for a chip, kind 0, a failure
        // changes nothing.
        if (this.kind != 0) {
            TextWidthTracker tracker = (TextWidthTracker) this.target;
            tracker.widthDirty = true;
            TextSizeListener listener = (TextSizeListener) tracker.listenerRef.get();
            if (listener != null) {
                listener.onTextSizeChanged();
            }
        }
    }
}
