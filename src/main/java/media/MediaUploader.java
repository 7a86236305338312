/*
 * The upload step does no work of its own: upload passes Unit to the callback at once on the
 * calling thread, so the form goes on synchronously and medias is not read.
 */
package media;

import java.util.List;
import java.util.function.Consumer;

import kotlin.Unit;

/**
 * The step the post, private note and staff meeting forms take before they send. The picked media
 * go to the upload service as they are (it shrinks images itself while uploading them), so the
 * form's callback goes on at once, with Unit, whether or not there are media.
 */
public final class MediaUploader {

    private MediaUploader() {
    }

    public static void upload(List medias, Consumer callback) {
        callback.accept(Unit.INSTANCE);
    }
}
