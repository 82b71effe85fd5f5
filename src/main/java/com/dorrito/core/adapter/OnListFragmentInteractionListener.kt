/*
 * Callback contract that receives one item of type T from a list.
 */
package com.dorrito.core.adapter

interface OnListFragmentInteractionListener<in T> {
    fun onListFragmentInteraction(item: T)
}
