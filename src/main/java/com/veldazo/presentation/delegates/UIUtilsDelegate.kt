/*
 * Each method passes its arguments unchanged to the injected UIUtils, so status bar, keyboard,
 * focus and back-button helpers come through one injectable object.
 */
package com.veldazo.presentation.delegates

import android.view.View
import com.veldazo.presentation.common.UIUtils
import javax.inject.Inject

/**
 * Delegates UI helper calls to [UIUtils]
 */
class UIUtilsDelegate @Inject constructor(
        protected val uiUtils: UIUtils
) {
    fun setTranslucentStatusBar() {
        uiUtils.setTranslucentStatusBar()
    }

    fun setTransparentStatusBar(light: Boolean) {
        uiUtils.setTransparentStatusBar(light)
    }

    fun setLightStatusBar(lightStatusBar: Boolean) {
        uiUtils.setLightStatusBar(lightStatusBar)
    }

    fun hideKeyboard() {
        uiUtils.hideKeyboard()
    }

    fun showKeyboard(view: View) {
        uiUtils.showKeyboard(view)
    }

    fun clearCurrentFocus() {
        uiUtils.clearCurrentFocus()
    }

    /**
     * Always passes true, so this delegate cannot switch that mode off.
     */
    fun setMiUiStatusBarDarkMode() {
        uiUtils.setMiuiStatusBarDarkMode(true)
    }

    /**
     * Both arguments may be null; how that is handled is left to UIUtils.
     */
    fun hookHardwareBackButton(view: View?, action: UIUtils.Action?) {
        uiUtils.hookHardwareBackButton(view, action)
    }
}
