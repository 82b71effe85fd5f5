package com.veldazo.android.serviceprovider.retrofit.multimedia

import javax.inject.Qualifier

/**
 * Multimedia authentication method Used in [VideoOkHttpClient] and [ImageOkHttpClient]
 */
@Qualifier
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
@Retention(AnnotationRetention.RUNTIME)
annotation class MultimediaAuthenticator
