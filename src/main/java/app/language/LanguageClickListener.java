/*
 * Handles a tap on one language row. It shows a toast naming the language and stores the row
 * position as the input language, both in the keyboard's static field and in shared preferences.
 * It then refreshes the adapter so the check mark moves, and redraws the keyboard view if one
 * exists.
 */
package app.language;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Activities.LanguageActivityNew;
import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Keypad.MySoftKeyboard;

import models.LanguageItem;

public final class LanguageClickListener implements View.OnClickListener {
    /**
     * Row index doubling as the language id written to MySoftKeyboard.inputLanguageId and the
     * "inputLangvg" preference.
     */
    public final int position;

    public final LanguageItem item;

    public final OptionsAdapter adapter;

    public LanguageClickListener(OptionsAdapter adapter, LanguageItem item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Toast.makeText(
                view.getContext(), "Selected Language is: ".concat(this.item.name), Toast.LENGTH_LONG
        ).show();
        // The static id is set before notifyDataSetChanged so that the rebinding pass sees the new
        // selection in its check.
        MySoftKeyboard.inputLanguageId = this.position;
        OptionsAdapter optionsAdapter = this.adapter;
        optionsAdapter.notifyDataSetChanged();
        // The cast needs an adapter built with the language constructor; any other activity throws
        // ClassCastException here.
        Context context = (LanguageActivityNew) optionsAdapter.activity;
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences preferences = context.getSharedPreferences("Keyboard_Pref_", 0);
        Intrinsics.checkNotNullExpressionValue(preferences, "getSharedPreferences(...)");
        preferences.getInt("inputLangvg", 0);
        Context editContext = (LanguageActivityNew) optionsAdapter.activity;
        Intrinsics.checkNotNullParameter(editContext, "context");
        SharedPreferences editPreferences = editContext.getSharedPreferences("Keyboard_Pref_", 0);
        Intrinsics.checkNotNullExpressionValue(editPreferences, "getSharedPreferences(...)");
        SharedPreferences.Editor edit = editPreferences.edit();
        edit.putInt("inputLangvg", this.position).apply();
        // Redraws only when both static keyboard references are set; otherwise the choice takes
        // effect through the saved value alone.
        if (MySoftKeyboard.instance != null && MySoftKeyboard.keyboardView != null) {
            MySoftKeyboard.keyboardView.invalidate();
        }
    }
}
