/*
 * One-shot actions sent to ContentFragment: go back, or show a ViewModelError.
 */
package com.dorrito.content

import com.dorrito.core.error.ViewModelError

sealed class ContentEvent {
    object GoBackEvent : ContentEvent()
    data class Error(val viewModelError: ViewModelError) : ContentEvent()
}
