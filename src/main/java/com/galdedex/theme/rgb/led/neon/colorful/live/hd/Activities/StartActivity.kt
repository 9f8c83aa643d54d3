/*
 * Launch screen that shows a loader, queues a consent-information update and then checks the
 * active network. On a cellular, Wi-Fi or Ethernet network, and only when consent allows ads, it
 * starts ad initialization once through the shared MobileAdsManager. With no network or another
 * transport it swaps the loader for the start button. routeToNextScreen chooses between
 * HelpActivity, which also gets default preferences, and MainActivity from a stored flag, then
 * finishes this activity.
 */
package com.galdedex.theme.rgb.led.neon.colorful.live.hd.Activities

import callback.ConsentCallback

import settings.PreferenceUtils

import consentinfo.ConsentExecutor
import consentinfo.ConsentRequest

import lock.LockPool

import ui.AdInitCallback
import app.keyboard.ui.MultiClickListener

import adsclient.AdsSettings
import adsclient.InitCallbackAdapter
import adsclient.InitTask
import adsclient.MobileAdsManager

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ProgressBar

import com.google.android.gms.internal.ads.D7
import com.google.android.gms.internal.ads.I7
import com.google.android.gms.internal.ads.Ia
import com.google.android.gms.internal.ads.i8
import com.galdedex.theme.rgb.led.neon.colorful.live.hd.Activities.help.HelpActivity
import com.galdedex.theme.rgb.led.neon.colorful.live.hd.R

import consentform.ConsentForm

import consent.ConsentInfoHolder

import adsutil.Logger
import adsutil.ThreadPool

import font.AdManager

import androidx.appcompat.app.AppCompatActivity

import java.util.concurrent.atomic.AtomicBoolean

class StartActivity : AppCompatActivity() {
    /**
     * Both views are lateinit and are assigned in onCreate before any other method touches them.
     */
    lateinit var startButton: Button
    lateinit var progressBar: ProgressBar
    /**
     * Holds the process-wide ConsentInfoHolder; it is assigned in onCreate and read again for each
     * canRequestAds check.
     */
    private lateinit var googleMobileAdsConsentManager: ConsentInfoHolder
    var adManager: AdManager? = null

    private var adsRequested = false
    val storagePermissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    val audioPermissions = arrayOf(Manifest.permission.READ_MEDIA_AUDIO)
    /**
     * getAndSet checks and sets in one atomic step, so initializeAds runs its body at most once
     * per activity instance, even if it is called from several threads.
     */
    private val adsInitStarted = AtomicBoolean(false)
    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        setContentView(R.layout.start)

        startButton = findViewById<Button>(R.id.btnstart)!!
        progressBar = findViewById<ProgressBar>(R.id.startLoader)!!
        // The loader stays visible until showStartButton hides it.
        progressBar.visibility = View.VISIBLE

        // Shared consent manager, created once under the class lock
        val consentHolder = ConsentInfoHolder.instance ?: synchronized(ConsentInfoHolder.lock) {
            // The null check is repeated inside the lock so that two threads that both saw null
            // create only one holder; the first one stored is reused afterwards.
            ConsentInfoHolder.instance ?: ConsentInfoHolder(this).also { ConsentInfoHolder.instance = it }
        }
        googleMobileAdsConsentManager = consentHolder

