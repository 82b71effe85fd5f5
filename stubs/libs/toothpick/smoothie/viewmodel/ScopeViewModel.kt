// Stand-in for smoothie-lifecycle-viewmodel(-ktp) (toothpick.smoothie.viewmodel.closeOnViewModelCleared), not served here:
// closes a Toothpick scope when the owner's ViewModelStore is cleared (the owner is finished, not just re-created).
package toothpick.smoothie.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import toothpick.Scope
import toothpick.Toothpick

fun Scope.closeOnViewModelCleared(owner: ViewModelStoreOwner): Scope {
    ViewModelProvider(owner).get("toothpick.scope:$name", ScopeClosingViewModel::class.java).scopeName = name
    return this
}

class ScopeClosingViewModel : ViewModel() {
    var scopeName: Any? = null

    override fun onCleared() {
        scopeName?.let { Toothpick.closeScope(it) }
    }
}
