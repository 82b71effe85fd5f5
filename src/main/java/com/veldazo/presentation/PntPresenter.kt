/*
 * Base presenter that holds a reference to its view and passes subscription, connectivity and
 * screen lifecycle calls to three delegates. Attach a view with onAttachView before reading view.
 * onDetachView first ends all subscriptions and the network-state subscription, then drops the
 * view. After that, view fails until a view is attached again.
 */
package com.veldazo.presentation

import com.veldazo.connectivity.ConnectivityAnalyzer
import com.veldazo.connectivity.ConnectivityListener
import com.veldazo.presentation.delegates.ConnectivityDelegate
import com.veldazo.presentation.delegates.SubscriptionDelegate
import com.veldazo.presentation.delegates.SubscriptionHandler
import com.veldazo.presentation.delegates.ViewDelegate
import com.veldazo.tracking.UserTracker
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Each presenter gets a new ViewDelegate unless the caller passes one in. userTracker is a var, so
 * a subclass can replace it.
 */
abstract class PntPresenter<V, T : UserTracker>
    (
    connectivity: ConnectivityAnalyzer,
    protected var userTracker: T,
    private val viewDelegate: ViewDelegate<V> = ViewDelegate()
) :
    Presenter<V>,
    SubscriptionHandler {
    private val connectivityDelegate: ConnectivityDelegate = ConnectivityDelegate(connectivity)
    private val subscriptionDelegate: SubscriptionDelegate = SubscriptionDelegate()

    /**
     * Throws NullPointerException whenever the delegate holds no view, for example after
     * onDetachView has set it to null.
     */
    protected val view: V & Any
        get() = viewDelegate.innerView!!

    override fun onAttachView(view: V) {
        viewDelegate.innerView = view
    }

    /**
     * retainInstance is not used. Subscriptions and network listening end before the view
     * reference is cleared.
     */
    override fun onDetachView(retainInstance: Boolean) {
        subscriptionDelegate.unSubscribeAll()
        connectivityDelegate.unsubscribeFromNetworkState()
        viewDelegate.innerView = null
    }

    override fun addSubscription(disposable: Disposable?) {
        subscriptionDelegate.addSubscription(disposable)
    }

    protected fun removeSubscription(disposable: Disposable) {
        subscriptionDelegate.removeSubscription(disposable)
    }

    /**
     * Reads the connectivity delegate on every access; the value is not cached here.
     */
    val isConnected: Boolean
        get() = connectivityDelegate.isConnected

    protected fun subscribeToNetworkState() {
        connectivityDelegate.subscribeToNetworkState()
    }

    protected fun onNetworkState(state: ConnectivityListener.CONNECTIVITY) {
        connectivityDelegate.onNetworkState(state)
    }

    /**
     * The three screen callbacks go straight to the view delegate and leave subscriptions and
     * connectivity alone.
     */
    override fun onScreenHide() {
        viewDelegate.onScreenHide()
    }

    override fun onScreenLoad() {
        viewDelegate.onScreenLoad()
    }

    override fun onTopResumedChanged(state: Boolean) {
        viewDelegate.onTopResumedChanged(state)
    }
}
