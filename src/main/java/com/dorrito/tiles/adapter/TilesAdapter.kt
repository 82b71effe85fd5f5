/*
 * Shows a list of tile models in a RecyclerView. Lists passed to ListAdapter are diffed with
 * TileUiModelDiffCallback. Each row inflates TileLayoutBinding, and binding passes the tile,
 * theme, activity and listener to TileViewHolder.
 */
package com.dorrito.tiles.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.dorrito.core.util.AppTheme
import com.dorrito.tiles.TileUiModel
import com.dorrito.tiles.databinding.TileLayoutBinding

/**
 * The Class TilesAdapter.
 */
class TilesAdapter(
    private val activity: Activity, private val appTheme: AppTheme
) :
    ListAdapter<TileUiModel, TileViewHolder>(TileUiModelDiffCallback()) {

    /**
     * Read on every bind and passed as it stands to the holder, which may receive null.
     */
    var listener: OnTileClickListener? = null

    /**
     * On create view holder.
     *
     * @param parent   the parent
     * @param viewType the view type
     * @return the view holder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TileViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val viewBinding = TileLayoutBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return TileViewHolder(viewBinding)
    }


    override fun onBindViewHolder(viewHolder: TileViewHolder, position: Int) {
        val item = this.currentList[position]
        viewHolder.bind(item!!, appTheme, activity, listener)
    }
}
