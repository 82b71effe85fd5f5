/*
 * Shows a web page inside an EceWebView with a custom action bar, driven by ContentViewModel.
 * Fragment arguments set the title, URL, zoom, initial redirect and back-button visibility.
 * onCreateView wires the view, and each onResume asks the view model to load the page. The view
 * model answers through uiState, which toggles the progress indicator and loads either the URL or
 * an offline message. It also sends one-shot events for errors and going back. The hosting context
 * must implement OnWebViewBuildCompletedListener, which receives the web view once it is built and
 * null when the view is destroyed.
 */
package com.dorrito.content

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.dorrito.content.databinding.FragmentContentBinding
import com.dorrito.core.BaseFragmentWithActionBar
import com.dorrito.core.model.PageTab
import com.dorrito.core.util.FragmentViewBindingDelegate
import com.dorrito.core.util.InternalDeeplink
import com.dorrito.core.util.findNavController
import com.dorrito.core.util.showOrHide
import com.dorrito.core.viewmodel.ViewModelInjector
import com.dorrito.ecewebview.EceWebView
import kotlin.jvm.JvmStatic

internal class ContentFragment : BaseFragmentWithActionBar() {
    /**
     * Callback the host implements to get the fragment's web view after setup, or null once the
     * view is gone.
     */
    interface OnWebViewBuildCompletedListener {
        fun onWebBuildCompleted(webView: EceWebView?)
    }

    /**
     * Set in onAttach and cleared in onDetach, so it is non-null only while the fragment is
     * attached.
     */
    private var listener: OnWebViewBuildCompletedListener? = null
    private val viewModelInjector = ViewModelInjector()
    private val bindingDelegate = FragmentViewBindingDelegate<FragmentContentBinding>(this)
    private val binding by bindingDelegate

