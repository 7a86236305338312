/*
 * Runs the hand-over screen as the parent. The screen loads the children it offers into users, and
 * the first test waits for that, picks child1 in the toolbar spinner, types breakfast and sends.
 * The second test sends with nothing typed and checks that the screen stays open with no toast.
 */
package au.com.dortelio.ui.handover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;

import app.ui.binding.FormInputBinding;

import au.com.dortelio.domain.model.UserModel;

import backend.Backend;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testsupport.SignedIn;

/** Hand-over: a parent picks one of her children attending today, writes breakfast and sends it. */
@RunWith(RobolectricTestRunner.class)
public class HandOverActivityTest {

    /**
     * Runs after each test even when it fails, so the backend is stopped every time.
     */
    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void aParentSendsTheHandOverOfHerChildAttendingToday() {
        SignedIn.as(SignedIn.PARENT);
        // Started with no extras: the screen finds the children itself and fills users once they
        // load.
        HandOverActivity screen = Robolectric.buildActivity(HandOverActivity.class).setup().get();
        FormInputBinding form = (FormInputBinding) screen.getBinding();
        Spinner children = (Spinner) form.toolbar.fourthView;
        // Waits at most 100 idle rounds for users; if it never loads, the loop below throws on the
        // null list.
        for (int i = 0; i < 100 && screen.users == null; i++) {
            SignedIn.idle();
        }
        List<String> offered = new ArrayList<>();
        // Collects every offered id in order and moves the spinner to the entry whose id is
        // child1, so the hand-over goes out for that child.
        for (int i = 0; i < screen.users.size(); i++) {
            offered.add(((UserModel) screen.users.get(i)).id);
            if (((UserModel) screen.users.get(i)).id.equals("child1")) children.setSelection(i);
        }
        // Carla is offered her own children, not Dan's.
        assertEquals(List.of("child1", "child2"), offered);
        form.secondInput.setText("toast");
        // The right toolbar button sends; finishing with the thank-you toast shows it was
        // accepted.
        screen.getToolbarBinding().toolbarBtnRight.performClick();
        for (int i = 0; i < 100 && !screen.isFinishing(); i++) {
            SignedIn.idle();
        }
        assertTrue(screen.isFinishing());
        assertEquals("Thank you for submit detail", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyHandOverIsNotSent() {
        SignedIn.as(SignedIn.PARENT);
        HandOverActivity screen = Robolectric.buildActivity(HandOverActivity.class).setup().get();
        for (int i = 0; i < 100 && screen.users == null; i++) {
            SignedIn.idle();
        }
        // Sending with nothing typed must be refused.
        screen.getToolbarBinding().toolbarBtnRight.performClick();
        // There is nothing to wait for here, so a fixed ten idle rounds give any send time to
        // finish and show itself.
        for (int i = 0; i < 10; i++) {
            SignedIn.idle();
        }
        assertFalse(screen.isFinishing());
        // Robolectric clears toasts between tests, so null means this test raised none.
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
