// Stand-in for the Google Mobile Ads SDK's banner view (T1.g_2; the SDK is not available here).
package T1;

import android.content.Context;

public class g_2 extends i {
    public g_2(Context context) {
        super(context);
    }
}
