/*
 * Binds one drawer option number to a view's click. The number is fixed at construction and picks
 * MainClickHandler's branch: 0 the store page, 1 to 3 the cards, 4 only closes.
 */
package clicks;

import android.view.View;

import handlers.MainClickHandler;

/** Passes a click on a drawer option to MainClickHandler with the option's number. */
public final class OptionClickListener implements View.OnClickListener {
    public final MainClickHandler handler;
    public final int option;

    public OptionClickListener(MainClickHandler handler, int option) {
        this.handler = handler;
        this.option = option;
    }

    @Override
    public void onClick(View view) {
        handler.onOption(option, view);
    }
}
