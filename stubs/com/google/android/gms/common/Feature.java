package com.google.android.gms.common;

/** Stands for Play services' Feature (Play services are not served): a named API feature. */
public final class Feature {

    private final String name;
    private final long version;

    public Feature(String name) {
        this(name, -1L);
    }

    public Feature(String name, long version) {
        this.name = name;
        this.version = version;
    }

    public String getName() {
        return name;
    }

    public long getVersion() {
        return version;
    }

    @Override
    public String toString() {
        // Prints name(version); the real Feature prints name= and version= fields.
        return name + "(" + version + ")";
    }
}
