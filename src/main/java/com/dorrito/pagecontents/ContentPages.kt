/*
 * Root of the page contents JSON, one field per page section.
 */
package com.dorrito.pagecontents

data class ContentPages(
    val agb: AgbContentPage,
    val dataProtection: DataProtection,
    val dataProtectionApp: DataProtectionApp,
    val legal: Legal,
    val legalApp: LegalApp,
    val imprint: Imprint
)
