package au.com.dortelio.ui.excursion;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import app.ui.binding.ConsentFormBinding;

import backend.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.SignedIn;

/** An excursion's consent form, opened from a notification: the screen loads the excursion and shows it. */
@RunWith(RobolectricTestRunner.class)
public class ExcursionActivityTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void aParentOpensAnExcursionsConsentForm() {
        SignedIn.as(SignedIn.PARENT);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ExcursionActivity.class);
        intent.putExtra("intent_program_detail", "exc1");
        ExcursionActivity activity = Robolectric.buildActivity(ExcursionActivity.class, intent).setup().get();
        for (int i = 0; i < 100 && activity.diary == null; i++) SignedIn.idle();
        ConsentFormBinding binding = (ConsentFormBinding) activity.getBinding();
        assertEquals("Visit to the library", binding.hintText.getText().toString());
        assertEquals("A walk to the local library.", binding.sizeText.getText().toString());
        assertEquals("Dec 16, 2026", binding.noteText.getText().toString());
        assertEquals("$5", binding.dateText.getText().toString());
    }
}
