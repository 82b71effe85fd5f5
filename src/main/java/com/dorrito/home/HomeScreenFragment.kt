/*
 * Builds the home screen from a vertical tile list, a grid of shortcut cards and three child
 * fragments for the center image, opening hours and teasers. onCreateView must hand the inflated
 * binding to the delegate before any other step reads binding, then wires the adapter, theme,
 * observers and listeners. Taps on tiles, cards and swipe refresh go to HomeViewModel, which
 * answers through a state stream that drives progress and list visibility and an event stream that
 * the fragment turns into deeplink navigation. The title resource id arrives in the arguments
 * bundle.
 */
package com.dorrito.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrito.centerimage.CenterImageFragment
import com.dorrito.content.ContentFragment
import com.dorrito.core.BaseFragmentWithActionBar
import com.dorrito.core.util.FragmentViewBindingDelegate
import com.dorrito.core.util.InternalDeeplink
import com.dorrito.core.util.findNavController
import com.dorrito.core.util.navigateDeeplink
import com.dorrito.core.model.PageTab
import com.dorrito.core.viewmodel.ViewModelInjector
import com.dorrito.home.databinding.FragmentHomeBinding
import com.dorrito.openinghours.OpeningHoursFragment
import com.dorrito.teasers.TeasersFragment
import com.dorrito.tiles.TileUiModel
import com.dorrito.tiles.adapter.OnTileClickListener
import com.dorrito.tiles.adapter.TilesAdapter

class HomeScreenFragment : BaseFragmentWithActionBar(), OnTileClickListener {

    private val viewModelInjector = ViewModelInjector()
    /**
     * Each read asks ViewModelProvider again, which returns the instance already stored for this
     * fragment rather than a new one.
     */
    val viewModel
        get() = ViewModelProvider(
            this,
            viewModelInjector.viewModelFactory
        )[HomeViewModel::class.java]
    private val bindingDelegate = FragmentViewBindingDelegate<FragmentHomeBinding>(this)
    private val binding by bindingDelegate

    /**
     * Only valid after initAdapter has installed a TilesAdapter on rvCurrent; the cast fails
     * before that.
     */
    private val tilesAdapter: TilesAdapter
        get() = binding.rvCurrent.adapter as TilesAdapter

