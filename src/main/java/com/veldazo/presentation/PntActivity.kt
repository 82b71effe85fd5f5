/*
 * Base activity that ties a dependency scope, an MVP presenter and shared UI services to the
 * Android lifecycle. onCreate opens the activity scope and injects the fields. It then registers
 * the activity as its own lifecycle observer, so onCreated attaches the optional child presenter.
 * onResume and onPause forward to applicationCommon, the plugin container and the presenter, and
 * onDestroy detaches the presenter, disposes subscriptions and closes the scope. Progress,
 * snackbar and dialog requests from MvpView go to applicationCommon, while Rx subscriptions go to
 * the injected subscriptionDelegate.
 */
package com.veldazo.presentation

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.veldazo.commons.DialogConfiguration
import com.veldazo.commons.MvpView
import com.veldazo.commons.SnackBarConfiguration
import com.veldazo.commons.listeners.DialogClickListener
import com.veldazo.di.DependencyInjector
import com.veldazo.di.InjectInUserScope
import com.veldazo.kotlinextensions.getFragment
import com.veldazo.presentation.alerts.CustomNoTitleDialogFragment
import com.veldazo.presentation.delegates.ProgressIndicatorView
import com.veldazo.presentation.delegates.SubscriptionDelegate
import com.veldazo.presentation.delegates.SubscriptionHandler
import com.veldazo.presentation.delegates.UIUtilsDelegate
import com.veldazo.presentation.extensions.dismiss
import com.veldazo.presentation.extensions.isDialogFragmentVisible
import com.veldazo.presentation.extensions.displayError
import com.veldazo.presentation.extensions.removeFragmentIfAvailable
import com.veldazo.presentation.extensions.showDialogAllowingStateLoss
import com.veldazo.presentation.extensions.bundle
import com.veldazo.presentation.plugins.ActivityPluginPresenter
import com.veldazo.presentation.update.ApplicationCommon
import com.veldazo.presentation.update.ApplicationUpdaterView
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

/**
 * Base class for an activity. Provides methods that are common to all activities.
 */
