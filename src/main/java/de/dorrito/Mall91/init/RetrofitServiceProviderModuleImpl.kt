/*
 * Fills the hooks of RetrofitServiceProviderModule with this app's choices. Each override makes
 * one binding: an implementation for access token, authenticator or user agent, or a String under
 * a qualifier annotation. Header names and header values are separate named Strings, told apart
 * only by their qualifier, so a header is changed by editing its key binding and its value binding
 * as a pair. The base URL passes straight to the superclass.
 */
package de.dorrito.Mall91.init

import com.dorrito.azure.ServiceAuthenticatorImpl
import com.dorrito.core.AccessTokenImpl
import com.dorrito.core.CurrentLanguageProvider
import com.dorrito.core.UserAgentImpl
import com.veldazo.android.serviceprovider.annotations.ApiKey
import com.veldazo.android.serviceprovider.annotations.ApiKeyHeaderKey
import com.veldazo.android.serviceprovider.annotations.ApiVersion
import com.veldazo.android.serviceprovider.annotations.ApiVersionHeaderKey
import com.veldazo.android.serviceprovider.annotations.AuthorizationHeaderKey
import com.veldazo.android.serviceprovider.annotations.ClientInfoHeaderKey
import com.veldazo.android.serviceprovider.annotations.ClientInfoValue
import com.veldazo.android.serviceprovider.retrofit.AccessToken
import com.veldazo.android.serviceprovider.retrofit.RetrofitServiceProviderModule
import com.veldazo.android.serviceprovider.retrofit.ServiceAuthenticator
import com.veldazo.android.serviceprovider.retrofit.UserAgent
import com.veldazo.annotations.CurrentLanguage

class RetrofitServiceProviderModuleImpl(baseUrl: String) : RetrofitServiceProviderModule(baseUrl) {

    override fun initAccessToken() {
        bind(AccessToken::class.java)
            .to(AccessTokenImpl::class.java)
    }

    override fun initApiKeyHeaderKeyAnnotations() {
        bind(String::class.java)
            .withName(ApiKeyHeaderKey::class.java)
            .toInstance("X-ApiKey")
    }

    override fun initApiKeyAnnotations() {
        bind(String::class.java)
            .withName(ApiKey::class.java)
            .toInstance("")
    }

    override fun initApiVersionAnnotations() {
        bind(String::class.java)
            .withName(ApiVersion::class.java)
            .toInstance("")
    }

    override fun initApiVersionHeaderKeyAnnotations() {
        // This binds only the header name; the value sent under it is the ApiVersion binding
        // above.
        bind(String::class.java)
            .withName(ApiVersionHeaderKey::class.java)
            .toInstance("X-API-Version")
    }

    override fun initAuthorizationHeaderKeyAnnotations() {
        bind(String::class.java)
            .withName(AuthorizationHeaderKey::class.java)
            .toInstance("Authorization")
    }

    override fun initClientInfoHeaderKeyAnnotations() {
        bind(String::class.java)
            .withName(ClientInfoHeaderKey::class.java)
            .toInstance("X-ClientInfo")
    }

    override fun initClientInfoValueAnnotations() {
        // A fixed literal bound as the client-info value. ClientInfoHeaderKey above supplies the
        // header name it pairs with.
        bind(String::class.java)
            .withName(ClientInfoValue::class.java)
            .toInstance("Acme")
    }

    override fun initCurrentLanguageAnnotations() {
        // Unlike the other named Strings, the current language comes from a provider instead of a
        // fixed literal. Because the binding is unscoped, the provider is consulted on each
        // injection.
        bind(String::class.java)
            .withName(CurrentLanguage::class.java)
            .toProvider(CurrentLanguageProvider::class.java)
    }

    override fun initServiceAuthenticator() {
        bind(ServiceAuthenticator::class.java)
            .to(ServiceAuthenticatorImpl::class.java)
    }

    override fun initUserAgent() {
        // This is the only binding in this module marked singleton, so one UserAgentImpl serves
        // every injection in the scope.
        bind(UserAgent::class.java)
            .to(UserAgentImpl::class.java)
            .singleton()
    }

}
