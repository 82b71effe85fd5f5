/*
 * Copies the company name and stage image from AppContent into a new CenterImageUiModel.
 */
package com.dorrito.centerimage

import com.dorrito.content.AppContent

import javax.inject.Inject

class CenterImageMapper @Inject constructor() {

    fun buildUiModel(appContent: AppContent): CenterImageUiModel {
        val uiModel = CenterImageUiModel()
        uiModel.centerName = appContent.company
        uiModel.centerStageImage = appContent.stageImage

        return uiModel
    }



}
