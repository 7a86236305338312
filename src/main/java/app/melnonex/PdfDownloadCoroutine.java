/*
 * Coroutine body that streams the bytes at a URL into a print output file descriptor. It then
 * tells the print framework the write finished for all pages, or failed with the IOException
 * message. Both streams are closed in finally whatever happens. create copies the captured url,
 * descriptor and callback into a fresh instance for each start, and invoke runs that instance's
 * body directly.
 */
package app.melnonex;

import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintDocumentAdapter;

import com.google.android.gms.internal.ads.kn0;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import kotlin.coroutines.jvm.internal.SuspendLambda;
public final class PdfDownloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String url;
    public final ParcelFileDescriptor descriptor;
    /**
     * May be null; it is checked before every use.
     */
    public final PrintDocumentAdapter.WriteResultCallback callback;

    public PdfDownloadCoroutine(String str,
            ParcelFileDescriptor parcelFileDescriptor,
            PrintDocumentAdapter.WriteResultCallback writeResultCallback,
            Continuation continuation) {
        // Arity 2 matches the Function2 shape of a scope plus a continuation.
        super(2, continuation);
        this.url = str;
        this.descriptor = parcelFileDescriptor;
        this.callback = writeResultCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ParcelFileDescriptor parcelFileDescriptor = this.descriptor;
        PrintDocumentAdapter.WriteResultCallback writeResultCallback = this.callback;
        return new PdfDownloadCoroutine(url, parcelFileDescriptor, writeResultCallback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance bound to the given continuation and runs its body at once. The
        // body has no suspension points, so Unit is returned only after the download ends.
        PdfDownloadCoroutine pdfDownloadCoroutine = (PdfDownloadCoroutine) create((CoroutineScope) obj,
                (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        pdfDownloadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kn0.O(obj);
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            inputStream = new URL(this.url).openStream();
            ParcelFileDescriptor parcelFileDescriptor = this.descriptor;
            fileOutputStream = new FileOutputStream(
                    parcelFileDescriptor != null ? parcelFileDescriptor.getFileDescriptor() : null);
            // Copies in 1024-byte chunks. A 2500-byte PDF takes reads of 1024, 1024 and 452, then
            // read returns -1 and the loop ends.
            byte[] bArr = new byte[1024];
            while (true) {
                int read = inputStream.read(bArr);
                if (read <= 0) {
                    break;
                }
                fileOutputStream.write(bArr, 0, read);
            }
            PrintDocumentAdapter.WriteResultCallback writeResultCallback = this.callback;
            if (writeResultCallback != null) {
                // Reports ALL_PAGES whatever ranges the framework asked for.
                writeResultCallback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
            }
        } catch (IOException e) {
            // IO failures are reported to the print callback.
            PrintDocumentAdapter.WriteResultCallback failureCallback = this.callback;
            if (failureCallback != null) {
                // The message may be null for exceptions created without one.
                failureCallback.onWriteFailed(e.getMessage());
            }
        } finally {
            // Close failures are swallowed, so they cannot propagate after the outcome has already
            // been reported.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (Exception unused) {
            }
        }
        return Unit.INSTANCE;
    }
}
