/*
 * Covers a child's private notes from the staff side, using open to build each screen's intent
 * with the same child model under intent_injury_child. The list screen loads the child's notes and
 * sets its adapter once they arrive. The add screen, built separately, starts the media picker and
 * sends a typed note, finishing with RESULT_OK. Pulling the list down then reloads it to include
 * the new note, and the refresh indicator must end up stopped.
 */
package au.com.dortelio.ui.privatenotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import android.content.Intent;

import app.ui.binding.RefreshListBinding2;

import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.editmedia.EditMediaActivity;
import au.com.dortelio.ui.privatenotes.add.AddPrivateNoteActivity;
import au.com.dortelio.ui.privatenotes.list.PrivateNoteActivity;

import backend.Backend;

import databinding.AddPrivateNoteBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.Finger;
import testsupport.SignedIn;

/**
 * A child's private notes: opened from the child's detail menu with the child, the screen loads
 * the child's notes from the backend and lists them; a note written on the add screen is sent and
 * then listed once the list is pulled down, and its Add media row opens the media picker.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivateNoteActivityTest {

    /**
     * Stops the backend after each test.
     */
    @After
    public void stopBackend() {
        Backend.stop();
    }

    /**
     * Both screens read the child from the same extra, so one helper serves both; only the id and
     * name are filled in.
     */
    private static Intent open(Intent main, Class<?> screen) {
        UserModel child = new UserModel();
        child.id = "child1";
        child.name = "Mia Citizen";
        Intent intent = new Intent().setClassName(main.getComponent().getPackageName(), screen.getName());
        intent.putExtra("intent_injury_child", child);
        return intent;
    }

    @Test
    public void staffSeeTheChildsNotesAndANoteSentIsAdded() {
        Intent main = SignedIn.as(SignedIn.STAFF);
        PrivateNoteActivity notes = Robolectric.buildActivity(PrivateNoteActivity.class, open(main, PrivateNoteActivity.class)).setup().get();
        RefreshListBinding2 shown = (RefreshListBinding2) notes.getBinding();
        // The adapter is set only after the load, so a null adapter means not yet loaded, not an
        // empty list.
        for (int i = 0; i < 100 && shown.list.getAdapter() == null; i++) SignedIn.idle();
        assertEquals(1, shown.list.getAdapter().getItemCount());
        // a tap on the blank area below the note
        Finger.tap(shown.refresh);
        // The add screen is built from its own intent instead of being reached through the list,
        // with the same child so the note is filed under it.
        AddPrivateNoteActivity add = Robolectric.buildActivity(AddPrivateNoteActivity.class, open(main, AddPrivateNoteActivity.class)).setup().get();
        AddPrivateNoteBinding binding = (AddPrivateNoteBinding) add.getBinding();
        // A finger on Add media opens the media picker.
        Finger.tap(binding.addPrivateNoteLlMedia);
        // The picker is recorded as a started activity without launching, so only its class is
        // checked.
        assertEquals(EditMediaActivity.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());
        binding.addPrivateNoteEdtText.setText("Mia had a long nap.");
        add.getToolbarBinding().toolbarBtnRight.performClick();
        // Sending waits on the backend; the screen finishes only after the reply, so the looper is
        // idled until it does.
        for (int i = 0; i < 100 && !add.isFinishing(); i++) SignedIn.idle();
        assertTrue(add.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        // the list, pulled down, shows it too
        Finger.pull(shown.list);
        // The pull triggers a reload; the count reaches 2 only once the sent note comes back with
        // the refreshed list.
        for (int i = 0; i < 100 && shown.list.getAdapter().getItemCount() < 2; i++) SignedIn.idle();
        assertEquals(2, shown.list.getAdapter().getItemCount());
        // The refresh indicator must have been stopped when the reload finished.
        assertFalse(shown.refresh.isRefreshing());
    }
}
