/*
 * Hosts the profile screen: a tab bar over a three-page ViewPager2, plus a progress indicator.
 * onCreateView sets the binding first, since theming, the observers and the pager all read it,
 * then asks the view model to load the user. LiveData state only toggles the progress indicator or
 * hands a sign-in error to EceErrorDisplayer. One-shot events either reveal the main layout or
 * navigate home.
 */
package com.dorrito.profile

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.dorrito.core.BaseFragment
import com.dorrito.core.error.EceErrorDisplayer
import com.dorrito.core.error.ViewModelError
import com.dorrito.core.util.AppTheme
import com.dorrito.core.util.FragmentViewBindingDelegate
import com.dorrito.core.viewmodel.ViewModelInjector
import com.dorrito.navigation.AppNavigation
import com.dorrito.profile.databinding.FragmentProfileBinding
import com.google.android.material.tabs.TabLayoutMediator

import javax.inject.Inject

import kotlin.jvm.JvmStatic

class ProfileFragment : BaseFragment() {

    @Inject
    lateinit var appNavigation: AppNavigation

    @Inject
    lateinit var appTheme: AppTheme

    @Inject
    lateinit var errorDisplayer: EceErrorDisplayer

    private val viewModelInjector = ViewModelInjector()

    private val bindingDelegate = FragmentViewBindingDelegate<FragmentProfileBinding>(this)
    private val binding by bindingDelegate

    /**
     * Looked up on each access; ViewModelProvider gives back the same instance scoped to this
     * fragment, so repeated reads share state.
     */
    val viewModel: ProfileViewModel
        get() = ViewModelProvider(
            this,
            viewModelInjector.viewModelFactory
        ).get(ProfileViewModel::class.java)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bindingDelegate.setBinding(FragmentProfileBinding.inflate(inflater, container, false))
        applyTheme()
        observeViewModel()
        observeEvents()
        initViewPager()
        // Runs after both observers are registered, so the states and event produced by the load
        // are observed.
        viewModel.onScreenCreated()
        return binding.root
    }

    private fun observeViewModel() {
        viewModel.state.observe(viewLifecycleOwner, ::render)
    }

    private fun render(state: ProfileState) {
        when (state) {
            is ProfileState.ScreenLoad -> binding.progressIndicator.visibility = View.GONE
            ProfileState.Loading -> binding.progressIndicator.visibility = View.VISIBLE
            ProfileState.Error -> binding.progressIndicator.visibility = View.GONE
            is ProfileState.SignInError -> showSignInError(state.viewModelError)
        }
    }

    private fun showSignInError(viewModelError: ViewModelError) {
        binding.progressIndicator.visibility = View.GONE
        errorDisplayer.handle(viewModelError)
    }

    private fun observeEvents() {
        viewModel.event.observe(viewLifecycleOwner) {
            // A null contentIfNotHandled result is skipped, so an already handled event does not
            // navigate again.
            it.contentIfNotHandled?.let(::renderEvent)
        }
    }

    private fun renderEvent(event: ProfileEvent) = when (event) {
        ProfileEvent.GoToMyProfileView -> openMyProfile()
        ProfileEvent.GoToHomeView -> appNavigation.openHome()
    }

    private fun openMyProfile() {
        binding.progressIndicator.visibility = View.GONE
        binding.layoutMain.visibility = View.VISIBLE
    }

    private fun initViewPager() {
        binding.apply {
            viewPager.adapter = ProfilePagerAdapter(this@ProfileFragment)
            // Keeps pages within two of the current one alive; with three pages, every tab stays
            // created.
            viewPager.offscreenPageLimit = 2
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                tab.text = getTitle(position)
            }.attach()
            tabLayout.background = ColorDrawable(appTheme.colorTabBar)
            tabLayout.setTabTextColors(appTheme.getTabColorStateList())
        }
    }

    /**
     * Any position other than the two named constants, in practice 2, gets the help/contact title,
     * matching the adapter's else branch.
     */
    private fun getTitle(position: Int) =
        when (position) {
            ProfilePagerAdapter.ORDERS_POS -> getString(R.string.orders_tab)
            ProfilePagerAdapter.MY_PROFILE_POS -> getString(R.string.my_profile_tab)
            else -> getString(R.string.help_contact_tab)
        }

    companion object {
        @JvmStatic
        fun getInstance() = ProfileFragment()
    }
}
