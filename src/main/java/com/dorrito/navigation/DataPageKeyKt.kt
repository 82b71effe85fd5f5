/*
 * Extension that makes a key from a menu action string with no submenu action.
 */
@file:JvmName("DataPageKeyKt")

package com.dorrito.navigation

fun String.toMenuKey() = DataPageKey(this, null)
