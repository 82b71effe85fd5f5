/*
 * Decides how a WebView handles each link, page event and error, and it attaches credentials and
 * cookies to requests. shouldOverrideUrlLoading takes every link: phone, mail and PDF links go to
 * other apps, and hosts matching the stored key load inside the WebView with consent appended.
 * Other hosts open externally. The key comes from setPermittedNavigationKey and can be replaced
 * once by the first redirect. onBindManagementSystem must be called before any page starts or any
 * link is handled offline, because the lateinit listener is read then. Stage-host images are
 * fetched through OkHttp with basic auth.
 */
package com.dorrito.ecewebview.client

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.MailTo
import android.net.Uri
import android.net.http.SslError
import android.view.View
import android.webkit.HttpAuthHandler
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.webkit.WebResourceErrorCompat
import androidx.webkit.WebViewClientCompat

import com.dorrito.consent.ExportConsentUseCase
import com.dorrito.ecewebview.R
import com.dorrito.ecewebview.management.EceWebViewManagementSystemListener
import com.dorrito.ecewebview.management.PntCookieManager
import com.dorrito.userservicecredentials.ServiceCredentials
import com.veldazo.deviceanalyzer.DeviceInfo

import java.io.IOException
import java.net.MalformedURLException
import java.net.URL
import java.nio.charset.Charset
import java.util.Locale

import javax.inject.Inject

import okhttp3.Credentials
import okhttp3.OkHttpClient
import okhttp3.Request

import timber.log.Timber

