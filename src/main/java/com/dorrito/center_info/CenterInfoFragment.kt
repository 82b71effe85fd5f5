/*
 * Screen that shows a centre's details. onCreateView binds the layout, sets up the back arrow,
 * subscribes to CenterInfoViewModel and asks it to load, and each emitted state is rendered. A
 * content state fills the views from a CenterInfoUiModel, hides actions whose value is missing,
 * and then applies theme colours and fonts where the model has them. The title comes from the
 * fragment arguments and is also used as the analytics event name on every resume.
 */
package com.dorrito.center_info

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.dorrito.center_info.databinding.FragmentCenterBinding
import com.dorrito.core.BaseActivity
import com.dorrito.core.BaseFragmentWithActionBar
import com.dorrito.core.util.FragmentViewBindingDelegate
import com.dorrito.core.util.ImageLoader
import com.dorrito.core.util.bindDelegate
import com.dorrito.core.util.findNavController
import com.dorrito.core.util.showOrHide
import com.dorrito.core.viewmodel.ViewModelInjector
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject

/**
 * Shows the centre's address, opening hours and contact actions from the header-footer data.
 */
class CenterInfoFragment : BaseFragmentWithActionBar() {

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    private val viewModelInjector = ViewModelInjector()

    /**
     * A new ViewModelProvider is made on each access, but it returns the instance stored for this
     * fragment, so observe and load act on the same view model.
     */
    private val viewModel: CenterInfoViewModel
        get() = ViewModelProvider(this, viewModelInjector.viewModelFactory)[CenterInfoViewModel::class.java]

    private val bindingDelegate = FragmentViewBindingDelegate<FragmentCenterBinding>(this)
    /**
     * Readable only after bindDelegate has run in onCreateView.
     */
    private val binding: FragmentCenterBinding by bindingDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must be registered first, because binding.root and the later render calls
        // read it.
        FragmentCenterBinding.inflate(inflater, container, false).bindDelegate(bindingDelegate)
        initializeActionbarControlsAndApplyTheme()
        titleTv?.text = title
        arrowBack?.visibility = View.VISIBLE
        arrowBack?.setOnClickListener { findNavController().popBackStack() }
        // Observing with viewLifecycleOwner stops rendering once the view is destroyed, even if
        // the fragment itself lives on.
        viewModel.uiState.observe(viewLifecycleOwner) { render(it) }
        viewModel.load()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // No event is logged when the arguments carry no TITLE string.
        title?.let { firebaseAnalytics.logEvent(it, null) }
    }

    private val title: String?
        get() = arguments?.getString(TITLE_KEY)

    private fun render(state: CenterInfoState) {
        when (state) {
            CenterInfoState.LoadingState -> binding.progressIndicator.visibility = View.VISIBLE
            is CenterInfoState.LoadContentState -> {
                binding.progressIndicator.visibility = View.GONE
                populate(state.uiModel)
            }
            // On error only the spinner is hidden, and any earlier content stays as it was.
            CenterInfoState.ErrorState -> binding.progressIndicator.visibility = View.GONE
        }
    }

    private fun populate(uiModel: CenterInfoUiModel) = with(binding) {
        imageLoader.loadImage(banner, uiModel.imageURL)
        tvAddressLabel.text = uiModel.addressTitle
        tvAddress.text = uiModel.address
        tvOpeningHoursLabel.text = uiModel.openingHoursTitle
        tvOpeningHours.text = uiModel.openOn
        // The teaser row and the map, call and mail buttons are hidden when their value is null or
        // "". For example, a contactNumber of "" hides callBtn.
        layoutTeaser.showOrHide(!uiModel.openingHoursTeaserText.isNullOrEmpty())
        tvTeaserInfo.text = uiModel.openingHoursTeaserText
        tvAllOpeningHours.setOnClickListener {
            (requireActivity() as BaseActivity).pushTemporaryWebViewOpeningHoursPage()
        }
        btnShowOnMap.showOrHide(!uiModel.mapURL.isNullOrEmpty())
        btnShowOnMap.setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uiModel.mapURL))) }
        callBtn.showOrHide(!uiModel.contactNumber.isNullOrEmpty())
        // A contactNumber of "123" yields "tel:123". ACTION_DIAL opens the dialer with that number
        // and does not place the call.
        callBtn.setOnClickListener { startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${uiModel.contactNumber}"))) }
        mail.showOrHide(!uiModel.emailAddress.isNullOrEmpty())
        mail.setOnClickListener { startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:${uiModel.emailAddress}"))) }
        // The theme is applied after the text is set, so it styles the populated views.
        applyTheme(uiModel)
    }

    private fun applyTheme(uiModel: CenterInfoUiModel) = with(binding) {
        // A null theme value leaves the layout's own colour or font in place.
        uiModel.backgroundColor?.let { root.setBackgroundColor(it) }
        uiModel.headlineFont?.let {
            tvAddressLabel.typeface = it
            tvOpeningHoursLabel.typeface = it
        }
        uiModel.bodyFont?.let {
            tvAddress.typeface = it
            tvOpeningHours.typeface = it
            tvTeaserInfo.typeface = it
            tvAllOpeningHours.typeface = it
        }
        uiModel.allOpeningHoursColor?.let { tvAllOpeningHours.setTextColor(it) }
        // The OR keeps any existing paint flags and adds the underline, so repeated calls give the
        // same result.
        tvAllOpeningHours.paintFlags = tvAllOpeningHours.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        uiModel.headerColor?.let {
            btnShowOnMap.setCardBackgroundColor(it)
            callBtn.setCardBackgroundColor(it)
            mail.setCardBackgroundColor(it)
        }
        uiModel.bottomBarBackground?.let { bottomBar.setBackgroundColor(it) }
    }

    override fun getContentView(): View = binding.root

    companion object {
        private const val TITLE_KEY = "TITLE"
    }
}
