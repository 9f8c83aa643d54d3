// Stand-in for the Google Mobile Ads SDK's client holder (e2.d_2; the SDK is not available here).
package e2;

public class d_2 {
    public static final I2.e b = new I2.e();
}
