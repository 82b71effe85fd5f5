/*
 * Starts an interactive token request by handing straight to the wrapper; nothing is cached or
 * retried here.
 */
package com.dorrito.azure

import com.microsoft.identity.client.IAuthenticationResult
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class LoginUseCase @Inject constructor(private val azureWrapper: AzureWrapper) {
    fun execute(): Observable<IAuthenticationResult> {
        return azureWrapper.acquireTokenInteractivelyObs()
    }
}
