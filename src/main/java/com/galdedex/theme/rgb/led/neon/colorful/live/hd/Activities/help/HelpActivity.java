/*
 * Builds a three-page help screen with tabs, next/back buttons and a width-sized view added to a
 * container. onCreate inflates a layout and checks that each required child view exists, throwing
 * on the first missing one. It then wraps some of those views in a CardGroupBinding and sizes the
 * added view from the screen's width and height in dp. A ViewPager2 shows the welcome, color and
 * keyboard fragments through HelpPagerAdapter, and TabLayoutMediator ties the tabs to the pager. A
 * page-change callback and four HelpClickListener instances take over from there, and a
 * SharedPreferences flag decides whether the message text is replaced.
 */
package com.galdedex.theme.rgb.led.neon.colorful.live.hd.Activities.help;

import androidx.viewbinding.ViewBindings;

import T1.e;
import T1.f_2;
import T1.g_2;
import T1.i;

import W3.c_2;

import databinding.CardGroupBinding;

import callbacks.TabConfigStrategy;

import helpscreen.HelpClickListener;
import helpscreen.HelpPagerAdapter;

import pagecallback.PageChangeHandler;


import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import helppages.WelcomeFragment;
import helppages.ColorFragment;
import helppages.KeyboardFragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import e2.d_2;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class HelpActivity extends AppCompatActivity {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Filled in onCreate with "item 1" to "item 3"; the pager is fed from fragments, not from this
     * list.
     */
    public final ArrayList items = new ArrayList();
    /**
     * Pages in display order, handed to HelpPagerAdapter, so position 0 is the welcome page.
     */
    public final ArrayList fragments = new ArrayList();
    /**
     * Set only after every view check passes; each later read re-checks it and throws Kotlin's
     * uninitialized-property error if it is null.
     */
    public CardGroupBinding binding;
    /**
     * This and the two buttons are found with findViewById after setContentView, using the same
     * IDs checked during inflation.
     */
    public ViewPager2 viewPager;
    public Button btnNext;
    public Button btnBack;


    @Override
    public final void onCreate(Bundle savedInstanceState) {

        View inflate;

        super.onCreate(savedInstanceState);

        // Inflated without a parent; the root must be a ConstraintLayout, since it is cast to one
        // once all checks pass.
        inflate = getLayoutInflater().inflate(2131492893, null, false);

        // id always holds the ID being checked, so a failed lookup can name it; every child must
        // exist even when it is not passed on to the binding.
        int id = 2131296333;

        if (ViewBindings.findChildViewById(inflate, 2131296333) == null) {
            throw missingView(inflate, id);
        }
        id = 2131296334;

        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131296334);
        if (frameLayout == null) {
            throw missingView(inflate, id);
        }
        id = 2131296358;

        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131296358);
        if (imageView == null) {
            throw missingView(inflate, id);
        }
        id = 2131296389;

        AppCompatButton backButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, 2131296389);
        if (backButton == null) {
            throw missingView(inflate, id);
        }
        id = 2131296396;

        AppCompatButton nextButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, 2131296396);
        if (nextButton == null) {
            throw missingView(inflate, id);
        }
        id = 2131296438;

        CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, 2131296438);
        if (cardView == null) {
            throw missingView(inflate, id);
        }
        id = 2131296549;

        TextView titleText = (TextView) ViewBindings.findChildViewById(inflate, 2131296549);
        if (titleText == null) {
            throw missingView(inflate, id);
        }
        id = 2131296568;

        ConstraintLayout actionContent = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131296568);
        if (actionContent == null) {
            throw missingView(inflate, id);
        }
        id = 2131296569;
        TextView messageText = (TextView) ViewBindings.findChildViewById(inflate, 2131296569);
        if (messageText == null) {
            throw missingView(inflate, id);
        }
        id = 2131296692;

        View finishView = ViewBindings.findChildViewById(inflate, 2131296692);
        if (finishView == null) {
            throw missingView(inflate, id);
        }
        id = 2131296951;

        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, 2131296951);
        if (tabLayout == null) {
            throw missingView(inflate, id);
        }
        id = 2131296994;

        ConstraintLayout layoutBottom = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131296994);
        if (layoutBottom == null) {
            throw missingView(inflate, id);
        }
        id = 2131297028;

        // Unlike the checks above, a missing pager skips this block and reaches the throw at the
        // end of the method.
        ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(inflate, 2131297028);
        if (viewPager != null) {
            ConstraintLayout layout = (ConstraintLayout) inflate;
            binding = new CardGroupBinding(layout, frameLayout, imageView, cardView, messageText, finishView, tabLayout);
            setContentView(layout);

            CardGroupBinding currentBinding = binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // The view is added to the container before its size and request are set.
            ViewGroup adLayout = (FrameLayout) currentBinding.adContainer;

            i adView = new g_2(this);
            adView.setAdUnitId(getString(2131886116));
            adLayout.addView((View) adView);

            e adRequest = new e(new c_2(8));

            Display display = this.getWindowManager().getDefaultDisplay();
            Intrinsics.checkNotNullExpressionValue(display, "getDefaultDisplay(...)");

            DisplayMetrics displayMetrics = new DisplayMetrics();
            display.getMetrics(displayMetrics);
            float density = displayMetrics.density;
            // Screen width in dp, e.g. 1080 pixels at density 3.0 gives adWidth 360.
            int adWidth = (int) ((float) displayMetrics.widthPixels / density);

            f_2 adSize;
            f_2 presetSize = f_2.i;
            I2.e adsClient = d_2.b;

            int screenHeight = -1;

            Resources res;
            // Resources come from the application context when there is one, otherwise from the
            // activity.
            Context appContext = getApplicationContext();
            if (appContext != null) {
                res = appContext.getResources();
            } else {
                res = this.getResources();
            }

            DisplayMetrics heightMetrics;
            // density is reused to hold heightPixels; e.g. 2400 px at density 3.0 gives
            // screenHeight 800. It stays -1 if resources, metrics or configuration are missing.
            if (res != null && (heightMetrics = res.getDisplayMetrics()) != null && res.getConfiguration() != null) {
                density = heightMetrics.heightPixels;
                float density2 = heightMetrics.density;
                screenHeight = Math.round(density / density2);
            }

            // The -1 sentinel selects the preset f_2.k instead of a computed size.
            if (screenHeight == -1) {
                adSize = f_2.k;
            } else {
                // The height cap is 15% of the screen height but never more than 90, e.g. 800 dp
                // gives min(90, 120) = 90.
                int inlineMaxHeight = Math.min(90, Math.round(0.15F * (float) screenHeight));
                float widthDp = (float) adWidth;

                // Width bands set the height: up to 432 it scales 50 per 320, up to 526 it is 68,
                // up to 632 it scales 60 per 468, up to 655 it is 81, and above that it scales 90
                // per 728. E.g. 360 dp gives round(56.25) = 56.
                int adHeight = widthDp <= 655.0F ? (widthDp <= 632.0F ? (widthDp <= 526.0F ? (widthDp <= 432.0F ? Math.round(widthDp / 320.0F * 50.0F) : 68) : Math.round(widthDp / 468.0F * 60.0F)) : 81) : Math.round(widthDp / 728.0F * 90.0F);
                // The band height is capped by inlineMaxHeight but never goes below 50. So 56 with
                // a cap of 90 stays 56, while a 300 dp screen (cap 45) still gets 50.
                f_2 maxHeightAdSize = new f_2(adWidth, Math.max(Math.min(adHeight, inlineMaxHeight), 50));
                adSize = maxHeightAdSize;
            }

            adSize.d = true;
            adView.setAdSize(adSize);

            adView.a(adRequest);


            // id still holds the pager's ID from the last check, so this finds the same ViewPager2
            // in the attached layout.
            this.viewPager = (ViewPager2) this.findViewById(id);
            this.btnNext = (Button) this.findViewById(2131296396);
            this.btnBack = (Button) this.findViewById(2131296389);
            int i = 1;

            // The loop runs for i = 1, 2 and 3, adding three labels.
            for (int count = 4; i < count; ++i) {
                this.items.add("item " + i);
            }

            this.fragments.add(new WelcomeFragment());
            this.fragments.add(new ColorFragment());
            this.fragments.add(new KeyboardFragment());
            ViewPager2 pager = this.viewPager;
            if (pager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                throw null;
            } else {
                // The adapter gets the activity and the shared fragments list.
                pager.setAdapter(new HelpPagerAdapter(this, this.fragments));
                pager = this.viewPager;
                if (pager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                    throw null;
                } else {
                    pager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);

                    currentBinding = binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        // The second argument tells the four listeners apart: 0 for the icon, 1
                        // for next, 2 for back and 3 for the action card.
                        currentBinding.iconView.setOnClickListener(new HelpClickListener(this, 0));

                        currentBinding = binding;
                        if (currentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            pager = this.viewPager;
                            if (pager == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                                throw null;
                            }


                            TabConfigStrategy strategy = new TabConfigStrategy(8);
                            TabLayout tabs = (TabLayout) currentBinding.tabLayout;
                            // Attaching twice, or before the pager has an adapter, throws.
                            new TabLayoutMediator(tabs, pager, strategy).attach();
                                    ViewPager2 callbackPager = this.viewPager;
                                    if (callbackPager == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                                        throw null;
                                    }

                                    PageChangeHandler pageCallback = new PageChangeHandler(1, this);
                                    callbackPager.registerOnPageChangeCallback(pageCallback);

                                    View button = this.btnNext;
                                    if (button == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("btnNext");
                                        throw null;
                                    } else {
                                        button.setOnClickListener(new HelpClickListener(this, 1));

                                        button = this.btnBack;
                                        if (button == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("btnBack");
                                            throw null;
                                        } else {
                                            button.setOnClickListener(new HelpClickListener(this, 2));

                                            // A missing "first.run" key
                                            // reads as false, so the message text is replaced
                                            // until the flag is stored as true.
                                            SharedPreferences sharedPref = getSharedPreferences("Keyboard_Pref_", Context.MODE_PRIVATE);
                                            Intrinsics.checkNotNullExpressionValue(sharedPref, "getSharedPreferences(...)");

                                            if (!sharedPref.getBoolean("first.run", false)) {

                                                currentBinding = binding;
                                                if (currentBinding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                } else {
                                                    String message = getString(2131886188);
                                                    ((TextView) currentBinding.messageText).setText(message);
                                                }
                                            }

                                            currentBinding = binding;
                                            if (currentBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            // The action card gets its listener whether or not the
                                            // message text was replaced.
                                            currentBinding.actionCard.setOnClickListener(new HelpClickListener(this, 3));
                                            return;
                                        }
                                    }
                        }
                    }
                }
            }
        }

        // Reached only when the ViewPager2 lookup returned null, so the error names that view's
        // resource.
        id = 2131297028;


        String prefix = "Missing required view with ID: ";
        String errorMessage = (new StringBuilder(prefix)).append(inflate.getResources().getResourceName(id)).toString();
        throw new NullPointerException(errorMessage);
    }

    // Error for a view the inflated layout lacks
    private static NullPointerException missingView(View root, int id) {
        // getResourceName turns the numeric ID into its full resource name for the message.
        return new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

}
