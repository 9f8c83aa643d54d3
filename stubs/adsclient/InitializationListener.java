// Stand-in for the Google Mobile Ads SDK's initialization-complete listener (the SDK is not
// available here).
package adsclient;

import java.util.Map;

public interface InitializationListener {
    /** status: adapter name to state; the stand-in has no adapters. */
    void onComplete(Map<String, String> status);
}
