/*
 * Splash screen that shows either a video or a static image, chosen by a boolean string resource,
 * and then moves on to MainActivity. firebaseAnalytics is lateinit and filled through
 * injectActivityModules, so that injection must run before onCreate uses it. The view model's
 * preload state is observed; once it is complete, or once the video finishes playing,
 * showMainActivity starts MainActivity and finishes this screen.
 */
package de.dorrito.Mall91

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dorrito.core.di.ToothpickActivity
import com.dorrito.core.viewmodel.ViewModelInjector
import com.google.firebase.analytics.FirebaseAnalytics
import com.veldazo.di.DependencyInjector
import de.dorrito.Mall91.databinding.ActivitySplashScreenBinding
import de.dorrito.Mall91.viewmodel.SplashScreenViewModel
import de.dorrito.Mall91.viewmodel.isComplete
import javax.inject.Inject
import timber.log.Timber

class SplashScreenActivity : ToothpickActivity() {

    private lateinit var binding: ActivitySplashScreenBinding
    @Inject lateinit var firebaseAnalytics: FirebaseAnalytics

    private val viewModelInjector = ViewModelInjector()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        firebaseAnalytics.setAnalyticsCollectionEnabled(false)
        firebaseAnalytics.setCurrentScreen(this, "Splash screen", null)

        displayUi()
        observeLoad()

    }

    private fun displayUi() {
        // parseBoolean gives true only for "true", ignoring case, so any other resource text shows
        // the image.
        if (java.lang.Boolean.parseBoolean(getString(R.string.has_video_splash))) {
            showVideoSplashScreen()
        } else {
            showImageSplashScreen()
        }
    }

    private fun observeLoad() {
        viewModel.isAppContentPreLoaded.observe(this) { splashState ->
            if (splashState.isComplete()) {
                Timber.d("splash all loaded, opening main activity")
                showMainActivity()
            } else {
                Timber.d("splash not all loaded")
            }
        }
    }

    private fun showVideoSplashScreen() {
        binding.splashVideo.visibility = View.VISIBLE
        binding.splashImage.visibility = View.GONE

        val uri = Uri.parse("android.resource://" + packageName + "/" + R.raw.splash_anim_verte_park)

        val splashVideo = binding.splashVideo

        splashVideo.setVideoURI(uri)
        // Video completion opens MainActivity without waiting for the preload state.
        splashVideo.setOnCompletionListener { showMainActivity() }
        splashVideo.start()
    }

    private fun showImageSplashScreen() {
        binding.splashVideo.visibility = View.GONE
        binding.splashImage.visibility = View.VISIBLE
    }

    override fun injectActivityModules() {
        super.injectActivityModules()
        DependencyInjector.injectObject(this, scope)
    }

    private fun showMainActivity() {
        // Both video completion and the preload observer can call this, so once finish has run a
        // second call returns without starting MainActivity again.
        if (isFinishing) return
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    val viewModel: SplashScreenViewModel
        get() = ViewModelProvider(this, viewModelInjector.viewModelFactory).get(SplashScreenViewModel::class.java)
}
