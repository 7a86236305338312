/*
 * Exercises the list screens that menus and notifications open. Each is launched under
 * Robolectric, its first RecyclerView is found by searching the window, and the test polls
 * SignedIn.idle for at most 100 rounds until rows or texts appear. The static field shown carries
 * the last opened screen from rowsShown to drawn and to the casts in each test. The document tests
 * follow a policy or staff document from its folder row into the detail and question screens, and
 * check what the backend stored through its staff documents endpoint. They then hand results back
 * to the list as returning would, and look for the check mark on the reloaded row.
 */
package au.com.dortelio.ui.documents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.StringResources;
import app.resources2.ViewIds;
import app.ui.binding.ScalingImageBinding;

import au.com.dortelio.ui.documents.details.DocumentDetailActivity;
import au.com.dortelio.ui.documents.list.DocumentActivity;
import au.com.dortelio.ui.documents.questions.DocumentQuestionActivity;
import au.com.dortelio.ui.forms.list.FormListActivity;
import au.com.dortelio.ui.lanlenix.list.MarketListingActivity;
import au.com.dortelio.ui.library.add.AddLibraryItemActivity;
import au.com.dortelio.ui.library.listing.LibraryActivity;
import au.com.dortelio.ui.view.CustomTextView;

import backend.Backend;

import binding.DocumentQuestionBinding;
import binding.LibraryBinding;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import databinding.ActivityBuySwapSellBinding;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import session.UserSession;

import testsupport.Finger;
import testsupport.SignedIn;

