/*
 * Screen states the content view model publishes: loading, loaded content with its title, or
 * error.
 */
package com.dorrito.content

internal sealed class ContentState {
    object LoadingState : ContentState()
    data class LoadContentState(val contentUiModel: ContentUiModel, val title: String) : ContentState()
    object ErrorState : ContentState()
}
