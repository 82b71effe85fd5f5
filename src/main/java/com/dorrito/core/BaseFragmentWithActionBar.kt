/*
 * Gives fragments a themed custom action bar and a no-internet error prompt. Each resume checks
 * connectivity at once and, on the first resume only, subscribes to connectivity changes that go
 * through the same check. Subclasses supply the content view and call
 * initializeActionbarControlsAndApplyTheme once it exists; this colors the bar and registers with
 * AppTheme, so later theme notifications recolor it through update, until onDestroy unregisters.
 */
package com.dorrito.core

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.dorrito.core.error.EceErrorDisplayer
import com.dorrito.core.error.NoInternetErrorHandler
import com.dorrito.core.util.AppTheme
import com.veldazo.connectivity.ConnectivityAnalyzer
import com.veldazo.connectivity.ConnectivityListener
import com.veldazo.presentation.extensions.isDialogFragmentVisible

import java.util.Observable
import java.util.Observer

import javax.inject.Inject

abstract class BaseFragmentWithActionBar : BaseFragment(), Observer {

    @Inject
    lateinit var appTheme: AppTheme

    @Inject
    lateinit var errorDisplayer: EceErrorDisplayer

    @Inject
    protected lateinit var noInternetErrorHandler: NoInternetErrorHandler

    @Inject
    lateinit var connectivityAnalyzer: ConnectivityAnalyzer

    /**
     * Set on the first resume, so later resumes keep the one subscription instead of adding more.
     */
    private var connectivitySubscribed = false

    protected abstract fun getContentView(): View?

    override fun onResume() {
        super.onResume()
        handleConnectivity()
    }

    override fun onDestroy() {
        appTheme.deleteObserver(this)
        super.onDestroy()
    }

    private fun handleConnectivity() {
        doHandleConnectivity(!connectivityAnalyzer.isConnected())
        if (connectivitySubscribed) return
        connectivitySubscribed = true
        // distinctUntilChanged passes only changes of state, so a repeated DISCONNECTED value
        // raises no second error.
        addSubscription(connectivityAnalyzer.connectivityObservable
            .distinctUntilChanged()
            .subscribe { connectivity ->
                doHandleConnectivity(connectivity == ConnectivityListener.CONNECTIVITY.DISCONNECTED)
            }
        )
    }

    private fun doHandleConnectivity(notConnected: Boolean) {
        // Skipped while a dialog tagged ERROR_DIALOG is visible in the parent fragment manager.
        if (!parentFragmentManager.isDialogFragmentVisible(ERROR_DIALOG) && notConnected) {
            errorDisplayer.handle(noInternetErrorHandler.createErrorBundle())
        }
    }


    /**
     * These getters search the content view on each access and give null before it exists or when
     * the layout lacks the id.
     */
    private val actionBar: RelativeLayout?
        get() {
            return getContentView()?.findViewById(R.id.custom_actionbar)
        }

    protected val arrowBack: ImageView?
        get() {
            return getContentView()?.findViewById(R.id.arrow_back)
        }

    protected val titleTv: TextView?
        get() {
            return getContentView()?.findViewById(R.id.title)
        }

    protected val searchIcon: ImageView?
        get() {
            return getContentView()?.findViewById(R.id.search)
        }



    private fun setActionBarTheme() {
        getContentView()?.run {
            // The search icon is hidden on every theme pass, even when no action bar is found.
            searchIcon?.visibility = View.INVISIBLE
            actionBar?.run {
                actionBar?.setBackgroundColor(appTheme.colorTitleBar)
                arrowBack?.setColorFilter(appTheme.colorBackIcon)
                titleTv?.setTextColor(appTheme.colorText)
            }
        }
    }

    protected fun initializeActionbarControlsAndApplyTheme() {
        setActionBarTheme()
        appTheme.addObserver(this)
    }

    /**
     * Runs when AppTheme notifies its observers: the bar is recolored first, then applyTheme is
     * called.
     */
    override fun update(observable: Observable, o: Any?) {
        setActionBarTheme()
        applyTheme()
    }

    companion object {
        private const val ERROR_DIALOG = "ERROR_DIALOG"
    }
}
