/*
 * States the fragment renders; only SignInError carries data, the mapped error to show.
 */
package com.dorrito.profile

import com.dorrito.core.error.ViewModelError

sealed class ProfileState {
    object ScreenLoad : ProfileState()
    object Error : ProfileState()
    object Loading : ProfileState()
    data class SignInError(val viewModelError: ViewModelError) : ProfileState()
}
