/*
 * Exercises the QIP screen under Robolectric. open builds it and polls until the statement text is
 * filled, which marks the plan as loaded. One test checks the statement, the centre name and the
 * number of quality area cards. The other taps a card's Add media row and answers the started
 * picker with one MediaModel for a file written to the cache. It then presses the card's upload
 * button and waits for the card's media list to hold one item.
 */
package au.com.dortelio.ui.qip;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.resources2.ViewIds;

import au.com.dortelio.domain.model.MediaModel;

import databinding.QIPBinding;

import backend.Backend;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.Finger;
import testsupport.SignedIn;

/**
 * The centre's QIP: the screen shows the centre's plan, with a card for each quality area it has
 * written on (two in the seed); staff add photos to an area, which then shows them.
 */
@RunWith(RobolectricTestRunner.class)
public class QIPActivityTest {

    /**
     * Runs after every test, passing or failing, so no backend is left running into the next one.
     */
    @After
    public void stopBackend() {
        Backend.stop();
    }

    /** Opens the screen and waits for the plan. */
    private static QIPActivity open() {
        // Built without an intent; the session comes from SignedIn.as, which each test calls
        // before open.
        QIPActivity screen = Robolectric.buildActivity(QIPActivity.class).setup().get();
        QIPBinding binding = (QIPBinding) screen.getBinding();
        // An empty statement means the plan has not arrived yet.
        for (int i = 0; i < 100 && binding.statement.getText().length() == 0; i++) {
            SignedIn.idle();
        }
        return screen;
    }

    @Test
    public void theCentresPlanIsShownByQualityArea() {
        SignedIn.as(SignedIn.STAFF);
        QIPBinding binding = (QIPBinding) open().getBinding();
        assertEquals("Our philosophy is play-based learning.", binding.statement.getText().toString());
        assertEquals("Sample Childcare Centre", binding.centre.getText().toString());
        // Each quality area adds one child view to qaContainer.
        assertEquals(2, binding.qaContainer.getChildCount());
    }

    @Test
    public void aPhotoUploadedToAQualityAreaIsShownOnItsCard() throws Exception {
        SignedIn.as(SignedIn.STAFF);
        QIPActivity screen = open();
        QIPBinding binding = (QIPBinding) screen.getBinding();
        // The area's Add media row, scrolled into the window and tapped as a finger does.
        View addMedia = binding.qaContainer.getChildAt(0).findViewById(ViewIds.qip_rl_qa_media);
        addMedia.requestRectangleOnScreen(new Rect(0, 0, addMedia.getWidth(), addMedia.getHeight()), true);
        Finger.tap(addMedia);
        // The tap starts a picker activity, and its intent is the one the result below is
        // delivered for.
        Intent picker = shadowOf(screen).getNextStartedActivity();
        // A file in the screen's cache gives the MediaModel a real path and file URI.
        File photo = new File(screen.getCacheDir(), "area1.jpg");
        Files.write(photo.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, 1, 2, (byte) 0xFF, (byte) 0xD9});
        ArrayList<MediaModel> picked = new ArrayList<>(Collections.singletonList(MediaModel.copy(new MediaModel(), "", "image", "jpg",
                photo.getPath(), Uri.fromFile(photo).toString(), "", "", 0L, 0L, true, 1 | 32 | 64 | 128 | 256)));
        // The picked list comes back under intent_injury_media with RESULT_OK, after which the
        // card shows its upload button.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("intent_injury_media", picked));

        View upload = binding.qaContainer.getChildAt(0).findViewById(ViewIds.qip_btn_upload);
        assertEquals(View.VISIBLE, upload.getVisibility());
        upload.performClick();
        RecyclerView media = null;
        // Each round looks the first card up again, since its views may be rebuilt after the
        // upload, and stops once its media list has an adapter.
        for (int i = 0; i < 100 && (media == null || media.getAdapter() == null); i++) {
            SignedIn.idle();
            View card = binding.qaContainer.getChildAt(0);
            media = card == null ? null : card.findViewById(ViewIds.qip_rc_media);
        }
        assertEquals(1, media.getAdapter().getItemCount());
    }
}
