/*
 * Shows the detail screen for an event tile: a banner, title, sender and date, an HTML description
 * in a WebView, a wish (heart) toggle, a share action and a button that adds the event's iCal link
 * to the calendar. The fragment forwards every click to EventDetailViewModel and reacts to two
 * streams from it: state, which render turns into view changes, and one-shot events that trigger
 * navigation, sharing, the download or error handling. Title, id and tile type are read from the
 * fragment arguments and passed to the view model after the view is set up. The calendar path runs
 * DownloadFileFromURL off the main thread, writes the file to the cache directory, reads it back,
 * parses it with CalendarUtil and starts an insert intent. The WebView's file chooser is bridged
 * to a GetContent launcher through uploadMessage.
 */
package com.dorrito.tiles.detail

import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.provider.CalendarContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ImageView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider

import com.dorrito.core.BaseFragmentWithActionBar
import com.dorrito.core.util.CalendarUtil
import com.dorrito.core.util.EceFonts
import com.dorrito.core.util.FragmentViewBindingDelegate
import com.dorrito.core.util.bindDelegate
import com.dorrito.core.util.findNavController
import com.dorrito.core.util.showOrHide
import com.dorrito.core.viewmodel.ViewModelInjector
import com.dorrito.tiles.R
import com.dorrito.tiles.TileUiModel
import com.dorrito.tiles.databinding.FragmentEventDetailBinding
import com.veldazo.kotlinextensions.loadFitCenter

import java.io.BufferedReader
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.MalformedURLException
import java.net.URL
import java.net.URLDecoder
import java.text.SimpleDateFormat

import javax.inject.Inject

import kotlin.text.Charsets

import org.apache.commons.lang3.StringUtils

import timber.log.Timber

class EventDetailFragment : BaseFragmentWithActionBar() {

    private val viewModelInjector = ViewModelInjector()

    /**
     * ViewModelProvider returns the instance already stored for this fragment, so each read of
     * this getter reaches the same view model and not a new one.
     */
    val viewModel: EventDetailViewModel
        get() = ViewModelProvider(this, viewModelInjector.viewModelFactory)[EventDetailViewModel::class.java]

    private val bindingDelegate = FragmentViewBindingDelegate<FragmentEventDetailBinding>(this)

    @Inject
    lateinit var eceFonts: EceFonts

    /**
     * Backed by bindingDelegate, which is filled by bindDelegate in onCreateView, so the view code
     * reads binding only after that call.
     */
    private val binding: FragmentEventDetailBinding by bindingDelegate

    /**
     * Holds the WebView's pending file chooser callback from onShowFileChooser until the
     * GetContent result arrives; it is null while no chooser is open.
     */
    private var uploadMessage: ValueCallback<Array<Uri>>? = null

    @Inject
    lateinit var calendarUtil: CalendarUtil

    /**
     * Registered as a property initializer so registration happens during fragment creation, as
     * the Activity Result API requires.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uploadMessage != null) {
                // A cancelled pick gives a null uri, so the callback receives null, which WebView
                // treats as no file chosen.
                val uris = uri?.let { arrayOf(it) }
                uploadMessage?.onReceiveValue(uris)
                // Cleared after one answer so a later result cannot call an already answered
                // callback again.
                uploadMessage = null
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflating and binding must come first because every setup call below reads binding;
        // onScreenCreated runs last, after the observers and listeners are attached.
        FragmentEventDetailBinding.inflate(inflater, container, false).bindDelegate(bindingDelegate)
        initializeActionbarControlsAndApplyTheme()
        initializeViews()
        applyTheme()
        observeState()
        observeEvents()
        setListeners()
        viewModel.onScreenCreated(title, detailId, tileType)
        return binding.root
    }

    private fun observeState() {
        viewModel.state.observe(viewLifecycleOwner) {
            render(it)
        }
    }

    private fun render(it: EventDetailState) {
        when (it) {
            is EventDetailState.LoadContent -> populateData(it.uiModel)
            EventDetailState.Loading -> loading()
            EventDetailState.Error -> error()
            EventDetailState.DataUpdateFailed -> dataUpdateFailed()
            is EventDetailState.DataUpdated -> dataUpdated(it)
        }
    }

    private fun dataUpdated(it: EventDetailState.DataUpdated) {
        binding.progressBar.visibility = View.GONE
        updateView(it)
    }

    private fun dataUpdateFailed() {
        binding.progressBar.visibility = View.GONE
    }

    private fun error() {
        binding.progressBar.visibility = View.GONE
    }

    private fun loading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun updateView(it: EventDetailState.DataUpdated) {
        if (it.wishAdded) {
            binding.imgHeart.setImageResource(R.drawable.ic_heart_fill)
        } else {
            binding.imgHeart.setImageResource(R.drawable.ic_heart_empty)
        }
    }

    /**
     * Only a non-null contentIfNotHandled is rendered; a null value is skipped, so a handled event
     * does nothing here.
     */
    private fun observeEvents() = viewModel.event.observe(viewLifecycleOwner) {
        val actionsEvent = it.contentIfNotHandled
        actionsEvent?.let { event ->
            renderEvent(event)
        }
    }

