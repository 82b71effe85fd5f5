/*
 * Shows a dialog with a title, a message and yes and cancel buttons, all taken from the argument
 * bundle that newInstance builds. The inflated view binding is handed to the delegate in
 * onCreateView before initView and setListeners read it. The yes button passes the DATA argument
 * to okClickListener, which the caller assigns after creating the fragment, and the cancel button
 * only dismisses.
 */
package com.dorrito.core

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.DialogFragment

import com.dorrito.core.databinding.FragmentDialogTwoButtonsBinding
import com.dorrito.core.util.FragmentViewBindingDelegate
import com.veldazo.commons.listeners.DialogClickListener

class TwoButtonsDialogFragment : DialogFragment() {

    private val bindingDelegate = FragmentViewBindingDelegate<FragmentDialogTwoButtonsBinding>(this)
    private val binding: FragmentDialogTwoButtonsBinding by bindingDelegate

    var okClickListener: DialogClickListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bindingDelegate.setBinding(FragmentDialogTwoButtonsBinding.inflate(inflater, container, false))
        initView(binding)
        setListeners(binding)

        return binding.root
    }

    private fun initView(binding: FragmentDialogTwoButtonsBinding) {
        // A missing argument leaves the text null instead of failing.
        binding.txtDialogTitle.text = arguments?.getString(TITLE)
        binding.txtDialogMessage.text = arguments?.getString(MESSAGE)
        binding.btnDialogYesButton.text = arguments?.getString(MESSAGE_YES_BTN)
        binding.btnDialogCancelButton.text = arguments?.getString(MESSAGE_CANCEL_BTN)
    }

    private fun setListeners(binding: FragmentDialogTwoButtonsBinding) {
        binding.btnDialogYesButton.setOnClickListener {
            // The dialog closes only when DATA is present; without it, a yes click does nothing
            // and the dialog stays open. With a null listener, the dialog still dismisses.
            arguments?.getString(DATA)?.let {
                okClickListener?.onYesClick(it)
                dismiss()
            }
        }
        binding.btnDialogCancelButton.setOnClickListener { dismiss() }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Back presses and outside touches cannot close the dialog, so only the two buttons
            // dismiss it.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }

    companion object {
        const val TITLE = "TITLE"
        const val MESSAGE = "MESSAGE"
        const val MESSAGE_YES_BTN = "MESSAGE_YES_BTN"
        const val MESSAGE_CANCEL_BTN = "MESSAGE_CANCEL_BTN"
        const val DATA = "DATA"

        @JvmStatic
        fun newInstance(
            title: String,
            message: String,
            yesBtnMessage: String,
            cancelBtnMessage: String,
            data: String
        ): TwoButtonsDialogFragment {
            val fragment = TwoButtonsDialogFragment()
            // Keeping the five strings in the arguments bundle lets the texts and data be restored
            // when the fragment is recreated.
            val bundle = Bundle()
            bundle.putString(TITLE, title)
            bundle.putString(MESSAGE, message)
            bundle.putString(MESSAGE_YES_BTN, yesBtnMessage)
            bundle.putString(MESSAGE_CANCEL_BTN, cancelBtnMessage)
            bundle.putString(DATA, data)
            fragment.arguments = bundle
            return fragment
        }
    }
}
