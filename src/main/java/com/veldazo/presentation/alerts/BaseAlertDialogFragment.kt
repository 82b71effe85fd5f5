/*
 * Dialog fragment base that decides which DialogClickListener receives button clicks. It also
 * offers helpers for full-width sizing and for showing without a state check. The lookup takes an
 * explicitly set listener first, then the parent fragment, then the activity. It throws
 * IllegalStateException when none of them is a DialogClickListener.
 */
package com.veldazo.presentation.alerts

import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.veldazo.commons.listeners.DialogClickListener
import timber.log.Timber

open class BaseAlertDialogFragment : DIDialogFragment() {
    var dialogClickListener: DialogClickListener? = null

    /**
     * The lookup runs again on every read, so it follows later changes to dialogClickListener or
     * to the host. Subclasses may override it.
     */
    protected open val implicitClickListener: DialogClickListener? get() {
        return if (dialogClickListener != null) {
            dialogClickListener
        } else if (parentFragment is DialogClickListener) {
            Timber.v(
                "Wrapper fragment implements %s",
                DialogClickListener::class.java.canonicalName
            )
            parentFragment as DialogClickListener
        } else if (activity is DialogClickListener) {
            Timber.v(
                "Wrapper activity implements %s",
                DialogClickListener::class.java.canonicalName
            )
            activity as DialogClickListener?
        } else {
            // A null activity gets the short message. Otherwise activity is non-null here, so
            // requireActivity succeeds and its class name goes into the message.
            val simpleMessage: String =
                "The associated activity is null!"
            val exception = IllegalStateException(
                if (activity == null) simpleMessage else String.format(
                    "The associated activity %s does not implement %s!", requireActivity().javaClass.simpleName,
                    DialogClickListener::class.java.simpleName
                )
            )
            throw exception
        }
    }

    /**
     * Does nothing until a dialog with a window exists, because every step uses a null-safe call.
     * Writing the attributes back is what makes the window apply the new width and height.
     */
    fun setDialogFragmentWidth() {
        val layoutParams = dialog?.window?.attributes
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = layoutParams
    }

    /**
     * Adds and commits the fragment directly. commitAllowingStateLoss does not throw after the
     * host's state is saved, but the dialog may then be missing after a restore.
     */
    fun showAllowingStateLoss(fragmentManager: FragmentManager, tag: String?) {
        val transaction = fragmentManager.beginTransaction()
        transaction.add(this, tag)
        transaction.commitAllowingStateLoss()
    }
}
