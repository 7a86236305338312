package au.com.dortelio.ui.melnonex;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import backend.Backend;

import databinding.StatementInvoicesBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.SignedIn;

/** Statements and invoices, opened from the menu: the parent's own statements page is shown. */
@RunWith(RobolectricTestRunner.class)
public class MelnoNexActivityTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void aParentSeesHerOwnStatements() {
        SignedIn.as(SignedIn.PARENT);
        MelnoNexActivity activity = Robolectric.buildActivity(MelnoNexActivity.class).setup().get();
        String url = shadowOf(((StatementInvoicesBinding) activity.getBinding()).webView).getLastLoadedUrl();
        assertTrue(url, url.matches(".*/statements\\.aspx\\?cId=centre1&pId=parent1&tkn=\\w+"));
    }
}
