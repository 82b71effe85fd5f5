/*
 * Shows the details of one shop and sends user taps to ShopDetailViewModel. On every resume, the
 * shop id from the arguments goes to the view model. The view model's state LiveData is then
 * rendered as a loading spinner, as the full shop with its own colors and fonts, or as just the
 * heart icon after a wish change. Taps only notify the view model. It replies through a separate
 * event LiveData, which the fragment turns into a dialer intent, a content page, the opening hours
 * page, back navigation or error handling.
 */
package com.dorrito.shops.detail

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.dorrito.content.navigator.AppUrlNavigator
import com.dorrito.core.BaseActivity
import com.dorrito.core.BaseFragmentWithActionBar
import com.dorrito.core.model.PageTab
import com.dorrito.core.util.FragmentViewBindingDelegate
import com.dorrito.core.util.bindDelegate
import com.dorrito.core.util.findNavController
import com.dorrito.core.util.loadImage
import com.dorrito.core.util.requireSafeArguments
import com.dorrito.core.util.setHtml
import com.dorrito.core.util.showOrHide
import com.dorrito.core.viewmodel.ViewModelInjector
import com.dorrito.ecewebview.EceWebView
import com.dorrito.shops.R
import com.dorrito.shops.ShopIntent
import com.dorrito.shops.databinding.FragmentShopDetailBinding
import com.dorrito.shops.shops.ShopUiModel
import javax.inject.Inject

class ShopDetailFragment : BaseFragmentWithActionBar()
{
    /**
     * Used only by openPage to open the shop's website as a content page or as an external URL.
     */
    @Inject
    lateinit var appUrlNavigator: AppUrlNavigator

    private val viewModelInjector = ViewModelInjector()

    /**
     * Holds the view binding, so binding can be read only after onCreateView has bound an inflated
     * layout to this delegate.
     */
    private val bindingDelegate = FragmentViewBindingDelegate<FragmentShopDetailBinding>(this)
    private val binding: FragmentShopDetailBinding by bindingDelegate

    /**
     * Obtains the viewModel through the injected factory
     */
    private val viewModel: ShopDetailViewModel
        get() = ViewModelProvider(this, viewModelInjector.viewModelFactory).get(ShopDetailViewModel::class.java)

    /**
     * Left empty, because colors and fonts are applied per shop by the applyTheme overload once a
     * ShopUiModel arrives.
     */
    override fun applyTheme()
    {
        // do nothing
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View
    {
        // Inflates and binds first, because every later step in this method, including
        // setListeners, reads binding.
        FragmentShopDetailBinding.inflate(inflater, container, false).bindDelegate(bindingDelegate)
        initializeActionbarControlsAndApplyTheme()
        // titleTv and arrowBack are nullable, so the title and back arrow are set only if they
        // exist after the action bar setup.
        titleTv?.text = getString(R.string.shops_and_restaurants)
        arrowBack?.visibility = View.VISIBLE

        observeLoad()
        observeEvent()
        setListeners()

        return binding.root
    }

    /**
     * Loads the shop data each time the fragment is resumed.
     */
    override fun onResume()
    {
        super.onResume()
        // Asks the view model to load on every resume, not just the first time, so coming back
        // from another screen reloads the shop.
        viewModel.onScreenLoad(detailId)
    }

    /**
     * get detail id passed as safe argument.
     */
    private val detailId: Int
        get() = requireSafeArguments().getInt(SHOP_ID)

    private fun observeLoad()
    {
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed even if the
        // fragment instance lives on.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            render(state)
        }
    }

    private fun render(state: ShopDetailState)
    {
        when (state) {
            is ShopDetailState.DataLoaded -> showData(state.shopUiModel)
            // Error and DataUpdateFailed only hide the spinner; any content already shown stays
            // visible.
            ShopDetailState.Error -> binding.loading.visibility = View.GONE
            ShopDetailState.Loading -> binding.loading.visibility = View.VISIBLE
            ShopDetailState.DataUpdateFailed -> binding.loading.visibility = View.GONE
            is ShopDetailState.DataUpdated -> updateView(state)
        }
    }

