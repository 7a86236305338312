/*
 * Adds a document for a child as a signed-in parent. Tapping the media image starts a picker.
 * Picked.photo answers that picker with a content URI, and a title is typed in. The toolbar's
 * right button submits; the test polls until the activity finishes, then checks the success toast.
 * It then reads the child's documents back from the backend and requires the new one to carry a
 * storage media link, so the file was uploaded and not only recorded.
 */
package au.com.dortelio.ui.childdocument.add;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import app.resources2.StringResources;

import backend.Backend;

import binding.UploadChildDocumentBinding;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import session.UserSession;

import testsupport.Picked;
import testsupport.SignedIn;

/**
 * A child's document, added from the child's documents: the file picked and the title typed are
 * sent, the centre holds the document with the file's link, and the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadChildDocumentActivityTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void aParentUploadsADocumentForHerChild() throws Exception {
        SignedIn.as(SignedIn.PARENT);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), UploadChildDocumentActivity.class);
        intent.putExtra("intent_injury_child", "child1");
        intent.putExtra("intent_injury_child_name", "Mia Citizen");
        UploadChildDocumentActivity activity = Robolectric.buildActivity(UploadChildDocumentActivity.class, intent).setup().get();
        UploadChildDocumentBinding binding = (UploadChildDocumentBinding) activity.getBinding();
        binding.mediaImage.performClick();
        // Captures the picker intent the tap started, so the result can be delivered to the same
        // request.
        Intent picker = shadowOf(activity).getNextStartedActivity();
        // Gives the activity a picked file; without it, submitting would have no media to upload.
        Picked.photo(activity, picker, "content://media/external/images/media/10");
        binding.titleEditText.setText("Birth certificate");

        // The toolbar's right button is the send action; upload and save then run asynchronously.
        activity.getToolbarBinding().rightButton.performClick();
        // The activity closes itself after a successful save, so finishing is the signal the
        // upload is done.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) SignedIn.idle();

        // The toast is checked after the wait, since it is posted when the save completes.
        assertEquals(activity.getString(StringResources.document_uploaded), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        JsonObject document = null;
        // Fetches the child's documents with the user's id and token and keeps the last one with
        // the typed title. If none matches, document stays null and the final assertion throws.
        for (JsonElement each : JsonParser.parseReader(new InputStreamReader(new URL(System.getProperty(Backend.URL_PROPERTY)
                + "children/documents/centre1/child1/" + UserSession.getUserId() + "/" + UserSession.getToken())
                .openStream(), StandardCharsets.UTF_8)).getAsJsonArray()) {
            if ("Birth certificate".equals(each.getAsJsonObject().get("title").getAsString())) document = each.getAsJsonObject();
        }
        // The prefix shows the picked file was stored and its link saved, not just the title.
        assertTrue(document.get("mediaurl").getAsString().startsWith("https://storage.googleapis.com/"));
    }
}
