package com.dorrito.webbaseddetail.dataprotection

import com.dorrito.webbaseddetail.DetailUiModel

/**
 * States which data protection screen can be in.
 *
 */
sealed class DataProtectionState {
    data class LoadDataProtectionState(val uiModel: DetailUiModel) : DataProtectionState()
    object LoadingState : DataProtectionState()
    object ErrorState : DataProtectionState()
}
