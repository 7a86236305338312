package com.google.android.gms.internal.ads;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

/**
 * Stands for Guava's ImmutableMap.Builder under its R8 name (fg1), as Hilt's view model map uses
 * it: {@code new fg1(size)} is builderWithExpectedSize, {@code h} put, {@code g} buildOrThrow.
 */
public final class fg1 {
    private final ImmutableMap.Builder<Object, Object> builder;

    public fg1(int expectedSize) {
        this.builder = ImmutableMap.builderWithExpectedSize(expectedSize);
    }

    public fg1 h(Object key, Object value) {
        builder.put(key, value);
        return this;
    }

    public Map<Object, Object> g() {
        return builder.buildOrThrow();
    }
}
