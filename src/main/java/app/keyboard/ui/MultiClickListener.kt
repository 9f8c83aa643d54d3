/*
 * Dispatches a click to one of eight behaviours picked by type, casting target to the class that
 * behaviour needs. These are: showing an ad on the language or theme screen, opening the keyboard
 * picker, a permission-then-ad flow on the start screen, confirming a date picker, clearing an
 * edit field, clicking a button helper, or toggling password visibility. Because target is typed
 * Any, pairing a type with a target of another class throws ClassCastException on the first click.
 * The start-screen branch requests permissions when any are missing. Otherwise it shows an ad with
 * a callback, or routes onward when there is no ad manager.
 */
package app.keyboard.ui

import android.content.Context
import android.os.Build
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.inputmethod.InputMethodManager
import chip.ChipFields
import permissions.PermissionRequester
import util.PermissionUtil
import com.google.android.material.datepicker.MaterialDatePicker
import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Activities.LanguageActivityNew
import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Activities.SetKeyboardActivity
import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Activities.StartActivity
import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Activities.ThemeActivity
import font.AdManager
import inputfield.ButtonHelper
import inputfield.ClearableEditor
import inputfield.PasswordToggler

/**
 * Types 0 to 6 are matched explicitly, and every other value goes to the password toggle.
 */
class MultiClickListener(
        val type: Int,
        val target: Any
)
    : View.OnClickListener {

    override fun onClick(view: View?) {
        when(type) {
            0 -> {
                val activity = target as LanguageActivityNew
                activity.adManager.showAd()
            }
            2 -> {
                val activity = target as StartActivity
                // On API 33 and later the audio permission set is checked; earlier versions check
                // the storage set, with the handling otherwise the same.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                {
                    if (!PermissionUtil.hasPermissions(activity, *activity.audioPermissions))
                    {
                        // Request code 1 goes with the permission set, and setDefaultPreferences
                        // is called straight after the request call within this same click.
                        PermissionRequester.request(activity, activity.audioPermissions, 1)
                        activity.setDefaultPreferences()
                    }
                    else
                    {
                        // With an ad manager present, AdCallback(0, activity) is registered before
                        // show so it is in place when the ad appears. With none, the activity
                        // routes to the next screen directly.
                        val adManager: AdManager? = activity.adManager
                        if (adManager != null) {
                            adManager.setCallback(AdCallback(0, activity))
                            val adManager2: AdManager? = activity.adManager
                            if (adManager2 != null) {
                                adManager2.show(activity)
                            }
                        } else {
                            activity.routeToNextScreen()
                        }
                    }
                }
                else
                {
                    if (!PermissionUtil.hasPermissions(activity, *activity.storagePermissions))
                    {
                        PermissionRequester.request(activity, activity.storagePermissions, 1)
                        activity.setDefaultPreferences()
                    }
                    else
                    {
                        val adManager: AdManager? = activity.adManager
                        if (adManager != null) {
                            adManager.setCallback(AdCallback(0, activity))
                            val adManager2: AdManager? = activity.adManager
                            if (adManager2 != null) {
                                adManager2.show(activity)
                            }
                        } else {
                            activity.routeToNextScreen()
                        }
                    }
                }
            }
            1 -> {
                val activity = target as SetKeyboardActivity
                val imManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imManager.showInputMethodPicker()
            }
            3 -> {
                val targetActivity = target as ThemeActivity
                targetActivity.adManager.showAd()
            }
            4 -> {
                // Replays the picker's positive action: the current selection is passed to each
                // listener ChipFields returns for this picker, then the picker is dismissed. An
                // empty list just dismisses.
                val picker = target as MaterialDatePicker<*>
                val selection = picker.getSelection()
                for (listener in ChipFields.positiveButtonListeners(picker)) {
                    listener.onPositiveButtonClick(selection)
                }
                picker.dismiss()
            }
            5 -> {
                val clearable = target as ClearableEditor
                // A null editText makes the click do nothing; otherwise the text is emptied and
                // the helper's update() runs afterwards.
                if (clearable.editText != null) {
                    clearable.editText!!.text?.clear()
                    clearable.update()
                }
            }
            6 -> {
                val btnHelper = target as ButtonHelper
                btnHelper.click()
            }
            else -> {
                val passwordToggler = target as PasswordToggler
                if (passwordToggler.passwordView != null) {
                    // The cursor end is saved before the switch and put back after it. It is
                    // restored only when non-negative, since getSelectionEnd gives -1 when there
                    // is no selection.
                    val pos: Int = passwordToggler.passwordView!!.getSelectionEnd()
                    // A masked field becomes plain through a null method, and any other state
                    // becomes masked.
                    if (passwordToggler.passwordView!!.getTransformationMethod() is PasswordTransformationMethod) {
                        passwordToggler.passwordView!!.setTransformationMethod(null)
                    } else {
                        passwordToggler.passwordView!!.setTransformationMethod(PasswordTransformationMethod.getInstance())
                    }
                    if (pos >= 0) {
                        passwordToggler.passwordView!!.setSelection(pos)
                    }
                    passwordToggler.update()
                }
            }
        }

    }
}
