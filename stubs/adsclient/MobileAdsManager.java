// Stand-in for the Google Mobile Ads SDK's initialization manager (the SDK is not available here):
// initialization ends at once with no adapters; ads never fill.
package adsclient;

import android.content.Context;

import com.google.android.gms.internal.ads.Ia;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public class MobileAdsManager {
    private static final MobileAdsManager instance = new MobileAdsManager();
    public final Object lock = new Object();
    public final Object settingsLock = new Object();
    public final ArrayList<InitializationListener> listeners = new ArrayList<>();
    public boolean isInitializing;
    public boolean isInitialized;
    public Service service;

    public static MobileAdsManager getInstance() {
        return instance;
    }

    public Map<String, String> getInitializationStatus() {
        return Collections.emptyMap();
    }

    public void connectService(Context context) {
        if (service == null) {
            service = new Service();
        }
    }

    /**
     * Finishes at once on the calling thread with no adapters; the real SDK initializes in the
     * background.
     */
    public void startInitialization(Context context) {
        service.initListener.onInitialized();
    }

    /** Marks initialization done and tells the waiting listeners. */
    public void finishInitialization() {
        ArrayList<InitializationListener> waiting;
        synchronized (lock) {
            isInitializing = false;
            isInitialized = true;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (InitializationListener listener : waiting) {
            listener.onComplete(getInitializationStatus());
        }
    }

    /** The ads service connection. */
    public static class Service {
        public InitCallbackAdapter initListener;

        public void setInitListener(InitCallbackAdapter listener) {
            initListener = listener;
        }

        public void setAdapterCreator(Ia creator) {
        }
    }
}
