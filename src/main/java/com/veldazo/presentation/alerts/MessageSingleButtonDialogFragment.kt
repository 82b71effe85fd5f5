/*
 * Builds and shows a one-button message dialog whose title, message and button label all come from
 * the fragment arguments, which the companion factories fill under string keys or resource-id
 * keys. When the view is created, onViewCreated chooses the string path or the resource path, with
 * strings taking priority, and renders the text through the injected text utilities. The button
 * passes the DATA argument to the click listener and then dismisses the dialog. After dismissal,
 * onDismiss runs an optional Runnable. Taps on links in the message go, with the request code, to
 * a parent fragment or activity that implements DialogLinkTextClickListener.
 */
package com.veldazo.presentation.alerts

import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.veldazo.presentation.R
import com.veldazo.presentation.common.PntObjects
import com.veldazo.presentation.common.PntTextUtils
import com.veldazo.presentation.common.TextViewUtils
import com.veldazo.presentation.databinding.DialogFragmentMessageSinglebuttonBinding
import java.util.Objects
import javax.inject.Inject
import timber.log.Timber

/**
 * The state fields are protected and loadMessage is public, so a subclass can change description
 * or isSpannable and redraw the message, but only after onCreateView has set binding.
 */
open class MessageSingleButtonDialogFragment : BaseAlertDialogFragment() {
    /**
     * Only the factory that takes a Runnable sets this. It lives on the instance and not in the
     * arguments bundle.
     */
    protected var onAfterDismiss: Runnable? = null
    /**
     * Holds the message for the string path and is read by loadMessage. While it is null,
     * loadMessage leaves the message view unchanged.
     */
    protected var description: String? = null
    protected var isSpannable: Boolean = false
    /**
     * Assigned in onCreateView. Every method that writes to a view depends on it, so none of them
     * may run before that.
     */
    private lateinit var binding: DialogFragmentMessageSinglebuttonBinding

    @Inject
    lateinit var mmTextUtils: PntTextUtils

    @Inject
    lateinit var textViewUtils: TextViewUtils
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentMessageSinglebuttonBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // String keys are checked first. The public string bundles always write TITLE, even when
        // it is null, because putString with a null value still creates the key, so those bundles
        // come here. When neither group of keys is present, the title and message keep whatever
        // the layout holds.
        if (requireArguments().containsKey(TITLE) || requireArguments().containsKey(MESSAGE)) {
            buildDialogBasedOnStrings()
        } else if (requireArguments().containsKey(TITLE_RESOURCE_ID) ||
            requireArguments().containsKey(MESSAGE_RESOURCE_ID)
        ) {
            buildDialogBasedOnResources()
        }

        val TxtDialogButtonHeading = getButtonText()
        // DATA is read once and captured by the click lambda. If it is missing, the value is null
        // and the listener receives "".
        val data: String? = requireArguments().getString(DATA, null)

