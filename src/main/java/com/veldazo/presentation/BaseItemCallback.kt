package com.veldazo.presentation

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * Default diff for [PntAdapter]: items and contents are the same when they are equal
 */
class BaseItemCallback : DiffUtil.ItemCallback<Any>() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
