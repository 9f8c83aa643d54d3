/*
 * A callback with no arguments, so the implementer must query any new size itself.
 */
package text;

/**
 * Told when the size of a drawable's text changes.
 */
public interface TextSizeListener {
    void onTextSizeChanged();
}
