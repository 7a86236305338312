/*
 * Opens a child's documents screen as a signed-in parent, with the child's id and name passed as
 * extras. It waits for the backend list to load, then checks the toolbar title and the first row's
 * title. Tapping that row must start the preview activity with the document's file link.
 */
package au.com.dortelio.ui.childdocument;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.child.ChildDocumentViewHolder;

import au.com.dortelio.ui.preview.PreviewActivity;

import backend.Backend;

import binding.ActivityChildDocumentBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.SignedIn;

/**
 * A child's documents: opened from the child's menu, the list shows the documents the centre holds
 * for that child, each by its title, and a tap opens the document's file in the preview.
 */
@RunWith(RobolectricTestRunner.class)
public class ChildDocumentActivityTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void aParentSeesHerChildsDocuments() {
        SignedIn.as(SignedIn.PARENT);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ChildDocumentActivity.class);
        // The documents screen reads the child's id and name through these injury-named extra
        // keys.
        intent.putExtra("intent_injury_child", "child1");
        intent.putExtra("intent_injury_child_name", "Mia Citizen");
        ChildDocumentActivity activity = Robolectric.buildActivity(ChildDocumentActivity.class, intent).setup().get();
        ActivityChildDocumentBinding binding = activity.getBinding();
        // Waits only for an adapter to be set. The count check below assumes the adapter arrives
        // already filled.
        for (int i = 0; i < 100 && binding.recyclerView.getAdapter() == null; i++) SignedIn.idle();
        assertEquals(1, binding.recyclerView.getAdapter().getItemCount());
        assertEquals("Mia Citizen's Documents", activity.getToolbarBinding().titleText.getText().toString());

        RecyclerView list = binding.recyclerView;
        // measure(0, 0) is UNSPECIFIED with size 0; the layout call that follows supplies real
        // bounds, so row views are created.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Returns null if position 0 has no laid-out view, which is why measure and layout come
        // first.
        ChildDocumentViewHolder row = (ChildDocumentViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("Enrolment Form", row.tvTitle.getText().toString());
        row.itemView.performClick();
        // Robolectric records the intent the click started instead of launching it, so the test
        // can inspect it.
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("https://example.com/documents/enrolment-form.pdf", preview.getStringExtra("intent_preview_media"));
    }
}
