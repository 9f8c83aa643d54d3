package keyboard

import textutil.InputMethodUtils

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.view.inputmethod.InputMethodManager

import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Activities.MainActivity

import java.util.TimerTask

// Opens MainActivity once this keyboard shows up as enabled while system settings is in front
class SettingsWatcher(val context: Context) : TimerTask() {

    private val activityManager: ActivityManager =
        context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

    override fun run() {

        val recentProcesses = activityManager.runningAppProcesses.orEmpty()
        // Where other apps' processes are listed, settings comes first while it is in front. Where
        // only this app's own are (Android 5.1 on), settings is taken to be in front while none of
        // them is in the foreground.
        val firstProcessName = recentProcesses.firstOrNull()?.processName
        if (firstProcessName == "com.android.settings" || recentProcesses.none {
                it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND }) {

            val inputManager: InputMethodManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The package is searched for in the text form of the whole enabled-input list.
            val enabledInputs = inputManager.enabledInputMethodList.toString()
            val myEnabled = InputMethodUtils.containsPackage(enabledInputs, context.packageName)

            if (myEnabled) {
                val startLanguage = Intent(context, MainActivity::class.java)
                // NEW_TASK lets a non-activity context start the screen. CLEAR_TASK replaces any
                // existing task.
                startLanguage.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                context.startActivity(startLanguage)
                // Cancelling after the first launch keeps the timer from opening the screen again.
                cancel()
            }
        }
    }

}
