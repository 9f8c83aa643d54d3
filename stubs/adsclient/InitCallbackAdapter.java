// Stand-in for the Google Mobile Ads SDK's initialization callback binder (the SDK is not available
// here): reports the end of initialization to its manager.
package adsclient;

public class InitCallbackAdapter {
    public final int kind;
    public final MobileAdsManager manager;

    public InitCallbackAdapter(int kind, MobileAdsManager manager) {
        this.kind = kind;
        this.manager = manager;
    }

    public void onInitialized() {
        manager.finishInitialization();
    }
}
