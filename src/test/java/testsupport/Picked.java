/*
 * Registers a six-byte JPEG at the URI in Robolectric's shadow content resolver, then hands the
 * activity an OK result for the picker intent that carries a one-item MediaModel list pointing at
 * that same URI.
 */
package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import au.com.dortelio.domain.model.MediaModel;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;

/** Gives a screen back what its media picker would: one photo, a small JPEG at a content URI. */
public final class Picked {

    private Picked() {
    }

    public static void photo(Activity activity, Intent picker, String uri) {
        // Registering the stream before the result is delivered lets the screen open the URI as
        // soon as it handles the result.
        shadowOf(activity.getContentResolver()).registerInputStream(Uri.parse(uri),
                new ByteArrayInputStream(new byte[] {(byte) 0xFF, (byte) 0xD8, 1, 2, (byte) 0xFF, (byte) 0xD9}));
        ArrayList<MediaModel> picked = new ArrayList<>();
        // The URI goes in twice, as the two arguments after "jpg", so both of those fields point
        // at the stream registered above.
        picked.add(MediaModel.copy(new MediaModel(), "", "image", "jpg", uri, uri, "", "", 0L, 0L, true, 1 | 32 | 64 | 128 | 256));
        // picker has to be an intent the activity started for a result, because Robolectric finds
        // the request code through it.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("intent_injury_media", picked));
    }
}
