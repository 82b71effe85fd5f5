/*
 * The profile screen is in one of three states: user data loaded, loading, or failed.
 */
package com.dorrito.profile.myprofile

sealed class MyProfileState {
    data class DataLoaded(val uiModel: MyProfileUiModel) : MyProfileState()
    object Loading : MyProfileState()
    object Error : MyProfileState()
}
