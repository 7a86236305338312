/*
 * Exercises the staff checklist screens against the test backend. openTheDaysChecklist signs in,
 * opens the types list, expands the header and opens the single seeded checklist, returning its
 * fragment with two items laid out. theDaysChecklist reads the stored record back from the backend
 * over HTTP. Each test ticks items, then either signs off or presses back, and polls
 * theDaysChecklist until the record reflects that action. The second test then uses the types page
 * filter to switch between the Due time and Group orderings.
 */
package au.com.dortelio.ui.checklist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.MultiItemAdapter;
import app.checklist.CheckListAdapter;
import app.checklist.CheckListItemViewHolder;
import app.checklist.CheckListTypeFragment;
import app.checklist.CheckListViewHolder;
import app.checklist.ChecklistFragment;
import app.checklist.HeaderViewHolder;
import app.databinding.FragmentChecklistBinding;
import app.resources2.ViewIds;

import backend.Backend;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import session.UserSession;

import testsupport.SignedIn;

/**
 * The staff checklists: the screen opens on the day's checklists, loaded from the backend; a
 * checklist opens with its items, which are ticked and signed off.
 */
@RunWith(RobolectricTestRunner.class)
public class ChecklistTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void staffTickTheDaysChecklistAndSignItOff() throws Exception {
        FragmentChecklistBinding binding = (FragmentChecklistBinding) openTheDaysChecklist().getBinding();
        RecyclerView items = binding.checklistRecyclerView;
        // The item rows have views only because the helper measured and laid out the list; without
        // that, getChildAt would return null.
        assertEquals("The gate is locked", ((CheckListViewHolder) items.getChildViewHolder(items.getChildAt(0))).nameView.getText().toString());