class EceWebViewClient @Inject constructor(
    private val deviceInfo: DeviceInfo,
    private val application: Application,
    private val pntCookieManager: PntCookieManager,
    private val errorHandler: EceWebViewErrorHandler,
    private val okHttpClient: OkHttpClient,
    private val exportConsentUseCase: ExportConsentUseCase
) : WebViewClientCompat() {
    companion object {
        private const val EMPTY = ""

        /**
         * Starting value of key until setPermittedNavigationKey runs. Because it is not empty,
         * host comparison still runs instead of refusing every URL.
         */
        private const val NOT_EMPTY = "THIS_SHOULD_NOT_BE_EMPTY"

        private const val MAILTO = "mailto:"
        private const val TEL = "tel:"
        private const val MAIL_TYPE = "message/rfc822"

        private const val CONTENT_TYPE_HEADER = "Content-Type"
        private const val AUTHORIZATION_HEADER_NAME = "Authorization"
        private const val CONTENT_ENCODING_HEADER = "Content-Encoding"

        private const val ENCODING_TYPE = "utf-8"
        private const val PDF_EXTENSION = ".pdf"

        private const val WEBSITE_WWW_DOT = "www."
        /**
         * Appended to the topic_name string resource to form the host whose images are
         * intercepted. If that string were "abc", the host would be "abc.stage.webshop.example".
         */
        private const val DEFAULT_HOST = ".stage.webshop.example"

        private val IMAGE_EXTENSIONS = arrayOf("jpg", "jpeg", "png", "gif")
    }

    /**
     * When true, the first URL seen by shouldOverrideUrlLoading replaces key with its base host,
     * and firstRun then blocks any further replacement.
     */
    var allowInitialRedirect = false
    var hideHeaderFooter = false

    /**
     * Read in onPageStarted and in the offline branch of shouldOverrideUrlLoading, so it throws if
     * onBindManagementSystem was not called first.
     */
    private lateinit var managementSystem: EceWebViewManagementSystemListener

    private var firstRun = true
    /**
     * Compared with SslError.url so that only a certificate error on the starting page hides the
     * view.
     */
    private var firstUrl = EMPTY
    private var key = NOT_EMPTY

    override fun onReceivedHttpAuthRequest(
        view: WebView?,
        handler: HttpAuthHandler,
        host: String?,
        realm: String?
    ) {
        // The auth cookie is set for the page currently shown, before credentials are offered.
        view?.url?.let {
            pntCookieManager.setAuthCookie(it)
        }
        // The challenge is answered only when the shared credentials flag is set.
        if (ServiceCredentials.UseServiceCredentials) {
            handler.proceed(ServiceCredentials.Username, ServiceCredentials.Password)
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        url?.let {
            pntCookieManager.setAuthCookie(it)
            hideHeaderFooter(it)
        }
        managementSystem.onPageStarted()
    }

    private fun hideHeaderFooter(
        it: String
    ) {
        // Called at page start and again just before a local loadUrl, so the mobile cookies exist
        // before that request goes out.
        if (hideHeaderFooter) {
            pntCookieManager.setMobileCookies(it)
        }
    }

    fun addConsent(url: String): String =
        "$url#cmpimport=${
            exportConsentUseCase.execute()
        }"


    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        managementSystem.onPageFinished()
    }

    override fun onReceivedError(	view: WebView, request: WebResourceRequest, error: WebResourceErrorCompat) {
        super.onReceivedError(view, request, error)
        // Only a failing main document hides the view; failed sub-resources leave the page
        // visible.
        if (request.isForMainFrame) {
            view.visibility = View.GONE
        }
        Timber.e("WebView error - onReceivedError: %s", error.toString())

    }

    override fun onReceivedHttpError(	view: WebView,	request: WebResourceRequest,	errorResponse: WebResourceResponse) {
        if (request.isForMainFrame) {
            view.visibility = View.GONE
        }
        Timber.e("WebView error - onReceivedHttpError: %s", errorResponse.toString())
        // The view is hidden first, and then the response is passed to the error handler.
        errorHandler.handleHttpError(view, errorResponse)
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        super.onReceivedSslError(view, handler, error)

        if (firstUrl == error.url) {
            view.visibility = View.GONE
        }
        Timber.e("WebView error - onReceivedSslError: %s", error.toString())
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // The check runs only while firstRun is true, so at most one redirect can reset key.
        if (allowInitialRedirect && firstRun) {
            checkIfItWasInitialRedirect(url)
        }

        when {
            // The tel, mailto and pdf checks come before the connectivity check, so these links
            // are handed to other apps even offline.
            url.startsWith(TEL) -> openPhone(url)
            url.startsWith(MAILTO) -> openEmail(url)
            url.endsWith(PDF_EXTENSION) -> openPdf(url)
            deviceInfo.isNetworkConnected() ->
                if (isPermittedToNavigateToLocally(url)) {
                    hideHeaderFooter(url)
                    addLayoutParams(url, view)
                    // Loading is done here with the consent fragment appended rather than letting
                    // the WebView follow the link, which is why the method returns true.
                    view.loadUrl(addConsent(url))
                } else {
                    openLinkExternally(url)
                }
            else ->
                managementSystem.onNoInternetAccess()
        }

        // Always true, so the WebView itself never follows a link; every load goes through the
        // branches above.
        return true
    }

    private fun addLayoutParams(url: String, view: WebView) {
        // The map page gets full width and a fixed height from a dimension resource; every other
        // URL resets the view to wrap its content.
        if (url.contains("app.guide3d.com")) {
            val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                application.resources.getDimension(R.dimen.shop_details_new_map_height).toInt()
            )
            view.layoutParams = layoutParams
        } else {
            val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            view.layoutParams = layoutParams
        }
    }

    private fun openPdf(url: String) {
        val i = Intent(
            Intent.ACTION_VIEW, Uri.parse(url)
        )
        // NEW_TASK is required because the activity is started from the application context, not
        // from an Activity.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ContextCompat.startActivity(application, i, null)
    }

    // Images from the stage host are loaded through OkHttp so that basic auth can be attached.
    override fun shouldInterceptRequest(
        view: WebView,
        webResourceRequest: WebResourceRequest
    ): WebResourceResponse? {
        val fileName = webResourceRequest.url.lastPathSegment
        // A request is intercepted only when the host equals the topic host exactly, the last path
        // segment is non-empty, and the lowercased name contains an image extension. Everything
        // else loads normally.
        if (webResourceRequest.url.host?.equals(application.resources.getString(R.string.topic_name) + DEFAULT_HOST) == true &&
            !fileName.isNullOrEmpty() &&
            hasImageExtension(fileName.lowercase(Locale.getDefault()))
        ) {
            return try {
                buildWebResourceResponse(webResourceRequest)
            } catch (e: Exception) {
                // Any failure returns null, which makes the WebView load the resource itself
                // without the auth header.
                null
            }
        }
        return super.shouldInterceptRequest(view, webResourceRequest)
    }

    @Throws(IOException::class)
    private fun buildWebResourceResponse(webResourceRequest: WebResourceRequest): WebResourceResponse {
        val response = okHttpClient.newCall(buildRequest(webResourceRequest)).execute()
        val body = response.body
        // If there is no Content-Type header, this falls back to the body's media type, which is
        // only the top-level part, such as "image" for image/png.
        val mimeType = response.header(CONTENT_TYPE_HEADER, body?.contentType()?.type)
        val encoding = response.header(
            CONTENT_ENCODING_HEADER,
            body?.contentType()?.charset(Charset.forName(ENCODING_TYPE))?.displayName()
        )
        return WebResourceResponse(mimeType, encoding, body?.byteStream())
    }

    private fun hasImageExtension(filename: String): Boolean {
        for (extension in IMAGE_EXTENSIONS) {
            // This matches anywhere in the name, so "logo.png" and "photo.jpeg" both return true.
            if (filename.contains(extension)) {
                return true
            }
        }
        return false
    }

    private fun buildRequest(webResourceRequest: WebResourceRequest): Request {
        val credentials = Credentials.basic(ServiceCredentials.Username, ServiceCredentials.Password)
        return Request.Builder()
            .url(webResourceRequest.url.toString())
            .addHeader(AUTHORIZATION_HEADER_NAME, credentials)
            .build()
    }

    fun setPermittedNavigationKey(	firstUrl: String) {
        this.firstUrl = firstUrl
        key = getBaseUrl(firstUrl)
    }

    fun onBindManagementSystem(managementSystem: EceWebViewManagementSystemListener) {
        this.managementSystem = managementSystem
    }

    private fun openLinkExternally(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        application.startActivity(intent)
    }

    private fun openEmail(url: String) {
        val email = MailTo.parse(url)
        val intent = Intent(Intent.ACTION_SEND)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // Only the recipient is forwarded; other mailto fields are dropped.
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email.to))
        intent.type = MAIL_TYPE
        application.startActivity(intent)
    }

    private fun openPhone(url: String) {
        val openPhoneIntent = Intent(
            Intent.ACTION_DIAL,
            Uri.parse(url)
        )
        openPhoneIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        application.startActivity(openPhoneIntent)
    }

    private fun isPermittedToNavigateToLocally(url: String): Boolean {
        val host = Uri.parse(url).host ?: return false
        // The host must equal the key or end with "." plus the key. With key "shop.example",
        // "m.shop.example" is allowed, but "othershop.example" and URLs without a host are not.
        return key.isNotEmpty() &&
            (host.equals(key, ignoreCase = true) || host.endsWith(".$key", ignoreCase = true))
    }

    private fun checkIfItWasInitialRedirect(url: String) {
        val newKey = getBaseUrl(url)
        firstRun = false
        // firstRun is cleared before the comparison, so even a same-host first URL uses up the
        // single redirect check.
        if (newKey != key) {
            key = newKey
        }
    }

    private fun getBaseUrl(urlUnformatted: String): String {
        return try {
            val url = URL(urlUnformatted)
            if (url.host.contains(WEBSITE_WWW_DOT)) {
                url.host.replace(WEBSITE_WWW_DOT, EMPTY)
            } else {
                url.host
            }
        } catch (e: MalformedURLException) {
            Timber.e(e)
            // An empty key makes isPermittedToNavigateToLocally return false, so every http link
            // opens externally.
            return EMPTY
        }
    }
}
