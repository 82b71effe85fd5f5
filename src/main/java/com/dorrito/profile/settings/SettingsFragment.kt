/*
 * Settings screen that shows a progress indicator while loading and hides it once the state is
 * loaded or an error. onCreateView inflates the binding, registers it with the delegate, starts
 * loading and then observes uiState, all before returning the root view.
 */
package com.dorrito.profile.settings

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
import com.dorrito.profile.databinding.FragmentSettingsBinding

import javax.inject.Inject

class SettingsFragment : BaseFragment() {

    @Inject
    lateinit var appTheme: AppTheme

    private val viewModelInjector = ViewModelInjector()
    private val bindingDelegate = FragmentViewBindingDelegate<FragmentSettingsBinding>(this)
    private val binding: FragmentSettingsBinding by bindingDelegate

    /**
     * Builds a provider on each access, but ViewModelProvider returns the same instance from this
     * fragment's store every time.
     */
    val viewModel: SettingsViewModel
        get() = ViewModelProvider(this, viewModelInjector.viewModelFactory)[SettingsViewModel::class.java]

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewBinding = FragmentSettingsBinding.inflate(inflater, container, false)
        // Must come before any read of binding, since that property is served by bindingDelegate.
        viewBinding.bindDelegate(bindingDelegate)
        applyTheme()
        // Loading starts before the observer is attached; LiveData still delivers the latest value
        // once the observer becomes active.
        viewModel.loadContent()
        observeViewModel()

        return binding.root
    }

    private fun observeViewModel() {
        // Tied to the view lifecycle, so updates stop reaching render after the view is destroyed.
        viewModel.uiState.observe(viewLifecycleOwner) {
            render(it)
        }
    }

    override fun applyTheme() {

    }

    private fun render(state: SettingsState) {
        // LoadPageState is matched by type because it is a data class carrying a model; the other
        // two are single objects.
        when (state) {
            is SettingsState.LoadPageState -> {
                binding.progressIndicator.visibility = View.GONE

                updateContent()
            }
            SettingsState.LoadingState -> {
                binding.progressIndicator.visibility = View.VISIBLE
            }
            SettingsState.ErrorState -> {
                binding.progressIndicator.visibility = View.GONE
            }
        }
    }

    private fun updateContent() {

    }

    companion object {
        fun getInstance(): SettingsFragment {
            return SettingsFragment()
        }
    }
}
