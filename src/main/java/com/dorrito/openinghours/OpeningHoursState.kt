/*
 * Screen states: loading, loaded with a header/footer model, or failed.
 */
package com.dorrito.openinghours

import com.dorrito.headerfooter.model.HeaderFooterUiModel

sealed class OpeningHoursState {
    data class LoadDataState(val uiModel: HeaderFooterUiModel) : OpeningHoursState()
    object ErrorState : OpeningHoursState()
    object LoadingState : OpeningHoursState()
}
