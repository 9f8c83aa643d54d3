// Stand-in for the consent SDK's (UMP) consent information (L2.S_2; the SDK is not available here):
// consent is not required, so ads may be requested.
package L2;

public class S_2 {
    public final Object lock = new Object();
    public final b_2 client;
    public boolean updateRequested;

    public S_2(b_2 client) {
        this.client = client;
    }

    /**
     * Fixed true here; the UMP SDK answers true only when consent is obtained or not required.
     */
    public boolean canRequestAds() {
        return true;
    }
}
