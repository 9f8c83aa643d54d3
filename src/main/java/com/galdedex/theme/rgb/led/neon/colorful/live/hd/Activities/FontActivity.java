/*
 * Lists the font files from ThemeRegistry in a RecyclerView fed by OptionsAdapter, and makes a
 * tapped row the keyboard's font. A tap writes the row's position to the static
 * MySoftKeyboard.fontNumber and to the fontNumber preference, then rebinds every row. The switch
 * and the back button go to FontClickListener with actions 1 and 0.
 */
package com.galdedex.theme.rgb.led.neon.colorful.live.hd.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.keyboard.ui.FontClickListener;
import app.language.OptionsAdapter;

import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Keypad.MySoftKeyboard;
import com.galdedex.theme.rgb.led.neon.colorful.live.hd.R;

import java.util.ArrayList;

import settings.PreferenceUtils;
import themes.ThemeRegistry;

/**
 * The fonts of assets/font, each row in its own face; tapping a row makes it the keyboard's
 * custom font (fontNumber), and the switch turns the custom font on or off.
 */
public final class FontActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;
    public ArrayList<String> fontList;
    public ImageView switchFont;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_font);
        fontList = ThemeRegistry.getFontFiles(this);
        switchFont = findViewById(R.id.switchFont);
        // The switch image is chosen from isMyFont here only; this activity does not refresh it
        // later.
        switchFont.setImageResource(PreferenceUtils.getBoolean(this, "isMyFont") ? R.drawable.v2ic_sw_on : R.drawable.v2ic_sw_off);
        switchFont.setOnClickListener(new FontClickListener(this, 1));
        findViewById(R.id.btnBack).setOnClickListener(new FontClickListener(this, 0));
        OptionsAdapter adapter = new OptionsAdapter(this, this);
        RecyclerView recyclerView = findViewById(R.id.fontList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The adapter binds no clicks, so each row gets one as it is attached.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                view.setOnClickListener(v -> {
                    // The position is read when the click happens, not captured at attach time, so
                    // a recycled view reports the row it shows now.
                    int position = recyclerView.getChildAdapterPosition(v);
                    MySoftKeyboard.fontNumber = position;
                    PreferenceUtils.putInt(position, FontActivity.this, "fontNumber");
                    // notifyDataSetChanged rebinds all rows, not just the tapped one, so the
                    // previously chosen row is redrawn too.
                    adapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
    }
}
