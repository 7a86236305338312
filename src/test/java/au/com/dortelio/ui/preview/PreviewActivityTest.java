package au.com.dortelio.ui.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import au.com.dortelio.domain.model.MediaModel;

import backend.Backend;

import databinding.PreviewBinding;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.SignedIn;

/**
 * A photo just taken: the camera opens the preview on it with its buttons, and continuing hands
 * the photo back as the one picked medium.
 */
@RunWith(RobolectricTestRunner.class)
public class PreviewActivityTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void aTakenPhotoIsPreviewedAndKept() {
        SignedIn.as(SignedIn.STAFF);
        String photo = "content://media/external/images/media/7";
        MediaModel image = MediaModel.copy(new MediaModel(), "", "image", "", photo, photo, "", "", 0L, 0L, false, 1 | 4 | 32 | 64 | 128 | 256 | 512);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PreviewActivity.class);
        intent.putExtra("intent_preview_media", image);
        intent.putExtra("intent_preview_is_local", true);
        intent.putExtra("intent_preview_has_button", true);
        PreviewActivity screen = Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
        SignedIn.idle();
        PreviewBinding binding = (PreviewBinding) screen.getBinding();
        assertEquals(View.VISIBLE, binding.image.getVisibility());
        assertEquals(View.GONE, binding.videoView.getVisibility());

        binding.btnContinue.performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        ArrayList<?> picked = (ArrayList<?>) shadowOf(screen).getResultIntent().getSerializableExtra("intent_injury_media");
        assertEquals(1, picked.size());
        assertEquals(photo, ((MediaModel) picked.get(0)).data);
    }
}
