package databinding;

import android.view.View;

/**
 * Seven views of a layout, by position: MainActivity's card group and HelpActivity's screen.
 */
public final class CardGroupBinding {
    // HelpActivity's names
    public final View root;
    public final View adContainer;
    public final View iconView;
    public final View actionCard;
    public final View messageText;
    public final View finishView;
    public final Object tabLayout;
    // MainActivity's names for the same places (the last is a kind number there)
    public final View cardOne;
    public final View imageTwo;
    public final View imageOne;
    public final View cardFive;
    public final View cardThree;
    public final View cardFour;

    public CardGroupBinding(View a, View b, View c, View d, View e, View f, Object g) {
        root = cardOne = a;
        adContainer = imageTwo = b;
        iconView = imageOne = c;
        actionCard = cardFive = d;
        messageText = cardThree = e;
        finishView = cardFour = f;
        tabLayout = g;
    }
}
