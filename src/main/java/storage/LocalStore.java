/*
 * Keeps one Context reference for the upload code, holding whatever context the caller passes in.
 */
package storage;

import android.content.Context;

/**
 * The application context the media upload code reads and writes local files through.
 */
public final class LocalStore {
    public final Context context;

    public LocalStore(Context context) {
        this.context = context;
    }
}
