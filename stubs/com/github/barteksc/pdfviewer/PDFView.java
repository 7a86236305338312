package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import app.listeners2.ErrorListener;
import app.listeners2.VoidCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands for android-pdf-viewer's PDFView, which no registry serves: {@code fromStream(...)} gives
 * a Configurator whose {@code load()} renders the document's pages with the platform PdfRenderer,
 * one image a page in a scrolling column, then tells the load listener, or the error listener when
 * the document cannot be read. The code's OnLoadCompleteListener and OnErrorListener are
 * app.listeners2.VoidCallback and ErrorListener.
 */
public class PDFView extends ScrollView {

    private final LinearLayout pages;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        addView(pages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(stream);
    }

    /** What to load and whom to tell; load() starts it. */
    public class Configurator {
        private final InputStream stream;
        private VoidCallback onLoad;
        private ErrorListener onError;

        Configurator(InputStream stream) {
            this.stream = stream;
        }

        public Configurator onLoad(VoidCallback listener) {
            this.onLoad = listener;
            return this;
        }

        public Configurator onError(ErrorListener listener) {
            this.onError = listener;
            return this;
        }

        /** Reads and renders off the main thread; the listeners and the views are told on it. */
        public void load() {
            new Thread(() -> {
                try {
                    List<Bitmap> rendered = render(stream);
                    mainHandler.post(() -> {
                        pages.removeAllViews();
                        for (Bitmap bitmap : rendered) {
                            ImageView page = new ImageView(getContext());
                            page.setAdjustViewBounds(true);
                            page.setImageBitmap(bitmap);
                            pages.addView(page, new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                        }
                        if (onLoad != null) {
                            // The library's load listener gets the page count; this callback gets
                            // none.
                            onLoad.invoke();
                        }
                    });
                } catch (Throwable t) {
                    mainHandler.post(() -> {
                        if (onError != null) {
                            onError.onError(t);
                        }
                    });
                }
            }).start();
        }
    }

    /** PdfRenderer needs a seekable file, so the stream is copied to the cache first. */
    private List<Bitmap> render(InputStream stream) throws Exception {
        File file = File.createTempFile("pdfview", ".pdf", getContext().getCacheDir());
        try {
            try (InputStream in = stream; OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            List<Bitmap> result = new ArrayList<>();
            try (PdfRenderer renderer = new PdfRenderer(
                    ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY))) {
                // The library sizes pages to the view once it is laid out; this stub falls back to
                // the screen width when the view has no width yet. For example, a 612 by 792 page
                // at width 1080 gives height 1080 * 792 / 612 = 1397.
                int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
                // Every page is rendered up front into a full bitmap held in memory. The library
                // instead renders only the visible parts on demand with Pdfium and supports zoom.
                for (int i = 0; i < renderer.getPageCount(); i++) {
                    try (PdfRenderer.Page page = renderer.openPage(i)) {
                        int height = Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth()));
                        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        bitmap.eraseColor(Color.WHITE);
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                        result.add(bitmap);
                    }
                }
            }
            return result;
        } finally {
            file.delete();
        }
    }
}
