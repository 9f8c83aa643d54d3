/*
 * A plain substring test, so "a.b" also matches "a.bc/.Ime".
 */
package textutil;

public final class InputMethodUtils {
    /** Whether the text (an input method list) names the package. */
    public static boolean containsPackage(String text, String packageName) {
        return text.contains(packageName);
    }
}
