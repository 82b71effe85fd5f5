/*
 * Loads a bitmap for a URI, corrects its EXIF orientation when the URI resolves to a file path,
 * then resizes or scales it. Both public getBitmapFromUri variants start from
 * getBitmapFromUriOriginalSize. That method reads the orientation tag from the resolved path, has
 * bitmapUtils write a reoriented image file and decodes that file again. With no path, or when
 * EXIF cannot be read, the image is decoded as is. isUriValid requires both a resolvable path and
 * a successful decode, but treats running out of memory during the decode as valid.
 */
package com.veldazo.commons.utils.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.veldazo.loyalty.image.PntIOException;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

public class PntImageDecoder {

    private FileUtils fileUtils;
    private BitmapUtils bitmapUtils;

    @Inject
    public PntImageDecoder(FileUtils fileUtils, BitmapUtils bitmapUtils) {

        this.fileUtils = fileUtils;
        this.bitmapUtils = bitmapUtils;
    }

    /**
     * Returns the full-size bitmap, or null when decoding fails on API N and later.
     */
    private Bitmap getBitmapFromUriOriginalSize(Uri imageUri) {

        String imageFilePath = fileUtils.getPath(imageUri);

        if (imageFilePath == null) {
            return getOriginalBitmapFromUri(imageUri);
        }

        try {

            ExifInterface ei = new ExifInterface(imageFilePath);
            // When the tag is absent, ORIENTATION_UNDEFINED is still passed on, so any URI with a
            // resolvable path goes through fixBitmapOrientation and a round trip through a file.
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED);
            return rotateAndDecodeBitmap(getOriginalBitmapFromUri(imageUri), orientation);

        } catch (IOException e) {
            Log.e(PntImageDecoder.class.getName(), "Failed create ExifInterface to rotate bitmap");
            return getOriginalBitmapFromUri(imageUri);
        }
    }

    private Bitmap getOriginalBitmapFromUri(Uri imageUri) {

        // On API N and later a load IOException is logged and turned into null. Earlier versions
        // throw PntIOException, so callers must handle both outcomes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return getBitmapFromPhotoUri(imageUri);
        } else {
            try {
                return bitmapUtils.getBitmapFromPhotoUri(imageUri);
            } catch (IOException e) {
                throw new PntIOException("Failed to load bitmap from " + imageUri, e);
            }
        }
    }

    private Bitmap rotateAndDecodeBitmap(Bitmap originalBitmap, int orientation) {

        // The corrected image comes back as a File rather than a Bitmap, so it is decoded again
        // from disk, and decodeFile yields null if that file cannot be decoded.
        File rotatedImage = bitmapUtils.fixBitmapOrientation(originalBitmap, orientation);
        return BitmapFactory.decodeFile(rotatedImage.getPath());
    }

    public Bitmap getBitmapFromUri(Uri imageUri) {

        Bitmap originalSizeBitmap = getBitmapFromUriOriginalSize(imageUri);

        if (originalSizeBitmap != null) {

            return bitmapUtils.resizeImage(originalSizeBitmap);
        }

        return null;
    }

    /**
     * Scaling runs only when either dimension exceeds its bound. With bounds 1024x768, a 4000x3000
     * bitmap goes to scaleIfNecessary, while an 800x600 bitmap is returned unchanged.
     */
    public Bitmap getBitmapFromUri(Uri imageUri, int minimalWidth, int minimalHeight) {

        Bitmap originalSizeBitmap = getBitmapFromUriOriginalSize(imageUri);

        if (originalSizeBitmap != null) {

            if (originalSizeBitmap.getWidth() > minimalWidth || originalSizeBitmap.getHeight() > minimalHeight) {

                return bitmapUtils.scaleIfNecessary(originalSizeBitmap, minimalWidth, minimalHeight);
            }

            return originalSizeBitmap;
        }
        return null;
    }

    /**
     * Decodes the whole image only to test it. A null path gives false, any Exception gives false,
     * and OutOfMemoryError gives true because the content exists but is too large to decode here.
     */
    public boolean isUriValid(Uri message) {

        String imageFilePath = fileUtils.getPath(message);
        try {

            // The decode runs before the path check, so it happens even when the path is null.
            return getBitmapFromPhotoUri(message) != null && imageFilePath != null;

        } catch (Exception e) {

            Log.e(PntImageDecoder.class.getName(), "Unable to get bitmap from Uri");
            return false;

        } catch (OutOfMemoryError e) {

            Log.w(PntImageDecoder.class.getName(), "Unable to allocate memory for large image: " +
                    e.getMessage());

            return true;
        }
    }

    private Bitmap getBitmapFromPhotoUri(Uri imageUri) {

        try {

            return bitmapUtils.getBitmapFromPhotoUri(imageUri);
        } catch (IOException e) {
            Log.v(PntImageDecoder.class.getName(), "Failed to get bitmap from uri");
        }

        return null;
    }
}
