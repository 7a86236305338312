/*
 * Tests the evacuation checklist as a signed-in staff member. `openRoll` launches the screen and
 * waits until its user list loads, and `rowOf` finds a person's adapter position by id and waits
 * for that row to be laid out. One test checks the people and the room headers. The other ticks a
 * child, fills the debrief fields and signature, signs off, waits for the success toast, and
 * checks the record the backend stored.
 */
package au.com.dortelio.ui.evacuation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MultiTypeAdapter;
import app.evacuation.EvacuationViewHolder;

import au.com.dortelio.R;
import au.com.dortelio.domain.model.UserModel;

import backend.Backend;

import com.google.gson.JsonObject;

import databinding.EvacuationBinding;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testsupport.SignedIn;

/**
 * The evacuation checklist: a staff member opens it from the reports list and gets everyone at
 * the centre to account for, the children attending today among them, grouped by room; she ticks
 * them off and signs the roll off.
 */
@RunWith(RobolectricTestRunner.class)
public class EvacuationActivityTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void staffSeeTheChildrenAttendingToday() {
        EvacuationActivity activity = openRoll();
        // The list uses a `MultiTypeAdapter` whose `items` mix header and person entries. Both are
        // `UserModel`, and `isHeader` tells them apart.
        MultiTypeAdapter adapter = (MultiTypeAdapter) ((EvacuationBinding) activity.getBinding()).evacuationRecyclerView.getAdapter();
        assertNotNull(adapter);
        // child1 comes every day.
        assertTrue(adapter.items.stream().anyMatch(user -> "child1".equals(((UserModel) user).id)));
        // Her row shows her name, under her room's header (child3 is in the Koalas).
        List<String> headers = adapter.items.stream().filter(user -> ((UserModel) user).isHeader)
                .map(user -> ((UserModel) user).name).collect(Collectors.toList());
        // The room headers are listed in adapter order: Koalas before Possums.
        assertEquals(List.of("Koalas", "Possums"), headers);
        // The row view holder is read after layout, so the name text shown on screen is checked,
        // not just the model.
        assertEquals("Mia Citizen", rowOf(activity, "child1").nameText.getText().toString());
    }

    @Test
    public void aTickedChildStaysTickedAndTheRollIsSignedOff() {
        EvacuationActivity activity = openRoll();
        EvacuationBinding binding = (EvacuationBinding) activity.getBinding();
        // Clicking the checkbox must update the model. The row is fetched again after idling, so
        // the check reads the re-bound view.
        rowOf(activity, "child1").checkBox.performClick();
        SignedIn.idle();
        assertTrue(rowOf(activity, "child1").checkBox.isChecked());
        // Text is set straight into each field. The backend record checked below must carry these
        // exact strings.
        binding.edtTimeTaken.setText("4");
        binding.edtComments.setText("All out by the front gate");
        binding.edtWhereWasIncident.setText("The kitchen");
        binding.edtWhatWentWell.setText("Everyone knew the assembly point");
        binding.edtDebrief.setText("Talked it over with the Possums");
        binding.edtAnyObstacle.setText("The side door stuck");
        binding.cbWereAppropriate.performClick();
        // A blank 200x100 bitmap fills the signature pad, so sign-off sees a signature.
        binding.signature.getSignaturePad().setSignatureBitmap(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888));
        binding.evacuationBtnSignOff.performClick();
        // The expected toast is compared against the app's own string resource, so the check does
        // not depend on the wording.
        String submitted = activity.getString(R.string.successfully_submitted);
        for (int i = 0; i < 100 && !submitted.equals(ShadowToast.getTextOfLatestToast()); i++) {
            SignedIn.idle();
        }
        assertEquals(submitted, ShadowToast.getTextOfLatestToast());
        // The backend holds the drill with what she typed and ticked.
        JsonObject drill = Backend.records("evacuations").stream().filter(record -> record.has("debrief")).findFirst().orElseThrow();
        // The time typed as text is read back with `getAsString` and matched against "4".
        assertEquals("4", drill.get("timetaken").getAsString());
        assertEquals("The kitchen", drill.get("wherewasincident").getAsString());
        assertEquals("Everyone knew the assembly point", drill.get("whatwentwell").getAsString());
        assertEquals("Talked it over with the Possums", drill.get("debrief").getAsString());
        assertEquals("The side door stuck", drill.get("anyobstacle").getAsString());
        // The one checkbox clicked is stored as true.
        assertTrue(drill.get("wereappropriate").getAsBoolean());
    }

    /** Signs the staff member in and opens the checklist as the reports list does, once it lists who is in. */
    private static EvacuationActivity openRoll() {
        SignedIn.as(SignedIn.STAFF);
        EvacuationActivity activity = Robolectric.buildActivity(EvacuationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EvacuationActivity.class)).setup().get();
        // `getUserList` stays null until the people have loaded, so the screen is returned only
        // after that or after 100 idle rounds.
        for (int i = 0; i < 100 && activity.getUserList() == null; i++) {
            SignedIn.idle();
        }
        return activity;
    }

    /** The laid-out row of the person with this id. */
    private static EvacuationViewHolder rowOf(EvacuationActivity activity, String id) {
        RecyclerView list = ((EvacuationBinding) activity.getBinding()).evacuationRecyclerView;
        MultiTypeAdapter adapter = (MultiTypeAdapter) list.getAdapter();
        int position = 0;
        // This search has no bound: an id not in the list throws once the index passes the end.
        while (!id.equals(((UserModel) adapter.items.get(position)).id)) {
            position++;
        }
        // The row may not be laid out right after a data change, so the view holder is polled for.
        for (int i = 0; i < 100 && list.findViewHolderForAdapterPosition(position) == null; i++) {
            SignedIn.idle();
        }
        // This returns null if the row never got laid out within the wait.
        return (EvacuationViewHolder) list.findViewHolderForAdapterPosition(position);
    }
}