    /**
     * Applies a wish toggle result without redrawing the shop: the heart is filled when wishAdded
     * is true and empty otherwise.
     */
    private fun updateView(state: ShopDetailState.DataUpdated)
    {
        binding.loading.visibility = View.GONE
        if (state.wishAdded) {
            binding.imgHeart.setImageResource(R.drawable.ic_heart_fill)
        } else {
            binding.imgHeart.setImageResource(R.drawable.ic_heart_empty)
        }
    }

    private fun observeEvent()
    {
        viewModel.event.observe(viewLifecycleOwner) {
            // Events whose contentIfNotHandled is null are skipped.
            it.contentIfNotHandled?.let { event -> renderEvent(event) }
        }
    }

    private fun renderEvent(event: ShopDetailEvent)
    {
        when (event) {
            is ShopDetailEvent.OpenContentPage -> openPage(event.uiShopUiModel)
            is ShopDetailEvent.OpenTelephone -> openTelephone(event.uiShopUiModel)
            ShopDetailEvent.OpenAllOpeningHours -> openAllOpeningHours()
            ShopDetailEvent.GoBack -> goBack()
            is ShopDetailEvent.Error -> {
                // The error displayer may hand back a ShopIntent, which goes through handleIntent.
                errorDisplayer.handleIntent(event.viewModelError, ::handleIntent)
            }
        }
    }

    private fun handleIntent(intent: ShopIntent) {
        // Adds the current detailId, so the view model knows which shop the intent is for.
        viewModel.handleIntent(intent = intent, detailId = detailId)
    }

    private fun showData(uiModel: ShopUiModel)
    {
        // The content layout is made visible only here, on DataLoaded.
        binding.layoutContent.visibility = View.VISIBLE
        binding.loading.visibility = View.GONE
        populateData(uiModel)
        applyTheme(uiModel)
    }

    /**
     * Apply the shop's theme
     */
    private fun applyTheme(shopUiModel: ShopUiModel)
    {
        // Each shop color, font or tint is applied only when present; a null value leaves that
        // view's current look unchanged.
        shopUiModel.bottomBarColor?.let { binding.layoutBottomBar.setBackgroundColor(it) }
        shopUiModel.bodyWebFont?.let {
            binding.txtPosition.typeface = it
            binding.txtOpeningHours.typeface = it
            binding.txtDescription.typeface = it
            binding.txtSpecialDay.typeface = it
        }
        shopUiModel.allOpeningHoursColor?.let { binding.txtAllOpeningHours.setTextColor(it) }
        // OR-ing keeps the existing paint flags, and repeated loads just set the underline bit
        // again.
        binding.txtAllOpeningHours.paintFlags = binding.txtAllOpeningHours.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        shopUiModel.headerColor?.let {
            binding.cardViewCall.setCardBackgroundColor(it)
            binding.cardViewBrowse.setCardBackgroundColor(it)
        }
        shopUiModel.colorStateList?.let {
            binding.imgOpeningHours.imageTintList = it
            binding.imgPosition.imageTintList = it
            binding.imgSpecialDay.imageTintList = it
        }
        // The heart is tinted with the app's primary color, not with a shop color.
        binding.imgHeart.setColorFilter(appTheme.colorPrimary)
    }

    private fun populateData(shopUiModel: ShopUiModel)
    {
        binding.txtName.text = shopUiModel.name
        binding.txtPosition.text = shopUiModel.positionNames
        binding.txtOpeningHours.text = shopUiModel.openingHours
        binding.txtDescription.setHtml(shopUiModel.description)
        // LinkMovementMethod lets links inside the HTML description respond to taps.
        binding.txtDescription.movementMethod = LinkMovementMethod.getInstance()
        updateOpenings(shopUiModel)
        // The center plan web view loads only when the model has a link, and it loads again on
        // every DataLoaded.
        shopUiModel.centerPlanLink?.run { initializeWebView(this) }

        // The logo is requested at SHOP_IMAGE_WIDTH (700) only for a non-null, non-empty value;
        // otherwise the banner keeps its previous image.
        if (shopUiModel.logo?.isNotEmpty() == true) {
            binding.imgBanner.loadImage(
                requireActivity().application,
                shopUiModel.logo,
                SHOP_IMAGE_WIDTH
            )
        }
        // The call and browse cards show only for a non-null, non-empty phone or website.
        binding.cardViewCall.showOrHide(shopUiModel.phone?.isNotEmpty() == true)
        binding.cardViewBrowse.showOrHide(shopUiModel.website?.isNotEmpty() == true)
        handleWishUi(binding = binding, uiModel = shopUiModel)
    }

