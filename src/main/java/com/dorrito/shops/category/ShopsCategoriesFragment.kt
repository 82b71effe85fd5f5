/*
 * Shows shop categories in an expandable list, filtered by a three-entry type spinner.
 * onCreateView inflates the binding, fills the spinner, attaches the listeners and starts
 * observing the view model's state and events. onResume and swipe-to-refresh both call
 * onScreenLoad. A DataLoaded state builds a new adapter from the filtered categories, and a
 * DataUpdated state then feeds the existing adapter, so DataLoaded must come first. Row taps and
 * wish clicks come back through the two listener interfaces.
 */
package com.dorrito.shops.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter

import com.dorrito.core.BaseFragment
import com.dorrito.core.adapter.OnListFragmentInteractionListener
import com.dorrito.core.error.EceErrorDisplayer
import com.dorrito.core.util.AppTheme
import com.dorrito.core.util.FragmentViewBindingDelegate
import com.dorrito.core.util.bindDelegate
import com.dorrito.core.util.showOrHide
import com.dorrito.core.viewmodel.ViewModelInjector
import com.dorrito.shops.R
import com.dorrito.shops.navigateToShop
import com.dorrito.shops.adapter.category.OnShopCategoryWishClickListener
import com.dorrito.shops.adapter.category.ShopCategoryExpandableListAdapter
import com.dorrito.shops.databinding.FragmentShopsCategoryListBinding
import com.dorrito.shops.shops.ShopUiModel

import java.util.ArrayList

import javax.inject.Inject

import timber.log.Timber

/**
 * Shows the shop categories, filtered by the type chosen in the spinner.
 */
