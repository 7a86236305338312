/*
 * Holds an index and a Function1 callback, both set once by the constructor, as a d_2 listener
 * that declares no methods of its own.
 */
package app.media;

import com.google.firebase.storage.d_2;

import kotlin.jvm.functions.Function1;
public final class UploadListener implements d_2 {
    public final Function1 callback;
    public final int index;

    public UploadListener(int index, Function1 callback) {
        this.index = index;
        this.callback = callback;
    }
}
