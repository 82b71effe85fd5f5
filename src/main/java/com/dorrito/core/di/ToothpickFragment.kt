package com.dorrito.core.di

import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.veldazo.di.DependencyInjector

import toothpick.Scope

/**
 * Fragment that opens its scope and injects itself when attached to its activity.
 */
abstract class ToothpickFragment : Fragment() {

    lateinit var scope: Scope

    override fun onAttach(context: Context) {
        super.onAttach(context)
        scope = DependencyInjector.openFragmentScopeAndInject(this, context as AppCompatActivity)
    }
}
