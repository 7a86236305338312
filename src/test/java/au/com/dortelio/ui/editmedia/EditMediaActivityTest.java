package au.com.dortelio.ui.editmedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import au.com.dortelio.domain.model.MediaModel;
import au.com.dortelio.ui.camera.CameraActivity;
import au.com.dortelio.ui.upload.UploadActivity;

import backend.Backend;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.SignedIn;

/**
 * A post's media: the upload screen's media row opens the media editor, which opens the camera
 * screen at once; what is picked there is listed in the editor (with the add slot after it), and
 * confirming hands it to the upload screen, which counts it.
 */
@RunWith(RobolectricTestRunner.class)
public class EditMediaActivityTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void aPickedPhotoReachesThePost() {
        SignedIn.as(SignedIn.STAFF);
        UploadActivity upload = Robolectric.buildActivity(UploadActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), UploadActivity.class)).setup().get();
        upload.getBinding().uploadLlMedia.performClick();
        Intent toEditor = shadowOf(upload).getNextStartedActivityForResult().intent;
        assertEquals(EditMediaActivity.class.getName(), toEditor.getComponent().getClassName());

        EditMediaActivity editor = Robolectric.buildActivity(EditMediaActivity.class, toEditor).setup().get();
        SignedIn.idle();
        Intent toCamera = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(CameraActivity.class.getName(), toCamera.getComponent().getClassName());
        assertTrue(toCamera.getBooleanExtra("intent_camera_return_result", false));

        String photo = "content://media/external/images/media/7";
        ArrayList<MediaModel> picked = new ArrayList<>();
        picked.add(MediaModel.copy(new MediaModel(), "", "image", "", photo, photo, "", "", 0L, 0L, true, 1 | 4 | 32 | 64 | 128 | 256));
        shadowOf(editor).receiveResult(toCamera, Activity.RESULT_OK, new Intent().putExtra("intent_injury_media", picked));
        SignedIn.idle();
        assertEquals(2, editor.mediaAdapter.getItemCount());

        editor.getToolbarBinding().rightButton.performClick();
        SignedIn.idle();
        assertTrue(editor.isFinishing());
        shadowOf(upload).receiveResult(toEditor, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        SignedIn.idle();
        assertEquals(1, upload.mediaList.size());
        assertEquals(photo, upload.mediaList.get(0).data);
        assertEquals("1", upload.getBinding().uploadTvPic.getText().toString());
    }
}
