package au.com.dortelio.ui.documents.staffadd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import backend.Backend;

import binding.StaffAddDocumentBinding;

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

import session.UserSession;

import testsupport.Finger;
import testsupport.Picked;
import testsupport.SignedIn;

/**
 * A staff member's own document, added from My documents: the file picked, the title, notes and
 * type are sent, and the centre then lists it among the staff member's documents.
 */
@RunWith(RobolectricTestRunner.class)
public class StaffAddDocumentActivityTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void staffAddTheirOwnDocumentWithItsFile() throws Exception {
        assertNotNull(SignedIn.as(SignedIn.STAFF));
        // as DocumentActivity.showDefaultScreen starts it from the My documents list
        StaffAddDocumentActivity activity = Robolectric.buildActivity(StaffAddDocumentActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), StaffAddDocumentActivity.class)).setup().get();
        StaffAddDocumentBinding binding = (StaffAddDocumentBinding) activity.getBinding();
        binding.staffAddDocumentRlMedia.performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertNotNull(picker);
        Picked.photo(activity, picker, "content://media/external/images/media/11");
        binding.staffAddDocumentItemEdtTitle.setText("First aid certificate");
        binding.staffAddDocumentItemEdtDes.setText("Renewed this year");
        assertEquals("- Qualifications", binding.rbnQualifications.getText().toString());
        Finger.tap(binding.rbnQualifications);

        activity.getToolbarBinding().rightButton.performClick();
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) SignedIn.idle();

        assertTrue(activity.isFinishing());
        JsonObject document = JsonParser.parseReader(new InputStreamReader(new URL(System.getProperty(Backend.URL_PROPERTY)
                + "staff/personaldocuments/centre1/" + UserSession.getUserId() + "/" + UserSession.getToken())
                .openStream(), StandardCharsets.UTF_8)).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("First aid certificate", document.get("title").getAsString());
        assertEquals("Qualifications", document.get("type").getAsString());
        assertTrue(document.get("mediaurl").getAsString().startsWith("https://storage.googleapis.com/"));
    }
}
