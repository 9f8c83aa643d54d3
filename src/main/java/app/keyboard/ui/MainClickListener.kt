/*
 * Routes taps on the main screen to one action, chosen by the integer type fixed at construction;
 * the clicked view is never read. The actions are: opening the navigation drawer, starting the
 * help, settings, photo or font screens, reaching the theme screen, or closing the exit dialog and
 * finishing the activity. For the theme screen, the code first checks the active network. With no
 * capabilities, or a transport other than cellular, Wi-Fi or Ethernet, it goes straight to the
 * theme screen. Otherwise it sets up an InterstitialHelper, which either loads an ad behind a
 * dialog or calls skipAd when ads are off.
 */
package app.keyboard.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.galdedex.theme.rgb.led.neon.colorful.live.hd.R
import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Activities.FontActivity
import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Activities.MainActivity
import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Activities.MyPhotoActivity
import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Activities.SettingActivity
import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Activities.ThemeActivity
import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Activities.help.HelpActivity
import actions.TypedAction
import adrequest.AdRequestConfig
import ads.InterstitialHelper
import util.AdFlags
import font.AdManager
import timer.TickTask
import java.util.Timer

/**
 * onClick matches type against 0 to 5 explicitly, and every other value, negatives included, takes
 * the exit branch.
 */
class MainClickListener(
        val activity: MainActivity,
        val type: Int
)
    : View.OnClickListener {

    override fun onClick(view: View?){

        when(type) {

            0 -> {
                // The cast needs the activity's layout to hold a DrawerLayout with this id. START
                // is relative, so the drawer opens from the left in left-to-right layouts and from
                // the right in right-to-left ones.
                val drawer = activity.findViewById<View>(R.id.drawerLayout) as DrawerLayout
                val gravity = GravityCompat.START
                drawer.openDrawer(gravity)
            }
            1 -> {
                activity.startActivity(Intent(activity, HelpActivity::class.java))
            }
            2 -> {
                val intent =
                    Intent(activity, SettingActivity::class.java)
                // The same boolean extra is put on the FontActivity intent in type 5, so both
                // screens receive it when launched from here.
                intent.putExtra("iAmFromInside", true)

                activity.startActivity(intent)
            }
            3 -> {
                var connectivityManager: ConnectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                // activeNetwork is null when nothing is connected; the capabilities then come back
                // null and the else branch below opens the theme screen without an ad.
                var network = connectivityManager.activeNetwork

                var networkCapabilities = connectivityManager.getNetworkCapabilities(network)

                if(networkCapabilities != null) {

                    // The first matching transport wins, so a network with both cellular and Wi-Fi
                    // logs only cellular. These three branches only log, then control falls
                    // through to the ad code below.
                    when {

                        networkCapabilities.hasTransport(
                            NetworkCapabilities.TRANSPORT_CELLULAR
                        ) -> {

                            Log.e("InternetType", "NetworkCapabilities.TRANSPORT_CELLULAR")
                        }
                        networkCapabilities.hasTransport(
                            NetworkCapabilities.TRANSPORT_WIFI
                        ) -> {

                            Log.e("InternetType", "NetworkCapabilities.TRANSPORT_WIFI")
                        }
                        networkCapabilities.hasTransport(
                            NetworkCapabilities.TRANSPORT_ETHERNET
                        ) -> {

                            Log.e("InternetType", "NetworkCapabilities.TRANSPORT_ETHERNET")
                        }
                        else -> {
                            // Any other transport skips the ad entirely, and the return keeps the
                            // interstitial code below from running.
                            activity.startActivity(Intent(activity, ThemeActivity::class.java))
                            return
                        }

                    }

                    // connected: show an interstitial, or go on directly when ads are off
                    val interstitialHelper = InterstitialHelper(5)
                    val interstitialId = activity.getString(2131886197)
                    val onAdFinished = TypedAction(10, activity)
                    // Context, activity, ad unit id and callback are all set before the ad code
                    // reads them, since the load call casts mContext and mInterstitialID to
                    // non-null types.
                    interstitialHelper.mContext = activity
                    interstitialHelper.mActivity = activity
                    interstitialHelper.mInterstitialID = interstitialId
                    interstitialHelper.mCallback = onAdFinished
                    if (AdFlags.showAds) {
                        // When ads are on, a TickTask runs on a new Timer at once and then every
                        // 1000 ms.
                        Timer().schedule(TickTask(), 0L, 1000L)
                    }
                    if (AdFlags.showAds) {
                        // A load starts only when the helper holds no interstitial yet. The dialog
                        // is stored on the helper and shown while the load runs.
                        if (interstitialHelper.mInterstitialAd == null) {
                            val dialog = Dialog(interstitialHelper.mContext as Context)
                            interstitialHelper.dialog = dialog
                            dialog.setContentView(2131492925)
                            // Color 0 is fully transparent, so only the dialog layout's own
                            // content shows.
                            dialog.window?.setBackgroundDrawable(ColorDrawable(0))
                            dialog.show()
                            val request = AdRequestConfig(TypedAction(8))
                            // The load outcome is delivered to InterstitialLoadListener built with
                            // type 1 and this helper, which links the result back to the helper
                            // after onClick returns.
                            AdManager.load(
                                interstitialHelper.mContext as Context,
                                interstitialHelper.mInterstitialID as String,
                                request,
                                InterstitialLoadListener(1, interstitialHelper)
                            )
                        }
                        // This return runs whenever ads are on, whether or not a load started, so
                        // skipAd below is reached only with ads off.
                        return
                    }
                    interstitialHelper.skipAd()

                }
                else {
                    activity.startActivity(Intent(activity, ThemeActivity::class.java))
                }

            }
                4 -> {
                    activity.startActivity(Intent(activity, MyPhotoActivity::class.java))
                }
            5 -> {
                val intent =
                    Intent(activity, FontActivity::class.java)
                intent.putExtra("iAmFromInside", true)

                activity.startActivity(intent)

            }
            else -> {

                activity.exitDialog.dismiss()
                activity.finish()
            }
        }
    }
}
