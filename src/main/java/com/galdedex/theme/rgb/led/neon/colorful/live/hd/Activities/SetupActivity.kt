/*
 * Walks the user through two steps: enabling this app's input method, then making it the default.
 * onCreate checks the layout, reloads keyboard preferences into MySoftKeyboard statics, reads both
 * states and enables the matching card; SetupClickListener handles taps with index 0 or 1.
 * onWindowFocusChanged checks both states again whenever focus changes, for example on return from
 * system settings. It blinks the card for the step still pending, and once both steps hold it
 * starts MainActivity a single time and finishes. A SettingsWatcher is created in onCreate and
 * cancelled or replaced in onResume, onDestroy and once the input method is enabled.
 */
package com.galdedex.theme.rgb.led.neon.colorful.live.hd.Activities

import settings.PreferenceUtils
import textutil.InputMethodUtils
import androidx.viewbinding.ViewBindings
import app.keyboard.ui.BackCallback
import app.keyboard.ui.SetupClickListener
import keyboard.SettingsWatcher
import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Keypad.MySoftKeyboard
import com.galdedex.theme.rgb.led.neon.colorful.live.hd.R
import androidx.appcompat.app.AppCompatActivity
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.Timer

class SetupActivity : AppCompatActivity() {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    var setupTask: SettingsWatcher? = null
    private var imeEnabled: Boolean = false
    private var isDefaultKeyboard: Boolean = false
    var timer: Timer? = null
    /**
     * Focus changes can repeat while both checks hold, so this flag keeps MainActivity from being
     * started more than once.
     */
    private var mainLaunched: Boolean = false
    /**
     * Both cards are assigned in onCreate and are read by every focus change after that.
     */
    private lateinit var enableCard: CardView
    private lateinit var selectCard: CardView
    /**
     * Same callback class as in MainActivity, built with 1 where MainActivity passes 0.
     */
    private val backCallback = BackCallback(this, 1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // inflate the setup layout and make sure all its views are present
        val rootView = layoutInflater.inflate(2131492900, null, false)
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

        ViewBindings.findChildViewById(rootView, 2131296334) as FrameLayout? ?: throw missingView(2131296334)
        ViewBindings.findChildViewById(rootView, 2131296369) as LinearLayout? ?: throw missingView(2131296369)
        ViewBindings.findChildViewById(rootView, R.id.enable_card_view) as CardView? ?: throw missingView(R.id.enable_card_view)
        ViewBindings.findChildViewById(rootView, 2131296393) as ConstraintLayout? ?: throw missingView(2131296393)
        ViewBindings.findChildViewById(rootView, 2131296395) as ImageView? ?: throw missingView(2131296395)
        ViewBindings.findChildViewById(rootView, 2131296394) as TextView? ?: throw missingView(2131296394)
        ViewBindings.findChildViewById(rootView, R.id.select_card_view) as CardView? ?: throw missingView(R.id.select_card_view)
        ViewBindings.findChildViewById(rootView, 2131296400) as ConstraintLayout? ?: throw missingView(2131296400)
        ViewBindings.findChildViewById(rootView, 2131296402) as ImageView? ?: throw missingView(2131296402)
        ViewBindings.findChildViewById(rootView, 2131296401) as TextView? ?: throw missingView(2131296401)
        ViewBindings.findChildViewById(rootView, 2131296586) as ImageView? ?: throw missingView(2131296586)

        // The inflated root must be a ConstraintLayout or this cast throws.
        setContentView(rootView as ConstraintLayout)
        onBackPressedDispatcher.addCallback(this, backCallback)


        // Only part of the preferences is reloaded here; prediction, isPopup and vibration are
        // read only in MainActivity.
        MySoftKeyboard.wallpaperIndex =
            PreferenceUtils.getInt(this, "wallpaper_ind")
        MySoftKeyboard.fontSize = PreferenceUtils.getInt(this, "font_size")
        MySoftKeyboard.keyboardSize = PreferenceUtils.getInt(this, "keyboardSize")
        MySoftKeyboard.roundness = PreferenceUtils.getInt(this, "roundness")

        MySoftKeyboard.opacity = PreferenceUtils.getInt(this, "opacity")
        MySoftKeyboard.fontNumber = PreferenceUtils.getInt(this, "fontNumber")
        MySoftKeyboard.inputLanguageId =
            PreferenceUtils.getInt(this, "inputLangvg")
        MySoftKeyboard.customFontEnabled =
            PreferenceUtils.getBoolean(this, "isMyFont")

        // A new instance starts with a null field, so this creates a SettingsWatcher bound to the
        // activity; a field that is already set is cleared to null instead.
        this.setupTask = if (setupTask == null) SettingsWatcher(this) else null
        // These ids passed the checks above, so the non-null assertions hold for the layout as
        // shown.
        this.enableCard = findViewById<CardView>(R.id.enable_card_view)!!
        this.selectCard = findViewById<CardView>(R.id.select_card_view)!!

        imeEnabled = this.isImeEnabled()
        isDefaultKeyboard =
            ComponentName(applicationContext, MySoftKeyboard::class.java).equals(
                ComponentName.unflattenFromString(
                    Settings.Secure.getString(
                        getApplicationContext().getContentResolver(),
                        Settings.Secure.DEFAULT_INPUT_METHOD
                    )
                )
            )
        // Cases: when not enabled, the enable card is on and the select card follows
        // isDefaultKeyboard. When enabled, both cards are off here, and onWindowFocusChanged turns
        // the select card on if the keyboard is not the default.
        this.enableCard.setEnabled(!imeEnabled)
        if (!imeEnabled) {
            this.selectCard.setEnabled(isDefaultKeyboard)
        } else {
            this.selectCard.setEnabled(false)
        }
        this.enableCard.setOnClickListener(SetupClickListener(this, 0))
        this.selectCard.setOnClickListener(SetupClickListener(this, 1))
    }

