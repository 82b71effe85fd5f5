/*
 * Sets up the Storo cache once, storing it in a folder inside the app's private files directory
 * with a size cap and a default Gson.
 */
package de.dorrito.Mall91.init

import android.app.Application
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import st.lowlevel.storo.StoroBuilder
import java.io.File

class StoroInitializer {

    fun setup(application: Application) {
        val filesDir = application.filesDir
        init(File(filesDir, DIRECTORY))
    }

    /**
     * The cap is 1024 * 1024 * 40 = 41,943,040 bytes, or 40 MiB.
     */
    private fun init(cacheDirectory: File) = StoroBuilder.configure(1024 * 1024 * 40)
            .setCacheDirectory(cacheDirectory)
            .setGsonInstance(getGsonInstance())
            .initialize()

    private fun getGsonInstance(): Gson = GsonBuilder().create()

    companion object {
        // File(parent, child) still resolves this slash-prefixed name under filesDir.
        const val DIRECTORY = "/storo_cache"
    }
}
