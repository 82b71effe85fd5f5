/*
 * Opens the consent view, which does nothing unless a load ran first.
 */
package com.dorrito.consent

import javax.inject.Inject

class OpenConsentUseCase @Inject constructor(private val consentService: ConsentService) {

    fun execute() {
        consentService.openCmpConsent()
    }
}
