package com.dorrito.core.adapter

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Adds [spacePx] around every item and above the first one only, so items are evenly spaced.
 */
class MarginItemDecoration(private val spacePx: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        with(outRect) {
            if (parent.getChildAdapterPosition(view) == 0) {
                top = spacePx
            }
            left = spacePx
            right = spacePx
            bottom = spacePx
        }
    }
}
