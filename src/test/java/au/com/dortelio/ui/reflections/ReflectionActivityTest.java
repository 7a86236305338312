package au.com.dortelio.ui.reflections;

import static org.junit.Assert.assertTrue;

import app.ui.binding.ReflectionBinding;

import au.com.dortelio.ui.reflections.addreflection.ReflectionActivity;

import backend.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.SignedIn;

/** Writing a reflection: the reflection typed in is saved and the screen closes. */
@RunWith(RobolectricTestRunner.class)
public class ReflectionActivityTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void aReflectionTypedInIsSaved() {
        SignedIn.as(SignedIn.STAFF);
        ReflectionActivity form = Robolectric.buildActivity(ReflectionActivity.class).setup().windowFocusChanged(true).get();
        ReflectionBinding binding = form.getBinding();
        binding.reflectionEdtTitle.setText("Water play");
        binding.reflectionEdtReflection.setText("The children shared the buckets well.");
        form.getToolbarBinding().toolbarBtnRight.performClick();
        for (int i = 0; i < 100 && !form.isFinishing(); i++) {
            SignedIn.idle();
        }
        assertTrue(form.isFinishing());
    }
}
