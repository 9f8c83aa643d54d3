// Stand-in for the Google Mobile Ads SDK's initialization task (the SDK is not available here).
package adsclient;

import android.content.Context;

public class InitTask implements Runnable {
    public final MobileAdsManager manager;
    public final Context context;
    public final int kind;

    public InitTask(MobileAdsManager manager, Context context, int kind) {
        this.manager = manager;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        manager.startInitialization(context);
    }
}
