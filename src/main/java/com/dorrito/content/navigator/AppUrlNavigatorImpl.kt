/*
 * Sends a page tab either to the in-app content screen or to an external browser.
 * openContentPageOrExternalUrl checks whether the tab url contains the center base url string
 * resource. If it does, navigation uses the deep link that ContentFragment builds for the tab.
 * Otherwise the url goes to openExternalLink, which validates it with URLUtil and starts an
 * ACTION_VIEW intent from the application context.
 */
package com.dorrito.content.navigator

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.webkit.URLUtil
import androidx.fragment.app.Fragment
import com.dorrito.content.ContentFragment
import com.dorrito.core.R
import com.dorrito.core.model.PageTab
import com.dorrito.core.util.findNavController
import com.dorrito.core.util.navigateDeeplink
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * A single instance holds only the Application, so it never keeps a reference to the fragments
 * passed in.
 */
@Singleton
class AppUrlNavigatorImpl @Inject constructor(private val application: Application) : AppUrlNavigator {
    override fun openContentPageOrExternalUrl(fragment: Fragment, tab: PageTab) {
        val url = tab.url
        // This is a substring match, so the base url may appear anywhere in the tab url. A null
        // url falls through to openExternalLink, where URLUtil rejects it.
        if (url != null && url.contains(fragment.resources.getString(R.string.center_base_url))) {
            val navController = fragment.findNavController()
            navController.navigateDeeplink(ContentFragment.getDeeplink(tab))
        } else {
            openExternalLink(tab.url)
        }
    }

    override fun startInterApp(url: String?, keepHistory: Boolean, transparentActivity: Boolean) {
        Timber.e(IllegalStateException("startInterApp not yet implemented"))
    }

    override fun startUrl(url: String?): Boolean {
        Timber.e(IllegalStateException("startUrl not yet implemented"))
        return false
    }

    override fun startUrlKeepHistory(url: String?): Boolean {
        Timber.e(IllegalStateException("startUrlKeepHistory not yet implemented"))
        return false
    }

    override fun openUrl(url: String?) {
        Timber.e(IllegalStateException("openUrl not yet implemented"))
    }

    override fun openExternalLink(url: String?) {
        if (URLUtil.isValidUrl(url)) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            // NEW_TASK is needed because the activity is started from the Application rather than
            // an Activity; without it, startActivity throws.
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            application.startActivity(intent)
        } else {
            // An invalid or null url is only logged: nothing opens and the caller gets no error.
            Timber.e(RuntimeException("The url: $url is invalid, cannot open it"))
        }
    }

    override fun startOnboardingWithLogout(throwable: Throwable?) {
        Timber.e(IllegalStateException("startOnboardingWithLogout not yet implemented"))
    }
}
