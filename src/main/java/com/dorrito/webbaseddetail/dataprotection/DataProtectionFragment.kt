/*
 * Shows a page whose title and HTML body come from DataProtectionViewModel, rendered in a web view
 * under the fragment's action bar. The page key is read from the arguments bundle and sent to the
 * view model on every resume. The view model's state LiveData toggles the progress indicator and
 * fills the content. Its one-shot events either pop the back stack or pass an error to
 * errorDisplayer. onCreateView must bind the inflated layout to the delegate before registering
 * observers and listeners, all of which read through binding.
 */
package com.dorrito.webbaseddetail.dataprotection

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
import com.dorrito.core.viewmodel.Event
import com.dorrito.core.viewmodel.ViewModelInjector
import com.dorrito.navigation.DataPageKey
import com.dorrito.web.based.detail.databinding.FragmentDataProtectionBinding
import com.dorrito.web.based.detail.R
import com.dorrito.webbaseddetail.DetailUiModel

/**
 * Fragment of data protection screen.
 *
 */
class DataProtectionFragment : BaseFragmentWithActionBar() {

    companion object {

        private const val KEY = "key"
        private const val SUB_KEY = "subkey"

        /**
         * A null page key yields an empty key and a null subkey, so the deeplink is still built
         * and the screen later finds KEY present.
         */
        fun getDeeplink(dataPageKey: DataPageKey?): InternalDeeplink {
            return InternalDeeplink.DataProtectionDeeplink(
                key = dataPageKey?.menuAction ?: "",
                subkey = dataPageKey?.submenuAction
            )
        }
    }

    private val viewModelInjector = ViewModelInjector()
    /**
     * This getter runs on every access, but ViewModelProvider keeps one instance per fragment and
     * class, so observers and click handlers share the same view model.
     */
    private val viewModel: DataProtectionViewModel
        get() = ViewModelProvider(this, viewModelInjector.viewModelFactory)[DataProtectionViewModel::class.java]
    private val bindingDelegate = FragmentViewBindingDelegate<FragmentDataProtectionBinding>(this)
    private val binding: FragmentDataProtectionBinding by bindingDelegate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        FragmentDataProtectionBinding.inflate(inflater, container, false).bindDelegate(bindingDelegate)
        initializeActionbarControlsAndApplyTheme()
        observeLoad()
        observeEvent()
        applyTheme()
        setListeners()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on each resume, coming back to the screen reloads the page; with no
        // key in the arguments the view model goes straight to its error state.
        viewModel.onScreenLoad(getDataPageKey())
    }

    private fun observeLoad() {
        viewModel.uiState.observe(viewLifecycleOwner) { state: DataProtectionState -> render(state) }
    }

    /**
     * Only LoadingState shows the spinner; the loaded and error states both hide it, and only the
     * loaded state touches the title and body.
     */
    private fun render(state: DataProtectionState) {
        when (state) {
            is DataProtectionState.LoadDataProtectionState -> {
                binding.progressIndicator.visibility = View.GONE
                updateData(state.uiModel)
            }

            DataProtectionState.LoadingState -> binding.progressIndicator.visibility = View.VISIBLE
            DataProtectionState.ErrorState -> binding.progressIndicator.visibility = View.GONE
        }
    }

    private fun updateData(uiModel: DetailUiModel) {
        titleTv?.text = uiModel.title
        with(binding.body) {
            loadSettingsForDetailFragment()
            setBaseUrl(getString(R.string.center_base_url))
            load("file:///android_asset/", uiModel.html, "text/html", "utf-8", null)
        }
    }

    private fun observeEvent() {
        viewModel.event.observe(viewLifecycleOwner) { event: Event<DataProtectionEvent> ->
            event.contentIfNotHandled?.let { content -> renderEvent(content) }
        }
    }

    private fun renderEvent(event: DataProtectionEvent) {
        when (event) {
            is DataProtectionEvent.GoBack -> findNavController().popBackStack()
            is DataProtectionEvent.Error -> errorDisplayer.handle(event.viewModelError)
        }
    }

    private fun setListeners() {
        // Back goes through the view model, which answers with GoBack; navigation itself stays in
        // renderEvent.
        arrowBack?.visibility = View.VISIBLE
        arrowBack?.setOnClickListener { viewModel.onBackClick() }
        binding.btnOpenTracking.setOnClickListener { viewModel.onConsentClicked() }
    }

    override fun getContentView(): View = binding.root

    /**
     * Returns a key only when the arguments contain KEY; for example, arguments holding only KEY
     * give a DataPageKey with a null subkey.
     */
    private fun getDataPageKey(): DataPageKey? {
        arguments?.takeIf { it.containsKey(KEY) }?.let { bundle ->
            return DataPageKey(bundle.getString(KEY) ?: "", bundle.getString(SUB_KEY))
        }
        return null
    }
}
