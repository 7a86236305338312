package au.com.dortelio.ui.checklist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.checklist.CheckListTypeFragment;
import app.checklist.HeaderViewHolder;

import backend.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.SignedIn;

/**
 * The staff checklists: the screen opens on the day's checklists, loaded from the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class ChecklistTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void staffSeeTheDaysChecklists() {
        assertNotNull(SignedIn.as(SignedIn.STAFF));
        // as NavigationHelper.openChecklist starts it from the menu
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChecklistActivity.class)
                .putExtra("intent_check_list_certain_staff", false);
        ChecklistActivity screen = Robolectric.buildActivity(ChecklistActivity.class, intent).setup().get();
        SignedIn.idle();
        CheckListTypeFragment types = null;
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CheckListTypeFragment) types = (CheckListTypeFragment) fragment;
        }
        assertNotNull(types);
        RecyclerView recycler = types.getBinding().checklistRecyclerView;
        for (int i = 0; i < 100 && (recycler.getAdapter() == null || recycler.getAdapter().getItemCount() == 0); i++) {
            SignedIn.idle();
        }
        assertFalse(screen.isFinishing());
        assertNotNull(recycler.getAdapter());
        // the seed's one checklist has no group: one row, the "Other Checklists" header
        assertEquals(1, recycler.getAdapter().getItemCount());
        recycler.measure(1080, 1920);
        recycler.layout(0, 0, 1080, 1920);
        HeaderViewHolder header = (HeaderViewHolder) recycler.getChildViewHolder(recycler.getChildAt(0));
        assertEquals("Other Checklists", header.headerText.getText().toString());
    }
}
