/*
 * Base ViewModel that collects RxJava subscriptions and disposes of them all when the ViewModel is
 * cleared.
 */
package com.dorrito.core.viewmodel

import android.app.Application
import androidx.annotation.CallSuper
import androidx.lifecycle.AndroidViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

abstract class BaseViewModel(
    application: Application
) :
    AndroidViewModel(application) {

    /**
     * Created lazily, and set to null once disposed.
     */
    private var disposables: CompositeDisposable? = null

    @CallSuper
    override fun onCleared() {
        unSubscribeAll()
    }

    protected fun addSubscription(disposable: Disposable) {
        // A disposed composite drops anything added to it, so a new one is made when the old one
        // is null or disposed.
        disposables = disposables?.takeIf { !it.isDisposed } ?: CompositeDisposable()
        disposables?.add(disposable)
    }

    private fun unSubscribeAll() {
        // Disposing cancels every collected subscription; nulling the field lets later additions
        // start a fresh composite.
        disposables?.takeIf { !it.isDisposed }?.dispose()
        disposables = null
    }

}
