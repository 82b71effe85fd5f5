/*
 * Shows a title, a back arrow and a camera permission status line backed by LivePreviewViewModel.
 * On view creation it checks the permission and requests it when it is not yet granted. Each later
 * permissionsChanged emission from MainActivity triggers a recheck, and the view model's LiveData
 * rewrites the status text.
 */
package de.dorrito.Mall91.livepreview

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import com.dorrito.core.BaseFragment
import com.dorrito.core.util.SettingsUtil
import com.dorrito.core.util.navigateUp
import com.dorrito.core.viewmodel.ViewModelInjector
import com.google.firebase.analytics.FirebaseAnalytics
import de.dorrito.Mall91.MainActivity
import de.dorrito.Mall91.R
import de.dorrito.Mall91.error.EceErrorDisplayerImpl
import javax.inject.Inject

/**
 * Gift card QR code scan (balance inquiry): asks for the camera permission and shows whether the scan can start.
 * The permission result reaches MainActivity, which forwards it to its view model's permissionsChanged.
 */
class LivePreviewFragment : BaseFragment() {

    @Inject
    lateinit var settingsUtil: SettingsUtil

    @Inject
    lateinit var errorDisplayer: EceErrorDisplayerImpl

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    private val viewModelInjector = ViewModelInjector()

    /**
     * Each access creates a new ViewModelProvider, but the fragment's ViewModelStore hands back
     * the same view model instance every time.
     */
    val viewModel: LivePreviewViewModel
        get() = ViewModelProvider(this, viewModelInjector.viewModelFactory).get(LivePreviewViewModel::class.java)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_live_preview, container, false)
        root.findViewById<TextView>(R.id.title).setText(R.string.live_preview_title)
        root.findViewById<View>(R.id.arrow_back).setOnClickListener { navigateUp() }

        val status = root.findViewById<TextView>(R.id.live_preview_status)
        // Bound to viewLifecycleOwner, so observers are removed with the view and do not pile up
        // when the view is recreated.
        viewModel.cameraPermissionGranted.observe(viewLifecycleOwner) { granted ->
            status.setText(if (granted) R.string.live_preview_camera_granted else R.string.live_preview_camera_denied)
        }
        (activity as? MainActivity)?.viewModel?.permissionsChanged?.observe(viewLifecycleOwner) {
            viewModel.checkCameraPermission()
        }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The check sets the LiveData synchronously, so value is current on the next line.
        viewModel.checkCameraPermission()
        if (viewModel.cameraPermissionGranted.value != true) {
            // The request goes through the activity, so the result with code 100 reaches the
            // activity, not this fragment.
            ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.CAMERA), CAMERA_REQUEST_CODE)
        }
    }

    override fun onResume() {
        super.onResume()
        firebaseAnalytics.setCurrentScreen(requireActivity(), SCREEN_TITLE, null)
    }

    companion object {
        private const val SCREEN_TITLE = "Live preview"
        private const val CAMERA_REQUEST_CODE = 100
    }
}
