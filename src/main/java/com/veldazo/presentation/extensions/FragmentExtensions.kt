/*
 * Fragment helpers that dismiss only dialog fragments and check visibility while tolerating a null
 * fragment.
 */
package com.veldazo.presentation.extensions

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

fun Fragment.dismiss() {
    if (this !is DialogFragment) {
        return
    }
    // After the smart cast this resolves to DialogFragment's own dismiss, because members win over
    // extensions, so it does not recurse.
    this.dismiss()
}

fun Fragment?.isDialogFragmentVisible(): Boolean {
    if (this == null) {
        return false
    }
    // Reads isVisible for any fragment type, not only dialogs.
    return isVisible
}
