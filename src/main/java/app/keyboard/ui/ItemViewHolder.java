package app.keyboard.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import m0.W_2;

/**
 * Holds one list row's icon and title views. Both stay null until assigned.
 */
public final class ItemViewHolder extends W_2 {
    public ImageView iconView;
    public TextView titleView;

    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
