/*
 * Opens the web screen with the extras another screen would put and checks two outcomes. A program
 * page loads into the WebView under the given title, with the toolbar's right button shown. A PDF
 * that the backend answers with 404 ends in a try-again toast. The backend's base URL comes from a
 * system property, so the second test talks only to that backend.
 */
package au.com.dortelio.ui.browser;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import app.ui.binding.WebViewBinding;

import app.resources2.StringResources;

import au.com.dortelio.ui.view.CustomTextView;

import backend.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testsupport.SignedIn;

/** A web page: the screen opens the URL it was given in its WebView, under the given title. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void aProgramPageOpensInTheWebView() {
        SignedIn.as(SignedIn.PARENT);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), WebViewActivity.class);
        intent.putExtra("intent_web_url", "https://example.com/program.html");
        intent.putExtra("intent_web_title", "Our program");
        intent.putExtra("intent_web_custom_program", "program1");
        intent.putExtra("intent_web_print", false);
        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // One idle round is enough because only the URL handed to the WebView is checked.
        // Robolectric's WebView records the URL without fetching the page.
        SignedIn.idle();
        WebViewBinding binding = (WebViewBinding) screen.getBinding();
        assertEquals(View.VISIBLE, binding.webView.getVisibility());
        assertEquals("https://example.com/program.html", shadowOf(binding.webView).getLastLoadedUrl());
        assertEquals("Our program", ((CustomTextView) screen.getToolbarBinding().titleText).getText().toString());
        // The right button is expected visible when the print extra is false and a custom program
        // is given.
        assertEquals(View.VISIBLE, screen.getToolbarBinding().rightButton.getVisibility());
    }

    @Test
    public void aPdfThatCannotBeFetchedSaysToTryAgain() {
        SignedIn.as(SignedIn.PARENT);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), WebViewActivity.class);
        // a PDF the backend doesn't hold (it answers 404)
        intent.putExtra("intent_web_url", System.getProperty(Backend.URL_PROPERTY) + "files/missing.pdf");
        intent.putExtra("intent_web_title", "Statement");
        // Only a URL and a title are given here; the print and custom-program extras are left out.
        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // The fetch answers asynchronously, so the toast is polled. The toast text is the only
        // outcome asserted.
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            SignedIn.idle();
        }
        assertEquals(screen.getString(StringResources.error_try_again), ShadowToast.getTextOfLatestToast());
    }
}
