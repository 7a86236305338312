/*
 * Drives the staff add-document flow end to end against the test backend. My documents is opened
 * for staff, and `add` repeats the path its add button takes: open the add screen, pick a photo,
 * fill in the title and notes, choose the type, send, then hand the result back to the list. After
 * two adds, the backend's personal-document feed is read over HTTP to check the stored media URL.
 * The list is then polled until it holds both rows, one under each type's folder header. Every
 * test leaves the backend stopped in `stopBackend`.
 */
package au.com.dortelio.ui.documents.staffadd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.resources2.ViewIds;
import app.ui.binding.SearchListBinding2;

import au.com.dortelio.ui.documents.list.DocumentActivity;

import backend.Backend;

import binding.StaffAddDocumentBinding;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import session.UserSession;

import testsupport.Finger;
import testsupport.Picked;
import testsupport.SignedIn;

/**
 * A staff member's own document, added from My documents: the file picked, the title, notes and
 * type are sent, and My documents then shows each in its type's folder.
 */
@RunWith(RobolectricTestRunner.class)
public class StaffAddDocumentActivityTest {

    @After
    public void stopBackend() {
        // Runs after each test, so the backend one test started never serves the next.
        Backend.stop();
    }

    @Test
    public void staffFileTheirOwnDocumentsInTheirTypesFolders() throws Exception {
        // `SignedIn.as` must run first, because `UserSession`'s user id and token are read later
        // to build the feed URL.
        assertNotNull(SignedIn.as(SignedIn.STAFF));
        // My documents, as the menu opens it; its add button opens the add screen
        DocumentActivity list = Robolectric.buildActivity(DocumentActivity.class, new Intent(ApplicationProvider.getApplicationContext(),
                DocumentActivity.class).putExtra("intent_document_staff", 1)).setup().get();
        // Kept from before the adds, so the same list can be watched while it reloads after the
        // results come back.
        RecyclerView rows = ((SearchListBinding2) list.getBinding()).recyclerView;
        // Each add uses its own media id (11, then 12), so the two picks are distinct content
        // URIs. The type string carries the "- " prefix the radio button shows, while the folder
        // header asserted later has none.
        add(list, "First aid certificate", "- Qualifications", 11);
        add(list, "Child protection course", "- Training courses programs", 12);

        // Builds the feed URL from the backend's base URL in the system property, then centre1,
        // the signed-in user's id and token. It reads the JSON array and keeps only its first
        // element, so it fails if nothing was stored.
        JsonObject document = JsonParser.parseReader(new InputStreamReader(new URL(System.getProperty(Backend.URL_PROPERTY)
                + "staff/personaldocuments/centre1/" + UserSession.getUserId() + "/" + UserSession.getToken())
                .openStream(), StandardCharsets.UTF_8)).getAsJsonArray().get(0).getAsJsonObject();
        // Checks only the prefix: the picked content URI must have been replaced by a storage URL.
        assertTrue(document.get("mediaurl").getAsString().startsWith("https://storage.googleapis.com/"));
        // the list, loaded again, shows each in its type's folder
        for (int i = 0; i < 100 && (rows.getAdapter() == null || rows.getAdapter().getItemCount() < 2); i++) SignedIn.idle();
        // `getChildCount` counts laid-out rows, so this also needs both rows to have been laid
        // out, not just present in the adapter.
        assertEquals(2, rows.getChildCount());
        assertEquals("Qualifications", folder(rows, 0));
        assertEquals("Training courses programs", folder(rows, 1));
    }

    /** Taps the list's add button, picks a file, types the title and notes, taps the type and sends. */
    private static void add(DocumentActivity list, String title, String type, int photo) {
        // a person's pause between taps: the toolbar drops a second tap within half a second
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Goes through `Finger`, not `performClick`, so the tap passes through the same touch path
        // a person's would.
        Finger.tap(list.getToolbarBinding().rightButton);
        // The add screen may be started only after background work runs, so the started intent is
        // polled up to 100 idle rounds before the null check fails the test.
        Intent open = shadowOf(list).getNextStartedActivity();
        for (int i = 0; i < 100 && open == null; i++) {
            SignedIn.idle();
            open = shadowOf(list).getNextStartedActivity();
        }
        assertNotNull(open);
        // Builds the add screen from the exact intent the list started, so any extras the list put
        // on it are kept.
        StaffAddDocumentActivity activity = Robolectric.buildActivity(StaffAddDocumentActivity.class, open).setup().get();
        StaffAddDocumentBinding binding = (StaffAddDocumentBinding) activity.getBinding();
        // The media row starts a picker activity. `Picked.photo` then answers that picker's intent
        // with the given content URI.
        binding.staffAddDocumentRlMedia.performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertNotNull(picker);
        Picked.photo(activity, picker, "content://media/external/images/media/" + photo);
        binding.staffAddDocumentItemEdtTitle.setText(title);
        binding.staffAddDocumentItemEdtDes.setText("Renewed this year");
        // Picks the Qualifications button when its label equals the type, and otherwise the
        // training-courses button. A type matching neither label still falls through, and the
        // assert on the next line then fails.
        RadioButton typeButton = binding.rbnQualifications.getText().toString().equals(type)
                ? binding.rbnQualifications : binding.rbnTrainingCoursesPrograms;
        assertEquals(type, typeButton.getText().toString());
        Finger.tap(typeButton);

        // Sending is asynchronous: the screen finishes only once the upload completes, so
        // `isFinishing` is polled for up to 100 idle rounds.
        activity.getToolbarBinding().rightButton.performClick();
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) SignedIn.idle();
        assertTrue(activity.isFinishing());
        // Delivers the add screen's result code and intent to the list under the intent that
        // opened it, just as a returning activity would, so the list reloads.
        shadowOf(list).receiveResult(open, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
    }

    private static String folder(RecyclerView rows, int position) {
        // Reads the folder header of the laid-out row at this position. It throws if fewer rows
        // are laid out.
        return ((TextView) rows.getChildAt(position).findViewById(ViewIds.item_document_tv_header)).getText().toString();
    }
}
