/*
 * Fills themeImages from ThemeRegistry's wallpaper list, shows the themes in a two-column grid fed
 * by OptionsAdapter, and makes a tapped cell the keyboard's wallpaper. A tap stores the cell
 * position in the static MySoftKeyboard.wallpaperIndex and in the wallpaper_ind preference, sets
 * isDefaultTheme, and rebinds the grid. adManager is created before the ad button gets
 * MultiClickListener action 3.
 */
package com.galdedex.theme.rgb.led.neon.colorful.live.hd.Activities;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.keyboard.ui.MultiClickListener;
import app.language.OptionsAdapter;

import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Keypad.MySoftKeyboard;
import com.galdedex.theme.rgb.led.neon.colorful.live.hd.R;

import font.AdManager;

import settings.PreferenceUtils;
import themes.ThemeRegistry;

/**
 * The keyboard's themes (the wallpapers 0-27); tapping one makes it the keyboard's background.
 */
public final class ThemeActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;
    public int[] themeImages;
    public AdManager adManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme);
        // The copy below reads wallpaperResIds right after register; themeImages is a snapshot, so
        // later changes to the list do not reach it.
        ThemeRegistry.register(this);
        themeImages = new int[ThemeRegistry.wallpaperResIds.size()];
        for (int i = 0; i < themeImages.length; i++) {
            themeImages[i] = ThemeRegistry.wallpaperResIds.get(i);
        }
        adManager = new AdManager();
        findViewById(R.id.btnAd).setOnClickListener(new MultiClickListener(3, this));
        OptionsAdapter adapter = new OptionsAdapter(this, this);
        RecyclerView recyclerView = findViewById(R.id.themeList);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(adapter);
        // The adapter binds no clicks, so each row gets one as it is attached.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                view.setOnClickListener(v -> {
                    // The position is read when the click happens, so a recycled cell reports the
                    // theme it shows now.
                    int position = recyclerView.getChildAdapterPosition(v);
                    MySoftKeyboard.wallpaperIndex = position;
                    // The static field keeps the index only for this process; the preference keeps
                    // it across restarts.
                    PreferenceUtils.putInt(position, ThemeActivity.this, "wallpaper_ind");
                    // A built-in theme replaces an own photo as the background.
                    PreferenceManager.getDefaultSharedPreferences(ThemeActivity.this).edit().putBoolean("isDefaultTheme", true).apply();
                    adapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
    }
}
