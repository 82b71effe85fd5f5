/*
 * Runs the wishlist screen. onCreateView inflates the binding, sets up a list of wishes and a list
 * of action buttons for the empty state, subscribes to the view model's state and event streams,
 * and then tells the view model the screen was created. State updates switch between the spinner,
 * the wish list and the empty layout. Events refresh the list after a delete, show errors or open
 * other screens. Clicks from both adapters come back through this fragment's listener methods to
 * the view model, so data flows from the view model to the adapters and user input flows the other
 * way.
 */
package com.dorrito.wishlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrito.content.ContentFragment
import com.dorrito.content.navigator.AppUrlNavigator
import com.dorrito.core.BaseFragment
import com.dorrito.core.adapter.MarginItemDecoration
import com.dorrito.core.error.EceErrorDisplayer
import com.dorrito.core.error.ViewModelError
import com.dorrito.core.model.PageTab
import com.dorrito.core.util.AppTheme
import com.dorrito.core.util.FragmentViewBindingDelegate
import com.dorrito.core.util.InternalDeeplink
import com.dorrito.core.util.bindDelegate
import com.dorrito.core.util.findNavController
import com.dorrito.core.util.navigateDeeplink
import com.dorrito.core.viewmodel.ViewModelInjector
import com.dorrito.navigation.AppNavigation
import com.dorrito.shops.navigateToShop
import com.dorrito.shops.shops.ShopUiModel
import com.dorrito.tiles.TileUiModel
import com.dorrito.wishlist.adapter.ActionAdapter
import com.dorrito.wishlist.adapter.OnActionClickListener
import com.dorrito.wishlist.adapter.OnWishlistClickListener
import com.dorrito.wishlist.adapter.WishlistAdapter
import com.dorrito.wishlist.databinding.FragmentWishlistBinding
import javax.inject.Inject

/**
 * Acts as the click listener for both adapters, which are created in the init methods below.
 */
class WishlistFragment : BaseFragment(), OnWishlistClickListener, OnActionClickListener {

    @Inject lateinit var appNavigation: AppNavigation
    @Inject lateinit var appTheme: AppTheme
    @Inject lateinit var appUrlNavigator: AppUrlNavigator
    @Inject lateinit var errorDisplayer: EceErrorDisplayer

    private val viewModelInjector = ViewModelInjector()
    private val bindingDelegate = FragmentViewBindingDelegate<FragmentWishlistBinding>(this)
    private val binding by bindingDelegate

    /**
     * Builds a provider on each access, but the provider scoped to this fragment returns the same
     * view model instance every time.
     */
    val viewModel: WishlistViewModel
        get() = ViewModelProvider(
            this,
            viewModelInjector.viewModelFactory
        ).get(WishlistViewModel::class.java)

    /**
     * Valid only after initWishlistAdapter has run, because the cast fails while the recycler has
     * no adapter.
     */
    private val wishlistAdapter: WishlistAdapter
        get() = binding.rvWishes.adapter as WishlistAdapter

