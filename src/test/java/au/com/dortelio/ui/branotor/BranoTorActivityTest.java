package au.com.dortelio.ui.branotor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.ui.binding.BranoTorBinding;
import app.ui.binding.PostItemBinding;

import au.com.dortelio.ui.branotor.details.BranoTorDetailActivity;
import au.com.dortelio.ui.branotor.list.BranoTorActivity;

import backend.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.SignedIn;

/**
 * A child's developmental summaries, opened from the child's menu: the parent sees the child's
 * summaries and a tap opens one.
 */
@RunWith(RobolectricTestRunner.class)
public class BranoTorActivityTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void aParentOpensHerChildsDevelopmentalSummary() {
        SignedIn.as(SignedIn.PARENT);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), BranoTorActivity.class);
        intent.putExtra("intent_injury_child", "child1");
        intent.putExtra("intent_injury_child_name", "Mia Citizen");
        BranoTorActivity activity = Robolectric.buildActivity(BranoTorActivity.class, intent).setup().get();
        RecyclerView list = ((BranoTorBinding) activity.getBinding()).recyclerView;
        for (int i = 0; i < 100 && list.getAdapter() == null; i++) SignedIn.idle();
        assertEquals(1, list.getAdapter().getItemCount());

        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BranoTorDetailActivity.class.getName(), next.getComponent().getClassName());
        BranoTorDetailActivity detail = Robolectric.buildActivity(BranoTorDetailActivity.class, next).setup().get();
        assertEquals("Mia Citizen", ((PostItemBinding) detail.getBinding()).fourteenthText.getText().toString());
    }
}
