/*
 * Toothpick bindings shared across the app. They supply OkHttp setup, session preferences,
 * Firebase Analytics and Gson, either from providers or by mapping an interface to its
 * implementation.
 */
package de.dorrito.Mall91.init

import com.dorrito.core.SessionPreferencesImpl
import com.dorrito.core.di.FirebaseAnalyticsProvider
import com.dorrito.core.util.OkHttpInitializer
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.veldazo.commons.SessionPreferences
import com.veldazo.errorhandler.GsonProvider
import de.dorrito.Mall91.providers.OkHttpClientBuilderProvider
import de.dorrito.Mall91.providers.OkHttpInitializerProvider
import okhttp3.OkHttpClient
import toothpick.config.Module

class DefaultModule : Module() {

    init {
        // The bindings without a scope modifier consult their provider on each injection, so
        // separate injection points may receive separate instances. Only SessionPreferences is
        // held as one instance by this module.
        bind(OkHttpInitializer::class.java)
            .toProvider(OkHttpInitializerProvider::class.java)

        bind(OkHttpClient.Builder::class.java)
            .toProvider(OkHttpClientBuilderProvider::class.java)

        bind(SessionPreferences::class.java)
            .to(SessionPreferencesImpl::class.java)
            .singleton()

        bind(FirebaseAnalytics::class.java)
            .toProvider(FirebaseAnalyticsProvider::class.java)

        bind(Gson::class.java)
            .toProvider(GsonProvider::class.java)

    }
}
