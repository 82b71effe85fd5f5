// Stand-in for smoothie-lifecycle(-ktp) (toothpick.smoothie.lifecycle.closeOnDestroy), not served here:
// closes a Toothpick scope when its owner is destroyed.
package toothpick.smoothie.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import toothpick.Scope
import toothpick.Toothpick

fun Scope.closeOnDestroy(owner: LifecycleOwner): Scope {
    val scopeName = name
    owner.lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                source.lifecycle.removeObserver(this)
                Toothpick.closeScope(scopeName)
            }
        }
    })
    return this
}
