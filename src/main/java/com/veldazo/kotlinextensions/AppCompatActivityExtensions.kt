/*
 * Wraps common Activity tasks in extension functions: showing or hiding the soft keyboard, and
 * adding, replacing, finding, showing and hiding fragments through the support FragmentManager.
 * Every add or replace goes through inTransaction, which runs the caller's builder on a new
 * transaction and commits it. When no tag is passed, the fragment's simple class name is used as
 * its tag. When a fragment is put on the back stack, that same tag becomes the back stack entry
 * name, which is what getCurrentFragmentFromBackStack looks up later.
 */
package com.veldazo.kotlinextensions

import android.app.Activity
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

fun Activity.hideKeyboard() {
    // The token comes from the window's decor view, so the keyboard is hidden no matter which view
    // in the window has focus.
    val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(window.decorView.windowToken, 0)
}

fun Activity.showKeyboard() {
    val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
}

fun AppCompatActivity.popBackStack() {
    // The keyboard is hidden right away, while the pop itself is only queued on the
    // FragmentManager and runs later.
    hideKeyboard()
    supportFragmentManager.popBackStack()
}

// In an extension function, 'this' corresponds to the instance that this method is being called on
fun AppCompatActivity.popBackStackInclusive() {
    // Popping entry 0 inclusively removes it and everything above it, so a stack of three entries
    // ends up empty.
    hideKeyboard()
    // If the back stack has at least 1 entry
    if (supportFragmentManager.backStackEntryCount > 0) {
        // remove fragments up to the first entry in the backstack
        supportFragmentManager.popBackStack(supportFragmentManager.getBackStackEntryAt(0).id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }
}

inline fun FragmentManager.inTransaction(func: FragmentTransaction.() -> FragmentTransaction) {
    // The builder must return the transaction; add and replace both do. commit schedules the
    // transaction to run later rather than running it at once.
    beginTransaction().func().commit()
}

fun AppCompatActivity.addFragment(fragment: Fragment, frameId: Int, tag: String? = null) {
    // If tag is null, every instance of the same fragment class gets the same tag.
    val fragmentTag = tag ?: fragment.javaClass.simpleName
    supportFragmentManager.inTransaction {
        add(frameId, fragment, fragmentTag)
    }
}

fun AppCompatActivity.replaceFragment(fragment: Fragment, frameId: Int, tag: String? = null) {
    val fragmentTag = tag ?: fragment.javaClass.simpleName
    supportFragmentManager.inTransaction{
        replace(frameId, fragment, fragmentTag)
    }
}

fun AppCompatActivity.replaceFragment(fragment: Fragment, frameId: Int, addToStack: Boolean, tag: String? = null) {
    val fragmentTag = tag ?: fragment.javaClass.simpleName
    supportFragmentManager.inTransaction {
        if (addToStack) {
            // The entry name matches the fragment tag, so the fragment can later be found by the
            // entry's name.
            replace(frameId, fragment, fragmentTag).addToBackStack(fragmentTag)
        } else {
            replace(frameId, fragment, fragmentTag)
        }
    }
}

fun AppCompatActivity.replaceFragment(fragment: Fragment, frameId: Int, addToStack: Boolean, clearBackStack: Boolean, tag: String? = null) {
    val fragmentTag = tag ?: fragment.javaClass.simpleName
    supportFragmentManager.inTransaction {
        // If the back stack has at least 1 entry
        if (clearBackStack && supportFragmentManager.backStackEntryCount > 0) {
            // remove fragments up to the first entry in the backstack
            val firstEntry = supportFragmentManager.getBackStackEntryAt(0)
            // The pop is queued before this transaction is committed, so the stack is cleared
            // first and the new replace lands on the emptied stack.
            supportFragmentManager.popBackStack(firstEntry.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }

        if (addToStack) {
            replace(frameId, fragment, fragmentTag).addToBackStack(fragmentTag)
        } else {
            replace(frameId, fragment, fragmentTag)
        }
    }
}

fun AppCompatActivity.addFragment(fragment: Fragment, frameId: Int, addToStack: Boolean, tag: String? = null) {
    val fragmentTag = tag ?: fragment.javaClass.simpleName
    supportFragmentManager.inTransaction {
        if (addToStack) {
            add(frameId, fragment, fragmentTag).addToBackStack(fragmentTag)
        } else {
            add(frameId, fragment, fragmentTag)
        }
    }
}

fun AppCompatActivity.getFragment(tag: String): Fragment? {
    return supportFragmentManager.findFragmentByTag(tag)
}

fun AppCompatActivity.getVisibleFragment(): Fragment? {
    val fragments = supportFragmentManager.fragments
    for (fragment in fragments) {
        // Fragments are checked in the manager's list order, and the first visible one wins even
        // if others are visible too.
        if (fragment != null && fragment.isVisible)
            return fragment
    }
    return null
}

fun AppCompatActivity.getCurrentFragmentFromBackStack(): Fragment? {
    // The top entry sits at index count minus one; for example, with 3 entries it reads index 2.
    val fragmentTag = if (supportFragmentManager.backStackEntryCount > 0) supportFragmentManager.getBackStackEntryAt(supportFragmentManager.backStackEntryCount - 1).name else ""
    return supportFragmentManager.findFragmentByTag(fragmentTag)
}

fun AppCompatActivity.showAllowingStateLoss(fragment: Fragment) {
    // This commit is allowed even after the activity has saved its state, but the change may be
    // lost if that state is restored.
    supportFragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss()
}

fun AppCompatActivity.show(fragment: Fragment) {
    supportFragmentManager.beginTransaction().show(fragment).commit()
}

fun AppCompatActivity.hideAllowingStateLoss(fragment: Fragment) {
    supportFragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss()
}

fun AppCompatActivity.hide(fragment: Fragment) {
    supportFragmentManager.beginTransaction().hide(fragment).commit()
}