    override fun onDestroy() {
        // Exceptions from cancelling are swallowed so that super.onDestroy always runs.
        try {
            if (this.setupTask != null) {
                this.setupTask!!.cancel()
            }
            this.timer?.cancel()
        } catch (e: Exception) {
        }
        System.gc()
        super.onDestroy()
    }

    override fun onResume() {
        if (setupTask != null) {
            // The watcher is replaced by one tied to the application context only when cancel()
            // returns false; when it returns true, the cancelled instance stays in the field.
            if (!this.setupTask!!.cancel()) {
                val applicationContext = getApplicationContext()
                this.setupTask = SettingsWatcher(applicationContext)
            }
        }
        super.onResume()
    }

    override fun onStop() {
        try {
            // Notification 1193131 is cancelled in every state except "enabled but not default",
            // the one state where the user still has a step left after enabling.
            if (!this.imeEnabled || this.isDefaultKeyboard) {
                (getApplicationContext().getSystemService(
                    Context.NOTIFICATION_SERVICE
                ) as NotificationManager)
                    .cancel(1193131)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onStop()
    }

    /**
     * Runs on both focus gain and focus loss, so the card state refreshes when the user returns
     * from a system settings screen.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        imeEnabled = this.isImeEnabled()
        if (imeEnabled) {
            try {
                if (setupTask != null) {
                    // Once the input method is enabled the watcher is cancelled; a failure is
                    // logged and the refresh goes on.
                    this.setupTask!!.cancel()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val applicationContext = getApplicationContext()
        val loadAnimation = AnimationUtils.loadAnimation(applicationContext, R.anim.blink_anim)

        // This is the same default-keyboard comparison as in onCreate, run again because the user
        // may have changed it outside the app.
        this.isDefaultKeyboard =
            ComponentName(getApplicationContext(), MySoftKeyboard::class.java).equals(
                ComponentName.unflattenFromString(
                    Settings.Secure.getString(
                        getApplicationContext().getContentResolver(),
                        Settings.Secure.DEFAULT_INPUT_METHOD
                    )
                )
            )

        if (!imeEnabled) {
            // Step one is pending: the enable card blinks and stays clickable.
            this.enableCard.startAnimation(loadAnimation)
            this.enableCard.setEnabled(!imeEnabled)
        } else {
            if (!isDefaultKeyboard) {
                // Step two is pending: the enable card is switched off and stops blinking, and the
                // blink moves to the select card.
                this.enableCard.setEnabled(false)
                this.enableCard.clearAnimation()
                this.selectCard.startAnimation(loadAnimation)
                this.selectCard.setEnabled(!isDefaultKeyboard)
            } else {
                Log.e("working", "onCreateView: ")

                // Start MainActivity only once
                if (!mainLaunched) {
                    mainLaunched = true

                    // By now both checks that MainActivity makes in onCreate pass, so it stays
                    // open as long as neither setting changes in between.
                    val intent = Intent(this@SetupActivity, MainActivity::class.java)
                    this@SetupActivity.startActivity(intent)
                    this@SetupActivity.finish()
                }
            }
        }
    }

    /**
     * Uses the same string search of the enabled input-method list as MainActivity's inline check,
     * so the two agree for the same state.
     */
    fun isImeEnabled(): Boolean {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        val enabledInputMethods = imm.enabledInputMethodList.toString()
        return InputMethodUtils.containsPackage(enabledInputMethods, this.applicationContext.packageName)
    }
}
