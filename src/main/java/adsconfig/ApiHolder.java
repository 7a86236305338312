/*
 * An immutable pair of integer tags, set once at construction and read as plain fields.
 */
package adsconfig;

/**
 * The ads request configuration: the child-directed and under-age tags, -1 where none is set.
 */
public final class ApiHolder {
    public final int primaryTag;
    public final int secondaryTag;

    public ApiHolder(int primaryTag, int secondaryTag) {
        this.primaryTag = primaryTag;
        this.secondaryTag = secondaryTag;
    }
}
