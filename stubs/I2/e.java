// Stand-in for the Google Mobile Ads SDK's ad client (I2.e; the SDK is not available here).
package I2;

public class e {
}
