package com.veldazo.android.serviceprovider.retrofit.multimedia

import javax.inject.Qualifier

/**
 * Allows for Retrofit Builders that are configured for video endpoint. Enables Multimedia Digest authentication.
 */
@Qualifier
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
@Retention(AnnotationRetention.RUNTIME)
annotation class VideoOkHttpClient
