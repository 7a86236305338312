/*
 * Print adapter that, during layout, reports a single document named after the job. On write, it
 * downloads the PDF at the stored url into the print output through PdfDownloadCoroutine on the
 * background dispatcher. The coroutine then signals the outcome to the print framework.
 */
package app.melnonex;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import au.com.dortelio.ui.melnonex.MelnoNexActivity;

import com.google.android.gms.internal.ads.tb1;

import dispatch.DispatcherHolder;

public final class MelnoNexPrintAdapter extends PrintDocumentAdapter {

    public final String jobName;
    public final MelnoNexActivity activity;
    public final String url;

    public MelnoNexPrintAdapter(String str, MelnoNexActivity melnoNexActivity, String str2) {
        this.jobName = str;
        this.activity = melnoNexActivity;
        this.url = str2;
    }

    @Override
    public final void onLayout(PrintAttributes printAttributes, PrintAttributes printAttributes2, CancellationSignal cancellationSignal, PrintDocumentAdapter.LayoutResultCallback layoutResultCallback, Bundle bundle) {
        // A cancelled layout reports cancellation and returns without building document info.
        if (cancellationSignal != null && cancellationSignal.isCanceled()) {
            if (layoutResultCallback != null) {
                layoutResultCallback.onLayoutCancelled();
                return;
            }
            return;
        }
        // The document info carries only the job name and content type 0, with no page count.
        // Passing true to onLayoutFinished marks the content as changed, so the framework goes on
        // to request a write.
        PrintDocumentInfo build = new PrintDocumentInfo.Builder(jobName).setContentType(0).build();
        tb1.f("build(...)", build);
        if (layoutResultCallback != null) {
            layoutResultCallback.onLayoutFinished(build, true);
        }
    }

    @Override
    public final void onWrite(PageRange[] pageRangeArr, ParcelFileDescriptor parcelFileDescriptor, CancellationSignal cancellationSignal, PrintDocumentAdapter.WriteResultCallback writeResultCallback) {
        // Hands the write to PdfDownloadCoroutine, started through tb1.t with
        // DispatcherHolder.background, so onWrite returns at once. The requested page ranges and
        // the cancellation signal are not passed on.
        tb1.t(com.bumptech.glide.d_2.D(activity), DispatcherHolder.background, 0, new PdfDownloadCoroutine(url, parcelFileDescriptor, writeResultCallback, null), 2);
    }
}
