/*
 * One-off profile screen actions: go home, open an email with given fields, or report an error.
 */
package com.dorrito.profile.myprofile

import com.dorrito.core.error.ViewModelError

sealed class MyProfileEvent {
    object GoToHomeView : MyProfileEvent()
    data class OpenMail(val email: String, val subject: String, val body: String) : MyProfileEvent()
    data class Error(val viewModelError: ViewModelError) : MyProfileEvent()
}
