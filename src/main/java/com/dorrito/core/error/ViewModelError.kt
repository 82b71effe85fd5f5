/*
 * Lists the ways a view model can report an error: silent logging, plain or resource toasts, a
 * state change, dialogs, or a sign-in redirect.
 */
package com.dorrito.core.error

import androidx.annotation.StringRes

sealed class ViewModelError {
    data class Silent(val throwable: Throwable) : ViewModelError()
    data class Toast(val message: String) : ViewModelError()
    data class ToastResource(@StringRes val messageRes: Int) : ViewModelError()
    data class StateChange(@StringRes val messageRes: Int) : ViewModelError()
    data class OkDialog(val title: String, val message: String) : ViewModelError()
    data class OkEventDialog<T>(val title: String, val message: String, val event: T) :
        ViewModelError()
    /**
     * IT has no bound, so any value can be carried as the sign-in intent.
     */
    data class GoToSignIn<IT>(val intent: IT) :
        ViewModelError()
}
