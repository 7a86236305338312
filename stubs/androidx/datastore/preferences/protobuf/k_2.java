package androidx.datastore.preferences.protobuf;

/**
 * Stands for protobuf's ByteString (as shaded in DataStore) under its R8 name (k_2); wraps the real
 * one.
 */
public class k_2 {
    public final ByteString bytes;

    public k_2(ByteString bytes) {
        this.bytes = bytes;
    }
}