    private fun handleWishUi(binding: FragmentShopDetailBinding, uiModel: ShopUiModel) {
        // showWish is nullable, so only an explicit true shows the heart.
        binding.imgHeart.showOrHide(uiModel.showWish == true)

        // On a full load, a non-null wishId starts the heart filled; later toggles are drawn by
        // updateView.
        if (uiModel.wishId != null) {
            binding.imgHeart.setImageResource(R.drawable.ic_heart_fill)
        } else {
            binding.imgHeart.setImageResource(R.drawable.ic_heart_empty)
        }
    }

    private fun setListeners()
    {
        // Each listener only notifies the view model; any resulting navigation comes back as a
        // ShopDetailEvent.
        binding.cardViewCall.setOnClickListener {
            viewModel.onCallBtnClick()
        }
        binding.cardViewBrowse.setOnClickListener {
            viewModel.onBrowseBtnClick()
        }
        binding.txtAllOpeningHours.setOnClickListener {
            viewModel.onAllOpeningHoursClick()
        }
        binding.imgHeart.setOnClickListener {
            viewModel.onWishClick()
        }
        arrowBack?.setOnClickListener {
            viewModel.onBackClick()
        }
    }

    private fun openPage(shopUiModel: ShopUiModel)
    {
        val pageTab = PageTab(
            title = shopUiModel.name,
            url = shopUiModel.website,
        )
        // Skips navigation when the fragment is not attached to an activity.
        if (activity != null) {
            appUrlNavigator.openContentPageOrExternalUrl(this, pageTab)
        }
    }

    private fun openTelephone(shopUiModel: ShopUiModel)
    {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is needed.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:${shopUiModel.phone}")
        startActivity(intent)
    }

    /**
     * Requires the host activity to be a BaseActivity; any other host makes the cast throw
     * ClassCastException.
     */
    private fun openAllOpeningHours()
    {
        (requireActivity() as BaseActivity).pushTemporaryWebViewOpeningHoursPage()
    }

    private fun goBack()
    {
        findNavController().popBackStack()
    }

    private fun updateOpenings(uiModel: ShopUiModel)
    {
        // The special day row shows only for a non-empty nextImpDayInfo; otherwise its icon and
        // text are set to GONE and take no space.
        if (uiModel.nextImpDayInfo?.isNotEmpty() == true) {
            binding.txtSpecialDay.text = uiModel.nextImpDayInfo
            binding.imgSpecialDay.visibility = View.VISIBLE
            binding.txtSpecialDay.visibility = View.VISIBLE
        } else {
            binding.imgSpecialDay.visibility = View.GONE
            binding.txtSpecialDay.visibility = View.GONE
        }
        binding.txtOpeningHours.text = uiModel.openingHours
    }

    companion object
    {
        // Argument key under which detailId reads the shop id.
        private const val SHOP_ID = "SHOP_ID"
        private const val SHOP_IMAGE_WIDTH = 700

    }

    /**
     * Gives the base class the root of the bound layout.
     */
    override fun getContentView(): View?
    {
        return binding.root
    }

    private fun initializeWebView(url: String) {
        val centerPlanWebView: EceWebView = binding.webViewCenterPlan
        centerPlanWebView.apply {
            // These settings are applied before load(url), so the first load of the center plan
            // already runs with them.
            enableJavaScript()
            enableDoomStorage()
            load(url)
        }
    }
}
