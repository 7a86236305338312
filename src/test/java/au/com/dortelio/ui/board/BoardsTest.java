/*
 * Drives the staff boards end to end against the backend. The tests cover listing the boards and
 * opening one, adding a board with picked staff, adding, editing and deleting a card, a board that
 * cannot be found, and adding a list. Each screen is built from the intent the previous screen
 * started, so the tests follow the same path a tap does. openBoard waits for a board's columns,
 * and firstList lays out the first column so its card views exist. Changes are checked by opening
 * a fresh screen, which loads again, rather than by trusting the screen that made them.
 */
package au.com.dortelio.ui.board;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.boarddetails.BoardItemHolder;
import app.torrinia.StaffViewHolder;
import app.resources2.StringResources;
import app.resources2.ViewIds;
import app.ui.binding.BoardBinding;
import app.ui.binding.SwipeRecyclerBinding;

import app.ui.binding.SearchBinding;

import au.com.dortelio.ui.board.addboard.AddBoardActivity;
import au.com.dortelio.ui.board.addcard.AddBoardCardActivity;
import au.com.dortelio.ui.board.boarddetails.BoardDetailsActivity;
import au.com.dortelio.ui.board.listboard.ListBoardActivity;

import backend.Backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import databinding.ActivityAddBoardCardBinding;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import session.UserSession;

import testsupport.Finger;
import testsupport.SignedIn;

/**
 * The staff boards: the list shows the centre's boards, and a board opens with its lists.
 */
@RunWith(RobolectricTestRunner.class)
public class BoardsTest {

    /**
     * Runs after every test, failing ones included.
     */
    @After
    public void stopBackend() {
        Backend.stop();
    }

    /** Starts the board screen with the intent given and waits for its lists. */
    private static BoardDetailsActivity openBoard(Intent open) {
        // setup() runs create, start and resume, but the columns arrive later, so the loop polls
        // up to 100 rounds while the board has none. The activity is returned even if the wait ran
        // out, and the caller's assertions report the failure.
        BoardDetailsActivity board = Robolectric.buildActivity(BoardDetailsActivity.class, open).setup().get();
        for (int i = 0; i < 100 && ((BoardBinding) board.getBinding()).board.getColumnCount() == 0; i++) {
            SignedIn.idle();
        }
        return board;
    }

    /** The board's first list, laid out so that its cards are shown. */
    private static RecyclerView firstList(BoardDetailsActivity board) {
        RecyclerView list = ((BoardBinding) board.getBinding()).board.z0.get(0);
        // The fixed measure and layout give the RecyclerView a size, so it binds rows and
        // getChildAt(0) returns the first card's view.
        list.measure(600, 1920);
        list.layout(0, 0, 600, 1920);
        return list;
    }

    @Test
    public void staffSeeTheBoardsAndOpenOne() {
        assertNotNull(SignedIn.as(SignedIn.STAFF));
        // as the reports menu opens it
        ListBoardActivity list = Robolectric.buildActivity(ListBoardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ListBoardActivity.class)).setup().get();
        RecyclerView recycler = ((SwipeRecyclerBinding) list.getBinding()).recyclerView;
        // The adapter can be set before the boards arrive, so the loop waits on both the adapter
        // and a non-zero count.
        for (int i = 0; i < 100 && (recycler.getAdapter() == null || recycler.getAdapter().getItemCount() == 0); i++) {
            SignedIn.idle();
        }
        assertNotNull(recycler.getAdapter());
        assertEquals(1, recycler.getAdapter().getItemCount());

