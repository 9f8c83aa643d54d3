/*
 * Builds the main screen by inflating a layout and checking that each required view is present
 * with the expected type, then packing chosen views into CardGroupBinding and OptionsBinding,
 * which MainLayoutBinding wraps. It then sets up a bottom-sheet exit dialog and a back callback.
 * Next it checks whether this app's input method is both enabled and the system default, and
 * starts SetupActivity if either check fails. Last it wires click handlers on five options and six
 * cards, and copies saved preferences into static fields of MySoftKeyboard. The companion flag
 * keyboardEnabled holds the last enable check made here.
 */
package com.galdedex.theme.rgb.led.neon.colorful.live.hd.Activities

import androidx.viewbinding.ViewBindings
import settings.PreferenceUtils
import databinding.CardGroupBinding
import layouts.MainLayoutBinding
import groups.OptionsBinding
import app.keyboard.ui.BackCallback
import app.keyboard.ui.MainClickListener
import app.keyboard.ui.MultiFocusListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import themes.ThemeRegistry
import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Keypad.MySoftKeyboard
import com.galdedex.theme.rgb.led.neon.colorful.live.hd.R
import androidx.appcompat.app.AppCompatActivity
import handlers.MainClickHandler
import clicks.OptionClickListener
import android.content.ComponentName
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.provider.Settings
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout

/**
 * The class is open, but onCreate is final, so subclasses keep this exact setup order.
 */
