/*
 * Defines an abstract Toothpick module that wires the Retrofit stack. It binds providers for the
 * Retrofit builder, OkHttp client, RxJava3 call adapter, Gson converter, logging and Stetho
 * interceptors, and named OkHttp builders for video and image traffic. Configuration strings are
 * bound under qualifier annotations: base URL, header keys, timeouts and certificate values. Open
 * hooks supply defaults and abstract hooks leave app-specific values to a subclass. Every binding
 * is made from the init block, so a subclass changes wiring only by overriding the hooks.
 */
package com.veldazo.android.serviceprovider.retrofit

import com.facebook.stetho.okhttp3.StethoInterceptor
import com.veldazo.android.serviceprovider.annotations.BaseUrl
import com.veldazo.android.serviceprovider.annotations.ConnectionTimeOut
import com.veldazo.android.serviceprovider.annotations.EndPointCert1
import com.veldazo.android.serviceprovider.annotations.EndPointCert2
import com.veldazo.android.serviceprovider.annotations.LanguageHeaderKey
import com.veldazo.android.serviceprovider.annotations.ReadTimeOut
import com.veldazo.android.serviceprovider.annotations.UserAgentHeaderKey
import com.veldazo.android.serviceprovider.annotations.WriteTimeOut
import com.veldazo.android.serviceprovider.retrofit.multimedia.ImageAuthOkHttpClientBuilderProvider
import com.veldazo.android.serviceprovider.retrofit.multimedia.ImageOkHttpClient
import com.veldazo.android.serviceprovider.retrofit.multimedia.MultimediaAuthenticator
import com.veldazo.android.serviceprovider.retrofit.multimedia.MultimediaAuthenticatorProvider
import com.veldazo.android.serviceprovider.retrofit.multimedia.VideoAuthOkHttpClientBuilderProvider
import com.veldazo.android.serviceprovider.retrofit.multimedia.VideoOkHttpClient

import hu.akarnokd.rxjava3.retrofit.RxJava3CallAdapterFactory

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import toothpick.config.Module

abstract class RetrofitServiceProviderModule(baseUrl: String) : Module() {
    init {
        // There is no scope marker here, so each injection asks RetrofitBuilderProvider again. The
        // three bindings below are scoped instead.
        bind(Retrofit.Builder::class.java).toProvider(RetrofitBuilderProvider::class.java)
        // singleton() keeps a single provider instance. For the call adapter this yields one
        // factory, because RxJavaCallAdapterFactoryProvider caches it.
        bind(OkHttpClient::class.java).toProvider(OkHttpClientProvider::class.java).singleton()
        bind(RxJava3CallAdapterFactory::class.java).toProvider(RxJavaCallAdapterFactoryProvider::class.java).singleton()
        bind(GsonConverterFactory::class.java).toProvider(GsonConverterFactoryProvider::class.java).singleton()


        bind(HttpLoggingInterceptor::class.java).toProvider(HttpLoggingInterceptorProvider::class.java)
        // Unscoped, and StethoInterceptorProvider builds a new interceptor on every get(), so each
        // injection receives its own instance.
        bind(StethoInterceptor::class.java).toProvider(StethoInterceptorProvider::class.java)

        // Named by the MultimediaAuthenticator qualifier, so it stays separate from any unnamed
        // ServiceAuthenticator binding made by initServiceAuthenticator.
        bind(ServiceAuthenticator::class.java).withName(MultimediaAuthenticator::class.java).toProvider(MultimediaAuthenticatorProvider::class.java)
        // providesSingleton() keeps the provided builder itself, so every injection of the video
        // builder shares one instance. The image builder below works the same way, separately.
        bind(OkHttpClient.Builder::class.java).withName(VideoOkHttpClient::class.java).toProvider(VideoAuthOkHttpClientBuilderProvider::class.java).providesSingleton()
        bind(OkHttpClient.Builder::class.java).withName(ImageOkHttpClient::class.java).toProvider(ImageAuthOkHttpClientBuilderProvider::class.java).providesSingleton()


        // These hooks run during base-class construction, before a subclass's own property
        // initializers. Overrides should therefore rely only on constructor arguments, constants
        // or inherited state.
        this.initOkHttpClient()
        this.initApiKeyAnnotations()
        this.initApiKeyHeaderKeyAnnotations()
        this.initApiVersionAnnotations()
        this.initApiVersionHeaderKeyAnnotations()
        this.initAuthorizationHeaderKeyAnnotations()
        // baseUrl reaches only this hook; it is not stored on the module.
        this.initBaseUrlAnnotations(baseUrl)
        this.initClientInfoHeaderKeyAnnotations()
        this.initClientInfoValueAnnotations()
        this.initConnectionTimeOutAnnotations()
        this.initEndPointCert1Annotations()
        this.initEndPointCert2Annotations()
        this.initLanguageHeaderKeyAnnotations()
        this.initReadTimeOutAnnotations()
        this.initUserAgentHeaderKeyAnnotations()
        this.initWriteTimeOutAnnotations()

        this.initUserAgent()
        this.initAccessToken()
        this.initServiceAuthenticator()
        this.initCurrentLanguageAnnotations()
    }

