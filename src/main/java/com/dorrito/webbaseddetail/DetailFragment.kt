/*
 * Shows a page title in the action bar and an HTML body, with a progress indicator while content
 * loads. On each resume it reads a key and optional subkey from its arguments and asks
 * DetailViewModel to load the page. The view model's uiState drives render, which toggles the
 * indicator and hands loaded content to updateData. The back arrow reports clicks to the view
 * model, which answers with a GoBack event that pops the navigation back stack.
 */
package com.dorrito.webbaseddetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.dorrito.core.BaseFragmentWithActionBar
import com.dorrito.core.util.FragmentViewBindingDelegate
import com.dorrito.core.util.bindDelegate
import com.dorrito.core.util.findNavController
import com.dorrito.core.util.InternalDeeplink
import com.dorrito.core.viewmodel.ViewModelInjector
import com.dorrito.navigation.DataPageKey
import com.dorrito.web.based.detail.R
import com.dorrito.web.based.detail.databinding.FragmentDetailBinding

class DetailFragment : BaseFragmentWithActionBar() {

    private val viewModelInjector = ViewModelInjector()

    private val bindingDelegate = FragmentViewBindingDelegate<FragmentDetailBinding>(this)
    private val binding by bindingDelegate

    /**
     * ViewModelProvider keeps one instance per fragment, so each read of this getter returns the
     * same view model.
     */
    private val viewModel: DetailViewModel
        get() = ViewModelProvider(this, viewModelInjector.viewModelFactory).get(DetailViewModel::class.java)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflated binding is handed to bindingDelegate, which backs the binding property used
        // here and in render.
        FragmentDetailBinding.inflate(inflater, container, false)
            .bindDelegate(bindingDelegate)

        initializeActionbarControlsAndApplyTheme()
        observeLoad()
        observeEvent()

        applyTheme()

        // arrowBack may be null, so the back button is wired only when the base class supplies it.
        arrowBack?.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                viewModel.onBackClick()
            }
        }

        return binding.root
    }

    override fun applyTheme() = Unit

    private fun updateData(uiModel: DetailUiModel) {

        titleTv?.apply {
            text = uiModel.title
        }

        binding.body.apply {
            loadSettingsForDetailFragment()

            setBaseUrl(getString(R.string.center_base_url))

            // With the asset folder as base, the relative fonts/ URLs in DetailMapper's HTML refer
            // to files under assets/fonts.
            val baseStringUrl = "file:///android_asset/"
            val mimeType = "text/html"
            val encoding = "utf-8"

            load(baseStringUrl, uiModel.html, mimeType, encoding, null)
        }
    }

    private fun getDataPage(): DataPageKey? {
        // Without arguments or without KEY this returns null, and loadContent then sets
        // ErrorState. A null stored key becomes an empty menu action: key=null with subkey="a"
        // gives DataPageKey("", "a").
        return if (arguments != null) requireArguments().run {
            if (containsKey(KEY)) {
                DataPageKey(getString(KEY).orEmpty(), getString(SUB_KEY))
            } else null
        } else null
    }

    private fun observeLoad() = viewModel.uiState.observe(viewLifecycleOwner, ::render)

    private fun render(state: DetailState) {
        when (state) {
            is DetailState.LoadDetailState -> {
                binding.progressIndicator.visibility = View.GONE
                updateData(state.uiModel)
            }
            DetailState.LoadingState -> {
                binding.progressIndicator.visibility = View.VISIBLE
            }
            DetailState.ErrorState -> {
                binding.progressIndicator.visibility = View.GONE
            }
        }
    }

    /**
     * An event reaches renderEvent only when getContentIfNotHandled yields non-null.
     */
    private fun observeEvent() = viewModel.event.observe(viewLifecycleOwner) {
        it.getContentIfNotHandled()?.let { event -> renderEvent(event) }
    }

    private fun renderEvent(event: DetailEvent) {
        when (event) {
            DetailEvent.GoBack -> findNavController().popBackStack()
        }
    }

    override fun getContentView(): View? = binding.root

    /**
     * Loading here, not in onCreateView, repeats the request each time the fragment returns to the
     * foreground.
     */
    override fun onResume() {
        super.onResume()

        viewModel.loadContent(getDataPage())
    }

    companion object {
        private const val KEY = "key"
        private const val SUB_KEY = "subkey"

        fun getDeeplink(dataPageKey: DataPageKey): InternalDeeplink {
            return InternalDeeplink.DetailDeeplink(
                dataPageKey.menuAction,
                dataPageKey.submenuAction
            )
        }
    }
}
