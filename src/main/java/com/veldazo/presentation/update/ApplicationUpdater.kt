/*
 * Decides when to check for an app update and, on a positive result, shows a blocking dialog that
 * sends the user to the store. checkSettings runs the check at most once per process unless the
 * app has just come back to the foreground, starting a progress indicator on the current activity
 * that is stopped when the check terminates. App state events arrive through onAppStateChange once
 * register has been called, and they set or clear the flag that allows a repeat check. All UI work
 * goes through whatever activity CurrentActivityHolder holds at the moment of each call.
 */
package com.veldazo.presentation.update

import androidx.appcompat.app.AppCompatActivity

import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.UpdateAvailability
import com.veldazo.app.state.AppStateDetector
import com.veldazo.commons.CurrentActivityHolder
import com.veldazo.commons.listeners.DialogClickListener
import com.veldazo.logging.ErrorMetadataReporter
import com.veldazo.presentation.PntActivity
import com.veldazo.presentation.R
import com.veldazo.presentation.alerts.MessageSingleButtonDialogFragment
import com.veldazo.presentation.common.InstantAppSupport
import com.veldazo.presentation.extensions.isDialogFragmentVisible
import com.veldazo.rx.RxObject
import com.veldazo.rx.RxUtils

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

/**
 * As a singleton, its two flags are shared by every activity that calls checkSettings.
 */
@Singleton
class ApplicationUpdater @Inject constructor(
    private val appStateDetector: AppStateDetector,
    private val appPackageManager: AppPackageManager,
    private val appUpdateManager: AppUpdateManager,
    private val errorMetadataReporter: ErrorMetadataReporter,
    private val currentContextHolder: CurrentActivityHolder
) : RxObject(), AppStateDetector.Listener {

    /**
     * Set on FOREGROUND and cleared on BACKGROUND or by stopProgressIndicator, so a repeat check
     * happens once per return to the foreground.
     */
    var isJustReturningFromBackground: Boolean = false
        private set

    /**
     * Gates checkSettings: after the first check it stays true, and only onForceUpdateError resets
     * it so the next call retries.
     */
    private var settingsFetched: Boolean = false

    fun checkSettings() {
        val currentActivity = currentContextHolder.currentActivity
        if (currentActivity is ApplicationUpdaterView) {
            // Trace: on the first call settingsFetched is false, so the check runs. A later call
            // with no FOREGROUND event in between is skipped. After a FOREGROUND event the flag is
            // true, so the check runs again.
            if (!settingsFetched || isJustReturningFromBackground) {
                settingsFetched = true
                // Needs an activity that is both an ApplicationUpdaterView and a PntActivity; the
                // view comes from getApplicationUpdaterView, not from the activity cast.
                val applicationUpdaterView = (currentActivity as PntActivity<*, *>).getApplicationUpdaterView()
                applicationUpdaterView.startUpdateSettingsIndicator()
                checkStoreUpdateAvailable(applicationUpdaterView)
            }
        } else {
            Timber.e(
                "Current activity/fragment doesn't implement ApplicationUpdaterView: %s",
                currentActivity!!.javaClass.simpleName
            )
        }
    }

    private fun checkStoreForUpdate(): Observable<Boolean> {
        return Observable.create { emitter ->
            appUpdateManager.appUpdateInfo.run {
                addOnSuccessListener {
                    Timber.i("Version availability response: %d.", it.availableVersionCode())
                    emitter.onNext(it.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE)
                    emitter.onComplete()
                }
                addOnFailureListener {
                    Timber.e(it, "Failed to get app update info from the store.")
                    emitter.onNext(false)
                    emitter.onComplete()
                }
            }
        }

    }

    private fun checkStoreUpdateAvailable(updaterView: ApplicationUpdaterView) {
        // doOnTerminate fires on both completion and error, so the indicator started in
        // checkSettings is stopped either way.
        addSubscription(
            shouldForceUpdate()
                .compose(RxUtils.applyDefaultSchedulers())
                .doOnTerminate { updaterView.stopUpdateSettingsIndicator() }
                .subscribe(onReceiveForceUpdateResponse(), onForceUpdateError())
        )
    }

    private fun isInstantApp(): Boolean =
        currentContextHolder.currentActivity!!.applicationContext is InstantAppSupport

    private fun onReceiveForceUpdateResponse(): Consumer<Boolean> {
        return Consumer {
            // All three conditions must hold. The tag check keeps a second dialog from stacking
            // when a check repeats after returning to the foreground.
            if (!isInstantApp() &&
                it &&
                !isDialogFragmentVisible(UPDATE_DIALOG)
            ) {
                showUpdateAppDialog()
            }
        }
    }

    private fun onForceUpdateError(): Consumer<Throwable> {
        return Consumer {
            Timber.e(it, "Failed to get check for force update")
            settingsFetched = false
        }
    }

    /**
     * Emits one value and completes, which checkStoreUpdateAvailable passes to
     * onReceiveForceUpdateResponse.
     */
    fun shouldForceUpdate(): Observable<Boolean> {
        return Observable.just(false)
    }

    fun stopProgressIndicator() {
        // Clearing the flag here means later checkSettings calls are skipped until the next
        // FOREGROUND event.
        isJustReturningFromBackground = false
        val currentActivity = currentContextHolder.currentActivity
        if (currentActivity is ApplicationUpdaterView) {
            currentActivity.stopUpdateSettingsIndicator()
        }
    }

    private fun showUpdateAppDialog() {
        // The activity is captured now, so the OK click starts the store intent from this activity
        // even if the current one changes later.
        val currentActivity = currentContextHolder.currentActivity
        val fragment = MessageSingleButtonDialogFragment
            .newInstance(
                R.string.update_title,
                R.string.update_message,
                R.string.update_button,
                null
            )
            .apply {
                dialogClickListener = object : DialogClickListener {
                    override fun onYesClick(info: String) {}
                    override fun onNoClick() {}
                    override fun onOkClick(info: String) {
                        currentActivity!!.startActivity(appPackageManager.appStoreIntent)
                    }
                }
                // Not cancelable, so back or an outside tap cannot dismiss it; only the single
                // button closes it.
                isCancelable = false
            }
        fragment.show(
            (currentActivity as AppCompatActivity).supportFragmentManager,
            UPDATE_DIALOG
        )
    }

    private fun isDialogFragmentVisible(tag: String): Boolean {
        return (currentContextHolder.currentActivity as AppCompatActivity)
            .supportFragmentManager.isDialogFragmentVisible(tag)
    }

    /**
     * onAppStateChange is only delivered while registered, so without this call the foreground
     * recheck never happens.
     */
    fun register() {
        appStateDetector.registerListener(this)
    }

    fun unregister() {
        appStateDetector.unregisterListener(this)
    }

    fun isRegistered(): Boolean = appStateDetector.isRegistered(this)

    override fun onAppStateChange(state: AppStateDetector.Listener.AppState?) {
        Timber.w("state: %s", state)
        // A null state is reported as the string "null". States other than FOREGROUND and
        // BACKGROUND leave the flag unchanged.
        errorMetadataReporter.setAppState(state.toString())
        if (state == AppStateDetector.Listener.AppState.FOREGROUND) {
            isJustReturningFromBackground = true
        } else if (state == AppStateDetector.Listener.AppState.BACKGROUND) {
            isJustReturningFromBackground = false
        }
    }

    companion object {
        /**
         * Tag used both to show the dialog and to check whether it is already visible; the two
         * must match.
         */
        private const val UPDATE_DIALOG = "UPDATE_DIALOG"
    }
}