/**
 * The lists the menus open with no extras: the centre's documents, forms, library and swap shop,
 * each loaded from the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class ListingsTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    /**
     * Depth-first search that returns the first RecyclerView in child order, or null when the tree
     * holds none.
     */
    private static RecyclerView listOf(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = listOf(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Static, so it outlives a test; every test that reads it assigns it first, either through
     * rowsShown or directly before calling drawn.
     */
    private static Activity shown;

    /** Opens the screen as its menu does and counts the rows it then shows. */
    private static int rowsShown(String email, Class<? extends Activity> screen) {
        assertNotNull(SignedIn.as(email));
        Activity activity = Robolectric.buildActivity(screen,
                new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
        shown = activity;
        RecyclerView recycler = listOf(activity.getWindow().getDecorView());
        assertNotNull(recycler);
        // Waits for at least one row, not for a particular count; after 100 rounds, an empty list
        // and a missing adapter both yield 0.
        for (int i = 0; i < 100 && (recycler.getAdapter() == null || recycler.getAdapter().getItemCount() == 0); i++) {
            SignedIn.idle();
        }
        return recycler.getAdapter() == null ? 0 : recycler.getAdapter().getItemCount();
    }

    @Test
    public void aParentSeesTheCentresPolicies() {
        // the two policies, in their one folder (its row opens to show them)
        assertEquals(1, rowsShown(SignedIn.PARENT, DocumentActivity.class));
        // getDocuments counts records rather than rows, which is why it differs from the single
        // row counted above.
        assertEquals(2, ((DocumentActivity) shown).getDocuments().size());
    }

    @Test
    public void staffSeeTheCentresForms() {
        assertEquals(1, rowsShown(SignedIn.STAFF, FormListActivity.class));
    }

    /** Waits for the shown screen to draw the texts within the screen. */
    private static void drawn(String... texts) {
        for (String text : texts) {
            // onScreen is DetailsTest's package-level helper; each text gets its own 100-round
            // budget and its own failure message.
            for (int i = 0; i < 100 && !DetailsTest.onScreen(shown.getWindow().getDecorView(), text); i++) {
                SignedIn.idle();
            }
            assertTrue(text, DetailsTest.onScreen(shown.getWindow().getDecorView(), text));
        }
    }

    @Test
    public void aParentSeesTheLibrarysBooks() {
        assertEquals(2, rowsShown(SignedIn.PARENT, LibraryActivity.class));
        drawn("Where the Wild Things Are", "Maurice Sendak");
        // the filter offers All, Available and Borrowed; Borrowed is picked
        LibraryActivity library = (LibraryActivity) shown;
        LibraryBinding binding = (LibraryBinding) library.getBinding();
        binding.filterText.performClick();
        // The filter opens a popup whose content is a ListView of MenuItem entries; Robolectric
        // keeps the latest popup window on the application's shadow.
        ListView filters = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("Borrowed", ((MenuItem) filters.getAdapter().getItem(2)).getTitle().toString());
        // Clicks position 2 through the list's item-click path, passing the adapter's id for that
        // position and no row view.
        filters.performItemClick(null, 2, filters.getAdapter().getItemId(2));
        assertEquals("Borrowed", binding.filterText.getText().toString());
        // the sort offers Latest and Popular; Popular is picked
        library.getToolbarBinding().filterButton.performClick();
        ListView sorts = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("Popular", ((MenuItem) sorts.getAdapter().getItem(1)).getTitle().toString());
        sorts.performItemClick(null, 1, sorts.getAdapter().getItemId(1));
        // The chosen sort is kept in currentSort as a lowercase key, separate from the menu title.
        assertEquals("popular", library.currentSort);
    }

    @Test
    public void staffAddABookByItsBarcode() {
        assertEquals(2, rowsShown(SignedIn.STAFF, LibraryActivity.class));
        ((LibraryActivity) shown).getToolbarBinding().rightButton.performClick();
        SignedIn.idle();
        // The add screen is built from the intent the library screen started, so it receives
        // whatever extras that tap put in.
        AddLibraryItemActivity add = Robolectric.buildActivity(AddLibraryItemActivity.class,
                shadowOf(shown).getNextStartedActivity()).setup().get();
        // the screen opens nothing by itself; its barcode button starts the scanner
        assertNull(shadowOf(add).getNextStartedActivity());
        add.getToolbarBinding().rightButton.performClick();
        SignedIn.idle();
        Intent scan = shadowOf(add).getNextStartedActivity();
        // The scan is requested by action string only; receiveResult below delivers the scanner's
        // answer to the add screen as if the scanner had returned.
        assertEquals("com.google.zxing.client.android.SCAN", scan.getAction());
        // the scanner reads the ISBN of a book the library doesn't hold, which is looked up to fill the form
        shadowOf(add).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "9780064430173"));
        ScalingImageBinding form = (ScalingImageBinding) add.getBinding();
        // Polls on the title field, editTextThree, only; the author in editTextOne and the
        // description in editTextTwo are then read without a further wait.
        for (int i = 0; i < 100 && form.editTextThree.getText().length() == 0; i++) {
            SignedIn.idle();
        }
        assertEquals("Goodnight Moon", form.editTextThree.getText().toString());
        assertEquals("Margaret Wise Brown", form.editTextOne.getText().toString());
        assertEquals("A little bunny says goodnight to everything in the great green room.", form.editTextTwo.getText().toString());
        // form.button saves the book, and the screen finishing is taken as the sign that the save
        // returned.
        form.button.performClick();
        for (int i = 0; i < 100 && !add.isFinishing(); i++) {
            SignedIn.idle();
        }
        assertTrue(add.isFinishing());

        // the list, loaded again, holds the new book
        LibraryActivity again = Robolectric.buildActivity(LibraryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LibraryActivity.class)).setup().get();
        // A fresh library screen is built, rather than reusing shown, so the count reflects a new
        // load: the two books counted at the start plus the added one.
        RecyclerView books = listOf(again.getWindow().getDecorView());
        for (int i = 0; i < 100 && (books.getAdapter() == null || books.getAdapter().getItemCount() < 3); i++) {
            SignedIn.idle();
        }
        assertEquals(3, books.getAdapter().getItemCount());
    }

    @Test
    public void aParentSeesTheSwapShop() {
        assertEquals(1, rowsShown(SignedIn.PARENT, MarketListingActivity.class));
        drawn("Toddler bike", "$20");
    }

    @Test
    public void aParentSortsTheSwapShop() {
        assertEquals(1, rowsShown(SignedIn.PARENT, MarketListingActivity.class));
        ActivityBuySwapSellBinding binding = (ActivityBuySwapSellBinding) ((MarketListingActivity) shown).getBinding();
        // the filter row opens the sort menu; "Free items" is picked
        binding.filterLayout.performClick();
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Position 4 of the sort menu is the entry whose title the filter text then shows.
        menu.performItemClick(null, 4, menu.getAdapter().getItemId(4));
        assertEquals("Free items", binding.filterText.getText().toString());
        // Waits while swipeRefresh reports refreshing for the reload the pick starts; the count is
        // read once it stops, or after 100 rounds.
        for (int i = 0; i < 100 && binding.swipeRefresh.isRefreshing(); i++) {
            SignedIn.idle();
        }
        assertEquals(1, binding.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void aParentAcknowledgesAPolicy() {
        assertEquals(1, rowsShown(SignedIn.PARENT, DocumentActivity.class));
        DocumentActivity list = (DocumentActivity) shown;
        // a tap on the folder, then on the policy's row, opens it
        RecyclerView documents = listOf(list.getWindow().getDecorView());
        // The tap on child 0 opens the folder; after it, the folder's documents are found as
        // further children, which row searches by title.
        Finger.tap(documents.getChildAt(0));
        Finger.tap(row(documents, "Illness and Exclusion Policy").findViewById(ViewIds.item_document_cl_content));
        // The tap on the row's content area, not on the row itself, starts the detail screen;
        // Robolectric records that intent instead of launching it.
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(DocumentDetailActivity.class.getName(), open.getComponent().getClassName());

        DocumentDetailActivity detail = Robolectric.buildActivity(DocumentDetailActivity.class, open).setup().get();
        // the policy's name is its title
        assertEquals("Illness and Exclusion Policy", ((CustomTextView) detail.getToolbarBinding().titleText).getText().toString());
        // drawn reads shown, so shown is pointed at the detail screen first.
        shown = detail;
        drawn("Illness and Exclusion Policy");
        // the check button: a policy with no questions is acknowledged at once
        detail.getToolbarBinding().filterButton.performClick();
        // Acknowledging sets RESULT_OK on the detail screen, and that result code is what the loop
        // waits for.
        for (int i = 0; i < 100 && shadowOf(detail).getResultCode() != Activity.RESULT_OK; i++) {
            SignedIn.idle();
        }
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        assertEquals(detail.getString(StringResources.document_acknowledged), ShadowToast.getTextOfLatestToast());
        // Once the policy is acknowledged, the check button is no longer shown.
        assertFalse(detail.getToolbarBinding().filterButton.isShown());

        // back on the list, loaded again, the policy carries her mark
        assertTrue(markedOnReturn(list, open, detail, "Illness and Exclusion Policy"));
        // and reopened, for her but not for another parent
        assertTrue(policyMarked(SignedIn.PARENT, "parent123"));
        // A second parent account signs in; the mark must follow the user who acknowledged, not
        // the document.
        assertFalse(policyMarked("dan.parent@example.com", "parent456"));
    }

    /** Signs in, opens the policies, opens their folder and tells whether Illness and Exclusion Policy is marked. */
    private static boolean policyMarked(String email, String password) {
        // The two-argument sign-in takes a password, which lets accounts other than the SignedIn
        // constants be used.
        assertNotNull(SignedIn.as(email, password));
        DocumentActivity list = Robolectric.buildActivity(DocumentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DocumentActivity.class)).setup().get();
        RecyclerView documents = listOf(list.getWindow().getDecorView());
        for (int i = 0; i < 100 && (documents.getAdapter() == null || documents.getAdapter().getItemCount() == 0); i++) {
            SignedIn.idle();
        }
        Finger.tap(documents.getChildAt(0));
        // The folder row is child 0; after the tap, the named policy's row is searched and its
        // check icon must be shown, which isShown also requires of every ancestor.
        return row(documents, "Illness and Exclusion Policy").findViewById(ViewIds.item_document_imv_check).isShown();
    }

    @Test
    public void staffAcknowledgeAStaffDocumentUnderTheirOwnName() throws Exception {
        assertNotNull(SignedIn.as(SignedIn.STAFF));
        // the staff documents list, as the notifications open it
        DocumentActivity list = Robolectric.buildActivity(DocumentActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                DocumentActivity.class).putExtra("intent_document_staff", 2)).setup().get();
        // Waits on the screen's document list rather than on the adapter, since the item is then
        // clicked through onItemClick directly.
        for (int i = 0; i < 100 && list.getDocuments() == null; i++) {
            SignedIn.idle();
        }
        // Calls the screen's item handler with position 0, a new bare View and the first document,
        // bypassing the folder rows; the detail is then built from the intent it started.
        list.onItemClick(0, new View(list), list.getDocuments().get(0));
        DocumentDetailActivity detail = Robolectric.buildActivity(DocumentDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        detail.getToolbarBinding().filterButton.performClick();
        for (int i = 0; i < 100 && shadowOf(detail).getResultCode() != Activity.RESULT_OK; i++) {
            SignedIn.idle();
        }
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        // Reads the staff documents straight from the backend, at the URL property plus the
        // centre, user id and token; the first document's first track entry must hold the
        // signed-in staff member's surname and first name.
        JsonObject acknowledged = JsonParser.parseReader(new InputStreamReader(new URL(System.getProperty(Backend.URL_PROPERTY)
                + "staff/documents/centre1/" + UserSession.getUserId() + "/" + UserSession.getToken())
                .openStream(), StandardCharsets.UTF_8)).getAsJsonArray().get(0).getAsJsonObject()
                .getAsJsonArray("track").get(0).getAsJsonObject();
        assertEquals("Admin", acknowledged.get("surname").getAsString());
        assertEquals("Anna", acknowledged.get("firstname").getAsString());

        // the list, opened again, marks the document as acknowledged where its folder opens
        DocumentActivity again = Robolectric.buildActivity(DocumentActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                DocumentActivity.class).putExtra("intent_document_staff", 2)).setup().get();
        RecyclerView rows = listOf(again.getWindow().getDecorView());
        for (int i = 0; i < 100 && (rows.getAdapter() == null || rows.getAdapter().getItemCount() == 0); i++) {
            SignedIn.idle();
        }
        Finger.tap(rows.getChildAt(0));
        // Child 0 is the folder; after the tap, child 1 is its first document, whose title and
        // check icon are read.
        View row = rows.getChildAt(1);
        assertEquals("Code of Conduct", ((TextView) row.findViewById(ViewIds.item_document_tv_doc)).getText().toString());
        assertTrue(row.findViewById(ViewIds.item_document_imv_check).isShown());
    }

    @Test
    public void staffAnswerAStaffDocumentsQuestions() throws Exception {
        assertNotNull(SignedIn.as(SignedIn.STAFF));
        DocumentActivity list = Robolectric.buildActivity(DocumentActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                DocumentActivity.class).putExtra("intent_document_staff", 2)).setup().get();
        for (int i = 0; i < 100 && list.getDocuments() == null; i++) {
            SignedIn.idle();
        }
        // a tap on the folder, then on Fire Drill's row, opens it
        RecyclerView documents = listOf(list.getWindow().getDecorView());
        Finger.tap(documents.getChildAt(0));
        Finger.tap(row(documents, "Fire Drill Procedure").findViewById(ViewIds.item_document_cl_content));
        Intent open = shadowOf(list).getNextStartedActivity();
        DocumentDetailActivity detail = Robolectric.buildActivity(DocumentDetailActivity.class, open).setup().get();
        // the check button: a document with questions opens them to be answered
        detail.getToolbarBinding().filterButton.performClick();
        // With questions present, the check button starts the question screen, whose intent is
        // taken here.
        Intent questions = shadowOf(detail).getNextStartedActivity();
        assertEquals(DocumentQuestionActivity.class.getName(), questions.getComponent().getClassName());

        DocumentQuestionActivity screen = Robolectric.buildActivity(DocumentQuestionActivity.class, questions).setup().get();
        assertEquals("Fire Drill Procedure", screen.getToolbarBinding().titleView.getText().toString());
        ViewGroup rows = ((DocumentQuestionBinding) screen.getBinding()).documentQuestionLlQuests;
        assertEquals(2, rows.getChildCount());
        assertEquals("I know where the assembly point is.",
                ((TextView) rows.getChildAt(0).findViewById(ViewIds.item_document_question_quest)).getText().toString());
        // every question shows, the second below the first
        shown = screen;
        drawn("I know where the assembly point is.", "I have read the evacuation map.");
        // Being drawn is not enough: the second row's top must not be above the first row's
        // bottom, so the rows do not overlap.
        assertTrue(rows.getChildAt(1).getTop() >= rows.getChildAt(0).getBottom());

        // the first is answered yes, a note is typed, and Send acknowledges the document with them
        ((SwitchCompat) rows.getChildAt(0).findViewById(ViewIds.item_document_question_ans)).setChecked(true);
        ((DocumentQuestionBinding) screen.getBinding()).documentQuestionEdtNote.setText("Checked on Monday");
        // actionButton sends the answers, and the loop waits for the question screen to finish
        // itself.
        screen.getToolbarBinding().actionButton.performClick();
        for (int i = 0; i < 100 && !screen.isFinishing(); i++) {
            SignedIn.idle();
        }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        JsonArray answers = null;
        // Scans every staff document and keeps the responses of the last one with a questions
        // field; answers stays null if none has one.
        for (JsonElement document : JsonParser.parseReader(new InputStreamReader(new URL(System.getProperty(Backend.URL_PROPERTY)
                + "staff/documents/centre1/" + UserSession.getUserId() + "/" + UserSession.getToken())
                .openStream(), StandardCharsets.UTF_8)).getAsJsonArray()) {
            if (document.getAsJsonObject().has("questions")) {
                answers = document.getAsJsonObject().getAsJsonArray("track").get(0).getAsJsonObject().getAsJsonArray("responses");
            }
        }
        // Three responses arrive: one per question in order, then the note; the unticked second
        // question is sent as false rather than left out.
        assertEquals(3, answers.size());
        assertTrue(answers.get(0).getAsJsonObject().get("Answer").getAsBoolean());
        assertFalse(answers.get(1).getAsJsonObject().get("Answer").getAsBoolean());
        assertEquals("Checked on Monday", answers.get(2).getAsJsonObject().get("Note").getAsString());

        // back on the document, then back on the list, which marks Fire Drill as acknowledged
        shadowOf(detail).receiveResult(questions, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        assertFalse(detail.getToolbarBinding().filterButton.isShown());
        // Back is pressed through the dispatcher, as the system back key would press it, before
        // the result is passed on to the list.
        detail.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(markedOnReturn(list, open, detail, "Fire Drill Procedure"));
    }

    /**
     * Gives the list the document's answer as going back does, waits for the list to load again,
     * taps its folder and tells whether the titled document is marked.
     */
    private static boolean markedOnReturn(DocumentActivity list, Intent open, Activity detail, String title) {
        RecyclerView documents = listOf(list.getWindow().getDecorView());
        // Kept by reference, because the reload after the result is detected by the list receiving
        // a different adapter; after 100 rounds without one, the folder is tapped anyway.
        RecyclerView.Adapter before = documents.getAdapter();
        // Delivers the detail's own result code and data under the intent that opened it, as if
        // the detail had returned.
        shadowOf(list).receiveResult(open, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        for (int i = 0; i < 100 && documents.getAdapter() == before; i++) {
            SignedIn.idle();
        }
        Finger.tap(documents.getChildAt(0));
        return row(documents, title).findViewById(ViewIds.item_document_imv_check).isShown();
    }

    private static View row(RecyclerView documents, String title) {
        // Only the children currently laid out are searched, and each is expected to hold a
        // TextView with the document id; no match fails the test with the title in the message.
        for (int i = 0; i < documents.getChildCount(); i++) {
            View row = documents.getChildAt(i);
            if (title.equals(((TextView) row.findViewById(ViewIds.item_document_tv_doc)).getText().toString())) return row;
        }
        throw new AssertionError("no " + title + " row");
    }
}
