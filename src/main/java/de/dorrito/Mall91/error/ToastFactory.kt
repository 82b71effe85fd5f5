/*
 * Shows short toasts through the injected Application context, so callers need no Activity; the
 * string-resource overload resolves its text first and then delegates to the String overload.
 */
package de.dorrito.Mall91.error

import android.app.Application
import android.widget.Toast
import androidx.annotation.StringRes
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ToastFactory @Inject constructor(private val application: Application) {

    fun showToast(@StringRes messageRes: Int) {
        val message = application.getString(messageRes)
        showToast(message)
    }

    fun showToast(message: String) {
        val toast = Toast.makeText(application, message, Toast.LENGTH_SHORT)
        toast.show()
    }
}
