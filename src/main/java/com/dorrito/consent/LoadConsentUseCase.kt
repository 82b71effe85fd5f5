/*
 * Loads the consent tool for the given CMP id through ConsentService.
 */
package com.dorrito.consent

import javax.inject.Inject

class LoadConsentUseCase @Inject constructor(private val consentService: ConsentService) {

    fun execute(cmpId: Int) {
        consentService.loadCmpConsent(cmpId)
    }
}
