package com.onesignal;

import com.google.firebase.storage.StorageMetadata;

/**
 * Stands for Firebase Storage's StorageMetadata.Builder under the R8 name its callers import
 * (x_2): h(key, value) sets a property, a() builds.
 */
public class x_2 extends StorageMetadata.Builder {

    public x_2(int kind) {
    }

    public final void h(String key, String value) {
        setCustomMetadata(key, value);
    }

    public final StorageMetadata a() {
        return build();
    }
}
