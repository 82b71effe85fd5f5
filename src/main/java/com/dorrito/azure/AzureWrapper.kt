/*
 * Signs the user in through an MSAL multiple-account public client and keeps the resulting bearer
 * token and user id in preferences. The client is created asynchronously in init. Until its
 * onCreated callback runs, the acquire methods do nothing or return null, and the Observable
 * variant fails. Each successful sign-in goes through handleAuthSuccess and then reloads the
 * cached account list. Silent calls, token refresh and removal all act on the first account in
 * that list. Outcomes reach callers through the two listener fields or through Rx Observables.
 */
package com.dorrito.azure

import android.app.Application
import java.util.AbstractMap.SimpleEntry as Pair
import com.microsoft.identity.client.AcquireTokenParameters
import com.microsoft.identity.client.AcquireTokenSilentParameters
import com.microsoft.identity.client.AuthenticationCallback
import com.microsoft.identity.client.IAccount
import com.microsoft.identity.client.IAuthenticationResult
import com.microsoft.identity.client.IMultipleAccountPublicClientApplication
import com.microsoft.identity.client.IPublicClientApplication
import com.microsoft.identity.client.PublicClientApplication
import com.microsoft.identity.client.exception.MsalClientException
import com.microsoft.identity.client.exception.MsalException
import com.microsoft.identity.client.exception.MsalServiceException
import com.microsoft.identity.client.exception.MsalUiRequiredException
import com.veldazo.commons.CurrentActivityHolder
import com.veldazo.commons.GlobalPreferences
import com.veldazo.commons.SessionPreferences
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope means every injector shares one client and one cached account list.
 */
