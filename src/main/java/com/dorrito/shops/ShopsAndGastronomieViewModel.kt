/*
 * Turns a screen title into an analytics event and a DataLoaded state, which observers of the
 * state LiveData then receive.
 */
package com.dorrito.shops

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.dorrito.core.viewmodel.BaseViewModel
import com.google.firebase.analytics.FirebaseAnalytics

import javax.inject.Inject

class ShopsAndGastronomieViewModel @Inject constructor(
    application: Application,
    private val firebaseAnalytics: FirebaseAnalytics
) : BaseViewModel(application) {

    val state: MutableLiveData<ShopsAndGastronomieState> = MutableLiveData()

    /**
     * A null title is ignored, so nothing is logged and state keeps its last value.
     */
    fun onScreenLoad(title: String?) {
        title?.let {
            firebaseAnalytics.logEvent(it, null)
            // postValue lets this run off the main thread.
            state.postValue(ShopsAndGastronomieState.DataLoaded(it))
        }
    }

}
