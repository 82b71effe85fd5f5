/*
 * Extensions that show, find and remove fragments by tag on a FragmentManager. Error dialogs are
 * keyed by their message, and a new one is not added while a fragment with that tag exists. Other
 * dialogs are skipped only while a fragment under their tag is visible. Removals commit
 * asynchronously, while error display commits at once.
 */
package com.veldazo.presentation.extensions

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.veldazo.presentation.alerts.ErrorMessageSingleButtonDialogFragment
import com.veldazo.presentation.alerts.MessageSingleButtonDialogFragment

fun FragmentManager.displayError(title: String, message: String) {
    // The title is not part of the tag, so "Timeout" gives "ErrorDisplayerTimeout" whatever the
    // title is.
    val tag = createTag(message)

    if (findFragmentByTag(tag) == null) {
        val newFragment = ErrorMessageSingleButtonDialogFragment.newInstance(title, message, null)
        beginTransaction().apply {
            add(newFragment, tag)
            // commitNow makes the fragment findable right away, so an immediate second call with
            // the same message skips it; allowing state loss lets this run after state is saved.
            commitNowAllowingStateLoss()
        }
    }
}

private fun createTag(suffix: String): String {
    return "ErrorDisplayer$suffix"
}

fun FragmentManager.removeFragmentIfAvailable(tag: String): Boolean {
    val currentFragment = findFragmentByTag(tag) ?: return false

    // commit is asynchronous, so true means the removal is scheduled, not yet done.
    beginTransaction()
        .remove(currentFragment)
        .commit()

    return true
}

fun FragmentManager.isDialogFragmentVisible(tag: String): Boolean {
    val fragment = findFragmentByTag(tag) ?: return false
    return fragment.isVisible
}

fun FragmentManager.showDialog(
    tag: String,
    titleSupplier: () -> String,
    messageSupplier: () -> String
) {
    // This checks visibility, not existence, so a dialog already added but not yet shown under
    // this tag does not stop a second one.
    if (!isDialogFragmentVisible(tag)) {
        val dialog = MessageSingleButtonDialogFragment.newInstance(
            titleSupplier(),
            messageSupplier(),
            "NO_INTERNET"
        )
        dialog.show(this, tag)
    }
}

fun FragmentManager.showDialogAllowingStateLoss(
    dialogFragment: DialogFragment,
    tag: String
) {
    beginTransaction()
        .apply {
            add(dialogFragment, tag)
            commitAllowingStateLoss()
        }
}

fun FragmentManager.removeByTag(tag: String): Boolean {
    val existingFragment = findFragmentByTag(tag) ?: return false

    beginTransaction()
        .remove(existingFragment)
        .commit()

    return true
}

fun FragmentManager.findByTag(tag: String): Fragment? {
    return findFragmentByTag(tag)
}
