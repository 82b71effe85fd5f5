// Stand-in for Toothpick's `ktp` artifact (toothpick.ktp.KTP), not served here:
// the scope calls the app makes, handed to the real toothpick-runtime.
package toothpick.ktp

import toothpick.Scope
import toothpick.Toothpick

object KTP {
    fun openScope(name: Any): Scope = Toothpick.openScope(name)

    fun openScopes(vararg names: Any): Scope = Toothpick.openScopes(*names)

    fun closeScope(name: Any) = Toothpick.closeScope(name)
}
