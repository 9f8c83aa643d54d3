/*
 * Pairs a dirty flag, false until set, with a weak link to its listener, so the tracker never
 * keeps the listener alive; get() may return null.
 */
package text;

import java.lang.ref.WeakReference;

/**
 * Marks a drawable's text width for measuring again and holds, weakly, whom to tell of it.
 */
public final class TextWidthTracker {
    public boolean widthDirty;
    public final WeakReference<TextSizeListener> listenerRef;

    public TextWidthTracker(TextSizeListener listener) {
        this.listenerRef = new WeakReference<>(listener);
    }
}
