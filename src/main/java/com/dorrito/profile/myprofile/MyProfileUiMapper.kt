/*
 * Builds a MyProfileUiModel from a User, picking one address from its emails.
 */
package com.dorrito.profile.myprofile

import com.dorrito.user.model.User
import javax.inject.Inject

class MyProfileUiMapper @Inject constructor() {
    fun buildUiModel(user: User): MyProfileUiModel {
        // An email flagged primaryAddress true wins, else the first one; null or empty emails give
        // a null email.
        val email = user.emails?.firstOrNull { it.primaryAddress == true } ?: user.emails?.firstOrNull()
        return MyProfileUiModel(user.id, user.fullName, email?.emailAddress)
    }
}
