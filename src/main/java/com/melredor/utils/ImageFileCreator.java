/*
 * Creates an empty, uniquely named JPEG file in the app's external pictures directory and
 * remembers its absolute path so that getImagePath can return it later.
 */
package com.melredor.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Class to create Image file
 */

public final class ImageFileCreator {

    private String imagePath = "";

    @SuppressLint("SimpleDateFormat")
    public final File createImageFile(Activity activity) {
        try {
            // Create an image file name
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            // createTempFile appends a random number and .jpg to this prefix, so two calls within
            // the same second still get distinct files.
            String imageFileName = "JPEG_" + timeStamp + "_";
            File storageDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            File image = File.createTempFile(imageFileName, // prefix
                    ".jpg", // suffix
                    storageDir      /* directory */
            );

            imagePath = image.getAbsolutePath();
            return image;
        } catch (IOException e) {
            // T is inferred as RuntimeException here, so the IOException escapes unwrapped with no
            // throws clause, and the outer throw is never reached.
            throw rethrowUnchecked(e);
        }
    }

    public final String getImagePath() {
        return imagePath;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
