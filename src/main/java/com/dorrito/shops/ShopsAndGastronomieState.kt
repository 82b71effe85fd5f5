/*
 * Screen state; its one case, DataLoaded, carries a loaded title.
 */
package com.dorrito.shops

sealed class ShopsAndGastronomieState{
    data class DataLoaded(val title: String) : ShopsAndGastronomieState()
}
