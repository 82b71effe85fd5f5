/*
 * Shows ShopUiModel rows in a ListAdapter and feeds a fast scroller with letter sections.
 * getSections rebuilds both the section list and the sectionPositions index from currentList.
 * getPositionForSection only reads that index, so getSections must run after each list change
 * before any section position is asked for.
 */
package com.dorrito.shops.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.SectionIndexer

import androidx.recyclerview.widget.ListAdapter

import com.dorrito.core.adapter.OnListFragmentInteractionListener
import com.dorrito.core.util.AppTheme
import com.dorrito.core.util.EceFonts
import com.dorrito.shops.databinding.ListItemShopBinding
import com.dorrito.shops.shops.ShopUiModel
import com.futuremind.recyclerviewfastscroll.SectionTitleProvider

import java.util.ArrayList
import java.util.Locale

class ShopsAdapter(
    private val activity: Activity,
    private val appTheme: AppTheme,
    private val eceFonts: EceFonts
) : ListAdapter<ShopUiModel, ShopViewHolderKt>(ShopUiModelDiffCallback()),
    SectionIndexer, SectionTitleProvider {

    /**
     * Both listeners are lateinit and passed to every bind, so they must be set before the first
     * row is bound.
     */
    lateinit var listener: OnListFragmentInteractionListener<ShopUiModel>
    lateinit var onShopWishClickListener: OnShopWishClickListener
    /**
     * Index i holds the list position of section i. 26 is only the starting capacity, and the list
     * grows if there are more distinct first letters.
     */
    private var sectionPositions: MutableList<Int> =
        ArrayList(ALPHABETICAL_SECTIONS_CAPACITY)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ShopViewHolderKt(
            ListItemShopBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            activity,
            appTheme,
            eceFonts
        )

    override fun onBindViewHolder(viewHolder: ShopViewHolderKt, position: Int) {
        viewHolder.bind(currentList[position], listener, onShopWishClickListener)
    }

    override fun getPositionForSection(section: Int): Int {
        return sectionPositions[section]
    }

    override fun getSectionForPosition(position: Int): Int {
        return 0
    }

    override fun getSections(): Array<String> {
        val sections: MutableList<String> = ArrayList(ALPHABETICAL_SECTIONS_CAPACITY)
        sectionPositions.clear()
        // Example: Apple, avocado, Bakery give sections A and B with positions 0 and 2, so
        // getPositionForSection(1) then returns 2.
        currentList.forEachIndexed { index, item ->
            // The upper-cased first letter of each name is a section;
            // the first item starting with a new letter records the position of that section.
            // All following items with the same letter belong to the already added section.
            val section = item.name?.first().toString().uppercase(Locale.getDefault())
            // This is the section i.e. A for Apple
            if (!sections.contains(section)) {
                sections.add(section)
                sectionPositions.add(index)
            }
        }
        return sections.toTypedArray()
    }

    /**
     * Returns the first character as written, not upper-cased, for the scroller's title.
     */
    override fun getSectionTitle(position: Int) = currentList[position].name?.substring(0, 1)

    companion object {
        private const val ALPHABETICAL_SECTIONS_CAPACITY = 26
    }
}
