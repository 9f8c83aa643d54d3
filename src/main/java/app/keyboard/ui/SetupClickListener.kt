/*
 * Handles taps on the setup screen. Type 0 opens the system input-method settings and restarts a
 * SettingsWatcher on a fresh Timer, first after 500 ms and then every 500 ms, replacing any
 * earlier timer and task. Any other type opens the input-method picker.
 */
package app.keyboard.ui

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Activities.SetupActivity
import keyboard.SettingsWatcher
import java.util.Timer

class SetupClickListener(
        val activity: SetupActivity,
        val type: Int
)
    : View.OnClickListener {

    override fun onClick(view: View?){

        when(type) {

            0 -> {
                val externalAppIntent = Intent(android.provider.Settings.ACTION_INPUT_METHOD_SETTINGS)
                activity.startActivityForResult(externalAppIntent, 7)

                // The timer of an earlier tap stops, with its thread, before a new one starts.
                activity.timer?.cancel()
                activity.timer?.purge()
                activity.timer = null
                activity.timer = Timer()

                if (activity.setupTask != null) {

                    activity.setupTask!!.cancel()
                    activity.setupTask = null
                }

                // A TimerTask can be scheduled only once, so each tap builds a new SettingsWatcher
                // instead of rescheduling the cancelled one.
                activity.setupTask = SettingsWatcher(activity)
                activity.timer!!.schedule(activity.setupTask, 500, 500)
            }
            else -> {

                val imManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imManager.showInputMethodPicker()
            }
        }
    }
}