        // Request a consent information update on the consent executor
        val onConsentGathered = ConsentForm(13, this)
        val requestParams = LockPool(29)
        val consentInformation = consentHolder.consentInformation
        val onUpdateSuccess = ConsentCallback(this, 9, onConsentGathered)
        val onUpdateFailure = ConsentForm(15, onConsentGathered)
        // The flag is written under consentInformation's own lock and before the request is
        // queued, so it is already set when the request runs.
        synchronized(consentInformation.lock) {
            consentInformation.updateRequested = true
        }
        val client = consentInformation.client
        // The request carries the client, this activity, the params and both callbacks; the cast
        // below throws ClassCastException if the client's executor is of another type.
        val request = ConsentRequest(client, this, requestParams, onUpdateSuccess, onUpdateFailure, 0)
        (client.executor as ConsentExecutor).execute(request)

        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The result is null when no network is active or its capabilities are unknown.
        val network = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)

        if (network == null) {
            showStartButton()
        } else {
            // Transports are tested in order, and the first match wins: a network reporting both
            // cellular and Wi-Fi takes the cellular branch. All three branches differ only in
            // their log text.
            when {
                network.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                    Log.e("InternetType", "NetworkCapabilities.TRANSPORT_CELLULAR")
                    if (googleMobileAdsConsentManager.consentInformation.canRequestAds()) {
                        initializeAds()
                    }
                }
                network.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                    Log.e("InternetType", "NetworkCapabilities.TRANSPORT_WIFI")
                    if (googleMobileAdsConsentManager.consentInformation.canRequestAds()) {
                        initializeAds()
                    }
                }
                network.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                    Log.e("InternetType", "NetworkCapabilities.TRANSPORT_ETHERNET")
                    if (googleMobileAdsConsentManager.consentInformation.canRequestAds()) {
                        initializeAds()
                    }
                }
                else -> showStartButton()
            }
        }


        startButton.setOnClickListener(MultiClickListener(2, this))
    }


    /**
     * Registers an AdInitCallback for this activity with the shared MobileAdsManager and starts
     * initialization only if none is running or finished.
     */
    fun initializeAds() {
        // Prevent repeated initialization
        if (adsInitStarted.getAndSet(true)) return

        val initCallback = AdInitCallback(this)
        val adsManager = MobileAdsManager.getInstance()
        synchronized(adsManager.lock) {
            // If initialization is already running, the callback just joins the listeners, and the
            // service setup below is not repeated.
            if (adsManager.isInitializing) {
                adsManager.listeners.add(initCallback)
                return
            }
            // If initialization has finished, the callback is invoked right away on this thread
            // with the current status.
            if (adsManager.isInitialized) {
                initCallback.onComplete(adsManager.getInitializationStatus())
                return
            }
            // Marking the manager as initializing and adding the listener under the same lock
            // makes a concurrent caller see the flag and only queue its listener.
            adsManager.isInitializing = true
            adsManager.listeners.add(initCallback)
        }
        // The state lock is released before this one is taken, so other callers can queue
        // listeners while the service connects.
        synchronized(adsManager.settingsLock) {
            try {
                adsManager.connectService(this)
                adsManager.service.setInitListener(InitCallbackAdapter(0, adsManager))
                adsManager.service.setAdapterCreator(Ia())
            } catch (e: RemoteException) {
                Logger.error("MobileAdsSettingManager initialization failed", e)
            }
            I7.a(this)
            // Both pool branches also need this flag to read true; otherwise initialization runs
            // on the calling thread, which is the main thread when called from onCreate.
            val flag: D7 = I7.za
            // Pick the thread that runs the initialization
            if (i8.a.p() as Boolean && AdsSettings.shared.flags.read(flag) as Boolean) {
                Logger.info("Initializing on bg thread")
                ThreadPool.background.execute(InitTask(adsManager, this, 0))
            } else if (i8.b.p() as Boolean && AdsSettings.shared.flags.read(flag) as Boolean) {
                ThreadPool.secondary.execute(InitTask(adsManager, this, 1))
            } else {
                Logger.info("Initializing on calling thread")
                // This runs synchronously while settingsLock is still held.
                adsManager.startInitialization(this)
            }
        }
    }


    /**
     * PreferenceUtils takes the value first, then the context, then the key; for example,
     * keyboardSize is set to 100 and prediction to true.
     */
    fun setDefaultPreferences() {
        PreferenceUtils.putInt(17, this, "wallpaper_ind")
        PreferenceUtils.putInt(5, this, "font_size")
        PreferenceUtils.putInt(100, this, "keyboardSize")
        PreferenceUtils.putInt(4, this, "roundness")
        PreferenceUtils.putInt(255, this, "opacity")
        PreferenceUtils.putInt(1, this, "fontNumber")
        PreferenceUtils.putInt(0, this, "inputLangvg")
        PreferenceUtils.putBoolean(this, "isMyFont", false)
        PreferenceUtils.putBoolean(this, "prediction", true)
    }

    fun routeToNextScreen() {
        val prefs = getSharedPreferences("Keyboard_Pref_", Context.MODE_PRIVATE)
        // With the default of false, a missing key is treated like false, so a fresh install goes
        // to HelpActivity. This method never writes the key itself.
        val isFirstRun = prefs.getBoolean("first.run", false)

        if (!isFirstRun) {
            startActivity(Intent(this, HelpActivity::class.java))
            setDefaultPreferences()
        } else {
            startActivity(Intent(this, MainActivity::class.java))
        }
        // Finishing removes this screen, so going back from the next activity does not return
        // here.
        finish()
    }
    /**
     * Swaps the loader for the start button; it touches views, so it must run on the main thread.
     */
    fun showStartButton() {
        startButton.visibility = View.VISIBLE
        progressBar.visibility = View.GONE
    }
    companion object {
        const val defaultState = 0
    }
}