    companion object {
        private const val TITLE_KEY = "TITLE"
        private const val RV_CACHE_SIZE = 20

        @JvmStatic
        fun getInstance(titleId: Int?) = HomeScreenFragment().apply {
            arguments = bundleOf(
                TITLE_KEY to titleId
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        val binding = FragmentHomeBinding.inflate(inflater, container, false)
        bindingDelegate.setBinding(binding)

        // Must run before observeLoad, since a delivered state calls tilesAdapter, which casts the
        // adapter set here.
        initAdapter(binding.rvCurrent)
        initializeActionbarControlsAndApplyTheme()
        initializeControls()
        applyTheme()
        observeLoad()
        observeEvents()
        setListeners()
        loadCenterImage()
        loadOpeningHours()
        loadTopThemes()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first, so the view model is told of each return to
        // the screen with the resolved title text.
        viewModel.onScreenLoad(getString(titleId))
    }

    private fun initAdapter(rv: RecyclerView) = with(rv) {
        layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        setHasFixedSize(true)
        // A starting cache of 20 views; setRecyclerViewData later resizes it to the list length.
        setItemViewCacheSize(RV_CACHE_SIZE)
        isNestedScrollingEnabled = false
        val adapter = TilesAdapter(requireActivity(), appTheme)
        adapter.listener = this@HomeScreenFragment
        setAdapter(adapter)
    }

    private fun loadCenterImage() {
        // replace with the class simple name as tag means a repeated call swaps the existing child
        // instead of stacking a second one; commit applies it asynchronously.
        val transaction = childFragmentManager.beginTransaction()
        val centerImageFragment = CenterImageFragment.getInstance()
        transaction.replace(
            R.id.layoutImg,
            centerImageFragment,
            centerImageFragment.javaClass.simpleName
        )
        transaction.commit()
    }

    private fun loadOpeningHours() {
        val transaction = childFragmentManager.beginTransaction()
        val openingHoursFragment = OpeningHoursFragment.getInstance()
        transaction.replace(
            R.id.layoutOpeningHours,
            openingHoursFragment,
            openingHoursFragment.javaClass.simpleName
        )
        transaction.commit()
    }

    private fun loadTopThemes() {
        val transaction = childFragmentManager.beginTransaction()
        val topThemesFragment = TeasersFragment.getInstance()
        transaction.replace(
            R.id.layoutTopThemes,
            topThemesFragment,
            topThemesFragment.javaClass.simpleName
        )
        transaction.commit()
    }

    private val titleId: Int
        get() = requireArguments().getInt(TITLE_KEY)

    /**
     * Only LoadData and Error stop the swipe-refresh spinner; DataUpdated and DataUpdateFailed
     * hide the progress bar but leave the spinner as it is.
     */
    private fun observeLoad() = viewModel.state.observe(viewLifecycleOwner) { state ->
        when (state) {
            is HomeState.LoadData -> {
                binding.progressBar.visibility = View.GONE
                binding.swipeRefresh.isRefreshing = false
                // Copying gives submitList a new list object each time instead of the state's own
                // list.
                setRecyclerViewData(ArrayList(state.uiList))
            }
            HomeState.Loading -> binding.progressBar.visibility = View.VISIBLE
            HomeState.Error -> {
                binding.progressBar.visibility = View.GONE
                binding.swipeRefresh.isRefreshing = false
            }
            HomeState.DataUpdateFailed -> {
                binding.progressBar.visibility = View.GONE
            }
            is HomeState.DataUpdated -> {
                binding.progressBar.visibility = View.GONE
                setRecyclerViewData(ArrayList(state.uiList))
            }
        }
    }

    /**
     * getContentIfNotHandled yields the event once, so a re-delivered value after the view is
     * recreated returns null and triggers no second navigation.
     */
    private fun observeEvents() = viewModel.event.observe(viewLifecycleOwner) { event ->
        event.getContentIfNotHandled()?.let { handleEvents(it) }
    }

    private fun handleEvents(event: HomeEvent) = when (event) {
        is HomeEvent.OpenCouponDetails -> goToCouponDetails(event.uiModel)
        is HomeEvent.OpenNewsOfferDetails -> goToNewsOfferDetails(event.title, event.uiModel)
        is HomeEvent.LoadContentPage -> goToContentFragment(event.pageTab)
        is HomeEvent.Error -> errorDisplayer.handleIntent(event.viewModelError, viewModel::handleIntent)
        HomeEvent.OpenOffers -> goToOffers()
        HomeEvent.OpenShops -> goToShops()
        HomeEvent.OpenNewsAndEvents -> goToNewsAndEvents()
    }

    private fun goToCouponDetails(uiModel: TileUiModel) {
        // A tile without a link does nothing.
        uiModel.link?.let { link ->
            val tab = PageTab(getString(R.string.coupon), link)
            findNavController().navigateDeeplink(ContentFragment.getDeeplink(tab), true)
        }
    }

    private fun goToNewsOfferDetails(title: Int?, uiModel: TileUiModel) {
        // Without a uid no navigation happens; a null title resource is passed on as a null title.
        uiModel.uid?.let { uid ->
            findNavController().navigateDeeplink(
                InternalDeeplink.EventDetailDeeplink(
                    uid,
                    uiModel.status,
                    title?.let { getString(it) }
                ),
                true
            )
        }
    }

    private fun goToOffers() {
        // If the fragment is detached, activity is null and the title becomes an empty string.
        val title = activity?.getString(R.string.offers).orEmpty()
        findNavController().navigateDeeplink(InternalDeeplink.OffersDeeplink(title), true)
    }

    private fun goToShops() {
        val title = activity?.getString(R.string.shops_and_restaurants).orEmpty()
        findNavController().navigateDeeplink(InternalDeeplink.ShopsDeeplink(title))
    }

    private fun goToNewsAndEvents() {
        val title = getString(R.string.news_and_events_s)
        findNavController().navigateDeeplink(InternalDeeplink.NewsDeeplink(title))
    }

    private fun goToContentFragment(pageTab: PageTab) {
        findNavController().navigateDeeplink(ContentFragment.getDeeplink(pageTab), true)
    }

    override fun onItemClicked(uiModel: TileUiModel) {
        viewModel.onItemClicked(uiModel)
    }

    override fun onWishClick(uiModel: TileUiModel) {
        viewModel.onWishClick(uiModel)
    }

    private fun setRecyclerViewData(dataList: ArrayList<TileUiModel>?) {
        // A null or empty list hides the whole section; the adapter keeps its previous items.
        if (dataList?.isNotEmpty() == true) {
            tilesAdapter.submitList(dataList)
            // The cache grows to hold every tile, so a list of 35 tiles keeps all 35 views without
            // rebinding.
            binding.rvCurrent.setItemViewCacheSize(dataList.size)
            binding.layoutCurrent.visibility = View.VISIBLE
        } else {
            binding.layoutCurrent.visibility = View.GONE
        }
    }

    override fun getContentView(): View = binding.root

    private fun initializeControls() {
        // The action bar views come from the base class and may be null, so each change is skipped
        // when a view is absent.
        searchIcon?.visibility = View.INVISIBLE
        arrowBack?.visibility = View.GONE
        titleTv?.setText(titleId)
    }

    /**
     * Every card and the swipe gesture only notify the view model; navigation follows later
     * through the event stream.
     */
    private fun setListeners() = with(binding) {
        cardViewOffers.setOnClickListener { viewModel.onOffersCardViewClick() }
        cardViewShopsAndRestaurants.setOnClickListener { viewModel.onShopsCardViewClick() }
        cardViewServices.setOnClickListener { viewModel.onServicesClick() }
        cardViewNewsAndEvents.setOnClickListener { viewModel.onNewsAndEventsCardViewClick() }
        cardViewCenterPlan.setOnClickListener { viewModel.onCenterPlanClick() }
        swipeRefresh.setOnRefreshListener { viewModel.refreshAllLists() }
    }

    override fun applyTheme() {
        getContentView().setBackgroundColor(appTheme.colorBackground)
        (0 until binding.layoutGrid.childCount).forEach { pos ->
            val view = (binding.layoutGrid.getChildAt(pos) as CardView)
            view.setCardBackgroundColor(appTheme.homeScreenButtonsColor)
        }
        // Forces the tile list to redraw with the newly applied colors.
        binding.rvCurrent.invalidate()
    }
}
