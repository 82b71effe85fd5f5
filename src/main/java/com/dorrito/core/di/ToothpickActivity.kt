/*
 * Base activity that opens its injection scope in onCreate, right after the superclass call, and
 * keeps that scope for subclasses.
 */
package com.dorrito.core.di

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.veldazo.di.DependencyInjector
import com.veldazo.di.InjectInUserScope

import toothpick.Scope

abstract class ToothpickActivity : AppCompatActivity(), InjectInUserScope {

    /**
     * This is unset until onCreate runs, so reading it earlier throws.
     */
    lateinit var scope: Scope

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectActivityModules()
    }

    protected open fun injectActivityModules() {
        scope = DependencyInjector.openActivityScope(this, canBeInUserScope())
    }

    /**
     * Defaults to false, and subclasses override this to request user scope.
     */
    override fun canBeInUserScope(): Boolean = false
}
