package com.dorrito.webbaseddetail.dataprotection

import com.dorrito.core.error.ViewModelError

/**
 * Events that can happen in the data protection screen.
 *
 */
sealed class DataProtectionEvent {
    object GoBack : DataProtectionEvent()
    data class Error(val viewModelError: ViewModelError) : DataProtectionEvent()
}
