package com.dorrito.core.di

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import toothpick.Scope

/**
 * View holder that injects itself into the given parent scope when created.
 */
open class ToothpickViewHolder(
    itemView: View,
    val parentScope: Scope
) : RecyclerView.ViewHolder(
    itemView
) {

    init {
        initScope()
    }

    private fun initScope() {
        parentScope.inject(this)
    }
}
