/*
 * MainActivity hosts the navigation host fragment and a bottom navigation bar whose tabs, icons
 * and wishlist badge come from StartScreenViewModel LiveData. onCreate inflates the binding,
 * subscribes to Firebase topics, registers for AppTheme changes, starts observing the view model,
 * reads a notification payload and may open an event or coupon passed in the intent. View model
 * events, tab taps and intent extras all become InternalDeeplink values that go through
 * navigateDeeplink and getNavController, which do nothing when no NavHostFragment is found. The
 * dark-site alert is shown only once all three of these allow it: darkSiteInfoUiModel,
 * settingsUtil.isContentLoaded and viewModel.isDarksiteShown.
 */
package de.dorrito.Mall91

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.bumptech.glide.Glide
import com.dorrito.content.ContentFragment
import com.dorrito.core.BaseActivity
import com.dorrito.core.BaseFragment
import com.dorrito.core.error.ViewModelError
import com.dorrito.core.model.EventNotificationData
import com.dorrito.core.model.PageTab
import com.dorrito.core.util.AppTheme
import com.dorrito.core.util.InternalDeeplink
import com.dorrito.core.util.SettingsUtil
import com.dorrito.core.util.navigateDeeplink
import com.dorrito.core.viewmodel.ViewModelInjector
import com.dorrito.ecewebview.EceWebView
import com.dorrito.headerfooter.model.DarkSiteInfoUiModel
import com.dorrito.home.HomeScreenFragment
import com.dorrito.navigation.model.AppBarUiModel
import com.dorrito.tiles.TileUiModel
import com.google.firebase.messaging.FirebaseMessaging
import com.veldazo.di.DependencyInjector
import de.dorrito.Mall91.databinding.ActivityStartBinding
import de.dorrito.Mall91.error.EceErrorDisplayerImpl
import de.dorrito.Mall91.init.ActivityModule
import de.dorrito.Mall91.viewmodel.BadgeUiModel
import de.dorrito.Mall91.viewmodel.StartScreenViewModel
import java.util.Observable
import java.util.Observer
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils
import timber.log.Timber

/**
 * Implements java.util.Observer so AppTheme can push colour changes, and the ContentFragment
 * listener so the current web view can take back presses.
 */
@Suppress("TooManyFunctions")
class MainActivity : BaseActivity(), Observer, ContentFragment.OnWebViewBuildCompletedListener {

    // DI
    @Inject
    lateinit var errorDisplayer: EceErrorDisplayerImpl

    /**
     * Holds the persisted isContentLoaded flag and the Firebase topic subscription flags.
     */
    @Inject
    lateinit var settingsUtil: SettingsUtil

    /**
     * Supplies the bottom bar colours; this activity is registered as its observer from onCreate
     * until onDestroy.
     */
    @Inject
    lateinit var appTheme: AppTheme

    /**
     * Assigned first in onCreate; applyTheme and both bottom bar builders use it, so none of them
     * may run before that.
     */
    private lateinit var binding: ActivityStartBinding

    // Variables

    val viewModel: StartScreenViewModel
        get() = ViewModelProvider(this, viewModelInjector.viewModelFactory).get(StartScreenViewModel::class.java)
    /**
     * Supplies the factory for the viewModel getter above; ViewModelProvider returns the same
     * activity-scoped instance on each access, so the getter does not create a new view model per
     * call.
     */
    private val viewModelInjector = ViewModelInjector()

    /**
     * Holds the notification payload built from the launching intent extras.
     */
    private var eventNotificationData: EventNotificationData? = null
    /**
     * Latest dark-site info received, kept so onResume and onContentLoaded can show the alert
     * again later.
     */
    private var darkSiteInfoUiModel: DarkSiteInfoUiModel? = null
    /**
     * Set by onWebBuildCompleted; while it can go back, back presses move through its history
     * instead of leaving the screen.
     */
    private var webView: EceWebView? = null
    /**
     * A LiveData that has no value yet counts as false.
     */
    private val isSplashLoaded: Boolean get() {
        return if (viewModel.isSplashLoaded.value != null) {
            val get = viewModel.isSplashLoaded.value!!
            get
        } else {
            false
        }
    }

