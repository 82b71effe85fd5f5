/*
 * Fragment helpers that find the navigation controller, swap child fragments and return an
 * arguments bundle that is never null.
 */
package com.dorrito.core.util

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

fun Fragment.findNavController(): NavController = NavHostFragment.findNavController(this)

/**
 * Replaces a fragment [fragment] to given container by [layoutId].
 */
fun Fragment.replaceFragment(@IdRes layoutId: Int, fragment: Fragment) {
    // Uses the child manager, so layoutId must be a container inside this fragment's view; the tag
    // is the class's simple name, so two fragments of the same class share one tag.
    childFragmentManager.beginTransaction().replace(layoutId, fragment, fragment::class.java.simpleName).commit()
}

/**
 * Replaces a fragment [fragment] to given container by [layoutId].
 */
fun Fragment.replaceFragment(@IdRes layoutId: Int, fragment: Fragment, tag: String) {
    childFragmentManager.beginTransaction().replace(layoutId, fragment, tag).commit()
}

fun Fragment.navigateUp() {
    findNavController().navigateUp()
}

fun Fragment.requireSafeArguments(): Bundle {
    if (arguments == null) {
        arguments = bundleOf()
    }
    return arguments as Bundle
}