    private val actionAdapter: ActionAdapter
        get() = binding.rvActions.adapter as ActionAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding has to be bound to the delegate first, because every following step reads
        // it.
        FragmentWishlistBinding.inflate(inflater, container, false).bindDelegate(bindingDelegate)
        initWishlistAdapter(binding.rvWishes)
        initActionsAdapter(binding.rvActions)
        // Both observers are attached before onScreenCreated, so whatever the view model emits in
        // response reaches this view.
        observeLoad()
        observeEvent()
        viewModel.onScreenCreated(title)
        return binding.root
    }

    private fun observeLoad() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so render
        // never touches a released binding.
        viewModel.state.observe(viewLifecycleOwner, ::render)
    }

    private fun render(state: WishlistState) {
        when (state) {
            is WishlistState.DataLoaded -> showWishes(state.uiList)
            // Loading only shows the spinner and leaves the list and empty layout as they were.
            WishlistState.Loading -> showLoading()
            WishlistState.Error -> showError()
            is WishlistState.NoWishes -> showNoWishes(state.uiModel)
            is WishlistState.SignInError -> showSignInError(state.viewModelError)
        }
    }

    /**
     * Hides the spinner and hands the error to the shared displayer.
     */
    private fun showSignInError(viewModelError: ViewModelError) {
        binding.loading.isVisible = false
        errorDisplayer.handle(viewModelError)
    }

    /**
     * Only hides the spinner, and the list or empty layout keeps its last visibility.
     */
    private fun showError() {
        binding.loading.isVisible = false
    }

    /**
     * Hides the list, shows the empty layout with its text, and fills the action buttons from the
     * model.
     */
    private fun showNoWishes(uiModel: EmptyWishlistUiModel) = with(binding) {
        loading.isVisible = false
        rvWishes.isVisible = false
        layoutNoWishes.isVisible = true
        txtEmpty.text = uiModel.description
        actionAdapter.submitList(uiModel.actionListModel)
    }

    private fun showWishes(uiList: ArrayList<WishUiModel>) = with(binding) {
        loading.isVisible = false
        layoutNoWishes.isVisible = false
        rvWishes.isVisible = true
        // Passes a copy, so later changes to the state's list object do not reach the adapter's
        // list.
        val list = ArrayList<WishUiModel>(uiList)
        wishlistAdapter.submitList(list)
    }

    private fun showLoading() {
        binding.loading.isVisible = true
    }

    private fun observeEvent() {
        // A null from contentIfNotHandled skips the event, so an event is acted on only when the
        // wrapper still holds content.
        viewModel.event.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { renderEvent(it) }
        }
    }

    private fun renderEvent(event: WishlistEvent) {
        when (event) {
            is WishlistEvent.DeleteSuccess -> {
                // Refreshes the list with a copy of the new items, but does not switch to the
                // empty layout even if the list is now empty.
                binding.loading.isVisible = false
                wishlistAdapter.submitList(ArrayList(event.uiList))
            }
            is WishlistEvent.Error -> errorDisplayer.handle(event.viewModelError)
            is WishlistEvent.OpenNewsAndEventDetailsView -> openNewsAndEventDetails(event.uiModel)
            is WishlistEvent.OpenCouponDetailsView -> openCouponDetails(event.uiModel)
            is WishlistEvent.OpenOfferDetailsView -> openOfferDetails(event.uiModel)
            is WishlistEvent.OpenTeaserDetailsView -> openTeaserDetails(event.uiModel)
            is WishlistEvent.OpenShopDetailsView -> openShopDetails(event.uiModel)
            WishlistEvent.OpenOffers -> openOffers()
            is WishlistEvent.OpenUrl -> openUrl(event.url)
            is WishlistEvent.OpenHomeView -> appNavigation.openHome()
        }
    }

    private fun openOffers() {
        // Uses an empty title when the fragment has no activity.
        val string = activity?.getString(R.string.offers) ?: ""
        findNavController().navigateDeeplink(InternalDeeplink.OffersDeeplink(string))
    }

    private fun openUrl(url: String) {
        appUrlNavigator.openExternalLink(url)
    }

    private fun openCouponDetails(uiModel: TileUiModel) {
        // Coupons always use the offers title and open the tile's link as a content page.
        val tab = PageTab(getString(R.string.offers), uiModel.link)
        findNavController().navigateDeeplink(ContentFragment.getDeeplink(tab), true)
    }

    private fun openTeaserDetails(uiModel: TileUiModel) {
        // Teasers use the tile's own title instead of a fixed string.
        val tab = PageTab(uiModel.title, uiModel.link)
        findNavController().navigateDeeplink(ContentFragment.getDeeplink(tab), true)
    }

    private fun openNewsAndEventDetails(uiModel: TileUiModel) {
        val title = getString(R.string.news_and_events_s)
        navigateToEventDetails(uiModel, title)
    }

    private fun openOfferDetails(uiModel: TileUiModel) {
        val title = getString(R.string.offers)
        navigateToEventDetails(uiModel, title)
    }

    private fun navigateToEventDetails(uiModel: TileUiModel, screenTitle: String) {
        // A tile without a uid is ignored, so no navigation happens.
        uiModel.uid?.let {
            val deeplink = InternalDeeplink.EventDetailDeeplink(it, uiModel.status, screenTitle)
            findNavController().navigateDeeplink(deeplink)
        }
    }

    private fun openShopDetails(shopUiModel: ShopUiModel) {
        navigateToShop(shopUiModel)
    }

    private fun initWishlistAdapter(recycler: RecyclerView) {
        // The small_margin dimension is converted to pixels and used as the spacing between wish
        // items.
        val spacing = recycler.resources.getDimensionPixelSize(R.dimen.small_margin)
        recycler.addItemDecoration(MarginItemDecoration(spacing))
        val layout = LinearLayoutManager(recycler.context).apply {
            orientation = RecyclerView.VERTICAL
        }
        recycler.layoutManager = layout
        // The adapter is created with the hosting activity, so this must run while the fragment is
        // attached.
        val adapter = WishlistAdapter(requireActivity()).apply {
            listener = this@WishlistFragment
        }
        recycler.adapter = adapter
    }

    private fun initActionsAdapter(recycler: RecyclerView) {
        val layout = LinearLayoutManager(recycler.context).apply {
            orientation = RecyclerView.VERTICAL
        }
        recycler.layoutManager = layout
        // Action buttons are styled through the injected theme and laid out vertically without
        // extra spacing.
        val adapter = ActionAdapter(appTheme).apply {
            listener = this@WishlistFragment
        }
        recycler.adapter = adapter
    }

    override fun onItemClicked(item: WishUiModel) {
        viewModel.onItemClicked(item)
    }

    override fun onDeleteClicked(item: WishUiModel) {
        viewModel.onItemDeleteClicked(item)
    }

    /**
     * Passes only the position, so the view model has to map it to the action list it supplied in
     * NoWishes.
     */
    override fun onButtonClicked(position: Int) {
        viewModel.onActionButtonClicked(position)
    }

    /**
     * Resolved from resources on each access and sent to the view model as the screen title.
     */
    private val title: String
        get() = getString(R.string.wishlist)

    companion object {

        // Creates the fragment with no arguments, since it needs no input to load the wishlist.
        @JvmStatic
        fun getInstance(): WishlistFragment {
            return WishlistFragment()
        }
    }
}
