package au.com.dortelio.ui.qip;

import static org.junit.Assert.assertEquals;

import databinding.QIPBinding;

import backend.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.SignedIn;

/** The centre's QIP: the screen shows the centre's plan, with a card for each quality area it has written on (two in the seed). */
@RunWith(RobolectricTestRunner.class)
public class QIPActivityTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void theCentresPlanIsShownByQualityArea() {
        SignedIn.as(SignedIn.STAFF);
        QIPActivity screen = Robolectric.buildActivity(QIPActivity.class).setup().get();
        QIPBinding binding = (QIPBinding) screen.getBinding();
        for (int i = 0; i < 50 && binding.statement.getText().length() == 0; i++) {
            SignedIn.idle();
        }
        assertEquals("Our philosophy is play-based learning.", binding.statement.getText().toString());
        assertEquals("Sample Childcare Centre", binding.centre.getText().toString());
        assertEquals(2, binding.qaContainer.getChildCount());
    }
}
