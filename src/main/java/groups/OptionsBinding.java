/*
 * Stores the five option views in the constructor's argument order, which is five, three, two,
 * one, four rather than numeric order, so callers must pass the views in that order; kind is only
 * stored.
 */
package groups;

import android.view.View;

/** The drawer's five options, numbered as MainClickHandler acts on them (optionFive is the close button). */
public final class OptionsBinding {
    public final View optionFive;
    public final View optionThree;
    public final View optionTwo;
    public final View optionOne;
    public final View optionFour;
    public final int kind;

    public OptionsBinding(View optionFive, View optionThree, View optionTwo, View optionOne, View optionFour, int kind) {
        this.optionFive = optionFive;
        this.optionThree = optionThree;
        this.optionTwo = optionTwo;
        this.optionOne = optionOne;
        this.optionFour = optionFour;
        this.kind = kind;
    }
}
