/*
 * Shows error dialogs and snack bars on the activity that CurrentActivityHolder reports as
 * current. It casts that activity to MvpView and hands it a DialogConfiguration or
 * SnackBarConfiguration. Error handlers call displayError or displaySnackBarError, and both go
 * through getMvpView, so each call needs a live current activity that implements MvpView.
 */
package com.veldazo.errorhandler

import android.app.Activity
import com.veldazo.commons.CurrentActivityHolder
import com.veldazo.commons.DialogConfiguration
import com.veldazo.commons.MvpView
import com.veldazo.commons.SnackBarConfiguration
import com.veldazo.commons.exceptions.PntRuntimeException
import com.veldazo.commons.listeners.OkClickListener
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ErrorDisplayer @Inject constructor(val currentActivityHolder: CurrentActivityHolder) {
    fun displayError(titleId: Int, messageId: Int, okClickListener: OkClickListener) {
        displayDialog(titleId, messageId, okClickListener)
    }

    fun displaySnackBarError(snackBarConfiguration: SnackBarConfiguration) {
        getMvpView().displaySnackBar(snackBarConfiguration)
    }

    private fun displayDialog(titleResourceId: Int, messageResourceId: Int, okClickListener: OkClickListener) {
        // The dialog has a single button labelled R.string.ok, and a click on it is forwarded to
        // okClickListener.
        getMvpView().displayDialog(
            DialogConfiguration(titleResourceId, messageResourceId,
                DialogConfiguration.Button(R.string.ok) { okClickListener.onOkClick("") })
        )
    }

    fun showNoInternetConnectionSnackBar() {
        displaySnackBarError(SnackBarConfiguration(R.string.alertViewNoInternetText, R.color.snackBarTextColor, 0, R.color.snackBarBackgroundColor))
    }

    private fun getMvpView(): MvpView {
        // Throws PntRuntimeException when the holder returns null, and the cast below throws
        // ClassCastException if the activity does not implement MvpView.
        val currentActivity: Activity = currentActivityHolder.getCurrentActivity()
            ?: throw PntRuntimeException("Weak reference to current context holder was garbage collected.")
        return currentActivity as MvpView
    }
}
