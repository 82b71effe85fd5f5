/*
 * One-shot navigation commands that ProfileViewModel sends and ProfileFragment acts on.
 */
package com.dorrito.profile

sealed class ProfileEvent {
    object GoToMyProfileView : ProfileEvent()
    object GoToHomeView : ProfileEvent()
}
