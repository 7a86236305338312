/*
 * Walks a parent from the child detail screen to a developmental summary. The Premium package is
 * stored in preferences, and the child screen is opened for the seeded child. Its more menu starts
 * the summaries list, and the list's one row opens the detail. The detail is then checked for
 * readability: each text is scrolled into view and must be shown, have a height and end inside the
 * window. Each screen is built from the intent the previous one started, so a broken link in that
 * chain fails the test.
 */
package au.com.dortelio.ui.branotor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.childdetail.ChildDetailFragment;
import app.ui.binding.BranoTorBinding;
import app.ui.binding.PostItemBinding;
import app.ui.util.ViewUtils;

import au.com.dortelio.ui.branotor.details.BranoTorDetailActivity;
import au.com.dortelio.ui.branotor.list.BranoTorActivity;
import au.com.dortelio.ui.childdetail.ChildDetailActivity;
import au.com.dortelio.ui.view.CustomTextView;

import backend.Backend;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import testsupport.Finger;
import testsupport.SignedIn;

/**
 * A child's developmental summaries (Premium), opened from the child's menu: the parent sees the
 * child's summaries, a tap opens one, and she reads it all, scrolling down, each heading by its
 * text.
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
        // commit writes synchronously, so the package value is stored before any screen is built.
        ViewUtils.prefs.edit().putString("PREF_CONFIG_APP_PACKAGE", "Premium").commit();
        Intent mia = new Intent(ApplicationProvider.getApplicationContext(), ChildDetailActivity.class);
        mia.putExtra("intent_child_details", "child1");
        mia.putExtra("bundle_child_from_left_menu", false);
        ChildDetailActivity child = Robolectric.buildActivity(ChildDetailActivity.class, mia).setup().get();
        // Runs main-looper tasks due within 200 ms, so the fragment transaction has run before the
        // fragment is looked up by its class-name tag.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        ChildDetailFragment fragment = (ChildDetailFragment) child.getSupportFragmentManager().findFragmentByTag(ChildDetailFragment.class.getName());
        // An empty toolbar title means the child's details have not loaded yet, so the more button
        // is tapped only after it fills.
        for (int i = 0; i < 100 && fragment.getToolbarBinding().titleText.getText().length() == 0; i++) SignedIn.idle();
        Finger.tap(fragment.binding.imvMore);
        // The menu dialog exists only after the more button has been tapped. Its frame layout is
        // the entry that starts the summaries list.
        Finger.tap(fragment.menuDialog.binding.frameLayout);
        Intent summaries = shadowOf(child).getNextStartedActivity();
        BranoTorActivity activity = Robolectric.buildActivity(BranoTorActivity.class, summaries).setup().get();
        RecyclerView list = ((BranoTorBinding) activity.getBinding()).recyclerView;
        for (int i = 0; i < 100 && list.getAdapter() == null; i++) SignedIn.idle();
        assertEquals(1, list.getAdapter().getItemCount());

        // measure(0, 0) is unspecified. The layout after it gives the list its size, so row 0 gets
        // a holder to click.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BranoTorDetailActivity.class.getName(), next.getComponent().getClassName());
        BranoTorDetailActivity detail = Robolectric.buildActivity(BranoTorDetailActivity.class, next).setup().get();
        PostItemBinding summary = (PostItemBinding) detail.getBinding();
        // The name is checked straight after setup, without idling, so the detail must bind it
        // during creation.
        assertEquals("Mia Citizen", summary.fourteenthText.getText().toString());
        // Name, title, report date, age, room, Completed by, then experiences, friends and the
        // educator's notes under their headings: each scrolled to shows whole in the window.
        View window = detail.getWindow().getDecorView();
        for (CustomTextView text : new CustomTextView[] {summary.fourteenthText, summary.fortySixthText, summary.fifteenthText,
                summary.sixteenthText, summary.fortySeventhText, summary.fortyEighthText, summary.fifthText, summary.nineteenthText,
                summary.sixthText, summary.twentiethText, summary.fourthText, summary.eighteenthText}) {
            // Passing true scrolls immediately, without animation, so after one idle round the
            // text's position is final.
            text.requestRectangleOnScreen(new Rect(0, 0, text.getWidth(), text.getHeight()), true);
            SignedIn.idle();
            int[] at = new int[2];
            text.getLocationInWindow(at);
            // The text's bottom, at[1] plus its height, must not pass the window's height. For
            // example, a 60 px text at y 1900 in a 1920 px window ends at 1960 and fails.
            assertTrue("not readable: " + text.getText(), text.isShown() && text.getHeight() > 0 && at[1] + text.getHeight() <= window.getHeight());
        }
        assertEquals("Experiences", summary.fifthText.getText().toString());
        assertEquals("Educator's notes", summary.fourthText.getText().toString());
        // Her summary has no goals: no Goals heading stands over nothing.
        assertEquals(View.GONE, summary.seventhText.getVisibility());
    }
}
