/*
 * Caches the check icon, name text and row layout of one language row, so binding avoids repeated
 * view lookups.
 */
package app.language;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The row views stay null until OptionsAdapter.onCreateViewHolder assigns them.
 */
public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public RelativeLayout rowLayout;
    public ImageView checkIcon;
    public TextView nameText;

    public LanguageViewHolder(View itemView) {
        super(itemView);
    }
}
