/*
 * Tells RecyclerView's list diffing whether two tile models stand for the same tile and whether
 * its shown data changed, so only changed rows are rebound.
 */
package com.dorrito.tiles.adapter

import androidx.recyclerview.widget.DiffUtil
import com.dorrito.tiles.TileUiModel

class TileUiModelDiffCallback : DiffUtil.ItemCallback<TileUiModel>() {
    /**
     * Identity rests on uid alone, so a tile whose uid changes is treated as removed and inserted
     * rather than updated.
     */
    override fun areItemsTheSame(oldItem: TileUiModel, newItem: TileUiModel): Boolean {
        return oldItem.uid == newItem.uid
    }

    /**
     * Called only after areItemsTheSame is true; a change in a field not compared here does not by
     * itself cause a rebind.
     */
    override fun areContentsTheSame(oldItem: TileUiModel, newItem: TileUiModel): Boolean {
        return oldItem.uid == newItem.uid &&
                oldItem.status == newItem.status &&
                oldItem.description == newItem.description&&
                oldItem.image == newItem.image &&
                oldItem.tileImage == newItem.tileImage &&
                oldItem.title == newItem.title &&
                oldItem.subTitle == newItem.subTitle &&
                oldItem.startTime == newItem.startTime &&
                oldItem.isTopTeaser == newItem.isTopTeaser &&
                oldItem.wishId == newItem.wishId &&
                oldItem.showWish == newItem.showWish
    }

}
