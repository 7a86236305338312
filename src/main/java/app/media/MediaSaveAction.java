/*
 * Downloads the file at a URL and stores it as a new public MediaStore entry, returning
 * Boolean.TRUE on success and Boolean.FALSE otherwise. The media type picks the collection URI,
 * extension and MIME type, and the timestamp forms the MEDIABOX_ file name. The Android version
 * decides whether the entry gets a relative_path or an absolute _data path. The content is
 * streamed from the URL into the entry's output stream, and an exception after the entry is
 * inserted deletes it.
 */
package app.media;

import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.google.android.gms.internal.ads.kn0;
import com.google.android.gms.internal.ads.tb1;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.DecimalFormat;

import logging.Logger;

import strings.StringHelper;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import app.ui.util.ViewUtils;

public final class MediaSaveAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String url;
    public final long timestamp;
    public final FormService repository;

    public MediaSaveAction(String url, long timestamp, FormService repository, Continuation c2) {
        super(2, c2);
        this.url = url;
        this.timestamp = timestamp;
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object obj, Continuation c2) {
        return new MediaSaveAction(this.url, this.timestamp, this.repository, c2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MediaSaveAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object args) {
        FormService repository = this.repository;
        kn0.O(args);
        String url = this.url;
        // An empty URL returns FALSE before any storage work.
        if (url.length() == 0) {
            return Boolean.FALSE;
        }
        String mediaType = ViewUtils.getMediaType(url);
        int hashCode = mediaType.hashCode();
        Uri externalUri;
        String extension;
        String mime;
        // Switch on the media type by the hash codes of "pdf", "audio" and "video"; anything else is saved as an image
        resolve: {
            if (hashCode != 110834) {
                if (hashCode != 93166550) {
                    if (hashCode == 112202875 && mediaType.equals("video")) {
                        externalUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        tb1.f("EXTERNAL_CONTENT_URI", externalUri);
                        extension = ".mp4";
                        mime = "video/mp4";
                        break resolve;
                    }
                } else if (mediaType.equals("audio")) {
                    // Audio is inserted under the audio collection's content URI, with an audio
                    // MIME type and ".mp3" extension.
                    externalUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    tb1.f("EXTERNAL_CONTENT_URI", externalUri);
                    extension = ".mp3";
                    mime = "audio/mpeg";
                    break resolve;
                }
            } else if (mediaType.equals("pdf")) {
                externalUri = MediaStore.Files.getContentUri("external");
                tb1.f("getContentUri(...)", externalUri);
                extension = ".pdf";
                mime = "application/pdf";
                break resolve;
            }
            // Reached for any type that matched none of the three checks, including a hash match
            // whose equals test failed.
            externalUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            tb1.f("EXTERNAL_CONTENT_URI", externalUri);
            extension = ".jpg";
            mime = "image/jpeg";
        }
        // The name joins "MEDIABOX_", the timestamp and the chosen extension, so the same
        // timestamp and type always give the same name.
        String fileName = StringHelper.buildString(new StringBuilder("MEDIABOX_"), this.timestamp, extension);
        Object[] logArgs = new Object[0];
        Logger.log(logArgs);
        new DecimalFormat("#.##");
        // The legacy folder DCIM/MEDIABOX is created up front; its path is used below only on
        // versions before API 29.
        File path = new File(StringHelper.concat(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                .toString(), "/MEDIABOX/"));
        path.mkdir();
        ContentValues values = new ContentValues();
        values.put("title", fileName);
        values.put("_display_name", fileName);
        values.put("mime_type", mime);
        String extraKey;
        String folder;
        // From API 29 the row names a shared-storage folder through relative_path: Download for
        // PDFs, DCIM/MEDIABOX for everything else. Older versions set _data to the full file path
        // inside the folder created above.
        if (Build.VERSION.SDK_INT >= 29) {
            boolean isPdf = tb1.a(ViewUtils.getMediaType(url), "pdf");
            extraKey = "relative_path";
            folder = isPdf ? Environment.DIRECTORY_DOWNLOADS : Environment.DIRECTORY_DCIM + "/MEDIABOX";
        } else {
            folder = path + "/" + fileName;
            extraKey = "_data";
        }
        values.put(extraKey, folder);
        Uri output = null;
        try {
            // A null insert result returns FALSE, as does a null output stream just below.
            output = repository.getContentResolver().insert(externalUri, values);
            if (output == null) {
                return Boolean.FALSE;
            }
            OutputStream os = repository.getContentResolver().openOutputStream(output);
            if (os == null) {
                return Boolean.FALSE;
            }
            URLConnection connection = new URL(url).openConnection();
            // Both times are in milliseconds: 30 s to connect and 5 s between reads.
            connection.setReadTimeout(5000);
            connection.setConnectTimeout(30000);
            InputStream inputStream = connection.getInputStream();
            BufferedInputStream ism = new BufferedInputStream(inputStream, 5120);
            byte[] buffer = new byte[5120];
            // Copies in 5120-byte chunks until read returns -1 at end of stream; each write uses
            // bytesRead, so a short final chunk is not padded.
            while (true) {
                int bytesRead = ism.read(buffer);
                if (bytesRead == -1) {
                    break;
                }
                os.write(buffer, 0, bytesRead);
            }
            ism.close();
            os.flush();
            os.close();
            return Boolean.TRUE;
        } catch (Exception e2) {
            // Remove the half-written entry so no broken file is left behind
            if (output != null) {
                // output is set only once insert returns, so an exception during insert itself
                // leaves nothing to delete.
                int deleted = repository.getContentResolver().delete(output, null, null);
                new Integer(deleted);
            }
            return Boolean.FALSE;
        }
    }
}
