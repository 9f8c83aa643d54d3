// Stand-in for the Google Mobile Ads SDK's banner view base (T1.i; the SDK is not available here).
// Ads never fill: a load leaves the view empty.
package T1;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class i extends FrameLayout {
    public String adUnitId;
    public f_2 adSize;

    public i(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
    }

    /** Loads an ad: none is ever served, so nothing is shown. */
    public void a(e request) {
    }
}
