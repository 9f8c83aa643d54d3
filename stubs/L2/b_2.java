// Stand-in for the consent SDK's (UMP) per-app component (L2.b_2; the SDK is not available here).
// Its tasks run on the app's consentinfo.ConsentExecutor.
package L2;

import android.content.Context;

import consentinfo.ConsentExecutor;

public class b_2 {
    private static b_2 instance;
    public final M_2 t = new M_2(this);
    public final ConsentExecutor executor = new ConsentExecutor();

    public static synchronized b_2 c(Context context) {
        if (instance == null) {
            instance = new b_2();
        }
        return instance;
    }
}
