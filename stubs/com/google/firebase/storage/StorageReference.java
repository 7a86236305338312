package com.google.firebase.storage;

import android.net.Uri;

import java.io.InputStream;

/** Stands for Firebase Storage's StorageReference: a path, whose uploads all fail here. */
public class StorageReference {

    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public StorageReference child(String pathString) {
        return new StorageReference(path + "/" + pathString);
    }

    public UploadTask putBytes(byte[] bytes) {
        return UploadTask.failed();
    }

    public UploadTask putBytes(byte[] bytes, StorageMetadata metadata) {
        return UploadTask.failed();
    }

    public UploadTask putFile(Uri uri, StorageMetadata metadata) {
        return UploadTask.failed();
    }

    public UploadTask putStream(InputStream stream, StorageMetadata metadata) {
        return UploadTask.failed();
    }
}
