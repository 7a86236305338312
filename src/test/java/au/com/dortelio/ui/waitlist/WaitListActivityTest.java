/*
 * Walks the wait list's three step fragments in order on a fresh install, with no sign-in. Each
 * step is reached by clicking the previous step's Next and idling. current always returns the
 * fragment added last, and the test checks the entry handed to step 3 before submitting it and
 * waiting for the screen to close.
 */
package au.com.dortelio.ui.waitlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.ui.base.BaseBindingFragment;
import app.ui.binding.ClickEditBinding;
import app.ui.binding.WaitListStep1Binding;
import app.ui.binding.WaitListStep2Binding;
import app.waitlist.WaitListStep2Fragment;
import app.waitlist.WaitListStep3Fragment;

import au.com.dortelio.R;
import au.com.dortelio.domain.model.WaitListModel;

import backend.Backend;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testsupport.SignedIn;

/**
 * The wait list, opened from the login screen: a parent fills in the three steps (themselves,
 * their child and the days, a comment) and the entry is sent; the screen thanks them and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class WaitListActivityTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void aParentJoinsTheWaitList() {
        // No sign-in here: the backend is started directly and idled once, and the fresh-install
        // state is set before the screen is built.
        Backend.start();
        SignedIn.idle();
        SignedIn.freshInstall();
        WaitListActivity activity = Robolectric.buildActivity(WaitListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WaitListActivity.class)).setup().get();
        WaitListStep1Binding step1 = (WaitListStep1Binding) current(activity).binding;
        step1.edtFirstName.setText("Erin");
        step1.edtSurName.setText("Newcomer");
        step1.edtPhone.setText("0400 555 555");
        step1.edtEmail.setText("erin@example.com");
        step1.btnNext.performClick();
        SignedIn.idle();
        // After Next and an idle, the last fragment is step 2; the cast fails if the step did not
        // change.
        WaitListStep2Binding step2 = (WaitListStep2Binding) ((WaitListStep2Fragment) current(activity)).binding;
        step2.edtFirstName1.setText("Ivy");
        step2.edtSurName1.setText("Newcomer");
        step2.cbDayMon1.setChecked(true);
        // Picks by position, and the assertions below read the items at those same positions, so
        // they hold whatever the spinners list.
        step2.spnAge1.setSelection(2);
        step2.spnGender1.setSelection(1);
        step2.btnNext.performClick();
        SignedIn.idle();
        // The entry that step 3 sends carries the child's age and gender as picked.
        WaitListModel entry = current(activity).requireArguments().getParcelable("waitlist_entity");
        assertEquals(step2.spnAge1.getItemAtPosition(2).toString(), entry.child1Age);
        assertEquals(step2.spnGender1.getItemAtPosition(1).toString(), entry.child1Gender);
        ClickEditBinding step3 = (ClickEditBinding) ((WaitListStep3Fragment) current(activity)).binding;
        step3.input.setText("Mornings preferred");
        step3.clickText.performClick();
        // Sending is asynchronous, so idling continues until the activity finishes, at most 100
        // rounds.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            SignedIn.idle();
        }
        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.msg_wait_list_added), ShadowToast.getTextOfLatestToast());
    }

    /**
     * The fragment added last is taken as the shown step; an empty list gives index -1 and throws,
     * and a fragment that is no BaseBindingFragment fails the cast.
     */
    private static BaseBindingFragment<?> current(WaitListActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return (BaseBindingFragment<?>) fragments.get(fragments.size() - 1);
    }
}
