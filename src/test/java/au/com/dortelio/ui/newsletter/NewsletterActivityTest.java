package au.com.dortelio.ui.newsletter;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import databinding.NewsletterBinding;

import backend.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.SignedIn;

/**
 * Newsletters: opened from the settings, the screen loads the centre's newsletters from the
 * backend and lists them.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsletterActivityTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void aParentSeesTheCentresNewsletters() {
        Intent main = SignedIn.as(SignedIn.PARENT);
        Intent intent = new Intent().setClassName(main.getComponent().getPackageName(), NewsletterActivity.class.getName());
        NewsletterActivity activity = Robolectric.buildActivity(NewsletterActivity.class, intent).setup().get();
        RecyclerView list = ((NewsletterBinding) activity.getBinding()).recyclerView;
        for (int i = 0; i < 100 && list.getAdapter() == null; i++) SignedIn.idle();
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
