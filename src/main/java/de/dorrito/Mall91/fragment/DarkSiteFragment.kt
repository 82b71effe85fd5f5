/*
 * Shows a blocking alert dialog whose content comes from the fragment arguments; the inflated
 * layout only sits behind it. onCreate copies the argument bundle into a DarkSiteInfoUiModel, and
 * onCreateView shows the dialog. The dialog's close button finishes the host activity together
 * with those below it in the task. onResume reports the screen to Firebase Analytics under a fixed
 * name.
 */
package de.dorrito.Mall91.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.dorrito.core.BaseActivity
import com.dorrito.core.BaseFragment
import com.dorrito.headerfooter.model.DarkSiteInfoUiModel
import com.google.firebase.analytics.FirebaseAnalytics
import de.dorrito.Mall91.R
import javax.inject.Inject

class DarkSiteFragment : BaseFragment() {

    /**
     * Stays null when the fragment is created without arguments. In that case showAlert builds a
     * dialog with no title, message, icon or button.
     */
    private var darkSiteInfoUiModel: DarkSiteInfoUiModel? = null
    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing keys read as null strings and false rather than failing.
        if (arguments != null) {
            darkSiteInfoUiModel = DarkSiteInfoUiModel().also {
                val bundle = requireArguments()
                it.title = bundle.getString(TITLE)
                it.text = bundle.getString(TEXT)
                it.buttonText = bundle.getString(BUTTON_TEXT)
                it.isActive = bundle.getBoolean(IS_ACTIVE)

            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The dialog is shown on every view creation, so recreating the view shows it again.
        val root = inflater.inflate(R.layout.fragment_dark_site, container, false)
        showAlert()
        return root
    }

    private fun showAlert() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireActivity(), R.style.DarkSiteDialogTheme)
        darkSiteInfoUiModel?.let {
            builder.setTitle(it.title)
                .setMessage(it.text)
                .setIcon(R.drawable.ic_priority_high_black_24dp)
            //close application
            builder.setPositiveButton(getString(R.string.close)) { _, _ ->
                val activity: BaseActivity? = activity as BaseActivity?
                activity?.finishAffinity()

            }
        }

        val alertDialog = builder.create()
        // Back presses and outside taps cannot dismiss the dialog. The close button, when the
        // model supplied one, is the only way out.
        alertDialog.setCancelable(false)
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }

    override fun applyTheme() {

    }

    override fun onResume() {
        super.onResume()
        // Passing null as the class override leaves the screen class to the library default.
        firebaseAnalytics.setCurrentScreen(
            requireActivity(),SCREEN_TITLE, /* class override */null
        )
    }

    companion object {
        private const val SCREEN_TITLE = "Darksite"
        private const val TITLE = "title"
        private const val TEXT = "text"
        private const val BUTTON_TEXT = "buttonText"
        private const val IS_ACTIVE = "isActive"
    }
}