    private fun renderEvent(event: EventDetailEvents) {
        when (event) {
            EventDetailEvents.GoBack -> goBack()

            is EventDetailEvents.DownloadFile -> doDownload(event.uiModel)

            is EventDetailEvents.OpenShareScreen -> openShareScreen(event.uiModel)

            is EventDetailEvents.Error -> errorDisplayer.handleIntent(event.errorModel, ::handleIntent)
        }
    }

    private fun handleIntent(it: EventDetailIntent) {
        viewModel.handleIntent(it, detailId, tileType)
    }

    private fun goBack() {
        findNavController().popBackStack()
    }

    /**
     * The try only covers starting the task; failures during the download itself are handled
     * inside DownloadFileFromURL.
     */
    private fun doDownload(events: TileUiModel) {
        try {
            DownloadFileFromURL().execute(events.iCalUri)
        } catch (ex: Exception) {
            Toast.makeText(getContentView().context, ex.message, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Sends the title as subject and the link as body in plain text, and always shows a chooser
     * rather than a default app.
     */
    private fun openShareScreen(uiModel: TileUiModel) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, uiModel.title)
        shareIntent.putExtra(Intent.EXTRA_TEXT, uiModel.link)
        startActivity(Intent.createChooser(shareIntent, "Share with"))
    }

    private fun setListeners() {
        binding.apply {
            imgShare.setOnClickListener {
                viewModel.onShareBtnClick()
            }

            eventDetailBtn.setOnClickListener {
                viewModel.onEventDetailBtnClick()
            }

            imgHeart.setOnClickListener {
                viewModel.onWishClick()
            }

            arrowBack?.setOnClickListener {
                viewModel.onBackClick()
            }
        }
    }


    private fun initializeViews() {
        // The search icon is set INVISIBLE, which keeps its space in the action bar, while the
        // back arrow is shown.
        getContentView().findViewById<ImageView>(R.id.search).visibility = View.INVISIBLE
        arrowBack?.visibility = View.VISIBLE
        binding.webViewBody.apply {
            enableJavaScript()
            wvSetWebViewChromeClient(object : WebChromeClient() {
                // Returning true tells WebView the app will answer filePathCallback; the answer
                // comes later from activityResultLauncher, limited to images.
                override fun onShowFileChooser(
                    webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams
                ): Boolean {
                    uploadMessage = filePathCallback
                    activityResultLauncher.launch("image/*")
                    return true
                }
            })
        }
    }

    override fun getContentView(): View = binding.root

    override fun applyTheme() {
        binding.apply {
            val colorHeader = appTheme.colorHeader
            // The header color themes both the detail button card and the share icon tint, and the
            // heart is filtered with the primary color.
            cardEventDetailBtn.setCardBackgroundColor(colorHeader)
            imgShare.imageTintList = ColorStateList.valueOf(colorHeader)
            txtName.typeface = eceFonts.getFont(appTheme.headlineWebFont)
            val font = eceFonts.getFont(appTheme.bodyWebFont)
            txtSender.typeface = font
            txtDate.typeface = font
            imgHeart.setColorFilter(appTheme.colorPrimary)
        }
     }

    private fun populateData(uiModel: TileUiModel) {
        binding.apply {
            // The action bar title comes from the fragment arguments, not from uiModel.
            titleTv?.text = title
            loadBanner(this, uiModel)
            txtName.text = uiModel.title
            // A null sender or date shows EMPTY_FIELD, leaving the text blank.
            txtSender.text = uiModel.sender ?: EMPTY_FIELD
            txtDate.text = uiModel.date ?: EMPTY_FIELD
            txtSubtitle.text = uiModel.subTitle
            // The detail button and its layout are shown only when the model has a non-empty iCal
            // link; null or empty hides both.
            if (!uiModel.iCalUri.isNullOrEmpty()) {
                layoutDetailBtn.visibility = View.VISIBLE
                eventDetailBtn.visibility = View.VISIBLE
            } else {
                layoutDetailBtn.visibility = View.GONE
                eventDetailBtn.visibility = View.GONE
            }
            loadDescription(this, uiModel)
            handleWishUi(this, uiModel)
            // The progress bar is hidden only after all content, the description and the wish UI
            // are set.
            progressBar.visibility = View.GONE
        }
    }

    private fun handleWishUi(
        binding: FragmentEventDetailBinding,
        uiModel: TileUiModel
    ) {
        binding.apply {
            // The heart is shown only when showWish is exactly true; null counts as hidden. Its
            // image is filled whenever wishId is non-null.
            imgHeart.showOrHide(uiModel.showWish == true)
            if (uiModel.wishId != null) {
                binding.imgHeart.setImageResource(R.drawable.ic_heart_fill)
            } else {
                binding.imgHeart.setImageResource(R.drawable.ic_heart_empty)
            }
        }
    }

    private fun loadBanner(binding: FragmentEventDetailBinding, events: TileUiModel) {
        val status = events.status
        // The status check ignores case, so "Event" and "EVENT" both match; any other status hides
        // the banner.
        if (status.equals(STATUS_EVENTS, ignoreCase = true)) {
            // image is preferred; when it is null or empty the tile's own image is loaded instead.
            if (!events.image.isNullOrEmpty()) {
                binding.banner.loadFitCenter(activity, events.image)
            } else {
                binding.banner.loadFitCenter(activity, events.tileImage)
            }
        } else {
            binding.banner.visibility = View.GONE
        }
    }

    private fun loadDescription(binding: FragmentEventDetailBinding, uiModel: TileUiModel) {
        binding.apply {
            webViewBody.apply {
                isVerticalScrollBarEnabled = false
                isHorizontalScrollBarEnabled = false
                loadEventDetailSettings()
                val baseUrl = getString(R.string.center_base_url)
                val baseResUrl = "$FILE_ANDROID_ASSET"
                setBaseUrl(baseUrl)
                // The HTML is the font header from eceFonts, then subTitle and description, closed
                // by </html>; trimIndent strips the indentation of the template lines.
                load(
                    baseResUrl, """
                ${eceFonts.getFontHeader(appTheme.headlineWebFont, appTheme.bodyWebFont)}${uiModel.subTitle}
                ${uiModel.description}</html>
                """.trimIndent(), "text/html", "utf-8", null
                )
            }

        }
    }

    // Downloads the iCal file to the cache dir, then offers it as a new calendar event.
    inner class DownloadFileFromURL : AsyncTask<String?, String, String?>() {

        /**
         * Set on the background thread and read in onPostExecute; an empty value means
         * downloadFiles caught an error, so no parsing is tried.
         */
        var filePath = ""

        override fun onPreExecute() {
            super.onPreExecute()
            // onPreExecute runs on the main thread, so the progress bar can be changed here.
            binding.progressBar.visibility = View.VISIBLE
        }

        override fun doInBackground(vararg fileUrl: String?): String? {
            try {
                // Only the first URL passed to execute is used.
                filePath = downloadFiles(fileUrl[0])
                return filePath
            } catch (ex: Exception) {
                // Errors that escape downloadFiles are shown as a Toast on the main thread, since
                // this method runs off it.
                activity!!.runOnUiThread {
                    Toast.makeText(getContentView().context, ex.message, Toast.LENGTH_LONG).show()
                }
            }
            return null
        }

        override fun onPostExecute(file_url: String?) {
            super.onPostExecute(file_url)
            // onPostExecute uses the filePath field rather than its parameter; both hold the same
            // path after a successful download.
            binding.progressBar.visibility = View.INVISIBLE
            if (filePath.isNotEmpty()) {
                try {
                    parseICalFileAndCreateEvent(filePath)
                } catch (ex: Exception) {
                    // Parsing errors arrive here as the generic exception thrown by
                    // parseICalFileAndCreateEvent, so the Toast shows its message.
                    Toast.makeText(getContentView().context, ex.message, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Copies the URL's content into temp.ics in the cache directory, replacing any earlier
     * content, and returns its absolute path; malformed URL, I/O and security errors are logged
     * and give an empty string.
     */
    fun downloadFiles(fileUrl: String?): String {
        try {
            val url = URL(fileUrl)
            val urlConnection = url.openStream()
            val inputStream = DataInputStream(urlConnection)
            val buffer = ByteArray(1024)
            var length: Int
            val fileOutputStream: FileOutputStream?
            val file = File("${getContentView().context.cacheDir}/temp.ics")
            if (!file.exists()) {
                file.createNewFile()
            }
            fileOutputStream = FileOutputStream(file)
            // read returns -1 at the end of the stream, ending the loop; each pass writes only the
            // bytes actually read, up to 1024.
            while ((inputStream.read(buffer).also { length = it }) > 0) {
                fileOutputStream.write(buffer, 0, length)
            }
            return file.absolutePath
        } catch (e: MalformedURLException) {
            Timber.e(e, "malformed url error")
        } catch (e: IOException) {
            Timber.e(e, "io error")
        } catch (e: SecurityException) {
            Timber.e(e, "security error")
        }
        return ""
    }

    @Throws(Exception::class)
    fun getStringFromFile(filePath: String?): String {
        val file = File(filePath)
        val fl = FileInputStream(file)
        val ret = convertStreamToString(fl)
        fl.close()
        return ret
    }

    @Throws(Exception::class)
    fun convertStreamToString(iStream: InputStream?): String {
        // The reader uses the platform default charset, and each line is rejoined with a newline,
        // including the last; for example "A\r\nB" becomes "A\nB\n".
        val reader = BufferedReader(InputStreamReader(iStream))
        val stringBuilder = StringBuilder()
        var line: String?
        while (reader.readLine().also { line = it } != null) {
            stringBuilder.append(line).append("\n")
        }
        reader.close()
        return stringBuilder.toString()
    }

    /**
     * CalendarUtil extracts the event fields from the file text; start and end are parsed with the
     * pattern below in the device's default time zone.
     */
    @Throws(Exception::class)
    private fun parseICalFileAndCreateEvent(filePath: String) {
        try {
            val iCalFileText = getStringFromFile(filePath)
            val calendarEventInfo = calendarUtil.getCalendarEventInfo(iCalFileText)

            val dateFormatter = SimpleDateFormat("yyyyMMdd'T'HHmmss")
            val startDate = dateFormatter.parse(calendarEventInfo.dtstart)
            val endDate = dateFormatter.parse(calendarEventInfo.dtend)
            val intent = Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startDate.time)
                .putExtra(
                    CalendarContract.EXTRA_EVENT_BEGIN_TIME,
                    startDate.time
                )
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endDate.time)
                .putExtra(CalendarContract.Events.TITLE, calendarEventInfo.title)
                .putExtra(CalendarContract.Events.DESCRIPTION, calendarEventInfo.description)
                .putExtra(CalendarContract.Events.EVENT_LOCATION, calendarEventInfo.location)
                .putExtra(CalendarContract.Events.ORGANIZER, calendarEventInfo.organizer)
            // StringUtils.isEmpty is true for null and "", so the uid extra is added only when a
            // real value exists.
            if (!StringUtils.isEmpty(calendarEventInfo.uid)) {
                intent.putExtra("uid2445", calendarEventInfo.uid)
            }
            // Any failure here, including no app handling the insert intent, is logged and
            // rethrown as one generic exception with a fixed message.
            startActivity(intent)
        } catch (e: Exception) {
            Timber.e(e)
            throw java.lang.Exception("Error parsing iCal File")
        }
    }

    private val title: String
        get() {
            // The title argument is URL-decoded as UTF-8, so "Open%20Day" or "Open+Day" both
            // become "Open Day".
            return URLDecoder.decode(requireArguments().getString(TITLE_KEY), Charsets.UTF_8.name())
        }

    private val detailId: Int
        get() {
            // Bundle.getInt returns 0 when the key is missing.
            return requireArguments().getInt(TILE_ID_KEY)
        }

    private val tileType: String
        get() = requireArguments().getString(TILE_TYPE_KEY) ?: ""

    companion object {
        /**
         * These keys must match the ones used when the fragment's arguments are built.
         */
        private const val TITLE_KEY = "TITLE"
        private const val TILE_ID_KEY = "TILE_ID"
        private const val TILE_TYPE_KEY = "TILE_TYPE"
        private const val EMPTY_FIELD = ""
        private const val STATUS_EVENTS = "event"
        /**
         * Asset base passed to the WebView load so relative references in the description resolve
         * against the app's bundled assets.
         */
        private const val FILE_ANDROID_ASSET = "file:///android_asset/"
    }

}
