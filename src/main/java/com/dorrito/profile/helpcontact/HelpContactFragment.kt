/*
 * Shows a help page in a web view whose URL comes from the view model's state. onCreateView binds
 * the layout, applies the theme, configures the web view and subscribes to state. onResume asks
 * the view model to load content, and render then toggles the progress indicator and loads the URL
 * once data arrives.
 */
package com.dorrito.profile.helpcontact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.dorrito.core.BaseFragment
import com.dorrito.core.util.AppTheme
import com.dorrito.core.util.FragmentViewBindingDelegate
import com.dorrito.core.util.bindDelegate
import com.dorrito.core.viewmodel.ViewModelInjector
import com.dorrito.profile.databinding.FragmentHelpContactBinding
import javax.inject.Inject

class HelpContactFragment : BaseFragment() {

    @Inject
    lateinit var appTheme: AppTheme

    private val viewModelInjector = ViewModelInjector()
    /**
     * A new provider is built on each access, but it returns the same fragment-scoped instance.
     */
    val viewModel: HelpContactViewModel
        get() = ViewModelProvider(this, this.viewModelInjector.viewModelFactory).get(HelpContactViewModel::class.java)

    private val bindingDelegate: FragmentViewBindingDelegate<FragmentHelpContactBinding> = FragmentViewBindingDelegate(this)
    private val binding by bindingDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Binding must be set first, because the following setup calls read it.
        FragmentHelpContactBinding.inflate(inflater, container, false).bindDelegate(bindingDelegate)
        applyTheme()
        initWebView()
        observeViewModel()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning to the screen fetches the content again.
        viewModel.onScreenLoad()
    }

    private fun observeViewModel() {
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed.
        viewModel.state.observe(viewLifecycleOwner, ::render)
    }

    private fun render(state: HelpContactState) {
        when (state) {
            is HelpContactState.DataLoaded -> {
                binding.progressIndicator.visibility = View.GONE
                updateContent(state.uiModel)
            }
            is HelpContactState.Loading -> binding.progressIndicator.visibility = View.VISIBLE
            is HelpContactState.Error -> binding.progressIndicator.visibility = View.GONE
        }
    }

    private fun initWebView() {
        with(binding.webview) {
            enableJavaScript()
            enableDoomStorage()
            hideHeaderFooter()
        }
    }

    private fun updateContent(uiModel: HelpContactUiModel) {
        // A null URL leaves the web view's current page as it is.
        uiModel.url?.let {
            binding.webview.hideHeaderFooter()
            binding.webview.load(it)
        }
    }

    companion object {
        fun getInstance(): HelpContactFragment {
            return HelpContactFragment()
        }
    }
}
