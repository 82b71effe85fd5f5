/*
 * Shows a list of tiles that the user can pull to refresh, driven by a TilesViewModel. The view
 * model's state LiveData switches between the loading, empty and list views, and its event
 * LiveData triggers navigation and error handling. Taps on tiles, wish buttons, the back arrow and
 * pull-to-refresh go to the view model, usually with the TITLE argument. Subclasses supply the
 * view model and the details title. The binding is made in onCreateView, the adapter is attached
 * in onViewCreated, and onResume asks the view model to load on every resume.
 */
package com.dorrito.tiles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrito.content.ContentFragment
import com.dorrito.core.BaseFragmentWithActionBar
import com.dorrito.core.model.PageTab
import com.dorrito.core.util.FragmentViewBindingDelegate
import com.dorrito.core.util.InternalDeeplink
import com.dorrito.core.util.bindDelegate
import com.dorrito.core.util.findNavController
import com.dorrito.core.util.navigateDeeplink
import com.dorrito.tiles.adapter.OnTileClickListener
import com.dorrito.tiles.adapter.TilesAdapter
import com.dorrito.tiles.databinding.FragmentTileBinding

/*
 * Displays a refreshable list of tiles and opens their details
 * */
abstract class TilesFragment : BaseFragmentWithActionBar(), OnTileClickListener {
    companion object {
        /**
         * Number of off-screen item views the RecyclerView keeps before it recycles them.
         */
        private const val RV_CACHE_SIZE = 20
        /**
         * Argument key read by `title` and sent to the view model on load, refresh and intent
         * handling.
         */
        const val TITLE_KEY = "TITLE"
    }

    abstract val viewModel: TilesViewModel

    /**
     * Title passed to the event details screen
     * */
    abstract val detailsTitle: String

    private val bindingDelegate = FragmentViewBindingDelegate<FragmentTileBinding>(this)

    private val binding by bindingDelegate

