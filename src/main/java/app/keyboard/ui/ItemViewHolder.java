/*
 * Holds one RecyclerView row's icon and title views; the constructor leaves both null, so whoever
 * binds the row must assign them before use.
 */
package app.keyboard.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public ImageView iconView;
    public TextView titleView;

    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
