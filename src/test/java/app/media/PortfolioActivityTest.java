/*
 * Drives PortfolioActivity the way the checklist's media row starts it: the activity is built from
 * the companion's launch intent and must at once ask the system picker for content. The test then
 * plays back the picker's answer through Robolectric's shadow. It expects the activity to finish
 * with RESULT_OK and with the chosen Uri as a string under the portfolio key.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import testsupport.SignedIn;

/**
 * The checklist's portfolio picker: it opens the device's picker, and the item chosen there goes
 * back to the checklist under its portfolio key.
 */
@RunWith(RobolectricTestRunner.class)
public class PortfolioActivityTest {

    @Test
    public void theItemChosenInThePickerGoesBackToTheChecklist() {
        // the app's start-up work (its Custom Tabs binding) runs first
        SignedIn.idle();
        // as the checklist's media row starts it
        Intent intent = PortfolioActivity.Companion.launchIntent(RuntimeEnvironment.getApplication(), "", null, true);
        // setup() runs the whole lifecycle, and the picker request is already made by then.
        PortfolioActivity screen = Robolectric.buildActivity(PortfolioActivity.class, intent).setup().get();
        ShadowActivity shadow = shadowOf(screen);
        // The picker must have been started for a result, or its answer could not come back to the
        // screen.
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());

        Uri chosen = Uri.parse("content://media/external/images/media/7");
        // receiveResult feeds the answer back as if the picker had returned it with this Uri as
        // its data.
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(chosen));

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The Uri goes back as its string form, not as data on the result intent.
        assertEquals(chosen.toString(), shadow.getResultIntent().getStringExtra("BUNDLE_CHECK_LIST_ITEM_PORTFOLIO_KEY"));
    }
}
