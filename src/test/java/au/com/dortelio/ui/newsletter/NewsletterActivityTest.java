/*
 * Checks the newsletters screen in two ways. A parent opens it directly and it must list one
 * newsletter. Staff reach it from the settings: tapping the newsletters row must start the
 * newsletter activity, and tapping its first entry must start the PDF viewer with the newsletter's
 * address as an extra. Both paths build the activity from an intent, poll with SignedIn.idle until
 * the list has an adapter, and read started intents from Robolectric's shadow of the activity.
 */
package au.com.dortelio.ui.newsletter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.menu.MenuViewHolder;
import app.setting.SettingFragment;
import app.ui.binding.SettingsFormBinding;

import au.com.dortelio.ui.main.MainActivity;
import au.com.dortelio.ui.viewpdf.ViewPdfUrlActivity;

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

    /**
     * Stops the backend after each test, passed or failed.
     */
    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void aParentSeesTheCentresNewsletters() {
        Intent main = SignedIn.as(SignedIn.PARENT);
        // SignedIn.as returns the main screen's intent; only its package name is reused, to
        // address NewsletterActivity by class name.
        Intent intent = new Intent().setClassName(main.getComponent().getPackageName(), NewsletterActivity.class.getName());
        NewsletterActivity activity = Robolectric.buildActivity(NewsletterActivity.class, intent).setup().get();
        RecyclerView list = ((NewsletterBinding) activity.getBinding()).recyclerView;
        for (int i = 0; i < 100 && list.getAdapter() == null; i++) SignedIn.idle();
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void staffOpenANewsletterFromTheSettings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, SignedIn.as(SignedIn.STAFF)).setup().get();
        SettingFragment settings = new SettingFragment();
        main.replaceFragment(settings, false);
        // The settings binding is only set once the fragment's view exists, so this polls for it.
        for (int i = 0; i < 100 && settings.binding == null; i++) SignedIn.idle();
        View newslettersRow = ((SettingsFormBinding) settings.binding).mobileLayout;
        // The newsletters row must be visible to staff before it is clicked.
        assertEquals(View.VISIBLE, newslettersRow.getVisibility());
        // Drains every activity already recorded as started, so the next one read is the one the
        // click starts.
        while (shadowOf(main).getNextStartedActivity() != null) { }
        newslettersRow.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsletterActivity.class.getName(), intent.getComponent().getClassName());

        NewsletterActivity activity = Robolectric.buildActivity(NewsletterActivity.class, intent).setup().get();
        RecyclerView list = ((NewsletterBinding) activity.getBinding()).recyclerView;
        for (int i = 0; i < 100 && list.getAdapter() == null; i++) SignedIn.idle();
        // A list that was never measured and laid out has no view holders; a 1080×1920 layout
        // creates them, so position 0 can be clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        ((MenuViewHolder) list.findViewHolderForAdapterPosition(0)).itemView.performClick();
        Intent pdf = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewPdfUrlActivity.class.getName(), pdf.getComponent().getClassName());
        // The PDF address travels under the extra key payslip_view_pdf_url.
        assertEquals("https://example.com/newsletters/koalas-today.pdf", pdf.getStringExtra("payslip_view_pdf_url"));
    }
}