        binding.btnDialogOkButton.text = TxtDialogButtonHeading
        binding.btnDialogOkButton.setOnClickListener {
            // The listener is looked up when the button is tapped, not when the view is built. If
            // it is null, the tap only dismisses the dialog.
            val clickListener = implicitClickListener
            if (clickListener != null) {
                clickListener.onOkClick(data ?: "")
            }

            dismissAllowingStateLoss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs after super.onDismiss. Any exception thrown by the Runnable is logged and
        // swallowed, so the dismissal still finishes.
        try {
            if (onAfterDismiss != null) {
                onAfterDismiss!!.run()
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun buildDialogBasedOnStrings() {
        val bundle = requireArguments()
        var title = bundle.getString(TITLE)
        // A null title, or any casing of "Title", becomes exactly "Title", which setTitle treats
        // as having no title. For example, "TITLE" becomes "Title" and the title row is hidden.
        title = if (title == null || title.equals(DEFAULT_TITLE_NO_VALUE, ignoreCase = true)) {
            DEFAULT_TITLE_NO_VALUE
        } else {
            bundle.getString(TITLE, DEFAULT_TITLE_NO_VALUE)
        }
        setTitle(title)
        // Bundle.getString returns the default both when the key is missing and when it holds
        // null, so a null message is shown as "Message". After this line, description is never
        // null.
        description = bundle.getString(MESSAGE, "Message")
        // Only createSpannableBundle writes SPANNABLE. If it is absent, the message gets
        // bold-marker handling instead of HTML.
        isSpannable = bundle.getBoolean(SPANNABLE)
        loadMessage()
    }

    fun loadMessage() {
        // The property is copied into a local so the null check smart-casts, since a mutable
        // property cannot be smart-cast.
        val description = this.description
        if (description != null) {
            // In spannable mode, the text is parsed as HTML and textViewUtils then sets up the
            // view for that content. Otherwise, only the custom bold markers are applied.
            if (isSpannable) {
                val spanned = mmTextUtils.fromHtml(
                    description
                )
                binding.txtDialogMessage.text = spanned
                textViewUtils.setHtmlContent(binding.txtDialogMessage)
            } else {
                binding.txtDialogMessage.text = mmTextUtils.getCustomBoldedText(description)
            }
        }
    }

    private fun buildDialogBasedOnResources() {
        // When the key is missing, the sentinel resource is used, and setTitleResource hides the
        // title for that sentinel.
        setTitleResource(
            requireArguments().getInt(
                TITLE_RESOURCE_ID,
                DEFAULT_TITLE_NO_RESOURCE
            )
        )
        // getInt returns the default when the key is missing or holds a value that is not an Int.
        // For example, newInstance(titleResId, "Hello", 0, data) stores "Hello" as a String here,
        // so message becomes R.string.dialog_missing_message and getMessage still returns "Hello".
        val message = requireArguments().getInt(
            MESSAGE_RESOURCE_ID,
            R.string.dialog_missing_message
        )
        // The link branch runs only when HAS_LINK_TEXT_MESSAGE is present and true. The resource
        // factories always write it, but the factory that takes a String message does not.
        if (requireArguments().containsKey(HAS_LINK_TEXT_MESSAGE)
            && requireArguments().getBoolean(HAS_LINK_TEXT_MESSAGE)
        ) {
            // Clickable spans react to taps only when the TextView uses LinkMovementMethod.
            binding.txtDialogMessage.movementMethod = LinkMovementMethod.getInstance()
            // The request code is read at tap time and falls back to -1 when the bundle has no
            // REQUEST_CODE.
            binding.txtDialogMessage.setText(
                mmTextUtils.checkForBoldAndClickableMarks(
                    getMessage(message),
                    ContextCompat.getColor(requireContext(), R.color.m_m_g_blue)
                ) { view -> onLinkTextClick(requireArguments().getInt(REQUEST_CODE, INVALID_REQUEST_CODE)) }
            )
        } else {
            binding.txtDialogMessage.text = mmTextUtils.getCustomBoldedText(getMessage(message))
        }
    }

    /**
     * There are three cases. With no arguments, it returns "". When MESSAGE_PARAM is present, it
     * formats the resource. Otherwise it uses a String stored under MESSAGE_RESOURCE_ID, or
     * failing that the plain resource text.
     */
    private fun getMessage(messageResId: Int): String {
        val args = arguments
        return if (args == null) {
            ""
        } else if (args.containsKey(MESSAGE_PARAM)) {
            // MESSAGE_PARAM is used as the single format argument of the message resource.
            getString(messageResId, args.getString(MESSAGE_PARAM))
        } else {
            // A String stored under the resource-id key takes precedence. An Int value fails the
            // safe cast, so the resource is loaded instead.
            args.get(MESSAGE_RESOURCE_ID) as? String ?: getString(messageResId)
        }
    }

    /**
     * This runs on every resume, when the dialog window exists, and makes the dialog fill the
     * screen width while fitting its content height.
     */
    override fun onResume() {
        super.onResume()

        if (dialog != null) {
            val window = dialog!!.window
            if (window != null) {
                val params = window.attributes

                params.width = WindowManager.LayoutParams.MATCH_PARENT
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
                window.attributes = params
            }
        }
    }

    private fun onLinkTextClick(requestCode: Int) {
        // The getter throws IllegalStateException when neither host implements the interface, so
        // in that case the exception leaves the click handler and the nonNull check is never
        // reached.
        val linkTextClickListener = getDialogLinkTextClickListener()

        if (PntObjects.nonNull(linkTextClickListener)) {
            linkTextClickListener.onLinkTextClick(requestCode)
        }
    }

    /**
     * The title row is hidden for null, an empty string, or the "Title" sentinel. Any other title
     * is shown with custom bold markers applied.
     */
    private fun setTitle(title: String?) {
        if (title != null && title != DEFAULT_TITLE_NO_VALUE && title != "") {
            binding.txtDialogTitle.visibility = View.VISIBLE
            binding.txtDialogTitle.text = mmTextUtils.getCustomBoldedText(title)
        } else {
            binding.txtDialogTitle.visibility = View.GONE
        }
    }

    /**
     * The title is hidden only for the exact dialog_missing_title id. getText keeps any styling
     * from the resource, and the result is wrapped in a SpannableString.
     */
    private fun setTitleResource(titleResId: Int) {
        if (titleResId == DEFAULT_TITLE_NO_RESOURCE) {
            binding.txtDialogTitle.visibility = View.GONE
        } else {
            binding.txtDialogTitle.visibility = View.VISIBLE

            val spannableText = SpannableString(getText(titleResId))
            binding.txtDialogTitle.text = spannableText
        }
    }

    private fun getButtonText(): String {
        val buttonText: String

        // A value of 0 counts as no button resource. For example, the Int factories that pass 0
        // fall through to BUTTON_NAME, and when that is absent or null the label is the
        // R.string.ok text.
        if ((requireArguments().containsKey(BUTTON_RESOURCE_ID) &&
                    0 != requireArguments().getInt(BUTTON_RESOURCE_ID))
        ) {
            buttonText = getString(requireArguments().getInt(BUTTON_RESOURCE_ID))
        } else {
            buttonText = requireArguments().getString(BUTTON_NAME, getString(R.string.ok))
        }

        return buttonText
    }

    /**
     * The parent fragment is checked before the activity. When neither implements the interface,
     * this throws instead of returning.
     */
    private fun getDialogLinkTextClickListener(): DialogLinkTextClickListener {
        val dialogLinkTextClickListener: DialogLinkTextClickListener

        if (parentFragment is DialogLinkTextClickListener) {
            Timber.v(
                "Wrapper fragment implements %s",
                DialogLinkTextClickListener::class.java.canonicalName
            )
            dialogLinkTextClickListener = parentFragment as DialogLinkTextClickListener
        } else if (activity is DialogLinkTextClickListener) {
            Timber.v(
                "Wrapper activity implements %s",
                DialogLinkTextClickListener::class.java.canonicalName
            )
            dialogLinkTextClickListener = activity as DialogLinkTextClickListener
        } else {
            throw IllegalStateException("The associated activity does not implement DialogLinkTextClickListener")
        }

        return dialogLinkTextClickListener
    }

    /**
     * Holds the argument keys shared by the factories and the readers, plus the sentinels that
     * mark a title as absent.
     */
    companion object {
        private val TAG: String = "MessageSingleButtonDialogFragment"
        private const val TITLE_RESOURCE_ID = "TITLE_RESOURCE_ID"
        private const val MESSAGE_RESOURCE_ID = "MESSAGE_RESOURCE_ID"
        private const val BUTTON_RESOURCE_ID = "BUTTON_RESOURCE_ID"
        private const val REQUEST_CODE = "REQUEST_CODE"
        private const val MESSAGE_PARAM = "MESSAGE_PARAM"
        private const val DATA = "DATA"
        private const val HAS_LINK_TEXT_MESSAGE = "HAS_LINK_TEXT_MESSAGE"
        /**
         * This is a sentinel title string. A caller who passes "Title" in any casing gets no title
         * row.
         */
        private const val DEFAULT_TITLE_NO_VALUE = "Title"
        /**
         * This is a sentinel resource id. The resource title is hidden only when the id equals it.
         */
        private val DEFAULT_TITLE_NO_RESOURCE = R.string.dialog_missing_title
        /**
         * Used as the request code when none is supplied or stored.
         */
        private const val INVALID_REQUEST_CODE = -1

        private const val TITLE = "TITLE"
        private const val MESSAGE = "MESSAGE"
        private const val BUTTON_NAME = "BUTTON_NAME"
        private const val SPANNABLE = "SPANNABLE"

        /**
         * Defaults to request code -1 with link handling switched off.
         */
        fun newInstance(
            titleResId: Int,
            messageResId: Int,
            data: String
        ): MessageSingleButtonDialogFragment {
            return newInstance(
                INVALID_REQUEST_CODE,
                titleResId,
                messageResId,
                data,
                false
            )
        }

        /**
         * MESSAGE_PARAM is written even when messageParam is null, so getMessage takes its
         * formatting branch for every instance built here.
         */
        fun newInstance(
            requestCode: Int,
            titleResId: Int,
            messageResId: Int,
            messageParam: String?,
            data: String,
            hasLinkTextMessage: Boolean
        ): MessageSingleButtonDialogFragment {
            val singleButtonDialogFragment = MessageSingleButtonDialogFragment()
            val bundle =
                createBundle(titleResId, messageResId, 0, data, hasLinkTextMessage)
            bundle.putInt(REQUEST_CODE, requestCode)
            bundle.putString(MESSAGE_PARAM, messageParam)
            singleButtonDialogFragment.arguments = bundle
            return singleButtonDialogFragment
        }

        fun newInstance(
            requestCode: Int,
            titleResId: Int,
            messageResId: Int,
            data: String,
            hasLinkTextMessage: Boolean
        ):
                MessageSingleButtonDialogFragment {
            // Same as the previous factory but without MESSAGE_PARAM, so the message resource is
            // loaded as it is.
            val singleButtonDialogFragment = MessageSingleButtonDialogFragment()
            val bundle =
                createBundle(titleResId, messageResId, 0, data, hasLinkTextMessage)
            bundle.putInt(REQUEST_CODE, requestCode)
            singleButtonDialogFragment.arguments = bundle
            return singleButtonDialogFragment
        }

        fun newInstance(
            requestCode: Int,
            titleResId: Int,
            messageResId: Int,
            buttonResId: Int,
            data: String,
            hasLinkTextMessage: Boolean
        ): MessageSingleButtonDialogFragment {
            // Lets the caller pick the button label by resource. Passing 0 keeps the R.string.ok
            // label.
            val singleButtonDialogFragment = MessageSingleButtonDialogFragment()
            val bundle = createBundle(
                titleResId, messageResId, buttonResId,
                data, hasLinkTextMessage
            )
            bundle.putInt(REQUEST_CODE, requestCode)
            singleButtonDialogFragment.arguments = bundle
            return singleButtonDialogFragment
        }

        /**
         * DATA is left out when data is null, and the button reads 0 as no custom label.
         */
        private fun createBundle(
            titleResId: Int,
            messageResId: Int,
            buttonResId: Int,
            data: String?,
            hasLinkTextMessage: Boolean
        ): Bundle {
            val bundle = Bundle()
            bundle.putInt(TITLE_RESOURCE_ID, titleResId)
            bundle.putInt(MESSAGE_RESOURCE_ID, messageResId)
            bundle.putInt(BUTTON_RESOURCE_ID, buttonResId)

            if (data != null) {
                bundle.putString(DATA, data)
            }

            bundle.putBoolean(HAS_LINK_TEXT_MESSAGE, hasLinkTextMessage)
            return bundle
        }

        /**
         * Stores the message text under the resource-id key, which getMessage reads back as a
         * String, as traced at the resource path above. No link flag or request code is written.
         */
        private fun createBundle(
            titleResId: Int,
            messageResId: String?,
            buttonResId: Int,
            data: String?
        ): Bundle {
            val bundle = Bundle()
            bundle.putInt(TITLE_RESOURCE_ID, titleResId)
            bundle.putString(MESSAGE_RESOURCE_ID, messageResId)
            bundle.putInt(BUTTON_RESOURCE_ID, buttonResId)

            if (data != null) {
                bundle.putString(DATA, data)
            }

            return bundle
        }

        /**
         * The Runnable is set directly on the instance and not in the bundle. The request code is
         * fixed at -1 and link handling is off.
         */
        fun newInstance(
            titleResId: Int,
            messageResId: Int,
            data: String,
            onAfterDismiss: Runnable?
        ): MessageSingleButtonDialogFragment {
            val singleButtonDialogFragment = MessageSingleButtonDialogFragment()
            singleButtonDialogFragment.onAfterDismiss = onAfterDismiss
            val bundle =
                createBundle(titleResId, messageResId, 0, data, false)
            bundle.putInt(REQUEST_CODE, INVALID_REQUEST_CODE)
            singleButtonDialogFragment.arguments = bundle
            return singleButtonDialogFragment
        }

        /**
         * Passes a null button name, so the label falls back to the R.string.ok text.
         */
        fun newInstance(title: String?, message: String?, data: String?): MessageSingleButtonDialogFragment {
            return newInstance(title, message, null, data)
        }

        fun newInstance(
            title: Int,
            message: Int,
            buttonName: Int,
            data: String?
        ): MessageSingleButtonDialogFragment {
            // No REQUEST_CODE is written, so reads of it fall back to -1.
            val singleButtonDialogFragment = MessageSingleButtonDialogFragment()
            val bundle =
                createBundle(title, message, buttonName, data, false)
            singleButtonDialogFragment.arguments = bundle
            return singleButtonDialogFragment
        }

        fun newInstance(
            title: Int,
            message: String,
            buttonName: Int,
            data: String?
        ): MessageSingleButtonDialogFragment {
            // Produces a bundle with no string-path keys, so the resource path runs and the
            // message comes from the stored String.
            val singleButtonDialogFragment = MessageSingleButtonDialogFragment()
            val bundle = createBundle(title, message, buttonName, data)
            singleButtonDialogFragment.arguments = bundle
            return singleButtonDialogFragment
        }

        fun newInstance(
            title: String?,
            message: String?,
            buttonName: String?,
            data: String?,
            spannable: Boolean
        ): MessageSingleButtonDialogFragment {
            // A true flag selects HTML rendering. Otherwise the plain string factory is used.
            return if (spannable) {
                newSpannableInstance(title, message, buttonName, data)
            } else {
                newInstance(title, message, buttonName, data)
            }
        }

        fun newInstance(
            title: String?,
            message: String?,
            buttonName: String?,
            data: String?
        ): MessageSingleButtonDialogFragment {
            val singleButtonDialogFragment = MessageSingleButtonDialogFragment()
            val bundle = createBundle(
                title,
                message,
                buttonName,
                data
            )
            singleButtonDialogFragment.arguments = bundle
            return singleButtonDialogFragment
        }

        fun newSpannableInstance(
            title: String?,
            message: String?,
            buttonName: String?,
            data: String?
        ): MessageSingleButtonDialogFragment {
            val singleButtonDialogFragment = MessageSingleButtonDialogFragment()
            // Builds the plain string bundle and adds SPANNABLE set to true, which makes
            // loadMessage parse the message as HTML.
            val bundle = createSpannableBundle(
                title,
                message,
                buttonName,
                data,
                true
            )
            singleButtonDialogFragment.arguments = bundle
            return singleButtonDialogFragment
        }

        private fun createSpannableBundle(
            title: String?,
            message: String?,
            buttonName: String?,
            data: String?,
            spannable: Boolean
        ): Bundle {
            val bundle = createBundle(
                title,
                message,
                buttonName,
                data
            )
            bundle.putBoolean(SPANNABLE, spannable)
            return bundle
        }

        /**
         * Every key is written, even when its value is null, so onViewCreated always takes the
         * string path for these bundles.
         */
        fun createBundle(
            title: String?,
            message: String?,
            buttonName: String?,
            data: String?
        ): Bundle {
            val bundle = Bundle()
            bundle.putString(TITLE, title)
            bundle.putString(MESSAGE, message)
            bundle.putString(BUTTON_NAME, buttonName)
            bundle.putString(DATA, data)
            return bundle
        }

        /**
         * Mixes string title and message with a button label given by resource id. A value of 0
         * falls back to BUTTON_NAME and then to the R.string.ok text.
         */
        fun createBundle(
            title: String?,
            message: String?,
            buttonNameResource: Int,
            data: String?
        ): Bundle {
            val bundle = Bundle()
            bundle.putString(TITLE, title)
            bundle.putString(MESSAGE, message)
            bundle.putInt(BUTTON_RESOURCE_ID, buttonNameResource)
            bundle.putString(DATA, data)
            return bundle
        }

        /**
         * Exposes the private TAG constant to callers.
         */
        fun getTAG(): String {
            return TAG
        }
    }
}
