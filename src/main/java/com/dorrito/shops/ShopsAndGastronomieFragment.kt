/*
 * Shows a tabbed shops and categories screen with a back arrow and a title supplied by the view
 * model. onCreateView wires the binding, action bar, state observer, pager and theme, then asks
 * the view model to load using the TITLE argument. The theme is reapplied whenever a
 * java.util.Observable notifies this fragment.
 */
package com.dorrito.shops

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.dorrito.core.BaseFragmentWithActionBar
import com.dorrito.core.util.FragmentViewBindingDelegate
import com.dorrito.core.util.bindDelegate
import com.dorrito.core.util.navigateUp
import com.dorrito.core.viewmodel.ViewModelInjector
import com.dorrito.shops.adapter.ShopsPagerAdapter
import com.dorrito.shops.databinding.FragmentShopsAndGastronomieBinding
import com.google.android.material.tabs.TabLayoutMediator
import java.util.Observable
import java.util.Observer

class ShopsAndGastronomieFragment : BaseFragmentWithActionBar(), Observer {
    private val viewModelInjector = ViewModelInjector()

    /**
     * Each access calls ViewModelProvider, which hands back the same instance kept for this
     * fragment.
     */
    private val viewModel: ShopsAndGastronomieViewModel
        get() = ViewModelProvider(this, viewModelInjector.viewModelFactory)
            .get(ShopsAndGastronomieViewModel::class.java)

    private val bindingDelegate = FragmentViewBindingDelegate<FragmentShopsAndGastronomieBinding>(this)
    private val binding: FragmentShopsAndGastronomieBinding by bindingDelegate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding reads from bindingDelegate, so this line must run before anything touches
        // binding.
        FragmentShopsAndGastronomieBinding.inflate(inflater, container, false).bindDelegate(bindingDelegate)
        initializeActionbarControlsAndApplyTheme()

        attachObservers()
        initViewPager()
        arrowBack?.isVisible = true
        arrowBack?.setOnClickListener {
            navigateUp()
        }

        applyTheme()
        // requireArguments() throws when the fragment has no arguments. A missing TITLE passes
        // null.
        viewModel.onScreenLoad(requireArguments().getString(TITLE_KEY))
        return binding.root
    }

    private fun attachObservers() {
        viewModel.state.observe(viewLifecycleOwner) { render(it) }
    }

    private fun render(state: ShopsAndGastronomieState) {
        // Other states leave the title unchanged.
        if (state is ShopsAndGastronomieState.DataLoaded) titleTv?.text = state.title
    }

    private fun initViewPager() {
        val adapter = ShopsPagerAdapter(this)
        // Keeps up to two pages on each side of the current one alive.
        binding.containerViewPager.offscreenPageLimit = 2
        binding.containerViewPager.adapter = adapter

        TabLayoutMediator(
            binding.tabs, binding.containerViewPager
        ) { tab, position ->
            tab.text = getString(if (position == 0) R.string.shops else R.string.categories)
        }.attach()
    }

    override fun getContentView(): View = binding.root

    override fun applyTheme() {
        binding.root.setBackgroundColor(appTheme.colorBackground)
        binding.tabs.setBackgroundColor(appTheme.colorTitleBar)
        // If the header and title bar colours are equal, a header-coloured indicator would blend
        // into the tab background, so white is used.
        if (appTheme.colorHeader == appTheme.colorTitleBar) binding.tabs.setSelectedTabIndicatorColor(Color.WHITE)
        else binding.tabs.setSelectedTabIndicatorColor(appTheme.colorHeader)
        binding.tabs.setTabTextColors(ColorStateList.valueOf(appTheme.colorText))
    }

    /**
     * Called when an observed java.util.Observable changes, so the theme colours are applied
     * again.
     */
    override fun update(observable: Observable, argument: Any?) {
        applyTheme()
    }

    companion object {
        private const val TITLE_KEY = "TITLE"
    }
}
