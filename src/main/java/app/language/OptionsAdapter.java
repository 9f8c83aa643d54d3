/*
 * Feeds one RecyclerView from three option lists chosen by kind: languages, fonts and themes. Each
 * constructor fixes the kind and where rows come from. Every adapter method switches on that kind,
 * so each kind uses its own holder class and layout. The selected row is marked by comparing its
 * position with a static index on MySoftKeyboard, and for languages also with the saved
 * preference. LanguageClickListener closes the loop by writing both values and calling
 * notifyDataSetChanged.
 */
package app.language;

import app.keyboard.ui.ItemViewHolder;
import ui.ThemeViewHolder;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Activities.FontActivity;
import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Activities.LanguageActivityNew;
import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Activities.ThemeActivity;
import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Keypad.MySoftKeyboard;

import models.LanguageItem;

import androidx.appcompat.app.AppCompatActivity;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class OptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // 0 = languages, 1 = fonts, 2 = themes
    public final int kind;

    /**
     * Cast back to the concrete activity for each kind; font names and theme images are read from
     * it at count and bind time.
     */
    public final AppCompatActivity activity;

    /**
     * Holds the LanguageItem array for kind 0. For kinds 1 and 2 it holds the second constructor
     * argument, an activity used as the inflation context.
     */
    public final Object data;

    /**
     * The array is not null-checked; its length becomes the row count.
     */
    public OptionsAdapter(LanguageItem[] languageItems, LanguageActivityNew languageActivityNew) {
        this.kind = 0;
        this.data = languageItems;
        this.activity = languageActivityNew;
    }

    /**
     * checkNotNullParameter throws if context is null, before any field that depends on it is set.
     */
    public OptionsAdapter(ThemeActivity themeActivity, ThemeActivity context) {
        super();
        this.kind = 2;
        Intrinsics.checkNotNullParameter(context, "context");
        this.activity = themeActivity;
        this.data = context;
    }

    public OptionsAdapter(FontActivity fontActivity, FontActivity context) {
        this.kind = 1;
        this.activity = fontActivity;
        this.data = context;
    }

    /**
     * Any kind other than 0 or 1 falls to the theme branch, so the count and bind switches must
     * stay in step.
     */
    @Override
    public final int getItemCount() {
        switch (this.kind) {
            case 0:
                return ((LanguageItem[]) this.data).length;
            case 1:
                return ((FontActivity) this.activity).fontList.size();
            default:
                return ((ThemeActivity) this.activity).themeImages.length;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.kind) {
            case 0:
                LanguageViewHolder languageViewHolder = (LanguageViewHolder) holder;
                Object items = this.data;
                LanguageItem languageItem = ((LanguageItem[]) items)[position];
                languageViewHolder.nameText.setText(languageItem.name);
                ((LanguageItem[]) items)[position].getClass();
                // Clears the mark first because a recycled holder keeps the previous row's image;
                // without this, a reused row could show a stale check.
                ImageView imageView = languageViewHolder.checkIcon;
                imageView.setImageResource(0);
                Context context = (LanguageActivityNew) this.activity;
                Intrinsics.checkNotNullParameter(context, "context");
                SharedPreferences sharedPreferences = context.getSharedPreferences("Keyboard_Pref_", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                // getInt defaults to 0, so row 0 is marked when nothing has been saved yet.
                if (sharedPreferences.getInt("inputLangvg", 0) == position) {
                    imageView.setImageResource(2131165600);
                }
                // A fresh listener on each bind captures the current position and item, so a
                // recycled row never reports its old index.
                LanguageClickListener languageClickListener =
                        new LanguageClickListener(this, languageItem, position);
                RelativeLayout relativeLayout = languageViewHolder.rowLayout;
                relativeLayout.setOnClickListener(languageClickListener);
                // The mark is set if either the saved preference or the static id matches. Both
                // sources are consulted, so they are written together on click.
                if (MySoftKeyboard.inputLanguageId == position) {
                    imageView.setImageResource(2131165600);
                    return;
                }
                return;
            case 1:
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                FontActivity fontActivity = (FontActivity) this.activity;
                // The asset file name serves as the label and also builds the asset path. A name
                // such as abc.ttf loads "font/abc.ttf" on every bind, and createFromAsset throws
                // if that file is absent.
                itemViewHolder.titleView.setText((CharSequence) fontActivity.fontList.get(position));
                itemViewHolder.titleView.setTypeface(
                        Typeface.createFromAsset(fontActivity.getAssets(), "font/" + ((String) fontActivity.fontList.get(position)))
                );
                // 0 is View.VISIBLE and 4 is View.INVISIBLE, which keeps the icon's space so row
                // layouts do not shift.
                if (MySoftKeyboard.fontNumber == position) {
                    itemViewHolder.iconView.setVisibility(0);
                    return;
                } else {
                    itemViewHolder.iconView.setVisibility(4);
                    return;
                }
            default:
                ThemeViewHolder themeViewHolder = (ThemeViewHolder) holder;
                // themeImages holds drawable resource ids indexed by row position.
                int imageRes = ((ThemeActivity) this.activity).themeImages[position];
                themeViewHolder.themeImage.setImageResource(imageRes);
                if (MySoftKeyboard.wallpaperIndex == position) {
                    themeViewHolder.selectedIcon.setVisibility(0);
                    return;
                } else {
                    // 8 is View.GONE, so unselected theme rows drop the icon's space entirely.
                    themeViewHolder.selectedIcon.setVisibility(8);
                    return;
                }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Dispatches on kind rather than viewType, since each adapter instance shows a single row
        // type.
        switch (this.kind) {
            case 0:
                // attachToRoot is false because RecyclerView attaches the row itself; the parent
                // is passed only so layout params resolve.
                View inflate = LayoutInflater.from(viewGroup.getContext())
                                    .inflate(2131492936, viewGroup, false);
                LanguageViewHolder languageViewHolder = new LanguageViewHolder(inflate);
                ImageView imageView = (ImageView) inflate.findViewById(2131296585);
                languageViewHolder.checkIcon = imageView;
                TextView textView = (TextView) inflate.findViewById(2131296974);
                languageViewHolder.nameText = textView;
                RelativeLayout relativeLayout = (RelativeLayout) inflate.findViewById(2131296856);
                languageViewHolder.rowLayout = relativeLayout;
                return languageViewHolder;
            case 1:
                Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
                // Inflates with the FontActivity held in data as the context, not with the
                // parent's context.
                View fontRow =
                        LayoutInflater.from((FontActivity) this.data).inflate(2131492933, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(fontRow, "inflate(...)");
                ItemViewHolder itemViewHolder = new ItemViewHolder(fontRow);
                View findViewById = fontRow.findViewById(2131296633);
                Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                itemViewHolder.iconView = (ImageView) findViewById;
                View findViewById2 = fontRow.findViewById(2131297009);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
                itemViewHolder.titleView = (TextView) findViewById2;
                return itemViewHolder;
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
                View themeRow =
                        LayoutInflater.from((ThemeActivity) this.data).inflate(2131492934, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(themeRow, "inflate(...)");
                ThemeViewHolder themeViewHolder = new ThemeViewHolder(themeRow);
                View findViewById3 = themeRow.findViewById(2131296642);
                Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
                themeViewHolder.themeImage = (ImageView) findViewById3;
                View findViewById4 = themeRow.findViewById(2131296643);
                Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
                themeViewHolder.selectedIcon = (ImageView) findViewById4;
                View findViewById5 = themeRow.findViewById(2131296677);
                Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
                ConstraintLayout themeLayout = (ConstraintLayout) findViewById5;
                return themeViewHolder;
        }
    }
}
