/*
 * Shows loading overlays, dialogs and snack bars on the activity that CurrentActivityHolder
 * reports as current, and relays resume, pause and destroy to ApplicationUpdater. Two overlays are
 * kept apart. One is for settings updates and always sits over the content view with fixed
 * colours. The other is a general overlay created lazily in a chosen or default parent. Both are
 * built on first use and reused until onDestroyView drops the references, after which the next
 * start builds new views. Every path that creates a view needs a current activity, because it is
 * unwrapped with !!.
 */
package com.veldazo.presentation.update

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.veldazo.commons.CurrentActivityHolder
import com.veldazo.commons.DialogConfiguration
import com.veldazo.commons.DialogFactory
import com.veldazo.commons.MvpView
import com.veldazo.commons.SnackBarConfiguration
import com.veldazo.commons.SnackBarFactory
import com.veldazo.presentation.R
import com.veldazo.presentation.common.PntLoadingProgressView
import com.veldazo.presentation.common.PntLoadingProgressViewProvider
import com.veldazo.presentation.delegates.ProgressIndicatorView

import javax.inject.Inject

import timber.log.Timber

class ApplicationCommon @Inject constructor(
    private val snackBarFactory: SnackBarFactory,
    private val dialogFactory: DialogFactory,
    private val applicationUpdater: ApplicationUpdater,
    private val activityHolder: CurrentActivityHolder,
    private val loadingProgressViewProvider: PntLoadingProgressViewProvider
) : MvpView, ProgressIndicatorView,
    ApplicationUpdaterView {
    /**
     * General overlay, created by createProgressIndicatorIfNotExistent and shared by the start,
     * stop and colour setters.
     */
    private var mmLoadingProgress: PntLoadingProgressView? = null
    /**
     * Parent for the general overlay; it is only read when that overlay is created, so setting it
     * later has no effect until onDestroyView clears the overlay.
     */
    private var progressParentView: ViewGroup? = null
    private var settingsLoadingProgress: PntLoadingProgressView? = null
    /**
     * Holds the colour passed to setProgressIndicatorBackgroundColor; while it is VALUE_NOT_SET,
     * each start picks a default background based on whether a message is shown.
     */
    private var mmLoadingProgressBackgroundColor: Int = VALUE_NOT_SET

    override fun startUpdateSettingsIndicator() {
        val activity = activityHolder.currentActivity
        // The settings overlay is built and attached only once; later calls reuse it and just
        // restart the progress with the loading message.
        if (settingsLoadingProgress == null) {
            val contentView = activity!!.findViewById<ViewGroup>(android.R.id.content)
            settingsLoadingProgress = loadingProgressViewProvider.get()
            settingsLoadingProgress?.layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            settingsLoadingProgress?.setProgressBarColor(
                ContextCompat.getColor(
                    activity,
                    R.color.m_m_g_blue
                )
            )
            settingsLoadingProgress?.setBackgroundLayoutColor(
                ContextCompat.getColor(
                    activity,
                    R.color.white
                )
            )
            contentView.addView(settingsLoadingProgress)
        }
        settingsLoadingProgress?.startProgress(activity!!.getString(R.string.loading_progress_message))
        settingsLoadingProgress?.visibility = View.VISIBLE
    }

    override fun stopUpdateSettingsIndicator() {
        // Does nothing if the settings overlay was never started or was dropped by onDestroyView.
        if (settingsLoadingProgress != null) {
            settingsLoadingProgress?.visibility = View.GONE
            settingsLoadingProgress?.stopProgress()
        }
    }

    private fun createProgressIndicatorIfNotExistent() {
        if (mmLoadingProgress == null) {
            val activity = activityHolder.currentActivity
            // Falls back to the activity's content view when no parent was set.
            val parentView = if (progressParentView != null) progressParentView else activity!!.findViewById<ViewGroup>(android.R.id.content)
            // Removes an overlay already in the parent, such as one left behind after
            // onDestroyView cleared the reference, so overlays do not stack.
            removeExistingProgressView(parentView!!)
            mmLoadingProgress = loadingProgressViewProvider.get()
            mmLoadingProgress!!.layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            parentView.addView(mmLoadingProgress)
        }
    }

    /**
     * Scans children in order and removes only the first PntLoadingProgressView, then stops so the
     * index shift from the removal never matters; for children [A, overlay, B] it removes index 1.
     * The count check skips an empty group, which the do-while needs because it reads index 0
     * before testing.
     */
    private fun removeExistingProgressView(viewGroup: ViewGroup) {
        val numberOfChildren = viewGroup.childCount
        if (numberOfChildren > 0) {
            var i = 0
            do {
                val subView = viewGroup.getChildAt(i)
                if (subView is PntLoadingProgressView) {
                    viewGroup.removeViewAt(i)
                    break
                }
            } while (++i < numberOfChildren)
        }
    }

    override fun startProgressIndicator(message: String) {
        createProgressIndicatorIfNotExistent()
        // Passing true picks the translucent default background, unless a background colour was
        // set explicitly.
        updateLoadingProgressBarBackgroundColor(true)
        mmLoadingProgress?.startProgress(message)
        mmLoadingProgress?.visibility = View.VISIBLE
    }

    override fun startProgressIndicator() {
        createProgressIndicatorIfNotExistent()
        // Without a message, the default background is fully transparent.
        updateLoadingProgressBarBackgroundColor(false)
        mmLoadingProgress?.startProgress()
        mmLoadingProgress?.visibility = View.VISIBLE
    }

    override fun stopProgressIndicator() {
        mmLoadingProgress?.stopProgress()
        mmLoadingProgress?.visibility = View.GONE
    }

    /**
     * Reports false when the overlay has never been created.
     */
    override fun isProgressIndicatorVisible(): Boolean =
        mmLoadingProgress?.isProgressVisible() == true

    override fun displayDialog(dialogConfiguration: DialogConfiguration) {
        val dialog = dialogFactory.create(dialogConfiguration)
        dialog.show()
    }

    override fun displaySnackBar(snackBarConfiguration: SnackBarConfiguration) {
        val snackBarDisplayManager = snackBarFactory.create(snackBarConfiguration)
        snackBarDisplayManager.show()
    }

    override fun setProgressIndicatorBarColor(color: Int) {
        createProgressIndicatorIfNotExistent()
        mmLoadingProgress?.setProgressBarColor(color)
    }

    override fun setProgressIndicatorBackgroundColor(color: Int) {
        createProgressIndicatorIfNotExistent()
        mmLoadingProgress?.setBackgroundLayoutColor(color)
        mmLoadingProgressBackgroundColor = color
    }

    override fun setProgressIndicatorAllowClickThrough(allow: Boolean) {
        createProgressIndicatorIfNotExistent()
        // The overlay was just ensured above, so this !! only fails if creation itself threw.
        mmLoadingProgress!!.allowClickThrough(allow)
    }

    /**
     * Logs a warning when the overlay already exists, because the new parent is only used once the
     * overlay is recreated.
     */
    override fun setProgressIndicatorParentView(viewGroup: ViewGroup?) {
        progressParentView = viewGroup
        if (mmLoadingProgress != null) {
            Timber.w("progress view is already added")
        }
    }

    /**
     * Applies a default background only when no explicit colour has been set, so a colour chosen
     * through setProgressIndicatorBackgroundColor survives every later start.
     */
    private fun updateLoadingProgressBarBackgroundColor(hasTextMessage: Boolean) {
        if (mmLoadingProgressBackgroundColor == VALUE_NOT_SET) {
            val activity = activityHolder.currentActivity
            val backgroundResId =
                if (hasTextMessage) R.color.translucent_navigation_background else R.color.full_transparent
            mmLoadingProgress?.setBackgroundLayoutColor(
                ContextCompat.getColor(
                    activity!!, backgroundResId
                )
            )
        }
    }

    fun isJustReturningFromBackground(): Boolean {
        return applicationUpdater.isJustReturningFromBackground
    }

    /**
     * Asks ApplicationUpdater to check settings each time the screen resumes.
     */
    fun onResume() {
        applicationUpdater.checkSettings()
    }

    fun onPause() {
        applicationUpdater.stopProgressIndicator()
    }

    /**
     * Unsubscribes the updater and forgets all views without detaching them; a leftover overlay in
     * the general parent is removed by removeExistingProgressView the next time the overlay is
     * created.
     */
    fun onDestroyView() {
        applicationUpdater.unSubscribeAll()
        mmLoadingProgress = null
        settingsLoadingProgress = null
        progressParentView = null
    }

    companion object {
        /**
         * Sentinel meaning no explicit background colour has been set.
         */
        private const val VALUE_NOT_SET = -1
    }
}