    /**
     * Exceptions from observing the view model and reading the notification extras go to
     * handleSilently, so the screen still opens when one of them fails.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val myToolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(myToolbar)

        subscribeToFirebaseTopics()

        // Registering before applyTheme means later theme changes reach update, which applies the
        // colours again.
        appTheme.addObserver(this)
        applyTheme()

        try {
            observeDate()
            checkNotificationPayload()
        } catch (e: Exception) {
            errorDisplayer.handleSilently(e)
        }

        // The cast sits outside the try above, so an exception here is not passed to
        // handleSilently.
        if (intent.hasExtra(EXTRA_EVENT)) {
            val event = intent.getSerializableExtra(EXTRA_EVENT) as TileUiModel
            showEventOrCoupon(event)
        }
    }

    /**
     * Runs only when the uid extra exists; the type extra may still be null and is passed on as it
     * is.
     */
    private fun checkNotificationPayload() {
        if (intent.hasExtra(UUID_EXTRA)) {
            val data = EventNotificationData()
            data.uid = intent.getStringExtra(UUID_EXTRA)
            data.type = intent.getStringExtra(TYPE_EXTRA)

            viewModel.loadNotification(data)

            eventNotificationData = data
        }
    }

    /**
     * Observes livedata object
     *
     */
    private fun observeDate() {
        // Each dark-site emission goes through showDarkSiteAlert, which stores it even when the
        // alert cannot be shown yet.
        viewModel.darkSiteInfoLiveData.observe(this) {
            showDarkSiteAlert(it)
        }
        viewModel.isAllImportantApiLoaded.observe(this) { onContentLoaded(it) }
        viewModel.apiRequestFailure.observe(this) { onException(it) }
        viewModel.navigationUi.observe(this) {
            buildBottomBar(it)
        }
        viewModel.wishlistBadge.observe(this) {
            updateBottomBar(it)
        }

        // Only a non-null contentIfNotHandled reaches handleEvent.
        viewModel.events.observe(this) { event ->
            event.contentIfNotHandled?.let { handleEvent(it) }
        }
    }

    /**
     * Returns null and logs an error when the fragment is missing or is not a NavHostFragment;
     * every navigation helper below then does nothing.
     */
    fun getNavController(): NavController? {
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment
        return if (navHost != null) {
            navHost.navController
        } else {
            Timber.e("Could not get nav controller")
            null
        }
    }

    /**
     * Finish is ignored here; it only closes the activity when it arrives through the error path
     * in handleMainEvent.
     */
    private fun handleEvent(mainEvent: MainEvent) {
        when (mainEvent) {
            is MainEvent.OpenNewsDetailsFragment -> openNewsAndEventDetails(mainEvent.uiModel)
            is MainEvent.OpenOfferDetailsFragment -> openOfferDetails(mainEvent.uiModel)
            is MainEvent.OpenCouponDetailsFragment -> openCouponDetails(mainEvent.uiModel)
            is MainEvent.Navigate -> navigate(mainEvent.navId)
            is MainEvent.NavigateUrl -> openUrl(mainEvent.tabUiModel)
            is MainEvent.OpenTeaserDetailsFragment -> openTeaserDetails(mainEvent.uiModel)
            MainEvent.Finish -> {}
        }
    }

    /**
     * Opens the tile link in ContentFragment under the offers title, with animation.
     */
    private fun openCouponDetails(uiModel: TileUiModel) {
        val couponTab = PageTab(getString(R.string.offers), uiModel.link)
        val deeplink = ContentFragment.getDeeplink(couponTab)

        navigateDeeplink(deeplink, true)
    }

    private fun openTeaserDetails(uiModel: TileUiModel) {
        val tab = PageTab(uiModel.title, uiModel.link)
        val deeplink = ContentFragment.getDeeplink(tab)

        navigateDeeplink(deeplink, true)
    }

    private fun openNewsAndEventDetails(uiModel: TileUiModel) {
        navigateToEventDetails(uiModel, getString(R.string.news_and_events_s))
    }

    private fun openOfferDetails(uiModel: TileUiModel) {
        navigateToEventDetails(uiModel, getString(R.string.offers))
    }

    /**
     * A tile without uid opens nothing; the status and the given title go into the event detail
     * deeplink.
     */
    private fun navigateToEventDetails(uiModel: TileUiModel, title: String) {
        val uid = uiModel.uid ?: return
        val status = uiModel.status
        val deeplink = InternalDeeplink.EventDetailDeeplink(uid, status, title)

        navigateDeeplink(deeplink)
    }

