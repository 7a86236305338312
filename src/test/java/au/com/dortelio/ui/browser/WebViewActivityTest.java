package au.com.dortelio.ui.browser;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import app.ui.binding.WebViewBinding;

import au.com.dortelio.ui.view.CustomTextView;

import backend.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
        SignedIn.idle();
        WebViewBinding binding = (WebViewBinding) screen.getBinding();
        assertEquals(View.VISIBLE, binding.webView.getVisibility());
        assertEquals("https://example.com/program.html", shadowOf(binding.webView).getLastLoadedUrl());
        assertEquals("Our program", ((CustomTextView) screen.getToolbarBinding().titleText).getText().toString());
        assertEquals(View.VISIBLE, screen.getToolbarBinding().rightButton.getVisibility());
    }
}