@Suppress("LeakingThis")
abstract class PntActivity<V, P : PntPresenter<V, *>> : AppCompatActivity(), DialogClickListener,
    DialogInterface.OnDismissListener, MvpView, InjectInUserScope,
    LifecycleObserver, SubscriptionHandler {
    /**
     * Shared UI service injected in onCreate. It receives resume and pause calls plus progress,
     * snackbar and dialog requests, and it is cast to the progress and updater view types below.
     */
    @Inject
    lateinit var applicationCommon: ApplicationCommon

    /**
     * Receives screen load and hide events in the same callbacks that notify the child presenter.
     */
    @Inject
    lateinit var pluginContainer: ActivityPluginPresenter

    /**
     * Holds the disposables passed to addSubscription until unSubscribeAll runs in onDestroy.
     */
    @Inject
    lateinit var subscriptionDelegate: SubscriptionDelegate

    @Inject
    lateinit var uiUtils: UIUtilsDelegate

    /**
     * Last value reported by onTopResumedActivityChanged, and false until the first report.
     * PntFragment reads it in onResume and onPause to pass on to its own presenter.
     */
    var isTopResumedActivity = false
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs after super.onCreate and before the observer is added, so every injected
        // field is set by the time onCreated and the later lifecycle hooks run.
        DependencyInjector.openActivityScopeAndInject(this, canBeInUserScope())
        // Registering the activity itself makes the @OnLifecycleEvent methods below fire. The
        // ON_CREATE event reaches onCreated, which attaches the presenter.
        addLifecycleObserver(this)

        // MIUI status bar dark mode
        uiUtils.setMiUiStatusBarDarkMode()
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        applicationCommon.onResume()
        pluginContainer.onScreenLoad()
        // Activities that do not override getChildPresenter return null, so this call is skipped.
        getChildPresenter()?.onScreenLoad()
    }

    override fun onDestroy() {
        // The presenter is detached while the injected objects still exist. Here false is always
        // passed, whereas PntFragment passes a value derived from isFinishing.
        getChildPresenter()?.onDetachView(false)
        unSubscribeAll()
        // The scope is closed only after the subscriptions held by the injected delegate have been
        // disposed.
        DependencyInjector.closeScope(this)
        // Removes the observer that onCreate registered before the activity's own destruction
        // completes.
        lifecycle.removeObserver(this)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        applicationCommon.onPause()
        pluginContainer.onScreenHide()
        getChildPresenter()?.onScreenHide()
    }

    fun isJustReturningFromBackground(): Boolean {
        return applicationCommon.isJustReturningFromBackground()
    }

    override fun canBeInUserScope() = true

    /**
     * Must be overriden by activity where you explicitly want to attach a view. If a presenter is attached to
     * a view that doesn't match, then you will get a class cast exception.
     */
    protected open fun getChildPresenter(): P? {
        return null
    }

    fun addLifecycleObserver(lifecycleObserver: LifecycleObserver) {
        lifecycle.addObserver(lifecycleObserver)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    protected open fun onCreated() {
        // Runs through the observer registered in onCreate, after injection. The cast to V is
        // unchecked because V is erased at runtime.
        getChildPresenter()?.onAttachView(this as V)
    }

    /**
     * Default implementation delegates to the Intent extension, but some screen might need to provide a custom one
     */
    protected open fun getBundle(intent: Intent): Bundle? {
        return intent.bundle
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    protected open fun onStarted() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    protected open fun onStopped() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    protected open fun onResumed() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    protected open fun onPaused() {
    }

    fun displayError(title: String, message: String) {
        supportFragmentManager.displayError(title, message)
    }

    /**
     * Both casts throw ClassCastException if the injected applicationCommon does not implement the
     * target interface.
     */
    fun asProgressIndicatorView() = applicationCommon as ProgressIndicatorView
    fun getApplicationUpdaterView() = applicationCommon as ApplicationUpdaterView

    override fun addSubscription(disposable: Disposable?) {
        subscriptionDelegate.addSubscription(disposable)
    }

    protected fun unSubscribeAll() {
        subscriptionDelegate.unSubscribeAll()
    }

    fun dismissDialogFragment(tag: String) {
        // Does nothing if no fragment is found under the tag.
        val fragment = getFragment(tag)
        fragment?.dismiss()
    }

    fun isDialogVisible(tag: String) = getFragment(tag).isDialogFragmentVisible()

    protected fun removeFragmentIfAvailable(tag: String) =
        supportFragmentManager.removeFragmentIfAvailable(tag)

    override fun onTopResumedActivityChanged(isTopResumedActivity: Boolean) {
        super.onTopResumedActivityChanged(isTopResumedActivity)
        // The flag is stored before the presenter is notified, so fragments reading
        // isTopResumedActivity during that call see the new value.
        this.isTopResumedActivity = isTopResumedActivity
        getChildPresenter()?.onTopResumedChanged(isTopResumedActivity)
    }

    /**
     * Back press which always finish
     */
    protected fun finishOnBack() {
        finish()
    }

    /**
     * Returns true if the intent asks to clear the activity history
     */
    protected fun shouldClearHistory() = intent.hasExtra("CLEAR_HISTORY")

    fun showErrorDialog(msg: String?) {
        // Passes -1 as the style, the same value as NO_STYLE, whereas showConfirmationDialog
        // passes R.style.MMDialogTheme.
        val fragment = CustomNoTitleDialogFragment.newInstance(msg, -1)
        // Each dialog kind is shown under its own tag from the companion object.
        supportFragmentManager.showDialogAllowingStateLoss(
            fragment,
            NOT_SENT_ERROR_ALERT
        )
    }

    fun showConfirmationDialog(msg: String?) {
        val fragment = CustomNoTitleDialogFragment.newInstance(msg, R.style.MMDialogTheme)
        supportFragmentManager.showDialogAllowingStateLoss(
            fragment,
            CONFIRMATION_SENT_ALERT
        )
    }

    override fun startProgressIndicator(message: String) {
        applicationCommon.startProgressIndicator(message)
    }

    override fun startProgressIndicator() {
        applicationCommon.startProgressIndicator()
    }

    override fun stopProgressIndicator() {
        applicationCommon.stopProgressIndicator()
    }

    override fun isProgressIndicatorVisible(): Boolean {
        return applicationCommon.isProgressIndicatorVisible()
    }

    override fun displaySnackBar(snackBarConfiguration: SnackBarConfiguration) {
        applicationCommon.displaySnackBar(snackBarConfiguration)
    }

    override fun displayDialog(dialogConfiguration: DialogConfiguration) {
        applicationCommon.displayDialog(dialogConfiguration)
    }

    /**
     * Empty default hooks for DialogInterface.OnDismissListener and DialogClickListener, so a
     * subclass overrides only the callbacks it needs.
     */
    override fun onDismiss(dialogInterface: DialogInterface) {
        // Overridden by subclasses
    }

    override fun onNoClick() {
        // Overridden by subclasses
    }

    override fun onYesClick(data: String) {
        // Overridden by subclasses
    }

    override fun onOkClick(info: String) {
        // Overridden by subclasses
    }

    /**
     * The two alert tags name the dialogs shown by showErrorDialog and showConfirmationDialog.
     * NO_STYLE is public and equals the style value that showErrorDialog passes.
     */
    companion object {
        private const val CONFIRMATION_SENT_ALERT = "confirmationSentAlert"
        private const val NOT_SENT_ERROR_ALERT = "notSentErrorAlert"
        private const val DIALOG_FRAGMENT_TAG = "fragmentAlert"
        const val NO_STYLE = -1
    }
}
