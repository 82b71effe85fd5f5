/*
 * Shows a centre's opening hours and an optional teaser, driven by the view model's state and
 * event LiveData. onCreateView inflates the layout and hands the binding to the delegate, then
 * styles the link, starts loading and subscribes to both streams using the view lifecycle. Each
 * state only switches the progress bar, except a loaded state, which also fills the text. A click
 * on the all-hours link goes through the view model and comes back as an event that opens a web
 * view page on the host activity.
 */
package com.dorrito.openinghours

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.dorrito.core.BaseActivity
import com.dorrito.core.BaseFragment
import com.dorrito.core.util.AppTheme
import com.dorrito.core.util.FragmentViewBindingDelegate
import com.dorrito.core.viewmodel.ViewModelInjector
import com.dorrito.headerfooter.model.HeaderFooterUiModel
import com.dorrito.openinghours.databinding.FragmentOpeningHoursBinding
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils

class OpeningHoursFragment : BaseFragment(){
    companion object {
        @JvmStatic
        fun getInstance(): OpeningHoursFragment = OpeningHoursFragment()
    }

    @Inject
    lateinit var appTheme: AppTheme

    private val viewModelInjector = ViewModelInjector()
    /**
     * Each access builds a provider, but ViewModelProvider returns the instance already stored for
     * this fragment, so every call sees the same view model.
     */
    private val viewModel: OpeningHoursViewModel
        get() = ViewModelProvider(this,
            viewModelInjector.viewModelFactory)
            .get(OpeningHoursViewModel::class.java)

    private val bindingDelegate = FragmentViewBindingDelegate<FragmentOpeningHoursBinding>(this)
    private val binding by bindingDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentOpeningHoursBinding.inflate(inflater, container, false)
        // Must come before applyTheme and the listener below, because both read the delegated
        // binding property.
        bindingDelegate.setBinding(binding)

        applyTheme()
        // Runs on every view creation, so a recreated view starts a fresh load.
        viewModel.loadContent()
        observeLoad()
        observeEvents()

        this.binding.txtAllOpeningHours.setOnClickListener {
            viewModel.onLoadDetailsClick()
        }

        return this.binding.root
    }

    private fun observeLoad() {
        // LiveData hands its latest value to a new observer, so a recreated view renders the last
        // state straight away.
        viewModel.uiState.observe(viewLifecycleOwner, { render(it) })
    }

    private fun render(state: OpeningHoursState) {
        when (state) {
            is OpeningHoursState.LoadDataState -> {
                binding.progressBar.visibility = View.GONE
                updateContent(state.uiModel)
            }
            is OpeningHoursState.LoadingState -> {
                binding.progressBar.visibility = View.VISIBLE
            }
            is OpeningHoursState.ErrorState -> {
                // Only the spinner is hidden, so any content shown earlier stays on screen.
                binding.progressBar.visibility = View.GONE
            }
        }
    }

    private fun observeEvents() {
        viewModel.event.observe(viewLifecycleOwner,
            {
                // A null from getContentIfNotHandled skips handling.
                it.getContentIfNotHandled()?.let { event -> handleEvents(event) }
            })
    }

    private fun handleEvents(event: OpeningHoursEvents) {
        when (event) {
            is OpeningHoursEvents.OpenDetails -> (requireActivity() as BaseActivity).pushTemporaryWebViewOpeningHoursPage()
        }
    }

    private fun updateContent(uiModel: HeaderFooterUiModel) {
        val centreInfoModel = uiModel.centreInfoModel
        binding.apply {
            txtOpeningHours.text = centreInfoModel.openOn

            // isEmpty is true for both null and "". INVISIBLE keeps the teaser's space in the
            // layout.
            if (StringUtils.isEmpty(centreInfoModel.openingHoursTeaserText))
                layoutTeaser.visibility  = View.INVISIBLE
            else
                layoutTeaser.visibility  = View.VISIBLE

            txtTeaserInfo.text = centreInfoModel.openingHoursTeaserText
        }
    }

    override fun applyTheme() {
        binding.apply {
            txtAllOpeningHours.setTextColor(appTheme.homeScreenAlternateTextColor)
            // The bitwise or adds the underline and keeps the flags already set.
            txtAllOpeningHours.paintFlags = txtAllOpeningHours.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
    }
}
