/*
 * One mutable process-wide switch, true from class load.
 */
package util;

/** Whether ads are shown: nothing is bought here, so they are. */
public final class AdFlags {
    public static boolean showAds = true;
}
