/*
 * Routes each ViewModelError variant to a display action: logging, a toast, an OK dialog, a dialog
 * whose OK button fires an event, or handing an intent to a caller. The single-handler overloads
 * and handleIntent all forward to the three-argument handle, passing null for the handler they
 * lack, and that null then selects a fallback branch. Dialogs come from newDialogInstance and are
 * shown through the injected FragmentManager, tagged with their title or event text.
 */
package de.dorrito.Mall91.error

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.dorrito.core.ErrorDialogFragment
import com.dorrito.core.error.EceErrorDisplayer
import com.dorrito.core.error.ViewModelError
import com.dorrito.core.error.view.IntentHandler
import com.dorrito.core.error.view.ViewEventHandler
import com.dorrito.core.listeners.OkClickListener
import com.veldazo.presentation.extensions.isDialogFragmentVisible
import javax.inject.Inject
import timber.log.Timber

open class EceErrorDisplayerImpl @Inject constructor(
    private val fragmentManager: FragmentManager,
    private val toastFactory: ToastFactory
) : EceErrorDisplayer {

    /**
     * Nothing fills the unused type parameters because both handlers are passed as null.
     */
    override fun handle(errorModel: ViewModelError) = handle<Nothing, Nothing>(errorModel, null, null)
    override fun <ET : Any> handle(errorModel: ViewModelError, eventHandler: ViewEventHandler<ET>) =
        handle<ET, Nothing>(errorModel, eventHandler, null)
    override fun <IT> handleIntent(errorModel: ViewModelError, intentHandler: IntentHandler<IT>) =
        handle<Nothing, IT>(errorModel, null, intentHandler)

    override fun <ET : Any, IT> handle(
        errorModel: ViewModelError,
        eventHandler: ViewEventHandler<ET>?,
        intentHandler: IntentHandler<IT>?
    ) {
        when (errorModel) {
            is ViewModelError.Silent -> handleSilently(errorModel.throwable)
            is ViewModelError.Toast -> toastFactory.showToast(errorModel.message)
            is ViewModelError.ToastResource -> toastFactory.showToast(errorModel.messageRes)
            is ViewModelError.OkDialog -> showOkDialog(errorModel)
            is ViewModelError.OkEventDialog<*> -> if (eventHandler == null) {
                newDialogInstance(errorModel.title, errorModel.message).show(fragmentManager, errorModel.title)
            } else showOkDialog(
                errorModel,
                eventHandler as ViewEventHandler<Any>
            )
            is ViewModelError.GoToSignIn<*> -> if (intentHandler == null) {
                // Without an intent handler, nothing navigates and the error is only logged.
                Timber.w("$errorModel : No intent handler available")
            } else goToSignIn(errorModel, intentHandler as IntentHandler<Any>)
            is ViewModelError.StateChange -> throw IllegalStateException("StateChange viewModelErrors must be handled in the view models by emitting an error state")
        }
    }

    override fun handleSilently(throwable: Throwable) {
        Timber.e(throwable)
    }

    override fun handleWithDialog(title: String, message: String, listener: OkClickListener) {
        val fragment = newDialogInstance(title, message)
        fragment.okClickListener = listener
        fragment.show(fragmentManager, title)
    }

    private fun showOkDialog(okDialog: ViewModelError.OkDialog) {
        val fragment = newDialogInstance(okDialog.title, okDialog.message)
        // The title doubles as the fragment tag, so while a dialog titled "Network" is visible, a
        // second "Network" error shows nothing and only logs a warning.
        if (!fragmentManager.isDialogFragmentVisible(okDialog.title)) {
            fragment.show(fragmentManager, okDialog.title)
        } else {
            Timber.w("$okDialog : Dialog fragment already visible")
        }
    }

    private fun <T> showOkDialog(okDialog: ViewModelError.OkEventDialog<T>, eventHandler: ViewEventHandler<Any>) {
        val fragment = newDialogInstance(okDialog.title, okDialog.message)
        fragment.okClickListener = object : OkClickListener {
            override fun onOkClick() {
                // The event is cast to Any to match the handler's widened type, which was
                // unchecked at the call site.
                eventHandler.handle(okDialog.event as Any)
            }
        }
        // The dialog is tagged with the event's text rather than its title, and has no visibility
        // check. commitAllowingStateLoss lets the commit proceed even after the host's state has
        // been saved.
        fragmentManager.beginTransaction()
            .add(fragment, okDialog.event.toString())
            .commitAllowingStateLoss()
    }

    private fun <IT> goToSignIn(signIn: ViewModelError.GoToSignIn<IT>, intentHandler: IntentHandler<Any>) {
        val intent = signIn.intent
        intentHandler.handle(intent as Any)
    }

    companion object {
        const val TITLE = "TITLE"
        const val MESSAGE = "MESSAGE"

        @JvmStatic
        fun newDialogInstance(title: String, message: String): ErrorDialogFragment {
            // Title and message travel as fragment arguments under the TITLE and MESSAGE keys.
            val args = bundleOf(
                TITLE to title,
                MESSAGE to message
            )
            return ErrorDialogFragment().apply {
                arguments = args
            }
        }
    }
}
