/*
 * A single check that implementers use to say whether they can be placed in user scope.
 */
package com.veldazo.di

interface InjectInUserScope {
    fun canBeInUserScope(): Boolean
}
