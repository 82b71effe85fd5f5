/*
 * Returns the consent data exported by ConsentService, unchanged.
 */
package com.dorrito.consent

import javax.inject.Inject

class ExportConsentUseCase @Inject constructor(private val consentService: ConsentService) {

    fun execute(): String {
        return consentService.exportData()
    }
}
