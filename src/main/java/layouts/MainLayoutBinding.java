/*
 * Gathers the main screen's root layout, its drawer, the card group binding and the drawer options
 * binding into one object, so an activity can reach all four without looking each one up. The
 * constructor only stores what it is given and checks none of it for null.
 */
package layouts;

import android.widget.RelativeLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import databinding.CardGroupBinding;
import groups.OptionsBinding;

/** MainActivity's layout: the root, the drawer, the card group and the drawer's options. */
public final class MainLayoutBinding {
    public final RelativeLayout root;
    public final DrawerLayout drawerLayout;
    public final CardGroupBinding cardGroup;
    public final OptionsBinding options;

    public MainLayoutBinding(RelativeLayout root, DrawerLayout drawerLayout, CardGroupBinding cardGroup, OptionsBinding options) {
        this.root = root;
        this.drawerLayout = drawerLayout;
        this.cardGroup = cardGroup;
        this.options = options;
    }
}
