/*
 * Derives all screen colours of the app from two stored colours, primary and secondary, and reads
 * two web font names from the same preferences. The constructor derives once, so the getters hold
 * values from the start; update writes a new header-footer theme into the preferences, derives
 * again and only then notifies java.util observers, so observers read the already derived colours.
 */
package com.dorrito.core.util

import android.app.Application
import android.content.res.ColorStateList
import android.graphics.Color

import androidx.core.graphics.ColorUtils

import com.dorrito.headerfooter.model.HeaderFooterUiModel

import java.util.Observable

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Colours and fonts of the centre, kept in [ThemeSettingsPreferences]. Observers are notified
 * whenever the header-footer theme changes.
 */
@Singleton
class AppTheme @Inject constructor(
    private val preferences: ThemeSettingsPreferences,
    application: Application
) : Observable() {

    var colorPrimary = 0
        private set
    var colorTitleBar = 0
        private set
    var colorHeader = 0
        private set
    var colorText = 0
        private set
    var colorBackIcon = 0
        private set
    var colorBackground = 0
        private set
    var colorTabBar = 0
        private set
    var homeScreenTextColor = 0
        private set
    var homeScreenAlternateTextColor = 0
        private set
    var homeScreenButtonsColor = 0
        private set
    var eventsBottomLayerBgColor = 0
        private set
    var colorStateList: ColorStateList = ColorStateList.valueOf(Color.BLACK)
        private set
    var bottomColorStateList: ColorStateList = ColorStateList.valueOf(Color.WHITE)
        private set
    var headlineWebFont: String? = null
        private set
    var bodyWebFont: String? = null
        private set

    init {
        deriveTheme()
    }

    fun update(theme: HeaderFooterUiModel.Theme) {
        preferences.primaryColor = theme.colorPrimary
        preferences.secondaryColor = theme.colorSecondary
        preferences.headlineWebFond = theme.headlineWebFont
        preferences.bodyWebFond = theme.bodyWebFont
        preferences.communicationGroup = theme.mainGroup
        preferences.communicationLine = theme.subGroup
        // setChanged is needed because java.util.Observable ignores notifyObservers while its
        // changed flag is unset.
        deriveTheme()
        setChanged()
        notifyObservers()
    }

    /**
     * Text colours of the tabs drawn on [colorTabBar]: the selected tab in full, the others faded.
     */
    fun getTabColorStateList(): ColorStateList = selectedStateList(colorText)

    private fun deriveTheme() {
        val primary = preferences.primaryColor
        val secondary = preferences.secondaryColor
        val onPrimary = contrastColor(primary)
        // Blends 85% of the way to white: a black primary gives about 0xFFD9D9D9, whose luminance
        // of about 0.69 is above 0.5, so homeScreenTextColor becomes black.
        val layer = ColorUtils.blendARGB(primary, Color.WHITE, LAYER_WHITE)

        colorPrimary = primary
        colorTitleBar = primary
        colorTabBar = primary
        homeScreenButtonsColor = layer
        eventsBottomLayerBgColor = layer
        colorHeader = secondary
        homeScreenAlternateTextColor = secondary
        colorText = onPrimary
        colorBackIcon = onPrimary
        homeScreenTextColor = contrastColor(layer)
        colorBackground = Color.WHITE
        // The pressed state shows the secondary colour, every other state the contrast colour; the
        // empty state set matches anything, so it has to stay last.
        colorStateList = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf()),
            intArrayOf(secondary, onPrimary)
        )
        bottomColorStateList = selectedStateList(onPrimary)
        headlineWebFont = preferences.headlineWebFond
        bodyWebFont = preferences.bodyWebFond
    }

    /**
     * Checked or selected items get the full colour, others the same colour with alpha 0x99 (153
     * of 255, about 60%); the empty set is last because the first matching state set wins.
     */
    private fun selectedStateList(color: Int) = ColorStateList(
        arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf(android.R.attr.state_selected), intArrayOf()),
        intArrayOf(color, color, ColorUtils.setAlphaComponent(color, UNSELECTED_ALPHA))
    )

    /**
     * Pure white (luminance 1.0) gives black, pure black (0.0) gives white.
     */
    private fun contrastColor(background: Int): Int =
        if (ColorUtils.calculateLuminance(background) > LIGHT_LUMINANCE) Color.BLACK else Color.WHITE

    companion object {
        private const val UNSELECTED_ALPHA = 0x99
        private const val LIGHT_LUMINANCE = 0.5
        /** Share of white in the light layer of the home cards and tiles, which carry the default dark text. */
        private const val LAYER_WHITE = 0.85f
    }
}
