/*
 * Builds a language-choice screen from an inflated layout and marks the saved input language with
 * a visible selection icon. onCreate looks up every required child view, fails with an exception
 * naming the first one absent, and otherwise stores nine of the views in a LanguageBinding kept in
 * the binding field. It then hides all icons, shows the one matching the saved preference, and
 * attaches a LanguageClickListener to the action button and each of the four rows. The fromInside
 * flag comes from the launching intent and decides where the back button leads.
 */
package com.galdedex.theme.rgb.led.neon.colorful.live.hd.Activities;

import bindings.LanguageBinding;

import androidx.viewbinding.ViewBindings;

import app.keyboard.ui.LanguageClickListener;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity whose binding and fromInside fields are only valid once onCreate has reached the point
 * where the binding is assigned; hideSelectionIcons and the listeners all read binding and would
 * fail on null before that.
 */
public final class LanguageActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Holds the button, four rows and four selection icons found in onCreate; the many other views
     * checked there are not kept here.
     */
    public LanguageBinding binding;
    /**
     * Starts true and is replaced in onCreate by the intent extra, so it only ends up false when
     * the caller passes false explicitly.
     */
    public boolean fromInside = true;

    /**
     * INVISIBLE, not GONE, so hidden icons keep their space and the rows do not shift when one is
     * shown.
     */
    public final void hideSelectionIcons() {
        // Needs binding to be set, so it may only run after onCreate has built it; onCreate calls
        // it before revealing the saved icon.
        this.binding.firstSelectionIcon.setVisibility(View.INVISIBLE);
        this.binding.thirdSelectionIcon.setVisibility(View.INVISIBLE);
        this.binding.secondSelectionIcon.setVisibility(View.INVISIBLE);
        this.binding.fourthSelectionIcon.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onBackPressed() {
        // When opened from within the app, the platform's normal back handling applies.
        if (this.fromInside) {
            super.onBackPressed();
            return;
        }
        // Otherwise the screen was not reached from inside, so back leads explicitly to
        // MainActivity instead of whatever lies below in the task.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // Finishing removes this screen, so pressing back in MainActivity does not return here.
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent and attachToRoot false, so the root is returned as-is and must
        // later be a LinearLayout for the cast before setContentView to succeed.
        View rootView = getLayoutInflater().inflate(2131492894, null, false);
        // Every required child view must exist; otherwise the first missing id is reported.
        int missingId = 2131296365;
        // Each step stores the id in missingId before testing it, so when any lookup returns null
        // control skips every remaining test and closing brace and lands at the error code with
        // that id still held; for example, if the first two ids are found and the third is not,
        // missingId holds the third id.
        if (ViewBindings.findChildViewById(rootView, 2131296365) != null) {
        missingId = 2131296404;
        if (ViewBindings.findChildViewById(rootView, 2131296404) != null) {
        missingId = 2131296414;
        if (ViewBindings.findChildViewById(rootView, 2131296414) != null) {
        missingId = 2131296416;
        if (ViewBindings.findChildViewById(rootView, 2131296416) != null) {
        missingId = 2131296449;
        if (ViewBindings.findChildViewById(rootView, 2131296449) != null) {
        missingId = 2131296463;
        if (ViewBindings.findChildViewById(rootView, 2131296463) != null) {
        missingId = 2131296464;
        if (ViewBindings.findChildViewById(rootView, 2131296464) != null) {
        missingId = 2131296487;
        if (ViewBindings.findChildViewById(rootView, 2131296487) != null) {
        missingId = 2131296488;
        if (ViewBindings.findChildViewById(rootView, 2131296488) != null) {
        missingId = 2131296489;
        if (ViewBindings.findChildViewById(rootView, 2131296489) != null) {
        missingId = 2131296490;
        if (ViewBindings.findChildViewById(rootView, 2131296490) != null) {
        missingId = 2131296503;
        if (ViewBindings.findChildViewById(rootView, 2131296503) != null) {
        missingId = 2131296519;
        if (ViewBindings.findChildViewById(rootView, 2131296519) != null) {
        missingId = 2131296529;
        if (ViewBindings.findChildViewById(rootView, 2131296529) != null) {
        missingId = 2131296544;
        if (ViewBindings.findChildViewById(rootView, 2131296544) != null) {
        missingId = 2131296547;
        if (ViewBindings.findChildViewById(rootView, 2131296547) != null) {
        missingId = 2131296548;
        if (ViewBindings.findChildViewById(rootView, 2131296548) != null) {
        missingId = 2131296556;
        if (ViewBindings.findChildViewById(rootView, 2131296556) != null) {
        missingId = 2131296564;
        if (ViewBindings.findChildViewById(rootView, 2131296564) != null) {
        missingId = 2131296575;
        if (ViewBindings.findChildViewById(rootView, 2131296575) != null) {
        missingId = 2131296576;
        if (ViewBindings.findChildViewById(rootView, 2131296576) != null) {
        missingId = 2131296587;
        // Most lookups only test for presence; this result is also kept because it becomes the
        // binding's action button, and the cast throws ClassCastException if the view found is not
        // an ImageView.
        ImageView actionButton = (ImageView) ViewBindings.findChildViewById(rootView, 2131296587);
        if (actionButton != null) {
        missingId = 2131296588;
        if (ViewBindings.findChildViewById(rootView, 2131296588) != null) {
        missingId = 2131296589;
        if (ViewBindings.findChildViewById(rootView, 2131296589) != null) {
        missingId = 2131296590;
        if (ViewBindings.findChildViewById(rootView, 2131296590) != null) {
        missingId = 2131296591;
        if (ViewBindings.findChildViewById(rootView, 2131296591) != null) {
        missingId = 2131296592;
        if (ViewBindings.findChildViewById(rootView, 2131296592) != null) {
        missingId = 2131296593;
        if (ViewBindings.findChildViewById(rootView, 2131296593) != null) {
        missingId = 2131296594;
        if (ViewBindings.findChildViewById(rootView, 2131296594) != null) {
        missingId = 2131296595;
        // First of the four selection icons whose results are kept; the second, third and fourth
        // are picked up the same way further down.
        ImageView firstSelectionIcon = (ImageView) ViewBindings.findChildViewById(rootView, 2131296595);
        if (firstSelectionIcon != null) {
        missingId = 2131296596;
        if (ViewBindings.findChildViewById(rootView, 2131296596) != null) {
        missingId = 2131296597;
        if (ViewBindings.findChildViewById(rootView, 2131296597) != null) {
        missingId = 2131296598;
        if (ViewBindings.findChildViewById(rootView, 2131296598) != null) {
        missingId = 2131296599;
        if (ViewBindings.findChildViewById(rootView, 2131296599) != null) {
        missingId = 2131296600;
        if (ViewBindings.findChildViewById(rootView, 2131296600) != null) {
        missingId = 2131296601;
        if (ViewBindings.findChildViewById(rootView, 2131296601) != null) {
        missingId = 2131296602;
        ImageView secondSelectionIcon = (ImageView) ViewBindings.findChildViewById(rootView, 2131296602);
        if (secondSelectionIcon != null) {
        missingId = 2131296603;
        if (ViewBindings.findChildViewById(rootView, 2131296603) != null) {
        missingId = 2131296604;
        ImageView thirdSelectionIcon = (ImageView) ViewBindings.findChildViewById(rootView, 2131296604);
        if (thirdSelectionIcon != null) {
        missingId = 2131296605;
        if (ViewBindings.findChildViewById(rootView, 2131296605) != null) {
        missingId = 2131296606;
        if (ViewBindings.findChildViewById(rootView, 2131296606) != null) {
        missingId = 2131296607;
        if (ViewBindings.findChildViewById(rootView, 2131296607) != null) {
        missingId = 2131296608;
        if (ViewBindings.findChildViewById(rootView, 2131296608) != null) {
        missingId = 2131296609;
        if (ViewBindings.findChildViewById(rootView, 2131296609) != null) {
        missingId = 2131296610;
        if (ViewBindings.findChildViewById(rootView, 2131296610) != null) {
        missingId = 2131296611;
        if (ViewBindings.findChildViewById(rootView, 2131296611) != null) {
        missingId = 2131296612;
        if (ViewBindings.findChildViewById(rootView, 2131296612) != null) {
        missingId = 2131296613;
        if (ViewBindings.findChildViewById(rootView, 2131296613) != null) {
        missingId = 2131296614;
        if (ViewBindings.findChildViewById(rootView, 2131296614) != null) {
        missingId = 2131296615;
        if (ViewBindings.findChildViewById(rootView, 2131296615) != null) {
        missingId = 2131296616;
        if (ViewBindings.findChildViewById(rootView, 2131296616) != null) {
        missingId = 2131296617;
        if (ViewBindings.findChildViewById(rootView, 2131296617) != null) {
        missingId = 2131296618;
        if (ViewBindings.findChildViewById(rootView, 2131296618) != null) {
        missingId = 2131296619;
        if (ViewBindings.findChildViewById(rootView, 2131296619) != null) {
        missingId = 2131296620;
        if (ViewBindings.findChildViewById(rootView, 2131296620) != null) {
        missingId = 2131296621;
        if (ViewBindings.findChildViewById(rootView, 2131296621) != null) {
        missingId = 2131296622;
        if (ViewBindings.findChildViewById(rootView, 2131296622) != null) {
        missingId = 2131296623;
        if (ViewBindings.findChildViewById(rootView, 2131296623) != null) {
        missingId = 2131296624;
        if (ViewBindings.findChildViewById(rootView, 2131296624) != null) {
        missingId = 2131296625;
        if (ViewBindings.findChildViewById(rootView, 2131296625) != null) {
        missingId = 2131296626;
        if (ViewBindings.findChildViewById(rootView, 2131296626) != null) {
        missingId = 2131296627;
        if (ViewBindings.findChildViewById(rootView, 2131296627) != null) {
        missingId = 2131296628;
        if (ViewBindings.findChildViewById(rootView, 2131296628) != null) {
        missingId = 2131296629;
        if (ViewBindings.findChildViewById(rootView, 2131296629) != null) {
        missingId = 2131296630;
        ImageView fourthSelectionIcon = (ImageView) ViewBindings.findChildViewById(rootView, 2131296630);
        if (fourthSelectionIcon != null) {
        missingId = 2131296631;
        if (ViewBindings.findChildViewById(rootView, 2131296631) != null) {
        missingId = 2131296651;
        if (ViewBindings.findChildViewById(rootView, 2131296651) != null) {
        missingId = 2131296656;
        if (ViewBindings.findChildViewById(rootView, 2131296656) != null) {
        missingId = 2131296660;
        if (ViewBindings.findChildViewById(rootView, 2131296660) != null) {
        missingId = 2131296664;
        if (ViewBindings.findChildViewById(rootView, 2131296664) != null) {
        missingId = 2131296665;
        if (ViewBindings.findChildViewById(rootView, 2131296665) != null) {
        missingId = 2131296669;
        // The four rows are kept as LinearLayouts, and these are the views that receive the row
        // click listeners later.
        LinearLayout firstLanguageRow = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131296669);
        if (firstLanguageRow != null) {
        missingId = 2131296670;
        LinearLayout secondLanguageRow = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131296670);
        if (secondLanguageRow != null) {
        missingId = 2131296671;
        LinearLayout thirdLanguageRow = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131296671);
        if (thirdLanguageRow != null) {
        missingId = 2131296673;
        LinearLayout fourthLanguageRow = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131296673);
        if (fourthLanguageRow != null) {
        missingId = 2131296675;
        if (ViewBindings.findChildViewById(rootView, 2131296675) != null) {
        missingId = 2131296699;
        if (ViewBindings.findChildViewById(rootView, 2131296699) != null) {
        missingId = 2131296703;
        if (ViewBindings.findChildViewById(rootView, 2131296703) != null) {
        missingId = 2131296704;
        if (ViewBindings.findChildViewById(rootView, 2131296704) != null) {
        missingId = 2131296789;
        if (ViewBindings.findChildViewById(rootView, 2131296789) != null) {
        missingId = 2131296829;
        if (ViewBindings.findChildViewById(rootView, 2131296829) != null) {
        missingId = 2131296833;
        if (ViewBindings.findChildViewById(rootView, 2131296833) != null) {
        missingId = 2131296836;
        if (ViewBindings.findChildViewById(rootView, 2131296836) != null) {
        missingId = 2131296866;
        if (ViewBindings.findChildViewById(rootView, 2131296866) != null) {
        missingId = 2131296869;
        if (ViewBindings.findChildViewById(rootView, 2131296869) != null) {
        missingId = 2131296898;
        if (ViewBindings.findChildViewById(rootView, 2131296898) != null) {
        missingId = 2131296915;
        if (ViewBindings.findChildViewById(rootView, 2131296915) != null) {
        missingId = 2131296923;
        if (ViewBindings.findChildViewById(rootView, 2131296923) != null) {
        missingId = 2131296949;
        if (ViewBindings.findChildViewById(rootView, 2131296949) != null) {
        missingId = 2131296966;
        if (ViewBindings.findChildViewById(rootView, 2131296966) != null) {
        missingId = 2131296985;
        if (ViewBindings.findChildViewById(rootView, 2131296985) != null) {
        missingId = 2131296993;
        if (ViewBindings.findChildViewById(rootView, 2131296993) != null) {
        missingId = 2131297008;
        if (ViewBindings.findChildViewById(rootView, 2131297008) != null) {
        missingId = 2131297014;
        if (ViewBindings.findChildViewById(rootView, 2131297014) != null) {
        missingId = 2131297022;
        if (ViewBindings.findChildViewById(rootView, 2131297022) != null) {
            // Reached only when every lookup in the chain found a view; the root itself is cast
            // and used as the content view.
            LinearLayout linearLayout = (LinearLayout) rootView;
            // Only the nine kept views are copied into the binding after it is created; the rest
            // were needed solely for the presence checks.
            LanguageBinding languageBinding = new LanguageBinding(0);
            languageBinding.actionButton = actionButton;
            languageBinding.firstSelectionIcon = firstSelectionIcon;
            languageBinding.secondSelectionIcon = secondSelectionIcon;
            languageBinding.thirdSelectionIcon = thirdSelectionIcon;
            languageBinding.fourthSelectionIcon = fourthSelectionIcon;
            languageBinding.firstLanguageRow = firstLanguageRow;
            languageBinding.secondLanguageRow = secondLanguageRow;
            languageBinding.thirdLanguageRow = thirdLanguageRow;
            languageBinding.fourthLanguageRow = fourthLanguageRow;
            // Must be assigned before hideSelectionIcons and the listener setup below, which both
            // go through this field.
            this.binding = languageBinding;
            // The layout is only shown once every required view has been confirmed present.
            setContentView(linearLayout);
            // Clearing all four icons first means at most one is visible after the choice below.
            hideSelectionIcons();
            // A missing extra reads as true, so back keeps its default behaviour unless the caller
            // sets the extra to false.
            this.fromInside = getIntent().getBooleanExtra("iAmFromInside", true);
            // The file name and the key read below are fixed strings, so any code that saves the
            // language must use exactly the same names for this screen to reflect it.
            SharedPreferences sharedPreferences = getSharedPreferences("Keyboard_Pref_", Context.MODE_PRIVATE);
            // A missing key reads as 0, so with nothing saved the first icon is shown.
            int selectedLanguage = sharedPreferences.getInt("inputLangvg", 0);
            // Show the selection icon of the saved input language.
            if (selectedLanguage != 0) {
                // The stored value maps to icons as 0 first, 1 third, 2 second, 3 fourth; for 2,
                // the tests against 0 and 1 pass and the test against 2 fails, so the else branch
                // shows the second icon.
                if (selectedLanguage != 1) {
                    if (selectedLanguage != 2) {
                        // Any value outside 0 to 3, such as 4 or -1, matches no branch and leaves
                        // every icon hidden.
                        if (selectedLanguage == 3) {
                            this.binding.fourthSelectionIcon.setVisibility(View.VISIBLE);
                        }
                    } else {
                        this.binding.secondSelectionIcon.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A stored 1 lights the third icon, not the second, matching the third row's
                    // listener code of 2 below.
                    this.binding.thirdSelectionIcon.setVisibility(View.VISIBLE);
                }
            } else {
                this.binding.firstSelectionIcon.setVisibility(View.VISIBLE);
            }
            // Each listener gets this activity and an integer code; the action button uses 0 and
            // the rows use 1 to 4.
            this.binding.actionButton.setOnClickListener(new LanguageClickListener(this, 0));
            this.binding.firstLanguageRow.setOnClickListener(new LanguageClickListener(this, 1));
            // The third row is given code 2 and the second row code 3; across all four rows the
            // code is one more than the stored value that lights that row's icon, e.g. third row
            // code 2 pairs with stored 1 showing the third icon.
            this.binding.thirdLanguageRow.setOnClickListener(new LanguageClickListener(this, 2));
            this.binding.secondLanguageRow.setOnClickListener(new LanguageClickListener(this, 3));
            this.binding.fourthLanguageRow.setOnClickListener(new LanguageClickListener(this, 4));
            return;
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        // Turns the failing id into its resource name so the message is readable; this only runs
        // when some lookup above returned null.
        String resourceName = rootView.getResources().getResourceName(missingId);
        // onCreate then ends by throwing, so the content view, binding and listeners are never set
        // up in this case.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
