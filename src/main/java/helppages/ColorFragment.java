/*
 * Passes its layout to Fragment's constructor, which inflates it; no view code follows.
 */
package helppages;

import androidx.fragment.app.Fragment;

import com.galdedex.theme.rgb.led.neon.colorful.live.hd.R;

/** A help page. */
public final class ColorFragment extends Fragment {
    public ColorFragment() {
        super(R.layout.help_page_color);
    }
}
