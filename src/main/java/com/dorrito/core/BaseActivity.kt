/*
 * Base activity that ties RxJava subscriptions to the activity's lifetime. addSubscription gathers
 * disposables into a composite that is created when first needed, and onDestroy disposes all of
 * them before the superclass teardown runs. Subclasses must provide a default fragment and a way
 * to push a temporary web view page for opening hours.
 */
package com.dorrito.core

import androidx.fragment.app.Fragment

import com.dorrito.core.di.ToothpickActivity

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

abstract class BaseActivity : ToothpickActivity() {

    private var disposables: CompositeDisposable? = null

    abstract fun getDefaultFragment(): Fragment

    abstract fun pushTemporaryWebViewOpeningHoursPage()

    override fun onDestroy() {
        unSubscribeAll()
        super.onDestroy()
    }

    fun addSubscription(disposable: Disposable) {
        // A disposed composite disposes anything added to it, so a new one is created to hold this
        // subscription.
        if (disposables == null || disposables?.isDisposed == true) {
            disposables = CompositeDisposable()
        }
        disposables?.add(disposable)
    }

    private fun unSubscribeAll() {
        if (disposables != null && disposables?.isDisposed == false) {
            disposables?.dispose()
            disposables = null
        }
    }

    fun removeSubscription(disposable: Disposable?) {
        // Only a live disposable is disposed and taken out of the composite; an already disposed
        // one stays there until onDestroy.
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
            disposables?.remove(disposable)
        }
    }

}