        // a tap on the row opens the board with its id (ListBoardActivity.onItemClick)
        recycler.measure(1080, 1920);
        // Laid out so that the first row exists as a child view to click.
        recycler.layout(0, 0, 1080, 1920);
        recycler.getChildAt(0).performClick();
        // The click's started intent is kept and used to build the next screen, so the board id it
        // carries is the one under test.
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(BoardDetailsActivity.class.getName(), open.getComponent().getClassName());
        BoardDetailsActivity board = openBoard(open);
        // The board screen has stayed open with the id it was handed.
        assertFalse(board.isFinishing());
        // its one list, "To do", holding its one card
        assertEquals(1, ((BoardBinding) board.getBinding()).board.getColumnCount());
        assertEquals(1, ((BoardBinding) board.getBinding()).board.z0.get(0).getAdapter().getItemCount());
    }

    @Test
    public void staffAddABoardWithTheStaffTheyPick() throws Exception {
        assertNotNull(SignedIn.as(SignedIn.STAFF));
        ListBoardActivity list = Robolectric.buildActivity(ListBoardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ListBoardActivity.class)).setup().get();
        // The list's right toolbar button starts the add-board screen; one idle round lets that
        // start go through.
        list.getToolbarBinding().toolbarBtnRight.performClick();
        SignedIn.idle();
        Intent add = shadowOf(list).getNextStartedActivity();
        assertEquals(AddBoardActivity.class.getName(), add.getComponent().getClassName());

        AddBoardActivity screen = Robolectric.buildActivity(AddBoardActivity.class, add).setup().get();
        // the centre's staff are listed to be picked; Ben is ticked
        RecyclerView staff = ((SearchBinding) screen.getBinding()).recyclerView;
        // At least two staff rows must be listed before the loop looks for the one to tick.
        for (int i = 0; i < 100 && (staff.getAdapter() == null || staff.getAdapter().getItemCount() < 2); i++) {
            SignedIn.idle();
        }
        // Ben's box, tapped with a finger, ticks him (the row's listener)
        for (int i = 0; i < staff.getChildCount(); i++) {
            // Only rows attached as children are checked. The wanted row must be laid out on
            // screen, and a row further down would be passed over without an error.
            StaffViewHolder row = (StaffViewHolder) staff.getChildViewHolder(staff.getChildAt(i));
            if (row.nameView.getText().toString().startsWith("Ben")) Finger.tap(row.selectBox);
        }
        ((SearchBinding) screen.getBinding()).searchEdit.setText("Excursion planning");
        // Sending finishes the screen once the backend has answered, so isFinishing is the signal
        // that is polled.
        screen.getToolbarBinding().toolbarBtnRight.performClick();
        for (int i = 0; i < 100 && !screen.isFinishing(); i++) {
            SignedIn.idle();
        }
        assertTrue(screen.isFinishing());

        // the list, loaded again, holds the new board too
        ListBoardActivity again = Robolectric.buildActivity(ListBoardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ListBoardActivity.class)).setup().get();
        RecyclerView recycler = ((SwipeRecyclerBinding) again.getBinding()).recyclerView;
        for (int i = 0; i < 100 && (recycler.getAdapter() == null || recycler.getAdapter().getItemCount() < 2); i++) {
            SignedIn.idle();
        }
        assertEquals(2, recycler.getAdapter().getItemCount());
        // The backend is read directly over HTTP with the session's user id and token. This checks
        // what was stored, not what the screen shows.
        JsonObject added = null;
        for (JsonElement board : JsonParser.parseReader(new InputStreamReader(new URL(System.getProperty(Backend.URL_PROPERTY)
                + "boards/all/centre1/" + UserSession.getUserId() + "/" + UserSession.getToken() + "/active")
                .openStream(), StandardCharsets.UTF_8)).getAsJsonArray()) {
            // Ids are matched with contains on the JSON text, so the quotes from toString don't
            // matter. Every board except the seed one is taken, and the last one wins. If there is
            // none, added stays null and the next line throws.
            if (board.getAsJsonObject().get("_id").toString().contains("board1")) continue;
            added = board.getAsJsonObject();
        }
        // The one picked staff member is stored by staff id in the board's staff-names array.
        JsonArray staffNames = added.getAsJsonArray("staffnames");
        assertEquals(1, staffNames.size());
        assertEquals("staff2", staffNames.get(0).getAsJsonObject().get("staffid").getAsString());
    }

    @Test
    public void staffAddACardToAList() {
        assertNotNull(SignedIn.as(SignedIn.STAFF));
        // as ListBoardActivity.onItemClick opens the seed board
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BoardDetailsActivity.class)
                .putExtra("intent_curriculum_program_id", "board1");
        BoardDetailsActivity board = openBoard(open);
        // the list's footer, "Add another card"
        ((BoardBinding) board.getBinding()).board.B0.get(0).performClick();
        // The footer click's intent is passed on unchanged, so the add-card screen gets exactly
        // what the board gave it.
        Intent add = shadowOf(board).getNextStartedActivity();
        assertEquals(AddBoardCardActivity.class.getName(), add.getComponent().getClassName());

        AddBoardCardActivity screen = Robolectric.buildActivity(AddBoardCardActivity.class, add).setup().get();
        ((ActivityAddBoardCardBinding) screen.getBinding()).addCardEdtDescription.setText("Book the bus");
        // The card screen sends through its toolbar's rightButton, while the list screens use
        // toolbarBtnRight.
        screen.getToolbarBinding().rightButton.performClick();
        for (int i = 0; i < 100 && !screen.isFinishing(); i++) {
            SignedIn.idle();
        }
        assertTrue(screen.isFinishing());
        // Finishing is not enough: the screen must also report RESULT_OK to the board that started
        // it.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        // the board, loaded again, holds the new card in its list
        BoardDetailsActivity again = openBoard(open);
        // Two cards: the seeded one plus the new one.
        assertEquals(2, ((BoardBinding) again.getBinding()).board.z0.get(0).getAdapter().getItemCount());
    }

    @Test
    public void staffEditACard() {
        assertNotNull(SignedIn.as(SignedIn.STAFF));
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BoardDetailsActivity.class)
                .putExtra("intent_curriculum_program_id", "board1");
        BoardDetailsActivity board = openBoard(open);
        // a tap on the card opens it in its details (BoardItemClickListener)
        firstList(board).getChildAt(0).performClick();
        Intent details = shadowOf(board).getNextStartedActivity();
        assertEquals(AddBoardCardActivity.class.getName(), details.getComponent().getClassName());

        AddBoardCardActivity screen = Robolectric.buildActivity(AddBoardCardActivity.class, details).setup().get();
        ActivityAddBoardCardBinding binding = (ActivityAddBoardCardBinding) screen.getBinding();
        // The card opens in view mode, with its description in the text view rather than the edit
        // field.
        assertEquals("Order new paint", binding.addCardTvDescription.getText().toString());
        // edit, then send
        screen.getToolbarBinding().rightButton.performClick();
        // a person's second tap comes later than the toolbar's double-tap guard (half a second)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The edit field takes the new text only after the first tap has switched the screen to
        // editing.
        binding.addCardEdtDescription.setText("Order new paint and brushes");
        screen.getToolbarBinding().rightButton.performClick();
        for (int i = 0; i < 100 && !screen.isFinishing(); i++) {
            SignedIn.idle();
        }
        assertTrue(screen.isFinishing());

        BoardDetailsActivity again = openBoard(open);
        RecyclerView cards = firstList(again);
        // Editing keeps one card and replaces its description in place.
        assertEquals(1, cards.getAdapter().getItemCount());
        assertEquals("Order new paint and brushes",
                ((BoardItemHolder) cards.getChildViewHolder(cards.getChildAt(0))).descriptionView.getText().toString());
    }

    @Test
    public void staffDeleteACard() {
        assertNotNull(SignedIn.as(SignedIn.STAFF));
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BoardDetailsActivity.class)
                .putExtra("intent_curriculum_program_id", "board1");
        BoardDetailsActivity board = openBoard(open);
        firstList(board).getChildAt(0).performClick();
        AddBoardCardActivity screen = Robolectric.buildActivity(AddBoardCardActivity.class,
                shadowOf(board).getNextStartedActivity()).setup().get();
        ((ActivityAddBoardCardBinding) screen.getBinding()).addCardBtnDelete.performClick();
        // Delete also finishes the screen only after the backend has answered.
        for (int i = 0; i < 100 && !screen.isFinishing(); i++) {
            SignedIn.idle();
        }
        assertTrue(screen.isFinishing());

        BoardDetailsActivity again = openBoard(open);
        // The first column is still there, now holding no cards.
        assertEquals(0, ((BoardBinding) again.getBinding()).board.z0.get(0).getAdapter().getItemCount());
    }

    @Test
    public void aBoardThatIsGoneShowsAMessage() {
        assertNotNull(SignedIn.as(SignedIn.STAFF));
        // No board answers to this id, so the screen adds no columns and shows the invalid-board
        // toast.
        BoardDetailsActivity board = Robolectric.buildActivity(BoardDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BoardDetailsActivity.class)
                        .putExtra("intent_curriculum_program_id", "board9")).setup().get();
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            SignedIn.idle();
        }
        assertEquals(0, ((BoardBinding) board.getBinding()).board.getColumnCount());
        assertEquals(board.getString(StringResources.invalid_board), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void staffAddAListToABoard() {
        assertNotNull(SignedIn.as(SignedIn.STAFF));
        BoardDetailsActivity board = openBoard(new Intent(RuntimeEnvironment.getApplication(), BoardDetailsActivity.class)
                .putExtra("intent_curriculum_program_id", "board1"));
        // the toolbar's add button asks for the new list's name (showDefaultScreen)
        board.getToolbarBinding().rightButton.performClick();
        // The add button's dialog holds its own name field and OK button, which are found by id in
        // the dialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(ViewIds.dialog_board_list_edt)).setText("Done");
        dialog.findViewById(ViewIds.dialog_board_list_btn_ok).performClick();
        // Polls until the board shows a second column beside the seeded one.
        for (int i = 0; i < 100 && ((BoardBinding) board.getBinding()).board.getColumnCount() < 2; i++) {
            SignedIn.idle();
        }
        assertEquals(2, ((BoardBinding) board.getBinding()).board.getColumnCount());
    }
}
