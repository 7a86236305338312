package com.google.firebase.storage;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.InputStream;

/**
 * Stands for Firebase Storage's StorageReference: a path in the bucket, which here is a folder on
 * this machine (firebase-storage under java.io.tmpdir); an upload writes its bytes to that path.
 */
public class StorageReference {

    /** The bucket's folder. */
    static final File BUCKET = new File(System.getProperty("java.io.tmpdir"), "firebase-storage");

    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /** As Firebase's, the child's path has no empty segments ("image/" and "a.jpg" give "image/a.jpg"). */
    public StorageReference child(String pathString) {
        return new StorageReference((path + "/" + pathString).replaceAll("/+", "/").replaceAll("^/|/$", ""));
    }

    public UploadTask putBytes(byte[] bytes) {
        return UploadTask.store(new File(BUCKET, path), bytes);
    }

    public UploadTask putBytes(byte[] bytes, StorageMetadata metadata) {
        // The metadata is dropped in this stub, while Firebase's putBytes stores it with the
        // uploaded object.
        return putBytes(bytes);
    }

    /** Reads the file or content Uri through the app's ContentResolver, as Firebase does with the app's context. */
    public UploadTask putFile(Uri uri, StorageMetadata metadata) {
        try {
            Context app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return putStream(app.getContentResolver().openInputStream(uri), metadata);
        } catch (Exception e) {
            return UploadTask.failed(e);
        }
    }

    public UploadTask putStream(InputStream stream, StorageMetadata metadata) {
        try (InputStream in = stream) {
            return putBytes(in.readAllBytes());
        } catch (Exception e) {
            return UploadTask.failed(e);
        }
    }
}
