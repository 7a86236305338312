/*
 * Opens the staff diary as staff and reads its two pager pages through the fragment tags "f0" and
 * "f1": position 0 is the calendar and position 1 the tasks. The page helper polls until a page's
 * list has an adapter. Rows are then measured and laid out at a fixed size so view holders exist
 * to read. One test checks the seeded times on both pages, one picks the meetings filter and waits
 * for the calendar to empty, and one completes the seeded task through its dialog.
 */
package au.com.dortelio.ui.staffcommunications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import app.diary.ui.StaffDiaryFragment;
import app.diary.ui.StaffDiaryItemViewHolder;
import app.gallery.MediaDiaryAdapter;
import app.resources2.ViewIds;
import app.ui.binding.FragmentStaffDiaryBinding;

import au.com.dortelio.domain.model.DiaryModel;
import au.com.dortelio.ui.staffcommunications.diary.StaffDiaryActivity;

import backend.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import testsupport.Finger;
import testsupport.SignedIn;

/**
 * The staff diary: a signed-in staff member opens it and the centre's diary entries are listed,
 * the entries on the calendar page and the tasks on the tasks page, each with its start and end
 * times; the filter, tapped on its row, keeps one type.
 */
@RunWith(RobolectricTestRunner.class)
public class StaffDiaryActivityTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    /** The list of the page at position, once it has its entries. */
    private static RecyclerView page(StaffDiaryActivity diary, int position) {
        RecyclerView list = null;
        // Up to 100 passes; each one looks the fragment up again because the pager may not have
        // created it yet.
        for (int i = 0; i < 100 && (list == null || list.getAdapter() == null); i++) {
            SignedIn.idle();
            StaffDiaryFragment page = (StaffDiaryFragment) diary.getSupportFragmentManager().findFragmentByTag("f" + position);
            list = page == null ? null : page.getBinding().staffDiaryRv;
        }
        // Fails with an assertion if the adapter never arrived; if the page itself never appeared,
        // list is null and this line throws instead.
        assertNotNull(list.getAdapter());
        return list;
    }

    /** The seed holds one entry (diary1) and one task (diary2), each showing its times. */
    @Test
    public void theCalendarListsTheEntriesAndTheTasksPageTheTasks() {
        SignedIn.as(SignedIn.STAFF);
        StaffDiaryActivity diary = Robolectric.buildActivity(StaffDiaryActivity.class).setup().get();
        assertEquals(1, page(diary, 0).getAdapter().getItemCount());
        assertEquals("10:00 AM - 10:30 AM", timeOfFirstRow(page(diary, 0)));
        assertEquals(1, page(diary, 1).getAdapter().getItemCount());
        assertEquals("09:00 AM - 09:15 AM", timeOfFirstRow(page(diary, 1)));
    }

    private static String timeOfFirstRow(RecyclerView list) {
        // RecyclerView creates no view holders until it is laid out. Measuring with spec 0
        // (unspecified) and laying out at 1080 by 1920 gives it a size, so row 0 is bound and
        // findViewHolderForAdapterPosition does not return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The cast requires both lists to use StaffDiaryItemViewHolder for their rows.
        return ((StaffDiaryItemViewHolder) list.findViewHolderForAdapterPosition(0)).timeTextView.getText().toString();
    }

    /** diary1 has no type, so the meetings filter leaves the calendar empty. */
    @Test
    public void theFilterKeepsTheChosenTypeOnly() {
        SignedIn.as(SignedIn.STAFF);
        StaffDiaryActivity diary = Robolectric.buildActivity(StaffDiaryActivity.class).setup().get();
        RecyclerView calendar = page(diary, 0);
        // The list fills the page down to the screen's bottom, its entry shown at its top.
        View entry = null;
        // The layout manager has a view for row 0 only after a layout pass, so the loop idles
        // until it does.
        for (int i = 0; i < 100 && entry == null; i++) {
            SignedIn.idle();
            entry = calendar.getLayoutManager().findViewByPosition(0);
        }
        // isShown checks that the row and all its ancestors are visible; getGlobalVisibleRect
        // returns false when no part of the row is on screen.
        assertTrue(entry.isShown() && entry.getGlobalVisibleRect(new Rect()));
        Rect list = new Rect();
        Rect screen = new Rect();
        assertTrue(calendar.getGlobalVisibleRect(list));
        diary.findViewById(android.R.id.content).getGlobalVisibleRect(screen);
        // Only the bottoms are compared: the list must reach the content view's bottom edge.
        assertEquals(screen.bottom, list.bottom);
        // The filter row is tapped where it shows, as a finger does.
        Finger.tap(((FragmentStaffDiaryBinding) diary.getBinding()).llFilter);
        // The tap is expected to have shown a popup menu; the latest one is taken as the filter.
        PopupMenu filter = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the menu's click listener directly with the meeting item, as choosing that item
        // would.
        shadowOf(filter).getOnMenuItemClickListener().onMenuItemClick(filter.getMenu().findItem(ViewIds.item_diary_meeting));
        // Polls, up to 100 passes, until the calendar's adapter reports zero rows.
        for (int i = 0; i < 100 && calendar.getAdapter().getItemCount() != 0; i++) {
            SignedIn.idle();
        }
        assertEquals(0, calendar.getAdapter().getItemCount());
    }

    /** diary2 is a task: a tap opens the completion dialog, and its submit marks the task done. */
    @Test
    public void aTaskIsCompletedFromTheTasksPage() {
        SignedIn.as(SignedIn.STAFF);
        StaffDiaryActivity diary = Robolectric.buildActivity(StaffDiaryActivity.class).setup().get();
        RecyclerView tasks = page(diary, 1);
        // Laid out so the first task's view holder exists to be clicked.
        tasks.measure(0, 0);
        tasks.layout(0, 0, 1080, 1920);
        tasks.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The row tap is expected to show the completion dialog as the latest dialog.
        Dialog complete = ShadowDialog.getLatestDialog();
        ((CheckBox) complete.findViewById(ViewIds.dialog_diary_complete_cb)).setChecked(true);
        ((EditText) complete.findViewById(ViewIds.dialog_diary_complete_edt_comment)).setText("Signed");
        complete.findViewById(ViewIds.dialog_diary_complete_btn_submit).performClick();
        // The item object is read before the wait, so the loop passes only if that same instance
        // gets isTaskCompleted set; a list rebuilt with new objects would leave it false.
        DiaryModel task = (DiaryModel) ((MediaDiaryAdapter) tasks.getAdapter()).items.get(0);
        for (int i = 0; i < 100 && !task.isTaskCompleted; i++) {
            SignedIn.idle();
        }
        assertTrue(task.isTaskCompleted);
    }
}
