/*
 * Puts the signed-in staff member on duty by posting a sign-in to the backend's responsible-person
 * endpoint. It then opens the staff task listing and finds the responsible-person panel nested
 * inside the listing fragment. The panel is polled until it exists, has its binding and shows a
 * name. The test then checks that name and that exactly one view of each of the panel's paired
 * layouts shows.
 */
package au.com.dortelio.ui.norvonex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.listing.ReportListingFragment;
import app.resources2.ViewIds;

import au.com.dortelio.ui.report.listing.ReportListingActivity;

import backend.Backend;

import bindings.ResponsivePersonBinding;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import session.UserSession;

import testsupport.SignedIn;

/** The responsible person panel on the staff task listing: it shows who is on duty. */
@RunWith(RobolectricTestRunner.class)
public class NorvoNexFragmentTest {

    /**
     * Stops the backend after each test, passed or failed.
     */
    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void staffSeeTheResponsiblePersonOnDuty() throws Exception {
        SignedIn.as(SignedIn.STAFF);
        // Anna goes on duty as the kiosk's Responsible person sends it.
        HttpURLConnection onDuty = (HttpURLConnection) new URL(System.getProperty(Backend.URL_PROPERTY) + "staff/rp/signin").openConnection();
        // setDoOutput(true) makes HttpURLConnection send a POST; the JSON body carries the
        // session's user id and token and centre1.
        onDuty.setDoOutput(true);
        onDuty.getOutputStream().write(("{\"Id\": \"" + UserSession.getUserId() + "\", \"Token\": \"" + UserSession.getToken()
                + "\", \"CentreId\": \"centre1\"}").getBytes(StandardCharsets.UTF_8));
        // Reading the response code completes the request, and any status but 200 fails the test
        // before the screen is opened.
        assertEquals(200, onDuty.getResponseCode());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportListingActivity.class);
        intent.putExtra("intent_select_task_from_login", false);
        ReportListingActivity activity = Robolectric.buildActivity(ReportListingActivity.class, intent).setup().get();
        NorvoNexFragment panel = null;
        // Up to 100 passes, and each pass searches the fragments again, because the panel only
        // appears once the listing fragment exists; the loop ends once the second name view has
        // text.
        for (int i = 0; i < 100 && (panel == null || panel.binding == null
                || ((ResponsivePersonBinding) panel.binding).responsivePersonTvName2.getText().length() == 0); i++) {
            SignedIn.idle();
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof ReportListingFragment) {
                    // The panel sits in the listing fragment's child fragment manager, in the
                    // fl_responsive_person container, so the activity's own fragment list never
                    // contains it.
                    panel = (NorvoNexFragment) fragment.getChildFragmentManager().findFragmentById(ViewIds.fl_responsive_person);
                }
            }
        }
        assertNotNull(panel);
        ResponsivePersonBinding shown = (ResponsivePersonBinding) panel.binding;
        assertEquals("Anna Admin", shown.responsivePersonTvName2.getText().toString());
        // One of the panel's two layouts shows: the name, title and avatar once.
        assertNotEquals(shown.personName.isShown(), shown.responsivePersonTvName2.isShown());
        assertNotEquals(shown.responsivePersonTvPositionTitle1.isShown(), shown.responsivePersonTvPositionTitle2.isShown());
        assertNotEquals(shown.responsivePersonImvAvatar.isShown(), shown.responsivePersonImvAvatarNew.isShown());
    }
}
