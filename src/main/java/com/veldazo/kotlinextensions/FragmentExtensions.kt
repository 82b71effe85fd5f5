/*
 * Adds helpers to any Fragment for managing the fragments nested inside it, so every transaction,
 * pop and lookup goes through childFragmentManager. The add and replace helpers tag the new
 * fragment with the given tag or, failing that, its class's simple name. When they push to the
 * back stack, they use that same tag as the entry name, which getCurrentFragmentFromBackStack
 * later resolves back to a fragment.
 */
package com.veldazo.kotlinextensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Does nothing when the fragment is not attached, because activity is then null.
 */
fun Fragment.hideKeyboard() {
    activity?.hideKeyboard()
}

fun Fragment.showKeyboard() {
    activity?.showKeyboard()
}

/**
 * Pops only the top child entry, and the pop is queued rather than run at once.
 */
fun Fragment.popBackStack() {
    hideKeyboard()
    this.childFragmentManager.popBackStack()
}

fun Fragment.popBackStackInclusive() {
    hideKeyboard()
    // Popping the first entry with POP_BACK_STACK_INCLUSIVE removes it and every entry above it,
    // leaving the child back stack empty. With no entries, nothing is popped.
    if (childFragmentManager.backStackEntryCount > 0) {
        val backStackEntryAt = childFragmentManager.getBackStackEntryAt(0)
        childFragmentManager.popBackStack(
            backStackEntryAt.id,
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
    }
}

fun Fragment.addFragment(fragment: Fragment, frameId: Int, tag: String? = null) {
    // For example, a ProfileFragment added without a tag is tagged "ProfileFragment", so two
    // untagged adds of the same class share one tag.
    val fragmentTag = tag ?: fragment.javaClass.simpleName
    childFragmentManager.beginTransaction().add(frameId, fragment, fragmentTag).commit()
}


fun Fragment.replaceFragment(
    fragment: Fragment,
    frameId: Int,
    addToStack: Boolean,
    tag: String? = null
) {
    val fragmentTag = tag ?: fragment.javaClass.simpleName

    val transition = childFragmentManager.beginTransaction()

    if (addToStack) {
        transition.replace(frameId, fragment, fragmentTag).addToBackStack(fragmentTag).commit()
    } else {
        transition.replace(frameId, fragment, fragmentTag).commit()
    }
}

fun Fragment.replaceFragment(
    fragment: Fragment,
    frameId: Int,
    addToStack: Boolean,
    clearBackStack: Boolean,
    tag: String? = null
) {
    val fragmentTag = tag ?: fragment.javaClass.simpleName

    val transition = childFragmentManager.beginTransaction()

    // This clearing pop is queued before the replace below commits, so it runs first and the new
    // fragment lands on an emptied stack.
    if (clearBackStack && childFragmentManager.backStackEntryCount > 0) {
        val backStackEntryAt = childFragmentManager.getBackStackEntryAt(0)
        childFragmentManager.popBackStack(
            backStackEntryAt.id,
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
    }

    if (addToStack) {
        transition.replace(frameId, fragment, fragmentTag).addToBackStack(fragmentTag).commit()
    } else {
        transition.replace(frameId, fragment, fragmentTag).commit()
    }
}

fun Fragment.addFragment(
    fragment: Fragment,
    frameId: Int,
    addToStack: Boolean,
    tag: String? = null
) {
    val fragmentTag = tag ?: fragment.javaClass.simpleName

    val transition = childFragmentManager.beginTransaction()

    if (addToStack) {
        transition.add(frameId, fragment, fragmentTag).addToBackStack(fragmentTag).commit()
    } else {
        transition.add(frameId, fragment, fragmentTag).commit()
    }
}

fun Fragment.getFragment(tag: String): Fragment? {
    return childFragmentManager.findFragmentByTag(tag)
}

/**
 * Returns the first child in the manager's list order whose isVisible is true, or null if there is
 * none.
 */
fun Fragment.getVisibleFragment(): Fragment? {
    val fragments = childFragmentManager.fragments
    for (fragment in fragments) {
        if (fragment != null && fragment.isVisible) return fragment
    }
    return null
}

fun Fragment.getCurrentFragmentFromBackStack(): Fragment? {
    // The tag falls back to an empty string when the stack is empty or the top entry has no name.
    var tag = ""
    if (childFragmentManager.backStackEntryCount > 0) {
        tag = childFragmentManager.getBackStackEntryAt(
            childFragmentManager.backStackEntryCount - 1
        ).name ?: ""
    }
    return childFragmentManager.findFragmentByTag(tag)
}

/**
 * commitAllowingStateLoss lets this run after the host's state is saved, where commit would throw,
 * but the change may be lost on restore.
 */
fun Fragment.showAllowingStateLoss(fragment: Fragment) {
    childFragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss()
}

fun Fragment.show(fragment: Fragment) {
    childFragmentManager.beginTransaction().show(fragment).commit()
}

fun Fragment.hideAllowingStateLoss(fragment: Fragment) {
    childFragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss()
}

fun Fragment.hide(fragment: Fragment) {
    childFragmentManager.beginTransaction().hide(fragment).commit()
}
