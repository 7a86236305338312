/*
 * Abstract base: subclasses supply the slot navigation and the copying. The three caches arrive
 * through the constructor instead of being made here, so several instances can be given the same
 * maps.
 */
package app.parcel;

import androidx.collection.ArrayMap;

/**
 * A parcel read and written in numbered slots; the maps cache, by class name, what reading and
 * writing a versioned parcelable needs.
 */
public abstract class ParcelBase {
    /**
     * Raw ArrayMaps, so their entries carry no type checks.
     */
    public final ArrayMap keyMap;
    public final ArrayMap sizeMap;
    public final ArrayMap typeMap;

    public ParcelBase(ArrayMap keyMap, ArrayMap sizeMap, ArrayMap typeMap) {
        this.keyMap = keyMap;
        this.sizeMap = sizeMap;
        this.typeMap = typeMap;
    }

    /** A reader of the same parcel for the nested slots, starting where this one is now. */
    public abstract ParcelBase copy();

    /** Moves to the slot with the given key; false when the parcel has none. */
    public abstract boolean seekKey(int key);

    /** Starts writing the slot with the given key. */
    public abstract void beginSlot(int slot);
}
