/*
 * Base fragment that ties RxJava subscriptions to the fragment's lifetime, using the same lazily
 * created composite as BaseActivity and disposing it in onDestroy. applyTheme is an empty hook for
 * subclasses to override.
 */
package com.dorrito.core

import com.dorrito.core.di.ToothpickFragment

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

abstract class BaseFragment : ToothpickFragment() {

    private var disposables: CompositeDisposable? = null

    /**
     * Throws if the fragment is not attached, or if the host activity is not a BaseActivity.
     */
    protected val baseActivity: BaseActivity get() = requireActivity() as BaseActivity

    open fun applyTheme() {
    }

    override fun onDestroy() {
        unSubscribeAll()
        super.onDestroy()
    }

    fun addSubscription(disposable: Disposable) {
        // Adding to a disposed composite would dispose the new subscription at once, so a new
        // composite replaces it.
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
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
            disposables?.remove(disposable)
        }
    }
}
