/*
 * Supplies FirebaseAnalytics to the injector by asking for it with the injected Application each
 * time get is called, without caching it here.
 */
package com.dorrito.core.di

import android.app.Application

import com.google.firebase.analytics.FirebaseAnalytics

import javax.inject.Inject
import javax.inject.Provider

class FirebaseAnalyticsProvider @Inject constructor(
    private val application: Application
) : Provider<FirebaseAnalytics> {

    override fun get(): FirebaseAnalytics = FirebaseAnalytics.getInstance(application)
}
