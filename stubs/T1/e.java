// Stand-in for the Google Mobile Ads SDK's ad request (T1.e; the SDK is not available here).
package T1;

public class e {
    public final W3.c_2 builder;

    public e(W3.c_2 builder) {
        this.builder = builder;
    }
}
