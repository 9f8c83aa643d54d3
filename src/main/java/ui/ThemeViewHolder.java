/*
 * A RecyclerView holder for one theme row. The base class keeps the row view as itemView, and an
 * adapter fills both image fields.
 */
package ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one theme row's picture and its selected mark. Both stay null until assigned.
 */
public final class ThemeViewHolder extends RecyclerView.ViewHolder {
    public ImageView themeImage;
    public ImageView selectedIcon;

    public ThemeViewHolder(View itemView) {
        super(itemView);
    }
}