        // sign off waits until every item is ticked
        assertFalse(binding.checklistBtnSignOff.isEnabled());
        ((CheckListViewHolder) items.getChildViewHolder(items.getChildAt(0))).checkBox.performClick();
        // With one of the two items ticked, sign-off must still be disabled. It enables only when
        // the second tick completes the list.
        assertFalse(binding.checklistBtnSignOff.isEnabled());
        ((CheckListViewHolder) items.getChildViewHolder(items.getChildAt(1))).checkBox.performClick();
        assertTrue(binding.checklistBtnSignOff.isEnabled());
        binding.checklistBtnSignOff.performClick();
        JsonObject signed = null;
        // Saving is asynchronous, so this re-reads the record on each pass until it carries
        // signoffname, for at most 100 passes.
        for (int i = 0; i < 100 && signed == null; i++) {
            SignedIn.idle();
            JsonObject record = theDaysChecklist();
            if (record.has("signoffname")) signed = record;
        }
        assertNotNull(signed);
        // Item 1 is the second tick; its stored value proves the sign-off sent every item's state,
        // not just the name.
        assertEquals("checked", signed.getAsJsonArray("checklist").get(1).getAsJsonObject().get("value").getAsString());
    }

    @Test
    public void aChecklistLeftHalfDoneKeepsItsTicksWithoutASignOff() throws Exception {
        ChecklistFragment checklist = openTheDaysChecklist();
        RecyclerView items = ((FragmentChecklistBinding) checklist.getBinding()).checklistRecyclerView;
        ((CheckListViewHolder) items.getChildViewHolder(items.getChildAt(0))).checkBox.performClick();
        // she presses back: leaving the checklist saves the tick, and signs nothing off
        ChecklistActivity screen = (ChecklistActivity) checklist.requireActivity();
        // Goes through the dispatcher, as the system back key does, so any back callbacks the
        // screen registered run.
        screen.getOnBackPressedDispatcher().onBackPressed();
        JsonObject saved = null;
        for (int i = 0; i < 100 && saved == null; i++) {
            SignedIn.idle();
            JsonObject record = theDaysChecklist();
            // Waits until the first item's stored value is checked, which shows the back press
            // alone saved it.
            if ("checked".equals(record.getAsJsonArray("checklist").get(0).getAsJsonObject().get("value").getAsString())) saved = record;
        }
        assertNotNull(saved);
        // The untouched second item must keep its unticked value, so only the clicked box was
        // saved.
        assertEquals("", saved.getAsJsonArray("checklist").get(1).getAsJsonObject().get("value").getAsString());
        assertFalse(saved.has("signoffname"));
        // back on the checklist types page, its list shows the checklists again
        CheckListTypeFragment types = null;
        // Keeps the last matching fragment. If none is found, types stays null and the next line
        // throws.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CheckListTypeFragment) types = (CheckListTypeFragment) fragment;
        }
        RecyclerView list = types.getBinding().checklistRecyclerView;
        // Waits for an adapter that is both set and non-empty, since the list is reloaded after
        // returning.
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) SignedIn.idle();
        assertEquals(1, list.getAdapter().getItemCount());
        // its filter offers Group and Due time; Due time orders the list by it
        types.getBinding().checklistLlFilter.performClick();
        // The popup is never shown on screen under Robolectric, so the test reads its menu from
        // the shadow.
        Menu filter = ShadowPopupMenu.getLatestPopupMenu().getMenu();
        assertEquals("Group", filter.getItem(0).getTitle().toString());
        // Calls the menu's click listener directly with the Due time item, as a tap on that entry
        // would.
        shadowOf(ShadowPopupMenu.getLatestPopupMenu()).getOnMenuItemClickListener().onMenuItemClick(filter.findItem(ViewIds.checklist_type_filter_due_time));
        assertEquals(1, types.getScrollPosition());
        // The Due time ordering swaps in a MultiItemAdapter; waiting on that class shows the
        // re-sort has been applied.
        for (int i = 0; i < 100 && !(list.getAdapter() instanceof MultiItemAdapter); i++) SignedIn.idle();
        // Group after Due time lists them grouped again, under the one header
        types.getBinding().checklistLlFilter.performClick();
        filter = ShadowPopupMenu.getLatestPopupMenu().getMenu();
        shadowOf(ShadowPopupMenu.getLatestPopupMenu()).getOnMenuItemClickListener().onMenuItemClick(filter.findItem(ViewIds.checklist_type_filter_group));
        // Picking Group must bring back a CheckListAdapter; the wait ends once the adapter class
        // changes back.
        for (int i = 0; i < 100 && !(list.getAdapter() instanceof CheckListAdapter); i++) SignedIn.idle();
        // Raw ints used as MeasureSpecs carry mode bits of zero, i.e. UNSPECIFIED with sizes 1080
        // and 1920. The layout call then gives the list real bounds so child views are created.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        assertEquals("Other Checklists", ((HeaderViewHolder) list.getChildViewHolder(list.getChildAt(0))).headerText.getText().toString());
    }

    /** Signs the staff member in, opens the checklists as the menu does and the seed's checklist from its row. */
    private static ChecklistFragment openTheDaysChecklist() {
        // Fails early if signing in returned null, before any screen is built.
        assertNotNull(SignedIn.as(SignedIn.STAFF));
        // as NavigationHelper.openChecklist starts it from the menu
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChecklistActivity.class)
                .putExtra("intent_check_list_certain_staff", false);
        // Builds and resumes the activity; the types fragment is looked up afterwards from the
        // fragment manager.
        ChecklistActivity screen = Robolectric.buildActivity(ChecklistActivity.class, intent).setup().get();
        SignedIn.idle();
        CheckListTypeFragment types = null;
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CheckListTypeFragment) types = (CheckListTypeFragment) fragment;
        }
        assertNotNull(types);
        RecyclerView recycler = types.getBinding().checklistRecyclerView;
        // Polls until the types list has an adapter with at least one row, for at most 100 passes.
        for (int i = 0; i < 100 && (recycler.getAdapter() == null || recycler.getAdapter().getItemCount() == 0); i++) {
            SignedIn.idle();
        }
        // A finishing screen here would mean it closed itself on launch, for example after a
        // failed load.
        assertFalse(screen.isFinishing());
        assertNotNull(recycler.getAdapter());
        // the seed's one checklist has no group: one row, the "Other Checklists" header
        assertEquals(1, recycler.getAdapter().getItemCount());
        recycler.measure(1080, 1920);
        recycler.layout(0, 0, 1080, 1920);
        HeaderViewHolder header = (HeaderViewHolder) recycler.getChildViewHolder(recycler.getChildAt(0));
        assertEquals("Other Checklists", header.headerText.getText().toString());

        // the header opens to show the checklist, and its row opens it with its items
        header.itemView.performClick();
        recycler.measure(1080, 1920);
        recycler.layout(0, 0, 1080, 1920);
        ((CheckListItemViewHolder) recycler.getChildViewHolder(recycler.getChildAt(1))).container.performClick();
        // Opening the checklist replaces the fragment; idling lets that transaction complete
        // before the search below.
        SignedIn.idle();
        ChecklistFragment checklist = null;
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ChecklistFragment) checklist = (ChecklistFragment) fragment;
        }
        assertNotNull(checklist);
        FragmentChecklistBinding binding = (FragmentChecklistBinding) checklist.getBinding();
        RecyclerView items = binding.checklistRecyclerView;
        // Waits for both seeded items to load; fewer than 2 keeps polling.
        for (int i = 0; i < 100 && (items.getAdapter() == null || items.getAdapter().getItemCount() < 2); i++) {
            SignedIn.idle();
        }
        assertEquals(2, items.getAdapter().getItemCount());
        // Laid out here so callers can reach item rows with getChildAt straight away.
        items.measure(1080, 1920);
        items.layout(0, 0, 1080, 1920);
        return checklist;
    }
    /** The seed's checklist as the backend now holds it. */
    private static JsonObject theDaysChecklist() throws Exception {
        // Builds the request from the backend URL system property plus the signed-in user's id and
        // token, then returns the first element of the JSON array. An empty array makes get(0)
        // throw.
        return JsonParser.parseReader(new InputStreamReader(new URL(System.getProperty(Backend.URL_PROPERTY)
                + "checklist/by/date/get/centre1/" + UserSession.getUserId() + "/" + UserSession.getToken() + "/check1/today")
                .openStream(), StandardCharsets.UTF_8)).getAsJsonArray().get(0).getAsJsonObject();
    }
}
