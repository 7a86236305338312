package au.com.dortelio.ui.parentincidentreports;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.resources2.ViewIds;
import app.ui.binding.InjuryDetailBinding;
import app.ui.injurydetails.InjuryDetailFragment;

import au.com.dortelio.domain.model.InjuryModel;
import au.com.dortelio.ui.injurydetails.InjuryDetailActivity;

import backend.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.SignedIn;

/**
 * A child's injury reports, opened from the child's menu: the parent sees the child's reports and
 * a tap opens the report's detail, which shows what happened.
 */
@RunWith(RobolectricTestRunner.class)
public class MelraRioReportsActivityTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void aParentOpensHerChildsInjuryReport() {
        SignedIn.as(SignedIn.PARENT);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MelraRioReportsActivity.class);
        intent.putExtra("intent_injury_child", "child1");
        intent.putExtra("intent_injury_child_name", "Mia Citizen");
        MelraRioReportsActivity activity = Robolectric.buildActivity(MelraRioReportsActivity.class, intent).setup().get();
        RecyclerView list = activity.getBinding().melraRioReportsRv;
        for (int i = 0; i < 50 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) SignedIn.idle();
        assertEquals(1, list.getAdapter().getItemCount());

        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(InjuryDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("injury1", ((InjuryModel) next.getParcelableExtra("intent_injury_detail")).id);

        InjuryDetailActivity detail = Robolectric.buildActivity(InjuryDetailActivity.class, next).setup().get();
        SignedIn.idle();
        InjuryDetailFragment shown = (InjuryDetailFragment) detail.getSupportFragmentManager().findFragmentById(ViewIds.activity_container);
        assertEquals("Graze on the left knee", ((InjuryDetailBinding) shown.binding).tvIncidentCause.getText().toString());
    }
}
