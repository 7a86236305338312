package com.google.firebase.storage;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Stands for Firebase Storage's StorageMetadata: the properties an upload carries. */
public class StorageMetadata {

    /** Collects the properties of an upload. */
    public static class Builder {

        private final Map<String, String> values = new HashMap<>();

        public Builder setCustomMetadata(String key, String value) {
            values.put(key, value);
            return this;
        }

        public StorageMetadata build() {
            return new StorageMetadata(values);
        }
    }

    private final Map<String, String> values;

    StorageMetadata(Map<String, String> values) {
        this.values = Collections.unmodifiableMap(new HashMap<>(values));
    }

    public String getCustomMetadata(String key) {
        return values.get(key);
    }
}
