/*
 * Supplies two ViewPager2 pages: position 0 is the shop list, and every other position shows the
 * categories page.
 */
package com.dorrito.shops.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.dorrito.shops.category.ShopsCategoriesFragment
import com.dorrito.shops.shops.ShopsFragment

class ShopsPagerAdapter(fragment: Fragment): FragmentStateAdapter(fragment) {

   override fun getItemCount() = ITEMS

    /**
     * A new fragment is created on each call through the fragments' factory methods.
     */
    override fun createFragment(position: Int): Fragment = if (position == 0)
        ShopsFragment.getNewInstance()
    else
        ShopsCategoriesFragment.newInstance()

    companion object {
        private const val ITEMS = 2
    }

}
