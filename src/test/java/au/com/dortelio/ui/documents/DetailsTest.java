/*
 * Opens single-record screens under Robolectric, each given the record id in the intent extra its
 * list uses, and waits until the expected texts are visible before acting. opensShowing handles
 * sign-in, launch and the wait. onScreen, also used by ListingsTest, judges what a person sees,
 * while shows only searches a view tree and suits rows not attached to a window. The form and
 * library tests then click their buttons and poll until the screen finishes, a toast appears or
 * the comment list grows.
 */
package au.com.dortelio.ui.documents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources2.StringResources;
import app.resources2.ViewIds;
import app.ui.binding.FormDetailsBinding;
import app.ui.binding.LibraryDetailsBinding;

import au.com.dortelio.ui.forms.details.FormDetailsActivity;
import au.com.dortelio.ui.lanlenix.details.MarketItemDetailActivity;
import au.com.dortelio.ui.library.details.LibraryDetailsActivity;

import backend.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testsupport.SignedIn;

/**
 * The detail screens the lists open with a record's id: each loads that record from the backend
 * and shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailsTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    /**
     * Depth-first search for a TextView whose text matches exactly, with no visibility check; it
     * is used for a row built by hand, which has no window, so onScreen's visibility checks would
     * reject it.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Whether a text view that a person sees (shown, within the screen) shows the text. */
    static boolean onScreen(View view, String text) {
        // contentEquals compares the characters of any CharSequence, styled text included; isShown
        // checks this view and every ancestor, and getGlobalVisibleRect returns false when the
        // view lies wholly outside the visible area.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())
                && view.getGlobalVisibleRect(new Rect())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (onScreen(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Opens the screen with the record's id under the extra its list puts it, and waits for the texts on screen. */
    private static Activity opensShowing(String email, Class<? extends Activity> screen, String extra, String id, String... texts) {
        // SignedIn.as must give a non-null result, or the test stops here before opening anything.
        assertNotNull(SignedIn.as(email));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(extra, id);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        for (String text : texts) {
            // Each text gets its own budget of up to 100 rounds, then must be on screen, with the
            // text itself as the failure message.
            for (int i = 0; i < 100 && !onScreen(root, text); i++) {
                SignedIn.idle();
            }
            assertTrue(text, onScreen(root, text));
        }
        // The screen must still be open once its texts have loaded.
        assertFalse(activity.isFinishing());
        return activity;
    }

    @Test
    public void staffOpenAForm() {
        // as FormListActivity.onItemClick opens it
        opensShowing(SignedIn.STAFF, FormDetailsActivity.class, "intent_program_detail", "form1", "Excursion permission");
    }

    @Test
    public void staffSubmitAForm() {
        Activity form = opensShowing(SignedIn.STAFF, FormDetailsActivity.class, "intent_program_detail", "form1", "Emergency contact");
        // The fields live in layoutContainer and are found by a tag equal to their label; the
        // second child of the Permission group is clicked to choose it.
        ViewGroup fields = ((FormDetailsBinding) ((FormDetailsActivity) form).getBinding()).layoutContainer;
        ((TextView) fields.findViewWithTag("Emergency contact")).setText("Carla 0400 111 222");
        ((ViewGroup) fields.findViewWithTag("Permission")).getChildAt(1).performClick();
        ((FormDetailsBinding) ((FormDetailsActivity) form).getBinding()).btnSignIn.performClick();
        // The submit button is btnSignIn; submission counts as complete when the form finishes
        // itself, after which it must have set RESULT_OK and shown the submitted toast.
        for (int i = 0; i < 100 && !form.isFinishing(); i++) {
            SignedIn.idle();
        }
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        assertEquals(form.getString(StringResources.form_submitted), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aParentOpensALibraryBook() {
        opensShowing(SignedIn.PARENT, LibraryDetailsActivity.class, "intent_curriculum_program_id", "book1",
                "Where the Wild Things Are", "Maurice Sendak");
    }

    @Test
    public void aParentOpensASwapShopItem() {
        opensShowing(SignedIn.PARENT, MarketItemDetailActivity.class, "intent_curriculum_program_id", "swap1",
                "Barely used.", "Price: 20");
    }

    @Test
    public void aParentBorrowsALibraryBook() {
        Activity book = opensShowing(SignedIn.PARENT, LibraryDetailsActivity.class, "intent_curriculum_program_id", "book1",
                "Where the Wild Things Are");
        View borrow = book.findViewById(ViewIds.item_library_detail_btn_borrow);
        assertNotNull(borrow);
        borrow.performClick();
        // Waits for any toast at all, then checks that it is the reservation message.
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            SignedIn.idle();
        }
        assertEquals(book.getString(StringResources.you_reserved_the_book), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aParentReviewsALibraryBook() {
        Activity book = opensShowing(SignedIn.PARENT, LibraryDetailsActivity.class, "intent_curriculum_program_id", "book1",
                "Where the Wild Things Are");
        LibraryDetailsBinding binding = (LibraryDetailsBinding) ((LibraryDetailsActivity) book).getBinding();
        binding.commentInput.setText("Our favourite bedtime story");
        binding.sendButton.performClick();
        // once sent, the input is cleared and the review is listed under the book
        for (int i = 0; i < 100 && !(binding.commentInput.getText().length() == 0 && binding.recyclerView.getAdapter().getItemCount() == 2); i++) {
            SignedIn.idle();
        }
        assertEquals(0, binding.commentInput.getText().length());
        RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
        // The new comment sits at adapter position 1; since the list is never laid out here, its
        // row is created and bound directly through the adapter.
        RecyclerView.ViewHolder row = adapter.createViewHolder(binding.recyclerView, adapter.getItemViewType(1));
        adapter.bindViewHolder(row, 1);
        assertTrue(shows(row.itemView, "Our favourite bedtime story"));
    }
}