@Singleton
class AzureWrapper @Inject constructor(
    private val application: Application,
    private val currentActivityHolder: CurrentActivityHolder,
    private val globalPreferences: GlobalPreferences,
    private val sessionPreferences: SessionPreferences
) {

    /**
     * Receives the outcomes of acquireTokenInteractively and the errors of
     * acquireTokenSilentAsync; when null, those outcomes are only logged.
     */
    var azureListeners: AzureListeners? = null
    // - Application variables for authentication
    private var accountPublicClientApplication: IMultipleAccountPublicClientApplication? = null
    /**
     * Notified only when loadAccount fails to read the accounts.
     */
    var azureAccountListeners: AzureAccountListeners? = null

    /**
     * Null until the first getAccounts call completes. Only index 0 is ever used, for silent
     * acquisition and for removal.
     */
    internal var accountList: List<IAccount>? = null

    init {
        // Creation finishes later on a callback, so accountPublicClientApplication stays null for
        // an unknown time after construction.
        PublicClientApplication.createMultipleAccountPublicClientApplication(
            application,
            R.raw.auth_config,
            object : IPublicClientApplication.IMultipleAccountApplicationCreatedListener {
                override fun onCreated(client: IMultipleAccountPublicClientApplication) {
                    accountPublicClientApplication = client
                    // Reads the accounts the client already holds, so silent calls can find an
                    // account right after startup.
                    loadAccount()
                }

                override fun onError(exception: MsalException) {
                    // On failure the client stays null for the life of this singleton, because
                    // nothing retries creation.
                    Timber.e(exception, "Fail to init Azure")
                }
            })
    }

    /**
     * Acquires a token for a given set of scopes.
     */
    fun acquireTokenInteractively() {
        // The sign-in UI starts from whatever activity the holder reports at call time. The
        // outcome goes to getAuthInteractiveCallback and then to azureListeners.
        val parameters = AcquireTokenParameters.Builder()
            .startAuthorizationFromActivity(currentActivityHolder.currentActivity)
            .fromAuthority(AUTHORITY)
            .withScopes(getScopes())
            .withAuthorizationQueryStringParameters(getExtraQueryParameters())
            .withCallback(getAuthInteractiveCallback())
            .build()
        // With no client yet, no request is made and no listener is called.
        accountPublicClientApplication?.acquireToken(parameters)
    }

    /**
     * Emits the authentication result through onNext. An MSAL failure or a user cancel arrives as
     * onError.
     */
    fun acquireTokenInteractivelyObs(): Observable<IAuthenticationResult> {
        if (accountPublicClientApplication == null) {
            // The null check runs when the Observable is built, not when it is subscribed.
            return Observable.error(AzureException.AzureMsalError("Fail to init Azure"))
        }
        // The sign-in request is issued on every subscription, so two subscribers start two
        // sign-in flows.
        return Observable.create { emitter ->
            val builder = AcquireTokenParameters.Builder()
                .startAuthorizationFromActivity(currentActivityHolder.currentActivity)
                .fromAuthority(AUTHORITY)
                .withScopes(getScopes())
                .withAuthorizationQueryStringParameters(getExtraQueryParameters())
                .withCallback(getAuthenticationCallback(emitter))
            accountPublicClientApplication?.acquireToken(builder.build())
        }
    }

    /**
     * Mirrors the interactive listener path: store the token, reload accounts, then emit.
     */
    private fun getAuthenticationCallback(emitter: ObservableEmitter<IAuthenticationResult>) =
        object : AuthenticationCallback {
            override fun onSuccess(authenticationResult: IAuthenticationResult) {
                handleAuthSuccess(authenticationResult)
                // The reload is asynchronous, so accountList may still be stale when the
                // subscriber receives the result.
                loadAccount()
                emitter.onNext(authenticationResult)
            }

            override fun onError(exception: MsalException) {
                emitter.onError(exception)
            }

            override fun onCancel() {
                // A cancel becomes an error, so subscribers tell it apart by the AzureCancelError
                // type.
                emitter.onError(AzureException.AzureCancelError("Cancel Auth"))
            }
        }


    /**
     * Acquire token from the cache without interactive authentication
     */
    fun acquireTokenSilentAsync() {
        // If accounts are not loaded or the list is empty, null is passed as the account.
        val parameters = AcquireTokenSilentParameters.Builder()
            .forAccount(accountList?.firstOrNull())
            .fromAuthority(AUTHORITY)
            .withScopes(getScopes())
            .withCallback(getAuthSilentCallback())
            .build()
        // The result goes to getAuthSilentCallback. When interaction is required, that callback
        // starts acquireTokenInteractively.
        accountPublicClientApplication?.acquireTokenSilentAsync(parameters)
    }

    /**
     * Acquire token from the cache silently
     */
    @Throws(MsalException::class, InterruptedException::class)
    fun acquireTokenSilent(): IAuthenticationResult? {
        // A local copy lets the null/empty check smart-cast, and the same list is used even if
        // loadAccount replaces the field meanwhile.
        val accountList = this.accountList
        return if (!accountList.isNullOrEmpty()) {
            val parameters = AcquireTokenSilentParameters.Builder()
                .forAccount(accountList[0])
                .fromAuthority(AUTHORITY)
                .withScopes(getScopes())
                .build()
            // The result is returned without going through handleAuthSuccess, so the token and
            // user id in preferences are not updated here. It is also null when the client is
            // missing.
            accountPublicClientApplication?.acquireTokenSilent(parameters)
        } else {
            null
        }

    }

    /**
     * Removes the account and load it again.
     */
    fun removeAccountAsync(): Observable<Boolean> {
        // When there is no account, removeAccountObs emits false, but flatMap still runs the
        // reload. The caller then sees the reload's true rather than the false.
        return removeAccountObs().flatMap { doLoadAccount() }
    }

    /**
     * Load the accounts again to refresh the data
     */
    private fun doLoadAccount(): Observable<Boolean> {
        // Unlike loadAccount, a missing client is reported as an error to the subscriber.
        return Observable.create { emitter ->
            if (accountPublicClientApplication == null) {
                emitter.onError(AzureException.AzureLogoutError("The client is not properly initialized"))
            } else {
                accountPublicClientApplication?.getAccounts(object :
                    IPublicClientApplication.LoadAccountsCallback {
                    override fun onTaskCompleted(result: List<IAccount>) {
                        this@AzureWrapper.accountList = result
                        emitter.onNext(true)
                    }

                    override fun onError(exception: MsalException) {
                        Timber.e(exception, "Error loading accounts")
                        emitter.onError(exception)
                    }
                })
            }
        }
    }

    private fun removeAccountObs(): Observable<Boolean> {
        // Only the first account is removed. With a null or empty list, nothing is called on the
        // client and false is emitted.
        return if (accountList?.isNotEmpty() == true) {
            Observable.create { emitter ->
                accountPublicClientApplication?.removeAccount(
                    accountList!![0],
                    object : IMultipleAccountPublicClientApplication.RemoveAccountCallback {
                        override fun onRemoved() {
                            emitter.onNext(true)
                        }

                        override fun onError(exception: MsalException) {
                            Timber.e(exception, "Error removing account")
                            emitter.onError(exception)
                        }
                    })
            }
        } else {
            Observable.just(false)
        }
    }

    /**
     * Load the accounts again to refresh the data
     */
    private fun loadAccount() {
        // With no client, the method returns without notifying azureAccountListeners.
        if (accountPublicClientApplication == null) {
            return
        }

        accountPublicClientApplication?.getAccounts(object :
            IPublicClientApplication.LoadAccountsCallback {
            override fun onTaskCompleted(result: List<IAccount>) {
                // The whole list is replaced; it is empty once every account has been removed.
                accountList = result
            }

            override fun onError(exception: MsalException) {
                Timber.e(exception, "Error loading accounts")
                // This is the only place azureAccountListeners is used.
                azureAccountListeners?.onErrorLoadingAccount(exception)
            }
        })
    }


    /**
     * Callback used for interactive acquireToken calls.
     */
    private fun getAuthInteractiveCallback(): AuthenticationCallback {
        return object : AuthenticationCallback {
            override fun onSuccess(authenticationResult: IAuthenticationResult) {
                handleAuthSuccess(authenticationResult)

                /* Reload account asynchronously to get the up-to-date list. */
                loadAccount()
                // The listener can fire before the reload above has updated accountList.
                azureListeners?.onSuccessAuthenticate(authenticationResult)
            }

            override fun onError(exception: MsalException) {
                /* Failed to acquireToken */
                Timber.d("Authentication failed: %s", exception.toString())
                // The listener is told about every error type before the type-specific logging
                // below.
                azureListeners?.onErrorAuthenticate(exception)

                if (exception is MsalClientException) {
                    /* Exception inside MSAL, more info inside MsalError.java */
                    Timber.e("Exception inside MSAL, more info inside MsalError.java")
                } else if (exception is MsalServiceException) {
                    /* Exception when communicating with the STS, likely config issue */
                    Timber.e("Exception when communicating with the STS, likely config issue")
                }
            }

            override fun onCancel() {
                /* User canceled the authentication */
                Timber.d("User cancelled login.")
                // Unlike the Observable path, a cancel here is a separate listener call, not an
                // error.
                azureListeners?.onCancelAuthenticate()
            }
        }
    }

    /**
     * Stores the access token and the current user id
     */
    private fun handleAuthSuccess(authenticationResult: IAuthenticationResult) {

        Timber.d("Successfully authenticated")

        // The value is stored with the prefix and one space. For example, an access token "abc" is
        // stored as "Bearer abc".
        globalPreferences.setAccessToken("$TOKEN_PREFIX_BEARER ${authenticationResult.accessToken}")
        // The account id from this result becomes the session's current user id.
        sessionPreferences.setCurrentUserId(authenticationResult.account.id)

    }

    /**
     * Callback used for silent acquireToken calls.
     */
    private fun getAuthSilentCallback(): AuthenticationCallback {

        return object : AuthenticationCallback {
            override fun onSuccess(authenticationResult: IAuthenticationResult) {
                handleAuthSuccess(authenticationResult)
            }

            override fun onError(exception: MsalException) {
                Timber.d("Authentication failed: %s", exception.toString())
                // Listeners get onErrorAuthenticate even when the branch below goes on to retry
                // interactively. They can therefore see an error followed by a success.
                azureListeners?.onErrorAuthenticate(exception)

                if (exception is MsalClientException) {
                    /* Exception inside MSAL, more info inside MsalError.java */
                    Timber.e("Exception inside MSAL, more info inside MsalError.java")
                } else if (exception is MsalServiceException) {
                    /* Exception when communicating with the STS, likely config issue */
                    Timber.e("Exception when communicating with the STS, likely config issue")
                } else if (exception is MsalUiRequiredException) {
                    /* Tokens expired or no session, retry with interactive */
                    Timber.e(" Tokens expired or no session, retry with interactive")
                    // The retry reports through getAuthInteractiveCallback, not through this
                    // silent callback.
                    acquireTokenInteractively()
                }
            }

            override fun onCancel() {
                // A cancel during silent acquisition is only logged; azureListeners is not told.
                Timber.d("User cancelled login.")
            }
        }
    }

    /**
     * Scopes requested for the API gateway
     */
    private fun getScopes(): List<String> {
        // The same single scope is requested by every interactive and silent call.
        return listOf("https://exampletenant.onmicrosoft.example/apiGateway/accessApiGateway")
    }

    /**
     * Extra query parameters: UI locale and center
     */
    private fun getExtraQueryParameters(): List<Pair<String, String>> {
        // Both pairs are sent only with interactive requests. Their values come from app string
        // resources, so they change with the resource configuration.
        return ArrayList<Pair<String, String>>().apply {
            add(
                Pair(
                    LOCALES_PARAM,
                    application.getString(R.string.default_lng_iso)
                )
            )
            // The value of R.string.topic_name is sent under the center key.
            add(Pair(CENTER_PARAM, application.getString(R.string.topic_name)))
        }
    }

    companion object {
        /**
         * Every interactive and silent request is sent to this one authority.
         */
        private const val AUTHORITY =
            "https://exampletenant.b2clogin.example/exampletenant.onmicrosoft.example/b2c_1a_signup_signin/"

        private const val LOCALES_PARAM = "ui_locales"
        private const val CENTER_PARAM = "center"

        /**
         * Public so other code can match the prefix that handleAuthSuccess writes before each
         * stored token.
         */
        const val TOKEN_PREFIX_BEARER = "Bearer"
    }
}
