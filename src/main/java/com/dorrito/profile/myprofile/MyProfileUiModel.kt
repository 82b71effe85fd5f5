/*
 * Profile screen data; every field may be null, and the defaults give an empty model.
 */
package com.dorrito.profile.myprofile

data class MyProfileUiModel(
    val id: String? = null,
    val name: String? = null,
    val email: String? = null,
)
