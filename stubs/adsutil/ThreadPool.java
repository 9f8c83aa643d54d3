// Stand-in for the Google Mobile Ads SDK's thread pools (the SDK is not available here).
package adsutil;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ThreadPool {
    public static final Executor background = Executors.newSingleThreadExecutor();
    public static final Executor secondary = Executors.newSingleThreadExecutor();
}
