/*
 * Wraps Volley.newRequestQueue so each call returns a new, started RequestQueue, and the creation
 * can be swapped through injection.
 */
package de.dorrito.Mall91.fcm

import android.content.Context
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import javax.inject.Inject

class VolleyRequestFactory @Inject constructor() {

    fun getNewRequestQueue(context: Context): RequestQueue =
        Volley.newRequestQueue(context)

}
