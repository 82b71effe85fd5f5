/*
 * Error dialog that shows a title and a message with a single OK button, and reports the tap to an
 * optional listener. newInstance stores the title and message in the fragment arguments.
 * onViewCreated reads them back into the layout and wires up the button. onCreateDialog makes the
 * dialog non-cancelable, so OK is the only way to close it.
 */
package com.dorrito.core

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.dorrito.core.listeners.OkClickListener

open class ErrorDialogFragment : DialogFragment() {

  /**
   * Set by the caller after newInstance. It is not part of the arguments, and it is invoked only
   * from the OK button.
   */
  var okClickListener: OkClickListener? = null

  companion object {
    const val TITLE = "TITLE"
    const val MESSAGE = "MESSAGE"

    @JvmStatic
    fun newInstance(title: String?, message: String?): ErrorDialogFragment {
      val fragment = ErrorDialogFragment()
      val args = Bundle()
      args.putString(TITLE, title)
      args.putString(MESSAGE, message)
      fragment.arguments = args
      return fragment
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.fragment_dialog_error, container)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val txtDialogTitle = view.findViewById<TextView>(R.id.txtDialogTitle)
    txtDialogTitle.text = arguments?.getString(TITLE)
    val txtDialogMessage = view.findViewById<TextView>(R.id.txtDialogMessage)
    txtDialogMessage.text = arguments?.getString(MESSAGE)
    val btnDialogOkButton = view.findViewById<Button>(R.id.btnDialogOkButton)
    btnDialogOkButton.setOnClickListener {
      // Dismisses the dialog first, so the listener runs after the dialog has started to close.
      dismiss()
      okClickListener?.onOkClick()
    }
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState)
    // Ignores back presses and touches outside the dialog, which leaves the OK button as the only
    // way to dismiss it.
    dialog.setCancelable(false)
    dialog.setCanceledOnTouchOutside(false)
    // Removes the window title bar; the layout shows its own title text.
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    return dialog
  }

}
