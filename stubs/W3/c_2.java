// Stand-in for the Google Mobile Ads SDK's ad request builder (W3.c_2; the SDK is not available here).
package W3;

public class c_2 {
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }
}