    /**
     * Updates bottom bar badges
     */
    private fun updateBottomBar(badgeUiModel: BadgeUiModel) {
        // Menu item i matches tabBarUiList[i] because buildBottomBar uses the index as the item
        // id. Example: wishlist tab at index 2 with badgeNumber 3 shows 3 on item 2, while 0
        // removes its badge.
        val tabBarUiList = badgeUiModel.appBarUiModel.tabBar ?: return

        if (tabBarUiList.isNotEmpty()) {
            for (i in tabBarUiList.indices) {
                if (tabBarUiList[i].action == BOTTOM_TAB_WISHLIST_SCREEN) {
                    val badgeNumber = badgeUiModel.badgeNumber

                    if (badgeNumber > 0) {
                        val badge = binding.bottomNavigation.getOrCreateBadge(i)
                        badge.number = badgeUiModel.badgeNumber
                    } else {
                        binding.bottomNavigation.removeBadge(i)
                    }
                }
            }
        }
    }

    /**
     * Builds bottom bar with data from API
     *
     */
    private fun buildBottomBar(appBarUiModel: AppBarUiModel) {
        // A null or empty tab list leaves the current menu, badges and listener unchanged.
        val tabBarUiList = appBarUiModel.tabBar ?: return
        val mMenu: Menu = binding.bottomNavigation.menu

        if (tabBarUiList.isNotEmpty()) {
            // The old items are cleared before rebuilding, so each item id equals its list index;
            // navigate and updateBottomBar rely on this.
            mMenu.clear()

            for (i in tabBarUiList.indices) {
                val tabBarUi = tabBarUiList[i]
                mMenu.add(Menu.NONE, i, Menu.NONE, tabBarUi.text)

                val menuItem = mMenu.findItem(i)
                loadMenuIcon(menuItem, tabBarUi.icon)

                if (tabBarUi.action == BOTTOM_TAB_WISHLIST_SCREEN && tabBarUi.badgeCount > 0) {
                    val badge = binding.bottomNavigation.getOrCreateBadge(i)
                    badge.number = tabBarUi.badgeCount
                }
            }

            // The bar becomes visible 1000 ms after the menu is built, not at once.
            binding.bottomNavigation.postDelayed({ binding.bottomNavigation.visibility = View.VISIBLE }, BOTTOM_NAV_DELAY_MILLIS.toLong())

            setMenuListener(tabBarUiList)
        }
    }

    private fun loadMenuIcon(menuItem: MenuItem, icon: String?) {
        // The icon loads asynchronously into MainActivityLoadMenuIconClosure together with the
        // menu item; with the application context, Glide ties the request to the application
        // lifecycle, not to this activity.
        Glide.with(applicationContext).asBitmap().load(icon).into(MainActivityLoadMenuIconClosure(menuItem, this))
    }

