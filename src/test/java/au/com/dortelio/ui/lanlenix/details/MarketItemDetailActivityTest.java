package au.com.dortelio.ui.lanlenix.details;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import au.com.dortelio.domain.model.CommentModel;

import backend.Backend;

import binding.MarketItemDetailBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.SignedIn;

/** The swap shop item page: a parent asks about an item in its comments. */
@RunWith(RobolectricTestRunner.class)
public class MarketItemDetailActivityTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void aParentCommentsOnASwapShopItem() {
        SignedIn.as(SignedIn.PARENT);
        // as the swap shop list opens an item
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MarketItemDetailActivity.class)
                .putExtra("intent_curriculum_program_id", "swap1");
        MarketItemDetailActivity activity = Robolectric.buildActivity(MarketItemDetailActivity.class, intent).setup().get();
        MarketItemDetailBinding binding = activity.getBinding();
        for (int i = 0; i < 100 && activity.item == null; i++) {
            SignedIn.idle();
        }
        binding.messageEdit.setText("Is the bike still available?");
        binding.sendButton.performClick();
        for (int i = 0; i < 100 && activity.itemList.isEmpty(); i++) {
            SignedIn.idle();
        }
        assertEquals(1, activity.itemList.size());
        assertEquals("Is the bike still available?", ((CommentModel) activity.itemList.get(0)).commentText);
        assertEquals(0, binding.messageEdit.getText().length());
    }
}