open class MainActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before setContentView and before MainClickHandler receives it; reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: MainLayoutBinding
    /**
     * Exposed as a plain Java field and filled only at the end of onCreate, so it is null until
     * then.
     */
    @JvmField var editText: EditText? = null
    /**
     * Registered with the back dispatcher in onCreate; SetupActivity builds the same class with 1
     * where this one passes 0.
     */
    private val backCallback = BackCallback(this, 0)
    /**
     * Built in onCreate with a theme resolved from the current theme; reading it before onCreate
     * runs throws.
     */
    lateinit var exitDialog: BottomSheetDialog

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // --- inflate and bind the main layout ---
        fun missingView(parent: View, id: Int) =
            NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

        // Inflated with no parent and attachToRoot false, so the view has no container until
        // setContentView. Each lookup below throws a NullPointerException naming the missing
        // resource, so a layout that drops any listed id fails at startup and not later.
        val rootView = layoutInflater.inflate(2131492948, null, false)
        // The nullable cast turns only a missing view into null; a view that exists with the wrong
        // type throws ClassCastException instead.
        val drawerLayout = ViewBindings.findChildViewById<View>(rootView, 2131296501) as DrawerLayout?
            ?: throw missingView(rootView, 2131296501)
        val cardGroupView = ViewBindings.findChildViewById<View>(rootView, 2131296570)
            ?: throw missingView(rootView, 2131296570)
        // Results like this one are discarded. The lookup only checks that the view exists and has
        // the expected type.
        ViewBindings.findChildViewById<View>(cardGroupView, R.id.editText) as EditText?
            ?: throw missingView(cardGroupView, R.id.editText)
        ViewBindings.findChildViewById<View>(cardGroupView, 2131296539) as AppCompatImageView?
            ?: throw missingView(cardGroupView, 2131296539)
        val cardOne = ViewBindings.findChildViewById<View>(cardGroupView, 2131296540) as CardView?
            ?: throw missingView(cardGroupView, 2131296540)
        ViewBindings.findChildViewById<View>(cardGroupView, 2131296541) as AppCompatImageView?
            ?: throw missingView(cardGroupView, 2131296541)
        ViewBindings.findChildViewById<View>(cardGroupView, 2131296562) as ConstraintLayout?
            ?: throw missingView(cardGroupView, 2131296562)
        val imageTwo = ViewBindings.findChildViewById<View>(cardGroupView, 2131296565) as ImageView?
            ?: throw missingView(cardGroupView, 2131296565)
        ViewBindings.findChildViewById<View>(cardGroupView, 2131296686) as RelativeLayout?
            ?: throw missingView(cardGroupView, 2131296686)
        val imageOne = ViewBindings.findChildViewById<View>(cardGroupView, 2131296730) as ImageView?
            ?: throw missingView(cardGroupView, 2131296730)
        val cardFive = ViewBindings.findChildViewById<View>(cardGroupView, 2131296768) as CardView?
            ?: throw missingView(cardGroupView, 2131296768)
        ViewBindings.findChildViewById<View>(cardGroupView, 2131296769) as AppCompatImageView?
            ?: throw missingView(cardGroupView, 2131296769)
        val cardThree = ViewBindings.findChildViewById<View>(cardGroupView, 2131296899) as CardView?
            ?: throw missingView(cardGroupView, 2131296899)
        ViewBindings.findChildViewById<View>(cardGroupView, 2131296900) as AppCompatImageView?
            ?: throw missingView(cardGroupView, 2131296900)
        ViewBindings.findChildViewById<View>(cardGroupView, 2131296901) as AppCompatImageView?
            ?: throw missingView(cardGroupView, 2131296901)
        val cardFour = ViewBindings.findChildViewById<View>(cardGroupView, 2131296986) as CardView?
            ?: throw missingView(cardGroupView, 2131296986)
        ViewBindings.findChildViewById<View>(cardGroupView, 2131296987) as AppCompatImageView?
            ?: throw missingView(cardGroupView, 2131296987)
        // This bare cast works only as a type check: it throws ClassCastException if the group's
        // root is not a LinearLayout, and nothing is kept.
        cardGroupView as LinearLayout
        // Arguments are positional and follow a different order from the lookups above (cardOne,
        // imageTwo, imageOne, cardFive, cardThree, cardFour), so any change must match
        // CardGroupBinding's parameter order.
        val cardGroup = CardGroupBinding(cardOne, imageTwo, imageOne, cardFive, cardThree, cardFour, 7)

        val optionsView = ViewBindings.findChildViewById<View>(rootView, 2131296688)
            ?: throw missingView(rootView, 2131296688)
        val optionFive = ViewBindings.findChildViewById<View>(optionsView, 2131296457) as AppCompatImageView?
            ?: throw missingView(optionsView, 2131296457)
        ViewBindings.findChildViewById<View>(optionsView, 2131296499) as RelativeLayout?
            ?: throw missingView(optionsView, 2131296499)
        ViewBindings.findChildViewById<View>(optionsView, 2131296500) as ImageView?
            ?: throw missingView(optionsView, 2131296500)
        ViewBindings.findChildViewById<View>(optionsView, 2131296696) as LinearLayout?
            ?: throw missingView(optionsView, 2131296696)
        ViewBindings.findChildViewById<View>(optionsView, 2131296740) as AppCompatImageView?
            ?: throw missingView(optionsView, 2131296740)
        ViewBindings.findChildViewById<View>(optionsView, 2131296741) as AppCompatTextView?
            ?: throw missingView(optionsView, 2131296741)
        val optionThree = ViewBindings.findChildViewById<View>(optionsView, 2131296742) as ConstraintLayout?
            ?: throw missingView(optionsView, 2131296742)
        ViewBindings.findChildViewById<View>(optionsView, 2131296831) as AppCompatTextView?
            ?: throw missingView(optionsView, 2131296831)
        val optionTwo = ViewBindings.findChildViewById<View>(optionsView, 2131296832) as ConstraintLayout?
            ?: throw missingView(optionsView, 2131296832)
        ViewBindings.findChildViewById<View>(optionsView, 2131296840) as AppCompatImageView?
            ?: throw missingView(optionsView, 2131296840)
        ViewBindings.findChildViewById<View>(optionsView, 2131296846) as AppCompatTextView?
            ?: throw missingView(optionsView, 2131296846)
        val optionOne = ViewBindings.findChildViewById<View>(optionsView, 2131296847) as ConstraintLayout?
            ?: throw missingView(optionsView, 2131296847)
        ViewBindings.findChildViewById<View>(optionsView, 2131296902) as AppCompatImageView?
            ?: throw missingView(optionsView, 2131296902)
        ViewBindings.findChildViewById<View>(optionsView, 2131296903) as AppCompatTextView?
            ?: throw missingView(optionsView, 2131296903)
        val optionFour = ViewBindings.findChildViewById<View>(optionsView, 2131296904) as ConstraintLayout?
            ?: throw missingView(optionsView, 2131296904)
        ViewBindings.findChildViewById<View>(optionsView, 2131296937) as AppCompatImageView?
            ?: throw missingView(optionsView, 2131296937)
        optionsView as ConstraintLayout
        // As with the card group, the order optionFive, optionThree, optionTwo, optionOne,
        // optionFour must match OptionsBinding's parameters.
        val options = OptionsBinding(optionFive, optionThree, optionTwo, optionOne, optionFour, 21)

        // The inflated root must be a RelativeLayout or this cast throws.
        binding = MainLayoutBinding(rootView as RelativeLayout, drawerLayout, cardGroup, options)
        // Window features must be requested before setContentView; calling this after the content
        // is set throws an AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)

        // --- exit dialog ---
        val themeRes = run {
            val tv = TypedValue()
            // resolveAttribute returns false when the current theme does not define
            // catBottomSheetDialogTheme; in that case the fixed MaterialAlertDialogTheme style is
            // used.
            if (theme.resolveAttribute(R.attr.catBottomSheetDialogTheme, tv, true)) tv.resourceId
            else R.style.MaterialAlertDialogTheme
        }
        exitDialog = BottomSheetDialog(this, themeRes)
        exitDialog.setContentView(R.layout.exit_dialog_content_view)
        // A transparent window background keeps the window's default background from showing
        // around the sheet's own content.
        exitDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // --- back dispatcher ---
        onBackPressedDispatcher.addCallback(this, backCallback)

        // --- IME enable check ---
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // The enabled list is converted to its string form, and InputMethodUtils.containsPackage
        // searches that text for this app's package name.
        val enabledInputMethods = imm.enabledInputMethodList.toString()
        // Writes the static companion flag, which is shared across the whole process and not tied
        // to this instance.
        keyboardEnabled = textutil.InputMethodUtils.containsPackage(enabledInputMethods, this.applicationContext.packageName)
        // The secure setting holds the default keyboard as a flattened "package/class" component
        // string, which unflattenFromString parses back into a ComponentName.
        val defaultInputMethod = ComponentName.unflattenFromString(
            Settings.Secure.getString(
                applicationContext.contentResolver,
                Settings.Secure.DEFAULT_INPUT_METHOD
            )
        )
        val currentInputMethod = ComponentName(applicationContext, MySoftKeyboard::class.java)

        // Either failure sends the user to setup. For example, a keyboard that is enabled while
        // another keyboard is the default gives true || ... and so takes this branch.
        if (!keyboardEnabled || currentInputMethod != defaultInputMethod) {
            val intent = Intent(applicationContext, SetupActivity::class.java)
            // finish() does not return, so the wiring below still runs on this instance before it
            // closes.
            startActivityForResult(intent, 123)
            finish()
        }

        // --- wire options ---
        val mainClickHandler = MainClickHandler(binding, this)
        // The indices 0 to 4 follow optionOne through optionFive in order, and MainClickHandler
        // receives the same binding.
        binding.options.apply {
            optionOne.setOnClickListener(OptionClickListener(mainClickHandler, 0))
            optionTwo.setOnClickListener(OptionClickListener(mainClickHandler, 1))
            optionThree.setOnClickListener(OptionClickListener(mainClickHandler, 2))
            optionFour.setOnClickListener(OptionClickListener(mainClickHandler, 3))
            optionFive.setOnClickListener(OptionClickListener(mainClickHandler, 4))
        }

        // --- theme and keyboard preferences ---
        ThemeRegistry.applyTheme(this)
        PreferenceUtils.getBoolean(this, "prediction")
        // These static fields are reloaded from stored preferences on every onCreate, so the
        // keyboard sees the values saved most recently.
        MySoftKeyboard.predictionEnabled =
            PreferenceUtils.getBoolean(this, "prediction")
        MySoftKeyboard.previewEnabled =
            PreferenceUtils.getBoolean(this, "isPopup")
        MySoftKeyboard.customFontEnabled =
            PreferenceUtils.getBoolean(this, "isMyFont")
        MySoftKeyboard.vibrationEnabled =
            PreferenceUtils.getBoolean(this, "vibration")
        MySoftKeyboard.wallpaperIndex =
            PreferenceUtils.getInt(this, "wallpaper_ind")
        MySoftKeyboard.fontSize =
            PreferenceUtils.getInt(this, "font_size")
        MySoftKeyboard.keyboardSize =
            PreferenceUtils.getInt(this, "keyboardSize")
        MySoftKeyboard.roundness =
            PreferenceUtils.getInt(this, "roundness")
        MySoftKeyboard.opacity =
            PreferenceUtils.getInt(this, "opacity")
        MySoftKeyboard.fontNumber =
            PreferenceUtils.getInt(this, "fontNumber")
        // The key string must match the key used when the value is saved, so it stays as written.
        MySoftKeyboard.inputLanguageId =
            PreferenceUtils.getInt(this, "inputLangvg")

        // This finds the same view that was checked at the start of onCreate; it works only
        // because setContentView has already run.
        editText = findViewById<EditText>(R.id.editText)
        editText?.onFocusChangeListener = MultiFocusListener(0, this);

        // --- cards ---
        binding.cardGroup.imageOne.setOnClickListener(MainClickListener(this, 0))
        binding.cardGroup.imageTwo.setOnClickListener(MainClickListener(this, 1))
        binding.cardGroup.cardThree.setOnClickListener(MainClickListener(this, 2))
        binding.cardGroup.cardFour.setOnClickListener(MainClickListener(this, 3))
        binding.cardGroup.cardFive.setOnClickListener(MainClickListener(this, 4))
        binding.cardGroup.cardOne.setOnClickListener(MainClickListener(this, 5))

    }

    companion object {
        /**
         * Exposed as a static Java field. It is overwritten on each MainActivity onCreate with the
         * result of the enabled-input-method check.
         */
        @JvmField var keyboardEnabled = false
    }
}