    private fun setMenuListener(tabBarUiList: List<AppBarUiModel.TabBarUi>) {

        // Returning false tells BottomNavigationView not to select the item itself; navigate marks
        // it checked.
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            navigate(tabBarUiList, item)
            return@setOnItemSelectedListener false
        }
    }

    private fun navigate(tabBarUiList: List<AppBarUiModel.TabBarUi>?, item: MenuItem) {
        val actionId = item.itemId
        // The item id is the list index set in buildBottomBar, so the TabBarUi at that index is
        // checked and passed to viewModel.navigate; a null list does nothing.
        val deeplink = tabBarUiList?.get(actionId) ?: return

        item.isChecked = true
        viewModel.navigate(deeplink)
    }

    /**
     * Navigates
     *
     * @param action screen
     */
    fun navigate(action: String) {
        // Treats an action string like a tap. Example: "wishlist_screen" matching the tab at index
        // 2 finds the menu item with id 2 and routes it through the tap handler.
        val appBarUiModel = viewModel.navigationUi.value
        val tabBarUiList = appBarUiModel?.tabBar ?: return
        val mMenu = binding.bottomNavigation.menu

        for (tabBarUi in tabBarUiList) {
            if (tabBarUi.action == action) {
                for (i in 0 until mMenu.size()) {
                    val menuItem = mMenu.getItem(i)
                    if (tabBarUi == tabBarUiList[menuItem.itemId]) {
                        navigate(tabBarUiList, menuItem)
                    }
                }
            }
        }
    }

    /**
     * The tab action is used as the page URL; the current destination is popped first, then the
     * page opens with the no-back deeplink.
     */
    private fun openUrl(tabBar: AppBarUiModel.TabBarUi) {
        val tab = PageTab()
        tab.title = tabBar.text
        tab.url = tabBar.action

        popNavBackStack()
        val deeplink = ContentFragment.getDeeplinkNoBack(tab)
        navigateDeeplink(deeplink)
    }

    /**
     * Shows an active dark-site alert again on return; showDarkSiteAlert still checks
     * isDarksiteShown and content loading.
     */
    override fun onResume() {
        super.onResume()
        val darkSiteInfo = darkSiteInfoUiModel
        if (darkSiteInfo != null && darkSiteInfo.isActive) {
            showDarkSiteAlert(darkSiteInfo)
        }
    }

    /**
     * Clearing the flag here lets onResume show the alert again after the activity comes back to
     * the foreground.
     */
    override fun onStop() {
        viewModel.isDarksiteShown = false
        super.onStop()
    }

    override fun onBackPressed() {
        if (webView != null && webView!!.canGoBack()) {
            webView?.back()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.start, menu)
        return true
    }

    /**
     * The settings item is marked as handled without any action.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        return if (id == R.id.action_settings) {
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onWebBuildCompleted(webView: EceWebView?) {
        this.webView = webView
    }

    /**
     * Called by AppTheme on any change; the observable and argument are ignored.
     */
    override fun update(observable: Observable, o: Any?) {
        applyTheme()
    }

    /**
     * The home screen fragment, titled with the start page string, is the default fragment.
     */
    override fun getDefaultFragment(): BaseFragment {
        return HomeScreenFragment.getInstance(R.string.start_page)
    }

    /**
     * Only the permission names are put into the view model; grantResults is not passed on.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        viewModel.permissionsChanged.value = permissions
    }

    override fun pushTemporaryWebViewOpeningHoursPage() {
        // Opens the opening hours page in ContentFragment with animation.
        navigateDeeplink(ContentFragment.getDeeplinkOpeningHours(this), true)
    }

    private fun applyTheme() {
        binding.bottomNavigation.setBackgroundColor(appTheme.colorTitleBar)
        binding.bottomNavigation.itemTextColor = appTheme.bottomColorStateList
        binding.bottomNavigation.itemIconTintList = appTheme.bottomColorStateList
    }

    /**
     * Shows darksite notification if endpoint is eligible
     *
     */
    private fun showDarkSiteAlert(darkSiteInfoUiModel: DarkSiteInfoUiModel?) {
        // Stored before the checks, so a null or inactive value replaces an earlier one and stops
        // later replays.
        this.darkSiteInfoUiModel = darkSiteInfoUiModel
        val contentLoaded = settingsUtil.isContentLoaded

        // All four must hold: info present, active, not already shown and content loaded; the flag
        // is set before navigating so repeat emissions do nothing.
        if (darkSiteInfoUiModel != null && darkSiteInfoUiModel.isActive && !viewModel.isDarksiteShown && contentLoaded) {
            viewModel.isDarksiteShown = true
            val darkSiteDeeplink = InternalDeeplink.DarkSiteDeeplink(darkSiteInfoUiModel.title,
                    darkSiteInfoUiModel.text,
                    darkSiteInfoUiModel.buttonText,
                    darkSiteInfoUiModel.isActive)

            navigateDeeplink(darkSiteDeeplink)
        }
    }

    /**
     * Inform internal state of ContentLoaded on MainActivity
     *
     */
    private fun onContentLoaded(value: Boolean) {
        // False emissions are ignored. Dark-site info may arrive before content finishes loading,
        // so the alert is tried again here.
        if (value) {
            settingsUtil.isContentLoaded = true

            val darkSiteInfo = darkSiteInfoUiModel
            if (darkSiteInfo != null && darkSiteInfo.isActive) {
                showDarkSiteAlert(darkSiteInfoUiModel)
            }
        }
    }

    /**
     * Inform internal state of ContentLoaded on MainActivity
     * after API has failed
     *
     */
    private fun onException(error: ViewModelError) {
        // The error displayer can send back a MainEvent. Content is then marked loaded even though
        // the request failed, so the dark-site alert is no longer held back.
        errorDisplayer.handle<MainEvent, Nothing>(error, { handleMainEvent(it) }, null)
        settingsUtil.isContentLoaded = true
    }

    private fun handleMainEvent(viewEvent: MainEvent) {
        // Finish closes the activity only while the splash has not loaded; other events are
        // ignored.
        when (viewEvent) {
            is MainEvent.Finish -> if (!isSplashLoaded) {
                finish()
            }
            else -> {}
        }
    }

    /**
     * Displays an coupon or event depending on passed args
     *
     */
    private fun showEventOrCoupon(event: TileUiModel) {
        // Coupons open their link page; every other tile opens event details.
        if (event.isCoupons()) {
            showCoupon(event)
        } else {
            showEvent(event)
        }
    }

    /**
     * Navigates to EventDetailFragment
     *
     */
    private fun showEvent(tileUiModel: TileUiModel) {
        // News and events get one title, offers and coupons another, and any other type gets a
        // null title.
        val title = when {
            tileUiModel.isNews() || tileUiModel.isEvents() -> getString(R.string.news_and_events_s)
            tileUiModel.isOffers() || tileUiModel.isCoupons() -> getString(R.string.offers)
            else -> null
        }
        val uid = tileUiModel.uid ?: return
        val deeplink = InternalDeeplink.EventDetailDeeplink(uid, tileUiModel.status, title)

        navigateDeeplink(deeplink)
    }

    /**
     * Navigates to ContentFragment
     *
     */
    private fun showCoupon(event: TileUiModel) {
        // A null or empty link opens nothing.
        val urlText = event.link ?: return

        if (!StringUtils.isEmpty(urlText)) {
            val link = PageTab(getString(R.string.offers), event.link)
            val deeplink = ContentFragment.getDeeplink(link)

            navigateDeeplink(deeplink, true)
        }
    }

    /**
     * Each topic's flag is saved only on success, so a failed subscription is tried again on the
     * next onCreate.
     */
    private fun subscribeToFirebaseTopics() {
        val firebaseMessaging = FirebaseMessaging.getInstance()

        if (!settingsUtil.getBooleanValueByKey("subscribe_topic_all", false)) {
            firebaseMessaging.subscribeToTopic("all").addOnSuccessListener { settingsUtil.setBooleanValueByKey("subscribe_topic_all", true) }
        }

        if (!settingsUtil.getBooleanValueByKey("subscribe_topic_app", false)) {
            firebaseMessaging.subscribeToTopic(getString(R.string.topic_name)).addOnSuccessListener { settingsUtil.setBooleanValueByKey("subscribe_topic_app", true) }
        }
    }

    override fun injectActivityModules() {
        super.injectActivityModules()
        scope.installModules(ActivityModule(this))
        DependencyInjector.injectObject(this, scope)
    }

    /**
     * Without an animate argument, navigation is not animated.
     */
    private fun navigateDeeplink(deeplink: InternalDeeplink, animate: Boolean = false) {
        getNavController()?.navigateDeeplink(deeplink, animate)
    }

    /**
     * Unregistering stops AppTheme from keeping a reference to this destroyed activity.
     */
    override fun onDestroy() {
        appTheme.deleteObserver(this)
        super.onDestroy()
    }

    private fun popNavBackStack() {
        getNavController()?.popBackStack()
    }

    /**
     * Replaces the current destination: pop first, then navigate to the destination id; both do
     * nothing without a nav controller.
     */
    private fun navigate(destination: Int) {
        getNavController()?.popBackStack()
        getNavController()?.navigate(destination)
    }

    // Companion object (static)
    companion object {
        const val URL_DESTINATION = -1

        /**
         * Delay before the rebuilt bottom bar is made visible.
         */
        private const val BOTTOM_NAV_DELAY_MILLIS = 1000

        // Extra tags
        const val EXTRA_EVENT = "EVENT"
        /**
         * Intent extra keys read by checkNotificationPayload.
         */
        const val UUID_EXTRA = "uid"
        const val TYPE_EXTRA = "type"

        /**
         * Tab action strings are compared with these; only the wishlist one gets badge handling.
         */
        const val BOTTOM_TAB_WISHLIST_SCREEN = "wishlist_screen"

        const val BOTTOM_TAB_START_SCREEN = "start_screen"

        const val BOTTOM_TAB_MENU_SCREEN = "menu_screen"

        const val BOTTOM_TAB_ACCOUNT_SCREEN = "account_screen"
    }
}
