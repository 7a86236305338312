package au.com.dortelio.ui.parentdetails;

import static org.junit.Assert.assertEquals;

import databinding.ParentDetailsBinding;

import backend.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.SignedIn;

/** A parent's own details, opened from the settings: the form shows what the centre holds for her. */
@RunWith(RobolectricTestRunner.class)
public class ParentDetailsActivityTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void aParentSeesHerDetails() {
        SignedIn.as(SignedIn.PARENT);
        ParentDetailsActivity activity = Robolectric.buildActivity(ParentDetailsActivity.class).setup().get();
        ParentDetailsBinding binding = (ParentDetailsBinding) activity.getBinding();
        for (int i = 0; i < 100 && binding.edtEmail.getText().length() == 0; i++) SignedIn.idle();
        assertEquals("carla.parent@example.com", binding.edtEmail.getText().toString());
        assertEquals("0400 333 333", binding.edtHomePhone.getText().toString());
    }
}
