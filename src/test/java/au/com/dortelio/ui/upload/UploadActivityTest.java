package au.com.dortelio.ui.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import app.databinding.ActivityUploadBinding;

import au.com.dortelio.ui.main.MainActivity;

import backend.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testsupport.SignedIn;

/**
 * Posting: the upload screen, opened from the main menu, sends the typed post to the backend and
 * goes back to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadActivityTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void aParentPostsTextAndTheMainScreenOpens() {
        SignedIn.as(SignedIn.PARENT);
        UploadActivity upload = Robolectric.buildActivity(UploadActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), UploadActivity.class)).setup().get();
        ActivityUploadBinding binding = upload.getBinding();
        binding.uploadEdtText.setText("Carla's first post");
        upload.getToolbarBinding().rightButton.performClick();
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            SignedIn.idle();
            next = shadowOf(upload).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(upload.getString(app.resources2.StringResources.msg_post_success), ShadowToast.getTextOfLatestToast());
        assertTrue(upload.isFinishing());
    }
}
