/*
 * Checks the post form's media step by running FormService.uploadMedia to completion on the test
 * thread and reading the UploadResult it returns. Items that already carry a link are only joined
 * and classified. The large-photo case writes a real PNG, uploads it, and then decodes the stored
 * copy to check its size. Each test gets a fresh instance, so every test builds its own service.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import app.compress.ImageCompressor;
import app.model.UploadResult;

import au.com.dortelio.domain.model.MediaModel;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The media step of a post: media that already have a link (a post's own, kept on an edit) go in
 * as they are, in order, and what they are decides the post's media type; an item with neither a
 * link nor a file makes the whole upload fail.
 */
@RunWith(RobolectricTestRunner.class)
public class FormServiceTest {

    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * Built from the application context's compressor, Glide request manager and content resolver,
     * so a picked file's Uri can be opened and shrunk before it is stored.
     */
    private final FormService service = new FormService(com.google.firebase.storage.b_2.getInstance(),
            new ImageCompressor(context), Glide.with(context), context.getContentResolver());

    /**
     * An item whose two link fields both hold the given url and whose other text is empty, so
     * uploadMedia has nothing to compress or send.
     */
    private static MediaModel linked(String url) {
        return MediaModel.copy(new MediaModel(), "", "", "", "", url, url, "", 0L, 0L, false, 1 | 2 | 4 | 8 | 64 | 128 | 256 | 512);
    }

    /**
     * uploadMedia is a suspending call, so runBlocking drives it and hands it the continuation;
     * its result arrives as an Object and is cast back to UploadResult.
     */
    private UploadResult upload(MediaModel... media) throws InterruptedException {
        List<MediaModel> list = Arrays.asList(media);
        return (UploadResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> service.uploadMedia("centre1", true, "", list, "", continuation));
    }

    @Test
    public void linkedMediaKeepTheirOrderAndNameTheType() throws InterruptedException {
        // The links are comma-joined in the order given: a .jpg followed by a .mp4 gives "multi",
        // two images give "image", one .mp4 gives "video" and one .pdf gives "pdf".
        UploadResult mixed = upload(linked("https://example.com/a.jpg"), linked("https://example.com/b.mp4"));
        assertEquals("multi", mixed.mediaType);
        assertEquals("https://example.com/a.jpg,https://example.com/b.mp4", mixed.mediaUrl);
        assertEquals("image", upload(linked("https://example.com/a.jpg"), linked("https://example.com/c.png")).mediaType);
        assertEquals("video", upload(linked("https://example.com/b.mp4")).mediaType);
        assertEquals("pdf", upload(linked("https://example.com/policy.pdf")).mediaType);
    }

    @Test
    public void aPhotoOverTwoMegabytesGoesUpShrunk() throws Exception {
        Bitmap large = Bitmap.createBitmap(2400, 1800, Bitmap.Config.ARGB_8888);
        // The seeded Random gives the same pixels on every run, and OR-ing 0xFF000000 makes each
        // pixel fully opaque; noise hardly compresses, so the PNG stays large.
        int[] noise = new Random(1).ints(2400 * 1800).map(pixel -> pixel | 0xFF000000).toArray();
        large.setPixels(noise, 0, 2400, 0, 0, 2400, 1800);
        File photo = new File(context.getCacheDir(), "large.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            large.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The shrink rule applies only above two million bytes, so the test first proves its input
        // is over that line.
        assertTrue(photo.length() > 2000000L);
        UploadResult result = upload(MediaModel.copy(new MediaModel(), "", "image", "png", photo.getPath(),
                Uri.fromFile(photo).toString(), "", "", 0L, 0L, true, 1 | 32 | 64 | 128 | 256));

        assertEquals("image", result.mediaType);
        String bucket = "https://storage.googleapis.com/example-bucket/";
        // The stored copy is read back from the firebase-storage folder under java.io.tmpdir, at
        // the path that follows the bucket prefix in the returned url.
        Bitmap sent = BitmapFactory.decodeFile(new File(System.getProperty("java.io.tmpdir"),
                "firebase-storage/" + result.mediaUrl.substring(bucket.length())).getPath());
        // Shrunk to fit 1200 x 1400: half the width and height.
        assertEquals(1200, sent.getWidth());
        // 2400 x 1800 scaled by min(1200/2400, 1400/1800) = min(0.5, 0.78) = 0.5 gives 1200 x 900.
        assertEquals(900, sent.getHeight());
    }

    @Test
    public void anItemWithNoLinkOrFileFailsTheUpload() throws InterruptedException {
        // One bad item empties the whole result, so even the valid first link is not returned.
        UploadResult result = upload(linked("https://example.com/a.jpg"), new MediaModel());
        assertEquals("", result.mediaType);
        assertEquals("", result.mediaUrl);
    }
}
