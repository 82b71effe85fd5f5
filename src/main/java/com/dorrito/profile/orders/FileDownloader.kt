/*
 * Downloads a file over HTTP into a fixed subdirectory of the app's external files directory and
 * reports the result through an RxJava Observable. downloadFile wraps the work in
 * Observable.create, so nothing runs until a subscriber arrives. createLocalFile first builds and
 * checks the target path, then writeDataToLocalFile opens an authorized connection and streams the
 * response body into that file. File-not-found, malformed-URL and other I/O exceptions are handed
 * to the subscriber through onError.
 */
package com.dorrito.profile.orders

import android.app.Application
import com.veldazo.android.serviceprovider.annotations.AuthorizationHeaderKey
import com.veldazo.commons.GlobalPreferences
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import javax.inject.Inject

class FileDownloader @Inject constructor(
    private val application: Application,
    @AuthorizationHeaderKey
    private val authorizationHeaderKey: String,
    private val globalPreferences: GlobalPreferences
) {

    companion object {
        const val LOCAL_DIRECTORY = "ece"

        /**
         * 1024 * 1024 = 1,048,576 bytes, so each read pulls at most one mebibyte into the buffer.
         */
        private const val FILE_BUFFER_SIZE_MEGABYTE = 1024 * 1024
    }

    fun downloadFile(
        fileUrl: String,
        fileName: String
    ): Observable<Boolean> {

        return Observable.create<Boolean> {
            try {
                writeDataToLocalFile(fileUrl, createLocalFile(fileName, it), it)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                it.onError(e)
            } catch (e: MalformedURLException) {
                e.printStackTrace()
                it.onError(e)
            } catch (e: IOException) {
                e.printStackTrace()
                it.onError(e)
            }
        }
    }

    @Throws(FileNotFoundException::class, MalformedURLException::class, IOException::class)
    private fun writeDataToLocalFile(fileUrl: String, file: File, it: ObservableEmitter<Boolean>) {
        val urlConnection = URL(fileUrl).openConnection() as HttpURLConnection
        // The header name is injected, and the access token is read from preferences on every
        // download, so a token stored after injection is still used.
        urlConnection.setRequestProperty(
            authorizationHeaderKey,
            globalPreferences.getAccessToken()
        )
        urlConnection.connect()

        val `is` = urlConnection.inputStream
        val fileOutputStream = FileOutputStream(file)
        val buffer = ByteArray(FILE_BUFFER_SIZE_MEGABYTE)
        while (true) {
            val bufferLength = `is`.read(buffer)
            // read returns -1 at end of stream; the loop also stops on a zero-length read.
            if (bufferLength <= 0) break
            fileOutputStream.write(buffer, 0, bufferLength)
        }
        fileOutputStream.close()
        // Emits true only after the whole body has been written and the file stream closed.
        it.onNext(true)
    }

    private fun createLocalFile(fileName: String, it: ObservableEmitter<Boolean>): File {
        val rootDir = application.getExternalFilesDir(null)
        // mkdir creates only this last directory level, and its result is ignored, so an existing
        // directory passes through.
        val localDir = File(rootDir.toString(), LOCAL_DIRECTORY).apply {
            mkdir()
        }

        val file = File(localDir, fileName)
        val localDirPath = localDir.canonicalPath + File.separator
        // Example: fileName "../x.pdf" resolves to rootDir/x.pdf, which lacks the ".../ece/"
        // prefix, so this throws and downloadFile routes it to onError. The trailing separator
        // also rejects sibling directories such as "ece2".
        if (!file.canonicalPath.startsWith(localDirPath)) {
            throw IOException("File name resolves outside of $LOCAL_DIRECTORY directory: $fileName")
        }
        try {
            // createNewFile returns false for an existing file, and the FileOutputStream opened
            // later then overwrites that file.
            file.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
            it.onError(e)
        }

        return file
    }
}
