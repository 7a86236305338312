/*
 * Gives the app's per-app external files directory for saving recorded files.
 */
package app.files;

import android.content.Context;

import java.io.File;

/**
 * Where the app writes the files it records.
 */
public final class StorageUtils {

    private StorageUtils() {
    }

    /** The app's own directory on external storage, or null while that storage is unavailable. */
    public static File getOutputDir(Context context) {
        // A null type gives the directory's root rather than a subfolder. The system removes it
        // when the app is uninstalled.
        return context.getExternalFilesDir(null);
    }
}
