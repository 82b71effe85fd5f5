/*
 * Builds Toothpick scope trees: an application scope at the root, an optional user scope under it,
 * and activity and fragment scopes beneath whichever of those two is chosen. The open...AndInject
 * methods go through openInUserScopeIfPossible to pick a parent, attach view-model and
 * lifecycle-bound child scopes, and then inject the target. User-scope decisions are delegated to
 * a UserScopeController taken from the application scope, so openApplicationScope must run first.
 */
package com.veldazo.di

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.veldazo.annotations.ApplicationScope
import com.veldazo.di.viewmodel.ViewModelScope
import toothpick.Scope
import toothpick.Toothpick
import toothpick.ktp.KTP
import toothpick.smoothie.lifecycle.closeOnDestroy
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

object DependencyInjector {
    /**
     * Set once by openApplicationScope and read by every user-scope method below; reading it
     * earlier throws.
     */
    private lateinit var userScopeController: UserScopeController

    fun openApplicationScope(): Scope {
        // KTP.openScope returns the already open scope of that name if there is one, so repeated
        // calls share one application scope.
        val scope = KTP.openScope(ApplicationScope::class.java).supportScopeAnnotation(ApplicationScope::class.java)
        if (!::userScopeController.isInitialized)
            userScopeController = scope.getInstance(UserScopeController::class.java)
        return scope
    }

    fun openUserScope(): Scope {
        return userScopeController.openUserScope()
    }

    fun openActivityScopeAndInject(activity: AppCompatActivity, useUserScope: Boolean): Scope {
        val scope = openInUserScopeIfPossible(activity, useUserScope)
        injectObject(activity, scope)
        return scope
    }

    fun openActivityScope(activity: AppCompatActivity, useUserScope: Boolean): Scope {
        return openInUserScopeIfPossible(activity, useUserScope)
    }

    fun openFragmentScopeAndInject(fragment: Fragment, activity: AppCompatActivity): Scope {
        val scope = openFragmentScope(fragment, activity)
        injectObject(fragment, scope)
        return scope
    }

    fun injectObject(obj: Any, scope: Scope) {
        Toothpick.inject(obj, scope)
    }

    fun openFragmentScope(fragment: Fragment, activity: AppCompatActivity): Scope {
        // The activity must implement InjectInUserScope, or this cast throws ClassCastException;
        // the fragment follows its activity's user-scope choice.
        return openInUserScopeIfPossible(activity, (activity as InjectInUserScope).canBeInUserScope(), fragment)
    }

    private fun openInUserScopeIfPossible(activity: AppCompatActivity, useUserScope: Boolean, fragment: Fragment? = null): Scope {
        var scope:Scope? = null
        if (useUserScope) {
            // Example: useUserScope is true, no user scope is open and autologin is allowed, so
            // the parent becomes UserScope; if autologin is refused, the parent falls back to the
            // application scope below.
            if (userScopeController.isInUserScope() ||
                    userScopeController.canOpenUserScope()) {
                scope = openUserScope()
            }
        }
        if (scope == null)
            scope = openApplicationScope()
        // The view-model scope is a child of the chosen parent and closes when the fragment's view
        // model is cleared, or the activity's when there is no fragment.
        scope.openSubScope(ViewModelScope::class.java)
                {
                    if (fragment != null) it.closeOnViewModelCleared(fragment)
                    else it.closeOnViewModelCleared(activity)
                }.supportScopeAnnotation(ViewModelScope::class.java)

        val activityScope = scope.openSubScope(activity)
                .installModules(PntActivityModule(activity))
        activityScope.closeOnDestroy(activity)

        // With a fragment, the chain is parent, then activity scope, then fragment scope, each
        // closed when its owner is destroyed; the deepest scope is returned.
        if (fragment != null) {
            val fragmentScope = activityScope.openSubScope(fragment)
                    .installModules(PntFragmentModule(fragment))
            fragmentScope.closeOnDestroy(fragment)
            return fragmentScope
        }
        return activityScope
    }

    fun openScopeAndInject(obj: Any, vararg names: Any) {
        injectObject(obj, openScopes(*names))
    }

    fun openScopes(vararg names: Any): Scope {
        // Toothpick requires at least one name, so an empty list is passed as a single name
        if (names.isEmpty()) return KTP.openScopes(names)
        return KTP.openScopes(*names)
    }

    fun getViewModelScope(): Scope {
        return getScope(ViewModelScope::class.java)
    }

    fun closeScope(obj: Any) {
        KTP.closeScope(obj)
    }

    fun getAppScope(): Scope {
        return getScope(ApplicationScope::class.java)
    }

    fun getScope(obj: Any): Scope {
        return KTP.openScope(obj)
    }

    fun getUserScopeIfPossible(): Scope? {
        return userScopeController.getUserScopeIfPossible()
    }

    fun closeUserScope() {
        userScopeController.closeUserScope()
    }

    fun isScopeOpen(classType: Any): Boolean {
        return Toothpick.isScopeOpen(classType)
    }

    fun canOpenUserScope(): Boolean {
        return userScopeController.canOpenUserScope()
    }
}
