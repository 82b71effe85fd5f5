/*
 * Base fragment that ties dependency injection, an MVP presenter and shared UI services to the
 * fragment lifecycle. onAttach opens a fragment scope for the host activity and injects the
 * fields, and onViewCreated attaches the child presenter. onResume and onPause report screen load
 * or hide, plus the host activity's top-resumed flag when the host is a PntActivity. onDestroyView
 * detaches the presenter and disposes subscriptions, and onDestroy then closes the scope.
 * Progress, snackbar, dialog and status-bar calls are forwarded to applicationCommon or uiUtils.
 */
package com.veldazo.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.veldazo.commons.DialogConfiguration
import com.veldazo.commons.MvpView
import com.veldazo.commons.SnackBarConfiguration
import com.veldazo.di.DependencyInjector
import com.veldazo.errorhandler.ErrorDisplayer
import com.veldazo.presentation.common.UIUtils
import com.veldazo.presentation.delegates.SubscriptionDelegate
import com.veldazo.presentation.delegates.SubscriptionHandler
import com.veldazo.presentation.update.ApplicationCommon
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

/**
 * Base class for a fragment. Provides methods that are common to all fragments.
 */
@Suppress("LeakingThis")
abstract class PntFragment<V, P : PntPresenter<V, *>> : Fragment(), MvpView,
    SubscriptionHandler {

    @Inject
    lateinit var applicationCommon: ApplicationCommon

    @Inject
    lateinit var errorDisplayer: ErrorDisplayer

    @Inject
    lateinit var uiUtils: UIUtils

    /**
     * When true, onResume skips both the screen-load call and the top-resumed update. Because
     * doOnScreenLoad and verifyOnTopResumedChanged are protected, a subclass can call them itself
     * at a later point.
     */
    protected var skipOnScreenLoad = false

    /**
     * Created with the fragment rather than injected, so addSubscription works even before
     * onAttach injects the other fields.
     */
    private val subscriptionDelegate = SubscriptionDelegate()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host is not an AppCompatActivity.
        DependencyInjector.openFragmentScopeAndInject(this, context as AppCompatActivity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs each time a view is created, so a fragment whose view is destroyed and rebuilt
        // attaches the presenter again.
        onAttachView()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, even when skipOnScreenLoad is set.
        applicationCommon.onResume()
        if (!skipOnScreenLoad) {
            doOnScreenLoad()
            verifyOnTopResumedChanged()
        }
    }

    /**
     * Calls onScreenLoad on the optional child presenter.
     */
    protected fun doOnScreenLoad() {
        getChildPresenter()?.onScreenLoad()
    }

    protected fun verifyOnTopResumedChanged() {
        val presenter = getChildPresenter()
        // as? yields null for any host that is not a PntActivity, and then the presenter gets no
        // top-resumed update.
        val pntActivity = activity as? PntActivity<*, *>
        if (presenter != null && pntActivity != null) {
            presenter.onTopResumedChanged((pntActivity).isTopResumedActivity)
        }
    }

    fun onSelect() {}

    override fun onPause() {
        super.onPause()

        // Manage top resumed state for children presenters
        getChildPresenter()?.let {
            // Runs on every pause, unlike the load call in onResume, which skipOnScreenLoad can
            // suppress.
            it.onScreenHide()
            val pntActivity = activity
            if (pntActivity is PntActivity<*, *>) {
                // Passes the flag the activity has stored at this moment, read the same way as in
                // verifyOnTopResumedChanged.
                it.onTopResumedChanged(pntActivity.isTopResumedActivity)
            }
        }

        applicationCommon.onPause()
    }

    override fun onDestroyView() {
        // Passes true while the host activity is not finishing and false once it is.
        // requireActivity throws IllegalStateException if the fragment is no longer attached.
        getChildPresenter()?.onDetachView(!requireActivity().isFinishing)
        super.onDestroyView()
        applicationCommon.onDestroyView()

        // Subscriptions end with the view, while the injection scope lasts until onDestroy.
        unSubscribeAll()
    }

    override fun onDestroy() {
        // Closes the scope opened in onAttach, before super.onDestroy runs.
        DependencyInjector.closeScope(this)
        super.onDestroy()
    }

    /**
     * Must be overriden by fragments where you explicitly want to attach a view. If a presenter is attached to
     * a view that doesn't match, then you will get a class cast exception.
     */
    protected open fun getChildPresenter(): P? = null

    protected fun onAttachView() {
        getChildPresenter()?.onAttachView(this as V)
    }

    override fun addSubscription(disposable: Disposable?) {
        subscriptionDelegate.addSubscription(disposable)
    }

    protected fun unSubscribeAll() {
        subscriptionDelegate.unSubscribeAll()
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

    override fun isProgressIndicatorVisible() = applicationCommon.isProgressIndicatorVisible()

    override fun displaySnackBar(snackBarConfiguration: SnackBarConfiguration) {
        applicationCommon.displaySnackBar(snackBarConfiguration)
    }

    override fun displayDialog(dialogConfiguration: DialogConfiguration) {
        applicationCommon.displayDialog(dialogConfiguration)
    }

    fun setProgressIndicatorBarColor(@ColorInt color: Int) {
        applicationCommon.setProgressIndicatorBarColor(color)
    }

    fun setProgressIndicatorBackgroundColor(@ColorInt color: Int) {
        applicationCommon.setProgressIndicatorBackgroundColor(color)
    }

    fun setProgressIndicatorAllowClickThrough(allow: Boolean) {
        applicationCommon.setProgressIndicatorAllowClickThrough(allow)
    }

    fun setProgressIndicatorParentView(viewGroup: ViewGroup?) {
        applicationCommon.setProgressIndicatorParentView(viewGroup)
    }

    fun isJustReturningFromBackground(): Boolean {
        return applicationCommon.isJustReturningFromBackground()
    }

    /**
     * Runs applicationCommon.onResume() again so the current context is set.
     */
    fun forceSetContext() {
        applicationCommon.onResume()
    }

    protected fun setTranslucentStatusBar() = uiUtils.setTranslucentStatusBar()
    fun setTransparentStatusBar(light: Boolean) =
        uiUtils.setTransparentStatusBar(light)

    protected fun setLightStatusBar(lightStatusBar: Boolean) =
        uiUtils.setLightStatusBar(lightStatusBar)

    protected fun clearCurrentFocus() = uiUtils.clearCurrentFocus()
    protected fun hookHardwareBackButton(view: View?, action: UIUtils.Action?) =
        uiUtils.hookHardwareBackButton(view, action)
}