    /**
     * ViewModelProvider keeps one ContentViewModel per fragment, so every access returns the same
     * instance even though a new provider is built each time.
     */
    val viewModel
        get() = ViewModelProvider(this, viewModelInjector.viewModelFactory)[ContentViewModel::class.java]

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must be set first, because every init step below reads binding.
        bindingDelegate.setBinding(FragmentContentBinding.inflate(inflater, container, false))
        initializeActionbarControlsAndApplyTheme()
        applyTheme()
        initAppBar()
        initWebView()
        observeStates()
        observeEvents()
        // Hidden on each view creation; updateContent shows it again only when the UI model
        // carries an offline message.
        binding.empty.visibility = View.GONE
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the page is requested again whenever the screen comes back; a
        // missing isOpeningHours argument counts as false.
        viewModel.onScreenLoad(pageTab, arguments?.getBoolean(IS_OPENING_HOURS) == true)
    }

    override fun applyTheme() {
    }

    private val pageTab: PageTab
        get() = PageTab(arguments?.getString(TITLE), arguments?.getString(URL))

    private fun initAppBar() {
        // A missing hideBackButton argument keeps the arrow visible, and the click listener is set
        // only in that case.
        val backButtonVisible = !(arguments?.getBoolean("hideBackButton") ?: false)
        arrowBack?.showOrHide(backButtonVisible)
        if (backButtonVisible) {
            arrowBack?.setOnClickListener {
                viewModel.onBackClick()
            }
        }
    }

    private fun initWebView() {
        with(binding.webview) {
            // Zoom and initial redirect are opt-in; both stay off when the argument is absent.
            if (arguments?.getBoolean(ENABLE_WEB_VIEW_NATIVE_ZOOM, false)==true)
                enableZoom()
            if (arguments?.getBoolean(ALLOW_INITIAL_REDIRECT, false)==true)
                allowInitialRedirect()
            enableJavaScript()
            enableDoomStorage(); hideHeaderFooter()
            // Hands the configured web view to the host while it is attached.
            onButtonPressed(this)
        }
    }

    private fun observeStates() {
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed even if the
        // fragment itself lives on.
        viewModel.uiState.observe(viewLifecycleOwner) {
            render(it)
        }
    }

    private fun render(state: ContentState) {
        when (state) {
            is ContentState.LoadContentState -> {
                binding.webview.wvStopProgressIndicator()
                updateContent(state.contentUiModel, state.title)
            }
            ContentState.LoadingState -> binding.webview.vwStartProgressIndicator()
            // An error state only stops the spinner; the error itself arrives separately as
            // ContentEvent.Error.
            ContentState.ErrorState -> binding.webview.wvStopProgressIndicator()
        }
    }

    private fun updateContent(contentUiModel: ContentUiModel?, title: String?) {
        // Non-null only when the mapper found the device offline; the page URL is still loaded
        // afterwards if present.
        contentUiModel?.noInternetMessage?.let {
            binding.empty.text = it
            binding.empty.visibility = View.VISIBLE
        }
        contentUiModel?.url?.let {
            binding.webview.load(it)
        }
        // Assigned even when null, which clears any previous title.
        binding.customActionbar.title.text = title
    }

    private fun observeEvents() {
        viewModel.event.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { renderEvent(it) }
        }
    }

    private fun renderEvent(event: ContentEvent) {
        when (event) {
            is ContentEvent.Error -> errorDisplayer.handle(event.viewModelError)
            ContentEvent.GoBackEvent -> goBack()
        }
    }

    private fun goBack() {
        findNavController().popBackStack()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails at attach time when the host lacks the listener, so later callbacks never need a
        // host check.
        if (context is OnWebViewBuildCompletedListener) {
            listener = context
        } else {
            throw IllegalStateException("$context must implement OnWebViewBuildCompletedListener")
        }
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onDestroyView() {
        // Tells the host the web view is gone before the base class tears the view down.
        onButtonPressed(null)
        super.onDestroyView()
    }

    override fun getContentView(): View = binding.root

    private fun onButtonPressed(webView: EceWebView?) {
        if (listener != null) {
            listener?.onWebBuildCompleted(webView)
        }
    }

    companion object {
        private const val TITLE = "title"
        private const val URL = "url"
        private const val HIDE_IN_APP = "hideInApp"
        private const val ALLOW_INITIAL_REDIRECT = "allowInitialRedirect"
        private const val IS_OPENING_HOURS = "isOpeningHours"
        private const val ENABLE_WEB_VIEW_NATIVE_ZOOM = "enableWebViewNativeZoom"

        private const val PARENT_KEY = "parentKey"
        private const val LANG_ISO = "languageIso"
        private const val SOURCE_ID = "sourceId"
        private const val PAGE_TYPE = "pageType"
        private const val PAGE_TAB_PARAM = "pageTab"
        private const val KEY = "key"
        /**
         * Deeplink that opens the page with the back arrow hidden; with a null pageTab every field
         * is null except the title, which becomes an empty string.
         */
        @JvmStatic
        fun getDeeplinkNoBack(pageTab: PageTab?): InternalDeeplink {
            return InternalDeeplink.ContentDeeplink(
                pageTab?.key,
                pageTab?.parentKey,
                pageTab?.sourceId,
                pageTab?.title ?: "",
                pageTab?.url,
                pageTab?.languageIso,
                pageTab?.pageType,
                hideBackButton = true
            )
        }

        /**
         * Same fields as getDeeplinkNoBack, but the back arrow keeps its default.
         */
        @JvmStatic fun getDeeplink(pageTab: PageTab?): InternalDeeplink { return InternalDeeplink.ContentDeeplink(
            pageTab?.key,
            pageTab?.parentKey,
            pageTab?.sourceId,
            pageTab?.title ?: "",
            pageTab?.url,
            pageTab?.languageIso,
            pageTab?.pageType
        ) }

        /**
         * Carries no URL; the opening-hours flag lets ContentMapper take openingHoursUrl from the
         * content language instead, and native zoom is switched on.
         */
        @JvmStatic fun getDeeplinkOpeningHours(context: Context): InternalDeeplink { return InternalDeeplink.ContentDeeplink(
            title = context.resources.getString(R.string.opening_hours),
            isOpeningHours = true,
            enableWebViewNativeZoom = true
        ) }

        /**
         * Besides the regular page fields, passes true as the eighth positional argument, right
         * after pageType.
         */
        @JvmStatic
        fun getDeeplinkWithRedirect(pageTab: PageTab?): InternalDeeplink {
            return InternalDeeplink.ContentDeeplink(
                pageTab?.key,
                pageTab?.parentKey,
                pageTab?.sourceId,
                pageTab?.title ?: "",
                pageTab?.url,
                pageTab?.languageIso,
                pageTab?.pageType,
                true
            )
        }
    }
}
