/*
 * One holder serves two layouts: each constructor argument is stored under a HelpActivity name and
 * a MainActivity name, so each pair of fields always refers to the same view.
 */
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

    /**
     * Arguments go by position only, so swapping two at a call site rebinds both names. The
     * seventh is an Object, a tab layout for help and a kind number for main, and readers must
     * cast it for their layout.
     */
    public CardGroupBinding(View first, View second, View third, View fourth, View fifth, View sixth, Object last) {
        root = cardOne = first;
        adContainer = imageTwo = second;
        iconView = imageOne = third;
        actionCard = cardFive = fourth;
        messageText = cardThree = fifth;
        finishView = cardFour = sixth;
        tabLayout = last;
    }
}
