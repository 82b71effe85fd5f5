/*
 * Single navigation event the opening-hours fragment reacts to.
 */
package com.dorrito.openinghours

sealed class OpeningHoursEvents {
    object OpenDetails : OpeningHoursEvents()
}
