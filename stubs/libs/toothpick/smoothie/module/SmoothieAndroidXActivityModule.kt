// Stand-in for smoothie-androidx (toothpick.smoothie.module.SmoothieAndroidXActivityModule), not served here:
// the served smoothie activity bindings plus the AndroidX FragmentManager of the activity.
package toothpick.smoothie.module

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import javax.inject.Provider

open class SmoothieAndroidXActivityModule(activity: FragmentActivity) : SmoothieActivityModule(activity) {
    init {
        bind(FragmentManager::class.java).toProviderInstance(Provider { activity.supportFragmentManager })
    }
}
