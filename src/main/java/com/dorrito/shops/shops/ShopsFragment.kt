/*
 * Shows a searchable, pull-to-refresh list of shops and passes user actions to ShopsViewModel.
 * onCreateView inflates the binding, sets up the RecyclerView with ShopsAdapter, subscribes to the
 * view model's state and event streams for the view's lifetime, wires listeners and applies theme
 * fonts. Each ShopsState toggles the loading indicator and may submit a fresh list copy to the
 * adapter. Search edits and refresh gestures write into the view model, and onResume asks it to
 * load again.
 */
package com.dorrito.shops.shops

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrito.core.BaseFragment
import com.dorrito.core.adapter.OnListFragmentInteractionListener
import com.dorrito.core.error.EceErrorDisplayer
import com.dorrito.core.util.AppTheme
import com.dorrito.core.util.EceFonts
import com.dorrito.core.util.FragmentViewBindingDelegate
import com.dorrito.core.util.bindDelegate
import com.dorrito.core.util.showOrHide
import com.dorrito.core.viewmodel.ViewModelInjector
import com.dorrito.shops.adapter.OnShopWishClickListener
import com.dorrito.shops.adapter.ShopsAdapter
import com.dorrito.shops.databinding.FragmentShopsListBinding
import com.dorrito.shops.navigateToShop
import javax.inject.Inject
import timber.log.Timber

class ShopsFragment : BaseFragment(),
    OnListFragmentInteractionListener<ShopUiModel>,
    OnShopWishClickListener {

    @Inject
    lateinit var appTheme: AppTheme

    @Inject
    lateinit var eceFonts: EceFonts

    @Inject
    lateinit var errorDisplayer: EceErrorDisplayer

    /**
     * binding reads through this delegate, so it is only usable after bindDelegate runs in
     * onCreateView.
     */
    private val bindingDelegate = FragmentViewBindingDelegate<FragmentShopsListBinding>(this)
    private val binding by bindingDelegate

    private val viewModelInjector: ViewModelInjector = ViewModelInjector()
    /**
     * Stays true until the first render that hides progress; while true, showInProgress leaves the
     * swipe-refresh spinner untouched.
     */
    private var isFirstLoad: Boolean = true

    /**
     * Casts on every read, so it only works after initRecycler has set a ShopsAdapter.
     */
    private val shopsAdapter: ShopsAdapter
        get() = binding.recyclerList.adapter as ShopsAdapter


    /**
     * A new provider is built on each read, but ViewModelProvider keeps one instance per owner, so
     * every read reaches the same view model.
     */
    private val viewModel: ShopsViewModel
        get() = ViewModelProvider(this, viewModelInjector.viewModelFactory)[ShopsViewModel::class.java]

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must be bound to the delegate before binding is read on the next line.
        FragmentShopsListBinding.inflate(inflater, container, false).bindDelegate(bindingDelegate)
        val view = binding.root
        // Set the adapter
        with(binding.recyclerList) {
            initRecycler(this)
        }
        binding.fastscroll.setRecyclerView(binding.recyclerList)
        // Both observers use viewLifecycleOwner, so they are dropped with the view and attached
        // again on each onCreateView.
        observeLoad()
        observeEvent()
        setListeners()
        applyTheme()
        return view
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after creation.
        viewModel.onScreenLoad()
    }

    private fun initRecycler(recyclerView: RecyclerView) {
        val mLayoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.addItemDecoration(
            DividerItemDecoration(
                recyclerView.context,
                mLayoutManager.orientation
            )
        )

        recyclerView.layoutManager = mLayoutManager
        // The fragment itself handles row taps and wish clicks.
        val adapter = ShopsAdapter(requireActivity(), appTheme, eceFonts)
        adapter.listener = this
        adapter.onShopWishClickListener = this
        recyclerView.adapter = adapter
    }

    private fun setListeners() {
        binding.swiperefresh.setOnRefreshListener { viewModel.onScreenLoad() }
        binding.shopSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Reads the field rather than s, pushing the whole current query on every
                // keystroke.
                viewModel.searchText.value = binding.shopSearch.text.toString()
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        // Returning true consumes the editor action, so the default handling does not run.
        binding.shopSearch.setOnEditorActionListener { v, _, _ ->
            viewModel.searchText.value = v.text.toString()
            true
        }
    }

    override fun onListFragmentInteraction(shopUiModel: ShopUiModel) {
        navigateToShop(shopUiModel)
    }

    override fun onWishClick(shopUiModel: ShopUiModel) {
        viewModel.onWishClick(shopUiModel)
    }

    private fun observeLoad() {
        viewModel.state.observe(this.viewLifecycleOwner) { uiState: ShopsState ->
            render(
                uiState
            )
        }
    }

    /**
     * Only DataLoaded, Loading and Error go through showInProgress, which can also stop the swipe
     * spinner; the update states just hide the loader.
     */
    private fun render(uiState: ShopsState) {
        when (uiState) {
            is ShopsState.DataLoaded -> {
                showInProgress(false)
                showShopsList(uiState.shopList)
            }

            ShopsState.Loading -> {
                showInProgress(true)
            }

            ShopsState.Error -> {
                showInProgress(false)
            }

            ShopsState.DataUpdateFailed -> {
                binding.loading.visibility = View.GONE
            }

            is ShopsState.DataUpdated -> {
                binding.loading.visibility = View.GONE
                // Copying into a new ArrayList hands the adapter a distinct list object each time.
                shopsAdapter.submitList(ArrayList(uiState.shopList))
            }
        }
    }

    private fun showShopsList(shopUiModelList: List<ShopUiModel>) {
        shopsAdapter.submitList(ArrayList(shopUiModelList))
    }

    /**
     * Trace: first Loading leaves the spinner alone; first DataLoaded hides the loader, keeps the
     * spinner, then clears isFirstLoad; any later state here turns isRefreshing off.
     */
    private fun showInProgress(isInprogress: Boolean) {
        binding.loading.showOrHide(isInprogress)
        if (!isFirstLoad) binding.swiperefresh.isRefreshing = false
        if (!isInprogress) isFirstLoad = false
    }

    private fun observeEvent() {
        // Events whose contentIfNotHandled is null are skipped.
        viewModel.event.observe(this.viewLifecycleOwner) { event ->
            event.contentIfNotHandled
                ?.let { renderEvent(it) }
        }
    }

    private fun renderEvent(uiEvent: ShopsEvent) {
        when (uiEvent) {
            is ShopsEvent.Error -> {
                // viewModel::handleIntent is passed as the callback for the error displayer.
                errorDisplayer.handleIntent(uiEvent.viewModelError, viewModel::handleIntent)
            }

            else -> {}
        }
    }

    override fun applyTheme() {
        // Any exception while re-theming is logged with Timber and swallowed.
        try {
            binding.recyclerList.invalidate()
            shopsAdapter.apply {
                // Rebinds existing rows so they pick up the current theme; an empty list is
                // skipped.
                if (itemCount > 0) {
                    notifyDataSetChanged()
                }
            }
            binding.shopSearch.typeface = eceFonts.getFont(appTheme.headlineWebFont)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    companion object {
        @JvmStatic
        fun getNewInstance(): ShopsFragment = ShopsFragment()
    }
}
