package de.dorrito.Mall91.livepreview

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.dorrito.core.viewmodel.BaseViewModel
import javax.inject.Inject

/**
 * Holds whether the app has the CAMERA permission. The LiveData stays empty until
 * checkCameraPermission runs; that call sets it synchronously through value, so it must run on the
 * main thread.
 */
class LivePreviewViewModel @Inject constructor(application: Application) : BaseViewModel(application) {

    val cameraPermissionGranted = MutableLiveData<Boolean>()

    fun checkCameraPermission() {
        cameraPermissionGranted.value = ContextCompat.checkSelfPermission(
            getApplication(),
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }
}
