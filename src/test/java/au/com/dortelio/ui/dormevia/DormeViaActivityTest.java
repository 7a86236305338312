/*
 * Opens the learning-outcome tagging screen directly, with the extras the upload screen passes, as
 * a signed-in staff member. It waits for the list's adapter to appear, lays the list out at a
 * phone-sized frame so view holders exist, and checks that the first row is a heading followed by
 * an outcome row. The backend is stopped after each test.
 */
package au.com.dortelio.ui.dormevia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.dormevia.OutcomeViewHolder;
import app.ui.binding.SearchListBinding;

import backend.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.SignedIn;

/** Tagging a post's learning outcomes, opened from the upload screen: the centre's outcomes are listed under their heading. */
@RunWith(RobolectricTestRunner.class)
public class DormeViaActivityTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void staffSeeTheCentresLearningOutcomesToTag() {
        SignedIn.as(SignedIn.STAFF);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), DormeViaActivity.class);
        // Upload type 1 and an empty tagging string make up the launch as the upload screen makes
        // it, so no outcome starts out tagged.
        intent.putExtra("intent_upload_type", 1);
        intent.putExtra("intent_upload_tagging_learning", "");
        DormeViaActivity activity = Robolectric.buildActivity(DormeViaActivity.class, intent).setup().get();
        RecyclerView list = ((SearchListBinding) activity.getBinding()).recyclerView;
        // The adapter is attached only once the outcomes have loaded, so the loop waits up to 100
        // idle rounds. After that, a null adapter fails the next line with an exception.
        for (int i = 0; i < 100 && list.getAdapter() == null; i++) SignedIn.idle();
        assertEquals(2, list.getAdapter().getItemCount());
        // A RecyclerView under Robolectric has no size until it is measured and laid out. Without
        // this, `findViewHolderForAdapterPosition` returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Position 1 holds the first outcome. Its title row is expected to carry the number and
        // text together.
        OutcomeViewHolder row = (OutcomeViewHolder) list.findViewHolderForAdapterPosition(1);
        assertEquals("1.1 Children feel safe, secure and supported", row.tvTitle.getText().toString());
        // Position 0 is the heading row. The same view-holder type is used, with its header view
        // visible instead of a title.
        OutcomeViewHolder heading = (OutcomeViewHolder) list.findViewHolderForAdapterPosition(0);
        assertTrue(heading.tvHeader.isShown());
        assertEquals("Children have a strong sense of identity", heading.tvHeader.getText().toString());
    }
}
