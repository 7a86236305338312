/*
 * Lays out slots in an Android Parcel, each as an int length, an int key and its data, and scans
 * that layout for a key. beginSlot writes headers and back-patches the previous slot's length.
 * seekKey reads headers through its own cursor, from startPosition to endPosition. copy makes a
 * nested writer on the same parcel that shares the three maps.
 */
package app.parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

public final class ParcelSlotWriter extends ParcelBase {
    public final Parcel parcel;
    public final int startPosition;
    public final int endPosition;
    public int position;
    public final String indent;

    public ParcelSlotWriter(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new androidx.collection.ArrayMap(), new androidx.collection.ArrayMap(), new androidx.collection.ArrayMap());
    }

    public ParcelSlotWriter(Parcel parcel, int startPosition, int endPosition, String indent, androidx.collection.ArrayMap keyMap, androidx.collection.ArrayMap sizeMap, androidx.collection.ArrayMap typeMap) {
        super(keyMap, sizeMap, typeMap);
        this.parcel = parcel;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.position = startPosition;
        this.indent = indent;
    }

    /**
     * Maps each slot key to the parcel position of its header. A lastSlot of -1 means no slot has
     * begun, and a currentKey of -1 means no header has been read yet.
     */
    public final SparseIntArray offsets = new SparseIntArray();
    public int lastSlot = -1;
    public int currentKey = -1;

    @Override
    public final ParcelSlotWriter copy() {
        Parcel originalParcel = this.parcel;
        // The nested writer starts at the parcel's current position. It ends at this.endPosition
        // while this cursor has not moved, and at the cursor otherwise.
        return new ParcelSlotWriter(originalParcel, originalParcel.dataPosition(), this.position == this.startPosition ? this.endPosition : this.position, this.indent + "  ", keyMap, sizeMap, typeMap);
    }

    @Override
    public final boolean seekKey(int key) {
        // walks the slots (length, key) one after another until the key is found or passed
        while (this.position < this.endPosition) {
            if (this.currentKey == key) {
                return true;
            }
            // Keys are compared as decimal strings, not as numbers. Seeking 9 while at 10 keeps
            // going, because "10" sorts before "9", but at 90 the scan stops.
            if (String.valueOf(this.currentKey).compareTo(String.valueOf(key)) > 0) {
                return false;
            }
            int p = this.position;
            Parcel pc = this.parcel;
            pc.setDataPosition(p);
            int length = pc.readInt();
            this.currentKey = pc.readInt();
            // The stored length counts from the start of the header, so this lands on the next
            // header.
            this.position += length;
        }
        return this.currentKey == key;
    }

    @Override
    public final void beginSlot(int slot) {
        // writes the length of the previous slot into its header before starting the next one
        if (this.lastSlot >= 0) {
            int prevStart = this.offsets.get(this.lastSlot);
            int pos = this.parcel.dataPosition();
            this.parcel.setDataPosition(prevStart);
            // A slot whose header sits at 100 and whose data ends at 120 gets length 20, header
            // included. The latest slot keeps its 0 until the next beginSlot call.
            this.parcel.writeInt(pos - prevStart);
            this.parcel.setDataPosition(pos);
        }
        this.lastSlot = slot;
        this.offsets.put(slot, this.parcel.dataPosition());
        this.parcel.writeInt(0);
        this.parcel.writeInt(slot);
    }
}
