/*
 * Supplies the three profile tabs to ViewPager2, creating a fresh fragment per position. The
 * position constants are shared with ProfileFragment for tab titles, and any position past
 * MY_PROFILE_POS, that is 2, falls to the help/contact page.
 */
package com.dorrito.profile

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.dorrito.profile.helpcontact.HelpContactFragment
import com.dorrito.profile.myprofile.MyProfileFragment
import com.dorrito.profile.orders.OrdersFragment

import javax.inject.Inject

class ProfilePagerAdapter @Inject constructor(fragment: Fragment) : FragmentStateAdapter(fragment) {
    companion object {
        const val ORDERS_POS = 0
        const val MY_PROFILE_POS = 1
        private const val ITEMS = 3
    }

    override fun getItemCount(): Int = ITEMS

    override fun createFragment(position: Int): Fragment =
        when (position) {
            ORDERS_POS -> OrdersFragment.getInstance()
            MY_PROFILE_POS -> MyProfileFragment.getInstance()
            else -> HelpContactFragment.getInstance()
        }
}
