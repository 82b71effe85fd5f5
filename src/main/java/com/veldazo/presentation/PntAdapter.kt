package com.veldazo.presentation

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.veldazo.presentation.delegates.SubscriptionDelegate
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Base class for an adapter. Provides methods that are common to all adapters.
 */
abstract class PntAdapter<T, H : RecyclerView.ViewHolder> :
    ListAdapter<T, H>(BaseItemCallback() as DiffUtil.ItemCallback<T>) {

    private val subscriptionDelegate = SubscriptionDelegate()

    /**
     * Add a subscription.
     * The subscription will be automatically removed in onDetachedFromRecyclerView method.
     */
    protected fun addSubscription(disposable: Disposable) {
        subscriptionDelegate.addSubscription(disposable)
    }

    /**
     * Remove a subscription.
     */
    protected fun removeSubscription(disposable: Disposable) {
        subscriptionDelegate.removeSubscription(disposable)
    }

    /**
     * Remove all subscriptions.
     */
    protected fun unSubscribeAll() {
        subscriptionDelegate.unSubscribeAll()
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        subscriptionDelegate.unSubscribeAll()
        super.onDetachedFromRecyclerView(recyclerView)
    }

    @Deprecated("Migrate to native ListAdapter which implement async diffUtil",
        ReplaceWith("submitList(newList)"))
    protected fun notifyDataSetChanged(oldList: List<T>, newList: List<T>) {
        submitList(newList)
    }
}
