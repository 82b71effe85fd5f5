/*
 * Alert dialog with an empty title, a message and one close button that calls onNoClick on the
 * resolved click listener. newInstance stores the message and style in the arguments Bundle, and
 * onCreateDialog reads them back.
 */
package com.veldazo.presentation.alerts

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.veldazo.presentation.R

class CustomNoTitleDialogFragment : BaseAlertDialogFragment() {
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The value is discarded; reading it makes a missing listener throw at attach time instead
        // of on the first click.
        implicitClickListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val message = requireArguments().getString(MESSAGE)
        val style = requireArguments().getInt(STYLE)
        // A style of -1 uses the builder's default theme; any other value is passed as the theme
        // resource id.
        val builder =
            if (style == -1) AlertDialog.Builder(
                requireActivity()
            ) else AlertDialog.Builder(requireActivity(), style)
        builder.setTitle(NO_TITLE)
        builder.setMessage(message)
        builder.setNegativeButton(
            getString(R.string.close)
        ) { _, _ -> implicitClickListener!!.onNoClick() }
        val dialog = builder.create()
        // Taps outside the dialog do not close it.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    companion object {
        private const val MESSAGE = "message"
        private const val STYLE = "STYLE"
        const val NO_TITLE = ""
        /**
         * message may be null. style should be -1 or a theme resource id, because onCreateDialog
         * treats -1 specially.
         */
        fun newInstance(message: String?, style: Int): CustomNoTitleDialogFragment {
            val fragment = CustomNoTitleDialogFragment()
            val args = Bundle()
            args.putString(MESSAGE, message)
            args.putInt(STYLE, style)
            fragment.arguments = args
            return fragment
        }
    }
}
