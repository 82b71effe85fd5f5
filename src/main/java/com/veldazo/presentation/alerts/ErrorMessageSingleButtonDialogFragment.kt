/*
 * Error version of the single-button message dialog. The user cannot cancel it, and the fragment
 * instance is kept across configuration changes. onSaveInstanceState stores the current language
 * and onViewCreated compares it with the restored value, so the two overrides work as a pair. If
 * the language differs, the restored dialog closes itself.
 */
package com.veldazo.presentation.alerts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import com.veldazo.commons.listeners.DialogClickListener
import java.util.Locale

open class ErrorMessageSingleButtonDialogFragment : MessageSingleButtonDialogFragment() {
    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment object across configuration changes instead of creating a new one.
        retainInstance = true
    }

    @CallSuper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // dialog is read with !!, so the superclass call must already have created it.
        // isCancelable false also blocks cancelling with back.
        dialog!!.setCanceledOnTouchOutside(false)
        isCancelable = false
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recreateFragmentIfLanguageChanged(savedInstanceState)
    }

    /**
     * Returns the explicit listener when it is set, else uses the base lookup, which can throw if
     * no host implements DialogClickListener.
     */
    override val implicitClickListener: DialogClickListener?
        get() = if (dialogClickListener != null) dialogClickListener else super.implicitClickListener

    @CallSuper
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(LANGUAGE, Locale.getDefault().language)
    }

    private fun wasLanguageChanged(savedInstanceState: Bundle?): Boolean {
        // False on first creation, when the bundle is null. Example: saved "en" with the device
        // now on "de" gives true. A bundle without the key yields null, which never equals a
        // language string, so it also gives true.
        return savedInstanceState != null && savedInstanceState.getString(LANGUAGE) != Locale.getDefault().language
    }

    private fun recreateFragmentIfLanguageChanged(savedInstanceState: Bundle?) {
        if (wasLanguageChanged(savedInstanceState)) {
            // The dialog is only dismissed; no new instance is shown here.
            dismiss()
        }
    }

    companion object {
        private const val LANGUAGE = "language"
        fun newInstance(
            title: String?,
            message: String?,
            data: String?
        ): ErrorMessageSingleButtonDialogFragment {
            // Calls the four-argument overload with a null buttonName.
            return newInstance(title, message, null, data)
        }

        fun newInstance(
            title: String?,
            message: String?,
            buttonName: String?,
            data: String?
        ): ErrorMessageSingleButtonDialogFragment {
            val fragment = ErrorMessageSingleButtonDialogFragment()
            // Builds the arguments with the parent class's createBundle, so the same keys are
            // used.
            fragment.arguments = MessageSingleButtonDialogFragment.createBundle(title, message, buttonName, data)
            return fragment
        }
    }
}
