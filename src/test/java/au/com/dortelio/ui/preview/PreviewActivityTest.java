/*
 * Tests the media preview screen for a local photo and a local video. Each test builds a
 * MediaModel with MediaModel.copy, passes it under intent_preview_media along with the flags for a
 * local item, and builds PreviewActivity from that intent. The photo test checks which view shows
 * and that continuing returns the photo as a one-item list in the result intent. The video test
 * checks playback and finds the media controller among the windows Robolectric's window manager
 * holds.
 */
package au.com.dortelio.ui.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;

import androidx.test.core.app.ApplicationProvider;

import au.com.dortelio.domain.model.MediaModel;

import backend.Backend;

import databinding.PreviewBinding;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import testsupport.SignedIn;

/**
 * A photo just taken: the camera opens the preview on it with its buttons, and continuing hands
 * the photo back as the one picked medium.
 */
@RunWith(RobolectricTestRunner.class)
public class PreviewActivityTest {

    /**
     * Stops the backend after each test.
     */
    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void aTakenPhotoIsPreviewedAndKept() {
        // Only the sign-in's side effect is needed; the main intent it returns is unused here.
        SignedIn.as(SignedIn.STAFF);
        String photo = "content://media/external/images/media/7";
        // Builds the photo model with copy; the uri fills both path arguments and the last
        // argument's flag bits are passed as they stand.
        MediaModel image = MediaModel.copy(new MediaModel(), "", "image", "", photo, photo, "", "", 0L, 0L, false, 1 | 4 | 32 | 64 | 128 | 256 | 512);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PreviewActivity.class);
        intent.putExtra("intent_preview_media", image);
        intent.putExtra("intent_preview_is_local", true);
        // Asks for the preview with its buttons, so Continue exists.
        intent.putExtra("intent_preview_has_button", true);
        PreviewActivity screen = Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
        // One idle lets any posted image binding run before visibility is checked.
        SignedIn.idle();
        PreviewBinding binding = (PreviewBinding) screen.getBinding();
        assertEquals(View.VISIBLE, binding.image.getVisibility());
        assertEquals(View.GONE, binding.videoView.getVisibility());

        // Continue finishes the screen and sets the result in the same call, so no idling is
        // needed before the checks.
        binding.btnContinue.performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The result carries the pick as a serialized list under intent_injury_media; its one
        // item's data must be the photo's uri.
        ArrayList<?> picked = (ArrayList<?>) shadowOf(screen).getResultIntent().getSerializableExtra("intent_injury_media");
        assertEquals(1, picked.size());
        assertEquals(photo, ((MediaModel) picked.get(0)).data);
    }

    @Test
    public void aVideoPlaysWithItsControlsShown() {
        SignedIn.as(SignedIn.STAFF);
        String video = "content://media/external/video/media/9";
        // Same as the photo, but of type video with an mp4 extension and a different set of flag
        // bits.
        MediaModel clip = MediaModel.copy(new MediaModel(), "", "video", "mp4", video, video, "", "", 0L, 0L, false, 1 | 32 | 64 | 128 | 256 | 512);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PreviewActivity.class);
        intent.putExtra("intent_preview_media", clip);
        intent.putExtra("intent_preview_is_local", true);
        // No has_button extra here; only playback and its controls are checked.
        PreviewActivity screen = Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
        PreviewBinding binding = (PreviewBinding) screen.getBinding();
        assertEquals(View.VISIBLE, binding.videoView.getVisibility());
        // Playback must already be running after setup, without any idling.
        assertTrue(binding.videoView.isPlaying());

        // Running the main looper forward by 100 ms lets the controller's posted show happen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        boolean controlsShown = false;
        // The controller shows itself in a window of its own, as that window's content.
        for (View window : ((ShadowWindowManagerImpl) Shadow.extract(screen.getWindowManager())).getViews()) {
            ViewGroup content = window.findViewById(android.R.id.content);
            // Any single window whose content's first child is a MediaController is enough, so the
            // flag is OR-ed across windows.
            controlsShown |= content != null && content.getChildAt(0) instanceof MediaController;
        }
        assertTrue(controlsShown);
    }
}
