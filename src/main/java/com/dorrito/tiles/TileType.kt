/*
 * Tile kinds whose lowercase names serve as tile status strings.
 */
package com.dorrito.tiles

import java.util.Locale

enum class TileType {
 NEWS, EVENT, OFFER, COUPON, TEASER;

 fun lowercase(): String = toString().lowercase(Locale.getDefault())
}
