/*
 * Model carried by a loaded settings state; it declares no properties.
 */
package com.dorrito.profile.settings

class SettingsUiModel
