/*
 * Toothpick module that binds the Fragment type to the given instance.
 */
package com.veldazo.di

import androidx.fragment.app.Fragment
import toothpick.config.Module

class PntFragmentModule(fragment: Fragment ): Module() {

    init {
        bind(Fragment::class.java).toInstance(fragment)
    }
}
