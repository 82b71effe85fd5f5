/*
 * Implements AppNavigation for the injected activity by turning each request into an internal
 * deeplink or a named route. Deeplink screens go through the private navigateDeeplink, which acts
 * only when the activity is a MainActivity that returns a nav controller. Screen titles come from
 * string resources. The credit check first shows a two-option dialog and navigates only after a
 * choice. Account, wishlist and home call MainActivity.navigate with fixed route names instead.
 */
package de.dorrito.Mall91.providers

import android.app.Activity
import com.dorrito.content.ContentFragment
import com.dorrito.core.model.PageTab
import com.dorrito.core.util.InternalDeeplink
import com.dorrito.core.util.InternalDeeplink.CenterInfoDeeplink
import com.dorrito.core.util.InternalDeeplink.LivePreviewDeeplink
import com.dorrito.core.util.InternalDeeplink.NewsDeeplink
import com.dorrito.core.util.InternalDeeplink.OffersDeeplink
import com.dorrito.core.util.InternalDeeplink.ShopsDeeplink
import com.dorrito.core.util.navigateDeeplink
import com.dorrito.navigation.AppNavigation
import com.dorrito.navigation.DataPageKey
import com.dorrito.webbaseddetail.DetailFragment
import com.dorrito.webbaseddetail.dataprotection.DataProtectionFragment
import de.dorrito.Mall91.MainActivity
import de.dorrito.Mall91.R
import javax.inject.Inject

class AppNavigationImpl @Inject constructor(
        private val activity: Activity,
        private val alertDialogBuilderProvider: AlertDialogBuilderProvider
) : AppNavigation {

    /**
     * Does nothing when the activity is not a MainActivity or getNavController returns null, so a
     * missing controller silently drops the request. animate defaults to false, and
     * openContentFragment is the only caller here that passes true.
     */
    private fun navigateDeeplink(deeplink: InternalDeeplink, animate: Boolean = false) {
        (activity as? MainActivity)?.also {
            it.getNavController()?.navigateDeeplink(deeplink, animate)
        }
    }

    override fun openCenterInfoScreen() {
        navigateDeeplink(CenterInfoDeeplink(activity.getString(R.string.center_information)))
    }

    override fun openCreditCheckScreen() {
        showBalanceInquiryAlertDialog()
    }

    override fun openDetailScreen(dataPageKey: DataPageKey) {
        navigateDeeplink(DetailFragment.getDeeplink(dataPageKey))
    }

    override fun openDataProtectionScreen(dataPageKey: DataPageKey) {
        navigateDeeplink(DataProtectionFragment.getDeeplink(dataPageKey))
    }

    override fun openShopsGastronomieScreen() {
        val shopsTitle = activity.getString(R.string.shops_and_restaurants)
        navigateDeeplink(ShopsDeeplink(shopsTitle))
    }

    override fun openNewsEventsScreen() {
        navigateDeeplink(NewsDeeplink(activity.getString(R.string.news_and_events_s)))
    }

    override fun openOffersScreen() {
        navigateDeeplink(OffersDeeplink(activity.getString(R.string.offers)))
    }

    override fun openContentFragment(titleStr: String, urlStr: String) {
        val pageTab = PageTab().apply {
            this.title = titleStr
            this.url = urlStr
        }
        // Unlike the credit-check page, this uses the redirect variant of the content deeplink and
        // animates the transition.
        val deeplink = ContentFragment.getDeeplinkWithRedirect(pageTab)
        navigateDeeplink(deeplink, animate = true)
    }

    private fun showBalanceInquiryAlertDialog() {
        val manuelInput = activity.getString(R.string.enter_code_manually)
        val barcodeScan = activity.getString(R.string.qr_code_scan)
        val options = arrayOf(manuelInput, barcodeScan)
        val alert = alertDialogBuilderProvider.get()
        alert.setTitle(activity.getString(R.string.choose_your_option))
        // which is the index of the tapped row. Its label is compared with each option text, and
        // the manual-entry branch is tested first.
        alert.setItems(options) { _, which ->
            if (manuelInput == options[which]) {
                // Opens the credit-check URL from resources as a content screen, titled from
                // resources too.
                navigateDeeplink(
                        ContentFragment.getDeeplink(
                                PageTab(
                                        activity.getString(R.string.creditcheck),
                                        activity.getString(R.string.guthaben_fragen_url)
                                )
                        )
                )
            } else if (barcodeScan == options[which]) {
                // The live preview deeplink is a fixed object that takes no title.
                navigateDeeplink(LivePreviewDeeplink)
            }
        }
        alert.show()
    }
    /**
     * These routes skip deeplinks and pass a fixed route name to MainActivity.navigate; on any
     * other activity the call is ignored.
     */
    override fun openAccount() {
        (activity as? MainActivity)?.also {
            it.navigate("account_screen")
        }
    }

    override fun openWishlist() {
        (activity as? MainActivity)?.also {
            it.navigate("wishlist_screen")
        }
    }

    override fun openHome() {
        (activity as? MainActivity)?.also {
            it.navigate("start_screen")
        }
    }



}
