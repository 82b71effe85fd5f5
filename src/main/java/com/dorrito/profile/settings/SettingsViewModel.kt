/*
 * Exposes the settings screen state as LiveData, which SettingsFragment observes after calling
 * loadContent.
 */
package com.dorrito.profile.settings

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.dorrito.core.viewmodel.BaseViewModel

import javax.inject.Inject

class SettingsViewModel @Inject constructor(
    application: Application
) : BaseViewModel(application) {

    val uiState = MutableLiveData<SettingsState>()

    fun loadContent() {
    }
}
