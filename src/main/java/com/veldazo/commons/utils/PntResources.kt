/*
 * Reads app resources through the injected Application, so callers need no Context of their own;
 * most methods forward to Resources or the compat helpers.
 */
package com.veldazo.commons.utils

import android.app.Application
import android.content.res.TypedArray
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PntResources @Inject constructor(private val application: Application) {

    fun getInteger(id: Int): Int {
        return application.resources.getInteger(id)
    }

    fun getString(id: Int): String {
        return application.resources.getString(id)
    }

    fun getString(id: Int, vararg formatArgs: Any?): String {
        return application.resources.getString(id, *formatArgs)
    }

    fun getColor(id: Int) = ContextCompat.getColor(application, id)

    /**
     * getIdentifier returns 0 when no drawable with this name exists in the app's package; for
     * example, "logo" gives the id of drawable/logo.
     */
    fun getDrawableResId(resName: String) = application.resources.getIdentifier(resName, DRAWABLE_TYPE, application.packageName)

    fun getStringResId(resName: String) = application.resources.getIdentifier(resName, STRING_TYPE, application.packageName)

    /**
     * The caller owns the returned TypedArray and must call recycle() on it when done.
     */
    fun obtainTypedArray(categoriesTitles: Int): TypedArray {
        return application.resources.obtainTypedArray(
            categoriesTitles
        )
    }

    fun getStringArray(id: Int): Array<String> {
        return application.resources.getStringArray(id)
    }

    /**
     * ResourcesCompat.getFont is declared nullable, so callers receive a Typeface? and must handle
     * null.
     */
    fun getFont(id: Int) = ResourcesCompat.getFont(application.baseContext, id)

    companion object {
        const val DRAWABLE_TYPE = "drawable"
        const val STRING_TYPE = "string"
    }
}
