/*
 * Turns a Uri into a file path string, reaching the content resolver through the injected
 * Application. A file Uri gives its own path; a content Uri is queried for the media DATA column
 * and the first row's value is returned. Null Uris, other schemes, empty results and a missing
 * column all give null.
 */
package com.veldazo.commons.utils.image;

import android.app.Application;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import javax.inject.Inject;

public class FileUtils {

    private final Application application;

    @Inject
    public FileUtils(Application application) {
        this.application = application;
    }

    /**
     * Path of the file behind a file or content (media store) Uri; null when the Uri has no file.
     */
    public String getPath(Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            String[] projection = {MediaStore.MediaColumns.DATA};
            // try-with-resources closes the cursor on every exit, including the early return. Any
            // RuntimeException from the query, such as a SecurityException, gives null instead of
            // propagating.
            try (Cursor cursor = application.getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    // getColumnIndex returns -1 when the provider has no DATA column.
                    return column >= 0 ? cursor.getString(column) : null;
                }
            } catch (RuntimeException e) {
                return null;
            }
        }
        return null;
    }
}
