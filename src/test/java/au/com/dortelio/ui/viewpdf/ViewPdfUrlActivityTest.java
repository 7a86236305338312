/*
 * Opens the PDF screen with a URL on the backend, a download id and a title, and checks the
 * toolbar title. It then taps the toolbar's right button and checks, through Robolectric's shadow
 * download manager, the single request that tap enqueued.
 */
package au.com.dortelio.ui.viewpdf;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import au.com.dortelio.ui.view.CustomTextView;

import backend.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;

import session.UserSession;

import testsupport.SignedIn;

/**
 * A payslip PDF: the screen opens under the payslip's title, and its download button hands the
 * PDF's URL to the system's download manager. (Robolectric has no PdfRenderer, so the pages the
 * PDF view draws are not looked at here.)
 */
@RunWith(RobolectricTestRunner.class)
public class ViewPdfUrlActivityTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void aPayslipOpensUnderItsTitleAndDownloads() {
        SignedIn.as(SignedIn.STAFF);
        // Built on the backend's base URL property, so the address is one the backend serves.
        String url = System.getProperty(Backend.URL_PROPERTY) + "payslips/42.pdf";
        Context context = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(context, ViewPdfUrlActivity.class);
        intent.putExtra("payslip_view_pdf_url", url);
        // The download id goes in as an int and comes back as the suffix of the download's title.
        intent.putExtra("payslip_download_id", 42);
        intent.putExtra("payslip_view_pdf_title", "Payslip");
        ViewPdfUrlActivity screen = Robolectric.buildActivity(ViewPdfUrlActivity.class, intent).setup().get();
        // One idle runs the work the screen posted while it was set up.
        SignedIn.idle();
        assertEquals("Payslip", ((CustomTextView) screen.getToolbarBinding().titleText).getText().toString());

        screen.getToolbarBinding().rightButton.performClick();
        SignedIn.idle();
        ShadowDownloadManager downloads = shadowOf((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE));
        // The single tap must enqueue exactly one request.
        assertEquals(1, downloads.getRequestCount());
        assertEquals(url, shadowOf(downloads.getRequest(0)).getUri().toString());
        // The download title is the signed-in user's name, an underscore and the id, so a user
        // named "name" gives "name_42".
        assertEquals(UserSession.getUserName() + "_42", shadowOf(downloads.getRequest(0)).getTitle().toString());
    }
}
