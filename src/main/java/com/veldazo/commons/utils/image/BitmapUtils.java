/*
 * Helpers for preparing photos. They load a bitmap from a content URI, apply an EXIF orientation
 * and save the result as a JPEG in the app cache, and shrink bitmaps either to a maximum side or
 * toward a minimum size. Both shrinking paths compute a factor and share scale, which never
 * enlarges a bitmap. The rotated image always goes to the same cache file, so each call overwrites
 * the previous result.
 */
package com.veldazo.commons.utils.image;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import com.veldazo.loyalty.image.PntIOException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.inject.Inject;

public class BitmapUtils {

    static final int MAX_IMAGE_SIZE = 1280;
    private static final int JPEG_QUALITY = 90;
    private static final String ROTATED_IMAGE_FILE = "rotated_image.jpg";

    private final Application application;

    @Inject
    public BitmapUtils(Application application) {
        this.application = application;
    }

    public Bitmap getBitmapFromPhotoUri(Uri uri) throws IOException {
        // A null stream from the content resolver becomes a FileNotFoundException, and
        // try-with-resources closes the stream on every path. decodeStream itself returns null for
        // data it cannot decode.
        try (InputStream input = application.getContentResolver().openInputStream(uri)) {
            if (input == null) {
                throw new FileNotFoundException("No content for " + uri);
            }
            return BitmapFactory.decodeStream(input);
        }
    }

    /**
     * Rotates (and mirrors) the bitmap as its EXIF orientation says and writes it to a file in the cache.
     */
    public File fixBitmapOrientation(Bitmap bitmap, int exifOrientation) {
        Matrix matrix = new Matrix();
        switch (exifOrientation) {
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                matrix.setScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.setRotate(180);
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                matrix.setScale(1, -1);
                break;
            case ExifInterface.ORIENTATION_TRANSPOSE:
                // Transpose is a 90° rotation followed by a horizontal mirror. Transverse is the
                // same with -90°. postScale applies the mirror after the rotation.
                matrix.setRotate(90);
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.setRotate(90);
                break;
            case ExifInterface.ORIENTATION_TRANSVERSE:
                matrix.setRotate(-90);
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                matrix.setRotate(-90);
                break;
            default:
                break;
        }
        // For ORIENTATION_NORMAL or an unknown value, the matrix stays identity and the original
        // bitmap is written as is. Otherwise createBitmap applies the matrix with filtering.
        Bitmap rotated = matrix.isIdentity() ? bitmap
                : Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        File file = new File(application.getCacheDir(), ROTATED_IMAGE_FILE);
        try (OutputStream output = new FileOutputStream(file)) {
            rotated.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, output);
        } catch (IOException e) {
            throw new PntIOException("Failed to write the rotated image", e);
        }
        return file;
    }

    /**
     * Scales the bitmap down so that its longer side is at most {@link #MAX_IMAGE_SIZE}.
     */
    public Bitmap resizeImage(Bitmap bitmap) {
        // For a 4000 x 3000 photo the factor is 1280 / 4000 = 0.32, which gives 1280 x 960. A 1000
        // x 800 image gives 1.28, which is capped to 1, so the image is returned unchanged.
        return scale(bitmap, Math.min(1f, (float) MAX_IMAGE_SIZE / Math.max(bitmap.getWidth(), bitmap.getHeight())));
    }

    /**
     * Scales the bitmap down, keeping its aspect ratio, as far as it stays at least minimalWidth x minimalHeight.
     */
    public Bitmap scaleIfNecessary(Bitmap bitmap, int minimalWidth, int minimalHeight) {
        // Taking the larger ratio keeps both sides at or above their minimums. For example, 2000 x
        // 1000 with a minimum of 500 x 500 gives max(0.25, 0.5) = 0.5, so the result is 1000 x
        // 500.
        float factor = Math.max((float) minimalWidth / bitmap.getWidth(), (float) minimalHeight / bitmap.getHeight());
        return scale(bitmap, Math.min(1f, factor));
    }

    private Bitmap scale(Bitmap bitmap, float factor) {
        if (factor >= 1f) {
            return bitmap;
        }
        // Rounding with a floor of 1 keeps a very small factor from producing a side of zero
        // pixels.
        int width = Math.max(1, Math.round(bitmap.getWidth() * factor));
        int height = Math.max(1, Math.round(bitmap.getHeight() * factor));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
