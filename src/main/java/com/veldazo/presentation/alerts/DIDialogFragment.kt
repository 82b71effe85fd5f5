package com.veldazo.presentation.alerts

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.veldazo.di.DependencyInjector

/**
 * Base class for a dialog fragment whose @Inject members are injected when it is attached.
 */
open class DIDialogFragment : DialogFragment() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DependencyInjector.openFragmentScopeAndInject(this, context as AppCompatActivity)
    }

    override fun onDestroy() {
        DependencyInjector.closeScope(this)
        super.onDestroy()
    }
}
