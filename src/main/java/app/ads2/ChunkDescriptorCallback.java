/*
 * Passes chunk-file-descriptor results to the base listener and, for kind 1 only, also hands the
 * descriptor from the extras to the extraction listener's complete method.
 */
package app.ads2;

import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import listener.ExtractionListener;

public final class ChunkDescriptorCallback extends ActivityResultListener {
    public final int kind;

    public ChunkDescriptorCallback(ExtractionService service, ExtractionListener listener, int kind) {
        super(service, listener);
        this.kind = kind;
    }

    @Override
    public final void onGetChunkFileDescriptor(Bundle extras, Bundle procState) {
        // The base handler runs first in both branches, so kind 1 only adds the completion step;
        // any other kind value behaves like the plain superclass.
        switch (this.kind) {
            case 1:
                super.onGetChunkFileDescriptor(extras, procState);
                ParcelFileDescriptor fileDescriptor = (ParcelFileDescriptor) extras.getParcelable("chunk_file_descriptor");
                listener.complete(fileDescriptor);
                break;
            default:
                super.onGetChunkFileDescriptor(extras, procState);
                break;
        }
    }
}