    /**
     * Supplies the unnamed OkHttpClient.Builder. Overriding this method swaps out
     * AuthOkHttpClientBuilderAppProvider entirely.
     */
    open fun initOkHttpClient() {
        bind(OkHttpClient.Builder::class.java).toProvider(AuthOkHttpClientBuilderAppProvider::class.java)
    }

    abstract fun initApiKeyAnnotations()

    abstract fun initApiKeyHeaderKeyAnnotations()

    abstract fun initApiVersionAnnotations()

    abstract fun initApiVersionHeaderKeyAnnotations()

    abstract fun initAuthorizationHeaderKeyAnnotations()

    open fun initBaseUrlAnnotations(baseUrl: String) {
        bind(String::class.java).withName(BaseUrl::class.java).toInstance(baseUrl)
    }

    abstract fun initClientInfoHeaderKeyAnnotations()

    abstract fun initClientInfoValueAnnotations()

    open fun initConnectionTimeOutAnnotations() {
        // Timeouts are bound as Strings because RetrofitBuilderSettings takes Strings and parses
        // them. Any override must bind an integer string, for example "30000".
        bind(String::class.java).withName(ConnectionTimeOut::class.java).toInstance(RetrofitBuilderSettings.DEFAULT_CONNECTION_TIME_OUT.toString())
    }

    open fun initLanguageHeaderKeyAnnotations() {
        bind(String::class.java).withName(LanguageHeaderKey::class.java).toInstance("Accept-Language")
    }

    open fun initEndPointCert1Annotations() {
        bind(String::class.java).withName(EndPointCert1::class.java).toInstance("")
    }

    open fun initEndPointCert2Annotations() {
        bind(String::class.java).withName(EndPointCert2::class.java).toInstance("")
    }

    open fun initReadTimeOutAnnotations() {
        bind(String::class.java).withName(ReadTimeOut::class.java).toInstance(RetrofitBuilderSettings.DEFAULT_READ_TIME_OUT.toString())
    }

    open fun initUserAgentHeaderKeyAnnotations() {
        bind(String::class.java).withName(UserAgentHeaderKey::class.java).toInstance("User-Agent")
    }

    open fun initWriteTimeOutAnnotations() {
        bind(String::class.java).withName(WriteTimeOut::class.java).toInstance(RetrofitBuilderSettings.DEFAULT_WRITE_TIME_OUT.toString())
    }

    /**
     * The four hooks from here on run last, after every header-key, timeout and certificate
     * binding has been made.
     */
    abstract fun initUserAgent()

    abstract fun initAccessToken()

    abstract fun initServiceAuthenticator()

    abstract fun initCurrentLanguageAnnotations()

}
