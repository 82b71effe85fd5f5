/*
 * Shows the center's name and stage image, with a progress bar while loading. On view creation it
 * inflates the binding, starts a load on CenterImageViewModel and renders each CenterImageState
 * the view model publishes. The error state only hides the progress bar and leaves any earlier
 * content as it was.
 */
package com.dorrito.centerimage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.dorrito.centerimage.databinding.FragmentCenterImageBinding
import com.dorrito.core.BaseFragment
import com.dorrito.core.util.FragmentViewBindingDelegate
import com.dorrito.core.util.transformStringToFillRow
import com.dorrito.core.viewmodel.ViewModelInjector
import com.veldazo.kotlinextensions.loadImage
import kotlin.jvm.JvmStatic

class CenterImageFragment : BaseFragment() {

    private val injector: ViewModelInjector = ViewModelInjector()
    private val bindingDelegate = FragmentViewBindingDelegate<FragmentCenterImageBinding>(this)
    private val binding by bindingDelegate

    /**
     * A new provider is built on each access, but it returns the same view model instance kept for
     * this fragment, so repeated reads share one uiState.
     */
    private val viewModel: CenterImageViewModel
        get() {
            return ViewModelProvider(this, injector.viewModelFactory).get(CenterImageViewModel::class.java)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding property reads this delegate, so the binding must be set before it is used
        // below.
        bindingDelegate.setBinding(FragmentCenterImageBinding.inflate(inflater, container, false))
        applyTheme()
        // A load starts every time the view is created; observing after the call still delivers
        // the latest state, because LiveData hands its current value to a newly active observer.
        viewModel.loadContent()
        observeLoad()
        return binding.root
    }


    private fun observeLoad() {
        // Tied to the view's lifecycle, so the observer stops when the view is destroyed and is
        // not stacked again when the view is recreated.
        viewModel.uiState.observe(viewLifecycleOwner) {
            render(it)
        }
    }

    private fun render(uiState: CenterImageState) {
        when (uiState) {
            is CenterImageState.LoadDataState -> {
                binding.progressBarImage.visibility = View.GONE
                updateContent(uiState.uiModel)
            }
            CenterImageState.LoadingState -> {
                binding.progressBarImage.visibility = View.VISIBLE
            }
            CenterImageState.ErrorState -> {
                binding.progressBarImage.visibility = View.GONE
            }
        }
    }

    private fun updateContent(uiModel: CenterImageUiModel) {
        // A null name sets the text to null, which shows an empty field.
        binding.txtCenterName.text = uiModel.centerName?.transformStringToFillRow()
        binding.imgCenter.loadImage(activity, uiModel.centerStageImage)
    }

    companion object {
        @JvmStatic
        fun getInstance(): CenterImageFragment {
            return CenterImageFragment()
        }
    }


}
