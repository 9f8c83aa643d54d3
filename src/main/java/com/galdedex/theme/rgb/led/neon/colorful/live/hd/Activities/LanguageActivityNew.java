/*
 * Shows a language picker: a vertical RecyclerView listing a fixed set of language names, built
 * after the inflated layout passes a check that three required child views exist. onCreate
 * inflates and checks the layout, attaches the close button listener, reads the launch flag and
 * fills the shared items array. onResume then rebuilds the list with a new adapter over that same
 * array each time the screen returns. The back button either behaves normally or opens
 * MainActivity, depending on the launch flag.
 */
package com.galdedex.theme.rgb.led.neon.colorful.live.hd.Activities;

import androidx.viewbinding.ViewBindings;

import databinding.LanguageLayoutBinding;

import listeners.ViewClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.language.OptionsAdapter;

import font.AdManager;

import models.LanguageItem;

import androidx.appcompat.app.AppCompatActivity;

import com.galdedex.theme.rgb.led.neon.colorful.live.hd.R;

public final class LanguageActivityNew extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;
    public LanguageLayoutBinding binding;
    /**
     * Read from the "iAmFromInside" intent extra, defaulting to true when the extra is absent;
     * onBackPressed branches on it.
     */
    public boolean fromInside;
    /**
     * Holds 43 entries, each created unselected; built once in onCreate and reused by every
     * onResume.
     */
    public LanguageItem[] items;
    /**
     * Replaced with a new instance on every onResume, so no adapter outlives one resume.
     */
    public OptionsAdapter adapter;
    public AdManager adManager;


    @Override
    public final void onBackPressed() {
        // When the flag is true, default back handling applies; otherwise MainActivity is started
        // and this activity is finished.
        if (fromInside){
            super.onBackPressed();
        }else {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflate the layout and verify that every required child view is present
        View view = getLayoutInflater().inflate(2131492895, null, false);
        // missingId always holds the id of the view currently being checked, so the exception at
        // the end names the first missing one. For example, if the close button and list are found
        // but the third view is not, missingId becomes 2131296993 before control falls through to
        // the throw.
        int missingId = 2131296587;
        ImageView closeButton = (ImageView) ViewBindings.findChildViewById(view, 2131296587);
        if (closeButton != null) {
            missingId = R.id.listView;
            if (ViewBindings.findChildViewById(view, R.id.listView) != null) {
                // This third view is only checked for presence; the binding does not keep a
                // reference to it.
                if (ViewBindings.findChildViewById(view, 2131296993) != null) {
                    RelativeLayout root = (RelativeLayout) view;
                    // The cast assumes the inflated root is a RelativeLayout.
                    binding = new LanguageLayoutBinding(root, closeButton);
                    setContentView(root);

                    binding.closeButton.setOnClickListener(new ViewClickListener(0, this));
                    // Read after setContentView, but only once, in onCreate.
                    fromInside = getIntent().getBooleanExtra("iAmFromInside", true);

                    items = new LanguageItem[]{
                            new LanguageItem("English", false),
                            new LanguageItem("Urdu", false),
                            new LanguageItem("Hindi", false),
                            new LanguageItem("Arabic", false),
                            new LanguageItem("Belarusian", false),
                            new LanguageItem("Bulgarian", false),
                            new LanguageItem("Catalan", false),
                            new LanguageItem("Croation", false),
                            new LanguageItem("Czech", false),
                            new LanguageItem("Danish", false),
                            new LanguageItem("Dutch", false),
                            new LanguageItem("Estonian", false),
                            new LanguageItem("Finnish", false),
                            new LanguageItem("French", false),
                            new LanguageItem("Georgion", false),
                            new LanguageItem("German", false),
                            new LanguageItem("Greek", false),
                            new LanguageItem("Hebrew", false),
                            new LanguageItem("Hungarian", false),
                            new LanguageItem("Icelandic", false),
                            new LanguageItem("Indonesian", false),
                            new LanguageItem("Italian", false),
                            new LanguageItem("Japenese", false),
                            new LanguageItem("Krygyz", false),
                            new LanguageItem("Korean", false),
                            new LanguageItem("Latvian", false),
                            new LanguageItem("Lithuanian", false),
                            new LanguageItem("Macedonain", false),
                            new LanguageItem("Malay", false),
                            new LanguageItem("Norwegion", false),
                            new LanguageItem("Persian", false),
                            new LanguageItem("Polish", false),
                            new LanguageItem("Portug", false),
                            new LanguageItem("Roman", false),
                            new LanguageItem("Russian", false),
                            new LanguageItem("Serbian", false),
                            new LanguageItem("Slovak", false),
                            new LanguageItem("Spanish", false),
                            new LanguageItem("Swedish", false),
                            new LanguageItem("Tagalog", false),
                            new LanguageItem("Thai", false),
                            new LanguageItem("Turkish", false),
                            new LanguageItem("Vietnamese", false)
                    };
                    // The list is looked up by id on the activity, which works only because
                    // setContentView has already run.
                    RecyclerView recyclerView = (RecyclerView) findViewById(R.id.listView);
                    adapter = new OptionsAdapter(items, this);
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                    recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    // Returning here skips the throw below, which runs only when a presence check
                    // fails.
                    return;
                }
                missingId = 2131296993;
            }
        }
        // getResourceName turns the missing id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onResume() {
        // Runs after onCreate, so items is already filled; the list is rebuilt here with a fresh
        // adapter and layout manager on each resume.
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.listView);
        adapter = new OptionsAdapter(items, this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        super.onResume();
    }
}
