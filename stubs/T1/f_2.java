// Stand-in for the Google Mobile Ads SDK's ad size (T1.f_2; the SDK is not available here).
package T1;

public class f_2 {
    /** The standard 320x50 banner. */
    public static final f_2 i = new f_2(320, 50);
    /** The invalid size, given when no adaptive size can be worked out. */
    public static final f_2 k = new f_2(0, 0);
    public final int width;
    public final int height;
    /** Set for an adaptive banner. */
    public boolean d;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
