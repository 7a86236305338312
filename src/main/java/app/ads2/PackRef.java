/*
 * Immutable triple of a pack id, a pack version and a PackSource, all final and set once by the
 * constructor.
 */
package app.ads2;

public final class PackRef {
    public final int packId;
    public final int packVersion;
    public final PackSource packSource;

    public PackRef(final int packId, final int packVersion, final PackSource packSource) {
        this.packId = packId;
        this.packVersion = packVersion;
        this.packSource = packSource;
    }
}
