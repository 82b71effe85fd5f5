/*
 * Carries the help page URL; null means nothing to load.
 */
package com.dorrito.profile.helpcontact

data class HelpContactUiModel(
    var url: String? = null,
)
