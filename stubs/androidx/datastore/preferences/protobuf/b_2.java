package androidx.datastore.preferences.protobuf;

/**
 * Stands for protobuf's AbstractMessageLite (as shaded in DataStore) under its R8 name (b_2); wraps
 * the real message.
 */
public class b_2 {
    public final MessageLite message;

    public b_2(MessageLite message) {
        this.message = message;
    }
}
