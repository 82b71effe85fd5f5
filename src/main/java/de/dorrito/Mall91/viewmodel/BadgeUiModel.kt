/*
 * Holds a badge count together with an app bar UI model.
 */
package de.dorrito.Mall91.viewmodel

import com.dorrito.navigation.model.AppBarUiModel

data class BadgeUiModel(
    val badgeNumber: Int,
    val appBarUiModel: AppBarUiModel
)