    /**
     * Casts the adapter set in initRecycler, so it is only usable after onViewCreated has run.
     */
    private val tilesAdapter get() = binding.rvTiles.adapter as TilesAdapter

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View =
        FragmentTileBinding.inflate(inflater, container, false).apply { bindDelegate(bindingDelegate) }
            .also {
                initializeActionbarControlsAndApplyTheme()

                applyTheme()

                observeLoad()

                observeEvent()

                arrowBack?.visibility = View.VISIBLE

                arrowBack?.setOnClickListener { viewModel.onBackClick() }

                // Without a TITLE argument the refresh gesture reaches no view model call.
                binding.swipeRefresh.setOnRefreshListener {
                    title?.let { t -> viewModel.refreshList(t) }
                }
            }
            .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvTiles.initRecycler()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onScreenLoad(title)
    }

    /**
     * requireArguments throws if the fragment has no arguments; a missing key gives null.
     */
    private val title: String? get() = requireArguments().getString(TITLE_KEY)

    private fun observeLoad() {
        viewModel.state.observe(viewLifecycleOwner) { state -> render(state) }
    }

    /**
     * Error also stops the pull-to-refresh spinner, but DataUpdateFailed only hides the loading
     * view. DataUpdated replaces the list without touching the title, unlike DataLoaded.
     */
    private fun render(state: TilesState) {
        when (state) {
            is TilesState.DataLoaded -> displayTiles(state)
            TilesState.Loading -> binding.loading.visibility = View.VISIBLE
            TilesState.Error -> {
                binding.loading.visibility = View.GONE
                binding.swipeRefresh.isRefreshing = false
            }
            TilesState.DataUpdateFailed -> binding.loading.visibility = View.GONE
            is TilesState.DataUpdated -> {
                binding.loading.visibility = View.GONE
                setRecyclerViewData(state.uiList)
            }
        }
    }

    private fun displayTiles(state: TilesState.DataLoaded) {
        binding.loading.visibility = View.GONE
        setRecyclerViewData(state.uiList)
        titleTv?.text = state.title
    }

    /**
     * Open so subclasses can observe events differently; only a non-null result of
     * getContentIfNotHandled is rendered.
     */
    protected open fun observeEvent() {
        viewModel.event.observe(viewLifecycleOwner) { event -> event.getContentIfNotHandled()?.let { renderEvent(it) } }
    }

    private fun renderEvent(event: TilesEvent) {
        // Teaser pages use the tile's own title, while coupon pages use the localized coupon
        // string. For errors, errorDisplayer may return an intent, which is cast to TilesIntent
        // and sent back to the view model.
        when (event) {
            is TilesEvent.OpenDetails -> openEventDetails(event.uiModel)
            is TilesEvent.OpenTeaserDetails -> openContentPage(event.uiModel, event.uiModel.title)
            is TilesEvent.OpenCouponDetails -> openContentPage(
                uiModel = event.uiModel,
                title = getString(R.string.coupon)
            )
            TilesEvent.GoBack -> goBack()
            is TilesEvent.Error -> errorDisplayer.handleIntent<TilesIntent>(
                    event.viewModelError
            ) { handleIntent(it as TilesIntent) }
        }
    }

    /**
     * Adds the current TITLE argument, which may be null, to the intent.
     */
    private fun handleIntent(intent: TilesIntent) {
        viewModel.handleIntent(intent, title)
    }

    private fun goBack() {
        findNavController().popBackStack()
    }

    private fun openEventDetails(uiModel: TileUiModel) {
        // Tiles without a uid do nothing; the screen title comes from the subclass's detailsTitle.
        uiModel.uid?.let { id ->
            findNavController().navigateDeeplink(
                    InternalDeeplink.EventDetailDeeplink(
                            id = id.toInt(),
                            type = uiModel.status,
                            title = detailsTitle
                    ),
                    true
            )
        }
    }

    private fun openContentPage(uiModel: TileUiModel, title: String) {
        // Tiles without a link do nothing; the page tab pairs the given title with the link.
        uiModel.link?.let { link ->
            val tab = PageTab(title, link)
            findNavController().navigateDeeplink(
                    ContentFragment.getDeeplink(tab),
                    true
            )
        }
    }

    private fun RecyclerView.initRecycler() {
        this.layoutManager = LinearLayoutManager(context)
        // Adapter changes will not resize the RecyclerView itself.
        this.setHasFixedSize(true)
        this.setItemViewCacheSize(RV_CACHE_SIZE)
        this.isNestedScrollingEnabled = false
        // The fragment is the adapter's listener, so tile and wish taps arrive in onItemClicked
        // and onWishClick.
        this.adapter = TilesAdapter(requireActivity(), appTheme).apply {
            listener = this@TilesFragment
        }
    }

    override fun onItemClicked(uiModel: TileUiModel) {
        viewModel.onItemClicked(uiModel)
    }

    override fun onWishClick(uiModel: TileUiModel) {
        viewModel.onWishClick(uiModel)
    }

    private fun setRecyclerViewData(dataList: List<TileUiModel>?) {
        // A null or empty list hides the whole swipe container, so the user cannot pull to refresh
        // until a non-empty list arrives.
        if (dataList.isNullOrEmpty()) {
            binding.txtEmpty.visibility = View.VISIBLE
            binding.swipeRefresh.visibility = View.GONE
        } else {
            binding.swipeRefresh.isRefreshing = false
            binding.swipeRefresh.visibility = View.VISIBLE
            binding.txtEmpty.visibility = View.GONE
            // toList hands the adapter a new list instance instead of the caller's list object.
            tilesAdapter.submitList(dataList.toList())
        }
    }

    override fun getContentView(): View = binding.root

    /**
     * Also runs from onCreateView, before the adapter exists; invalidate only asks rvTiles to
     * redraw.
     */
    override fun applyTheme() {
        getContentView().setBackgroundColor(appTheme.colorBackground)
        binding.rvTiles.invalidate()
    }
}
