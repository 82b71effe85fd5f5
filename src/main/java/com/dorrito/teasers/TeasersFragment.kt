/*
 * Shows up to three teaser tiles flagged as top teasers in a vertical list, and opens a tapped
 * teaser's link as a content page. onCreateView inflates and binds the view and sets up the list,
 * then starts observing the view model's state and one-shot events; onResume asks the view model
 * to load each time the screen resumes. State updates toggle the progress bar and the teaser
 * container, and a loaded list is filtered before it reaches the tiles adapter. Tile clicks go to
 * the view model, which answers with an event that this fragment turns into deeplink navigation.
 */
package com.dorrito.teasers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrito.content.ContentFragment
import com.dorrito.core.BaseFragment
import com.dorrito.core.model.PageTab
import com.dorrito.core.util.AppTheme
import com.dorrito.core.util.FragmentViewBindingDelegate
import com.dorrito.core.util.bindDelegate
import com.dorrito.core.util.findNavController
import com.dorrito.core.util.navigateDeeplink
import com.dorrito.core.viewmodel.ViewModelInjector
import com.dorrito.teasers.databinding.FragmentTeasersBinding
import com.dorrito.tiles.TileUiModel
import com.dorrito.tiles.TilesEvent
import com.dorrito.tiles.TilesState
import com.dorrito.tiles.adapter.OnTileClickListener
import com.dorrito.tiles.adapter.TilesAdapter

import javax.inject.Inject

import kotlin.jvm.JvmStatic

class TeasersFragment : BaseFragment(), OnTileClickListener {

    private val bindingDelegate = FragmentViewBindingDelegate<FragmentTeasersBinding>(this)
    /**
     * Reads through the delegate, so it is usable only after onCreateView has attached the
     * inflated binding.
     */
    private val binding: FragmentTeasersBinding by bindingDelegate
    private val viewModelInjector = ViewModelInjector()

    @Inject
    lateinit var appTheme: AppTheme

    /**
     * Casts the adapter back from the RecyclerView, so it works only after initAdapter has
     * installed a TilesAdapter.
     */
    private val teasersAdapter: TilesAdapter get() = binding.rvTopThemes.adapter as TilesAdapter
    /**
     * A new provider is built on every read, but ViewModelProvider returns the instance already
     * held in this fragment's store, so all reads share one view model.
     */
    private val viewModel: TeasersViewModel
        get() = ViewModelProvider(
            this,
            viewModelInjector.viewModelFactory
        ).get(TeasersViewModel::class.java)

    companion object {
        @JvmStatic
        fun getInstance() = TeasersFragment()

        // Initial number of offscreen item views kept; it is lowered to the teaser count once data
        // is shown.
        private const val RV_CACHE_SIZE = 20

        // Upper bound on the teasers taken from a loaded list.
        private const val TEASER_LIMIT = 3

        private const val NO_TITLE = ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding must be attached first because every call below reads it.
        FragmentTeasersBinding.inflate(inflater, container, false).bindDelegate(bindingDelegate)
        // initAdapter reads the lateinit appTheme, which therefore has to be injected before this
        // point or the read throws.
        binding.rvTopThemes.initAdapter()
        applyTheme()
        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed even
        // though the fragment lives on.
        observeLoad()
        observeEvent()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on first creation, so returning to the screen asks for
        // data again.
        viewModel.onScreenLoad(NO_TITLE)
    }

    private fun RecyclerView.initAdapter() {
        with(this) {
            layoutManager = LinearLayoutManager(this.context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            adapter = TilesAdapter(requireActivity(), appTheme).apply {
                listener = this@TeasersFragment
            }
            setHasFixedSize(true)
            // This default cache is temporary until setTeasersRecyclerViewData sets it to the
            // teaser count.
            setItemViewCacheSize(RV_CACHE_SIZE)
        }
    }

    private fun observeLoad() {
        viewModel.state.observe(viewLifecycleOwner) { render(it) }
    }

    private fun render(viewState: TilesState?) {
        // Loading shows only the progress bar, and Error hides both views, leaving the area blank.
        // Any other value, null included, leaves the views unchanged.
        when (viewState) {
            is TilesState.DataLoaded -> displayTeasers(viewState)
            TilesState.Loading -> with(binding) {
                progressBar.visibility = View.VISIBLE
                layoutTopThemes.visibility = View.GONE
            }
            TilesState.Error -> with(binding) {
                progressBar.visibility = View.GONE
                layoutTopThemes.visibility = View.GONE
            }
            else -> Unit
        }
    }

    private fun observeEvent() {
        // A null result from contentIfNotHandled means nothing is rendered for that emission.
        viewModel.event.observe(viewLifecycleOwner) { it.contentIfNotHandled?.renderEvent() }
    }

    private fun TilesEvent.renderEvent() {
        // Only OpenTeaserDetails leads to navigation; other tile events are ignored here.
        when (this) {
            is TilesEvent.OpenTeaserDetails -> openContentPage(this.uiModel, this.uiModel.title)
            else -> Unit
        }
    }

    private fun openContentPage(uiModel: TileUiModel?, title: String?) {
        // Nothing happens when the model or its link is null; otherwise the title and link form
        // the tab passed to the content page deeplink.
        uiModel?.link?.let {
            val tabToLoad = PageTab(title, it)
            findNavController().navigateDeeplink(ContentFragment.getDeeplink(tabToLoad), true)
        }
    }

    private fun displayTeasers(viewState: TilesState.DataLoaded) = with(binding) {
        progressBar.visibility = View.GONE
        // The container is shown first, but setTeasersRecyclerViewData hides it again when no top
        // teasers are found.
        layoutTopThemes.visibility = View.VISIBLE
        setTeasersRecyclerViewData(viewState.uiList)
    }

    private fun setTeasersRecyclerViewData(dataList: List<TileUiModel>) {
        val teaserList = mutableListOf<TileUiModel>()

        // Keeps, in order, the tiles whose isTopTeaser is true, treating null as false, and stops
        // after three. For example, the flags [true, false, true, null, true, true] keep the 1st,
        // 3rd and 5th tiles, and the 6th is never read.
        for (dataElement in dataList) {
            if (dataElement.isTopTeaser == true) {
                teaserList.add(dataElement)
            }

            if (teaserList.size >= TEASER_LIMIT) {
                break
            }
        }

        if (teaserList.isNotEmpty()) {
            binding.rvTopThemes.apply {
                // The filtered list goes to the existing adapter, and the view cache is then sized
                // to the number of teasers kept.
                teasersAdapter.submitList(teaserList)
                adapter = teasersAdapter
                setItemViewCacheSize(teaserList.size)
            }
            binding.layoutTopThemes.visibility = View.VISIBLE
        } else {
            // A loaded list with no top teasers leaves the whole section hidden.
            binding.layoutTopThemes.visibility = View.GONE
        }
    }

    override fun onItemClicked(uiModel: TileUiModel) {
        // No navigation happens here; it comes back through the view model as an OpenTeaserDetails
        // event.
        viewModel.onItemClicked(uiModel)
    }

    override fun onWishClick(uiModel: TileUiModel) {
        // Intentionally empty
    }

    override fun applyTheme() {
        // Only forces the list to redraw, and is called from onCreateView after the adapter
        // exists.
        binding.rvTopThemes.invalidate()
    }
}