class ShopsCategoriesFragment : BaseFragment(), OnListFragmentInteractionListener<ShopUiModel>,
    OnShopCategoryWishClickListener {
    /**
     * Assigned only in showShopsCategoryList, so DataUpdated rendering and applyTheme rely on an
     * earlier DataLoaded.
     */
    private lateinit var adapter: ShopCategoryExpandableListAdapter

    @Inject
    lateinit var appTheme: AppTheme

    @Inject
    lateinit var errorDisplayer: EceErrorDisplayer

    /**
     * Stays true until progress is first hidden; until then showInProgress leaves the
     * swipe-refresh indicator alone.
     */
    private var isFirstLoad: Boolean = true

    private val viewModel: ShopsCategoriesViewModel by ViewModelInjector()
    private val bindingDelegate = FragmentViewBindingDelegate<FragmentShopsCategoryListBinding>(this)
    private val binding by bindingDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Attaches the inflated layout to the delegate so that binding works for the calls below.
        FragmentShopsCategoryListBinding.inflate(inflater, container, false).bindDelegate(bindingDelegate)
        // ArrayAdapter reports each item's position as its id, so the spinner's selectedItemId is
        // 0, 1 or 2, matching the SPINNER_ITEM constants.
        val adapter: ArrayAdapter<CharSequence> =
            ArrayAdapter.createFromResource(
                requireContext(),
                R.array.cat_filter_types,
                android.R.layout.simple_spinner_item
            )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        setListeners(adapter)
        observeState()
        observeEvent()
        return binding.root
    }


    override fun onResume() {
        super.onResume()
        viewModel.onScreenLoad()
    }

    private fun setListeners(adapter: ArrayAdapter<CharSequence>) {
        binding.catTypeSpinner.adapter = adapter
        binding.catTypeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(adapterView: AdapterView<*>?) {
                viewModel.onNothingSelected()
            }

            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The position is not passed on, because showShopsCategoryList reads the spinner
                // selection itself.
                viewModel.onItemSelected()
            }
        }
        binding.swiperefresh.setOnRefreshListener {
            viewModel.onScreenLoad()

        }
    }

    private fun observeState() {
        viewModel.state.observe(viewLifecycleOwner, { state ->
            render(state)
        })
    }

    private fun render(state: ShopsCategoriesState) {
        when (state) {
            is ShopsCategoriesState.DataLoaded -> {
                showInProgress(false)
                showShopsCategoryList(state.shopCategoryList)
            }
            // Loading and Error go through showInProgress, which also manages the swipe indicator;
            // the two update states below only hide the loading view.
            ShopsCategoriesState.Loading -> showInProgress(true)
            ShopsCategoriesState.Error -> showInProgress(false)
            ShopsCategoriesState.DataUpdateFailed -> {
                binding.loading.visibility = View.GONE
            }
            is ShopsCategoriesState.DataUpdated -> {
                binding.loading.visibility = View.GONE
                // Passes the state's list unchanged, without the spinner and empty-shop filtering
                // that DataLoaded applies.
                adapter.update(state.shopCategoryList)
            }
        }
    }

    /**
     * Keeps categories that match the spinner and have at least one shop. Example: at position 1,
     * a category typed ["shop"] is dropped, while ["gastro","shop"] with 3 shops is kept; at
     * position 0, only categories with empty shop lists are dropped.
     */
    private fun showShopsCategoryList(shopCategories: List<ShopCategoryUiModel>) {
        val shopCategoryUiModels = ArrayList<ShopCategoryUiModel>()

        val selectedItem: Long = binding.catTypeSpinner.selectedItemId
        shopCategories.forEach { shopCategoryUiModel ->
            if (selectedItem == FIRST_SPINNER_ITEM
                || selectedItem == SECOND_SPINNER_ITEM && shopCategoryUiModel.types.contains(
                    GASTRO_TYPE
                )
                || selectedItem == THIRD_SPINNER_ITEM && shopCategoryUiModel.types.contains(
                    SHOP_TYPE
                )
            ) {
                if (shopCategoryUiModel.shopsList.isNotEmpty()) {
                    shopCategoryUiModels.add(shopCategoryUiModel)
                }
            }
        }

        // The fragment serves as both the row interaction listener and the wish listener.
        adapter = ShopCategoryExpandableListAdapter(
            requireContext(), shopCategoryUiModels, this@ShopsCategoriesFragment,
            this@ShopsCategoriesFragment, scope
        )
        binding.expandableListView.setAdapter(adapter)
    }

    /**
     * Example: on the first Loading only the loading view shows; DataLoaded hides it and clears
     * isFirstLoad; a later swipe-triggered Loading then also stops the refresh spinner.
     */
    private fun showInProgress(value: Boolean) {
        with(binding) {
            loading.showOrHide(value)
            if (!isFirstLoad) swiperefresh.isRefreshing = false
        }
        // Only a hide ends the first load, so an initial Loading never clears the flag.
        if (!value) {
            isFirstLoad = false
        }
    }

    companion object {
        fun newInstance() = ShopsCategoriesFragment()

        private const val FIRST_SPINNER_ITEM: Long = 0L
        private const val SECOND_SPINNER_ITEM: Long = 1L
        private const val THIRD_SPINNER_ITEM: Long = 2L
        /**
         * Matched against entries of ShopCategoryUiModel.types.
         */
        private const val GASTRO_TYPE: String = "gastro"
        private const val SHOP_TYPE: String = "shop"
    }

    private fun observeEvent() {
        viewModel.event.observe(viewLifecycleOwner, { event ->
            val contentIfNotHandled =
                event.getContentIfNotHandled() as ShopsCategoriesEvent? ?: return@observe
            renderEvent(contentIfNotHandled)
        })
    }

    private fun renderEvent(event: ShopsCategoriesEvent) {
        when (event) {
            is ShopsCategoriesEvent.Error -> {
                // The view model's handleIntent is passed to the displayer as the callback for the
                // error.
                errorDisplayer.handleIntent(event.viewModelError, viewModel::handleIntent)
            }
        }
    }

    override fun applyTheme() {
        // An unassigned adapter throws UninitializedPropertyAccessException, which is logged here
        // instead of crashing.
        try {
            binding.divider.root.setBackgroundColor(appTheme.colorPrimary)
            binding.expandableListView.invalidate()
            adapter.notifyDataSetChanged()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun onListFragmentInteraction(shopUiModel: ShopUiModel) {
        navigateToShop(shopUiModel)
    }

    override fun onWishClick(shopCategoryUiModel: ShopCategoryUiModel, shopUiModel: ShopUiModel) {
        // Forwards both the category and the shop, so the view model knows which group holds the
        // clicked shop.
        viewModel.onWishClick(shopCategoryUiModel, shopUiModel)
    }
}
