package androidx.datastore.preferences.protobuf;

import java.io.IOException;

/**
 * Stands for protobuf's Schema (as shaded in DataStore, where it is not public) under its R8 name
 * (j1_2): f writes a message's fields through a writer.
 */
public interface j1_2 {
    void f(Object message, Object writer) throws IOException;
}
