/*
 * Adds an item to the swap shop as the parent. The test lays out the media list, taps its add tile
 * and answers the picker with Picked.photo. It then types title, description and price, sends, and
 * waits for the screen to finish. Last, it lists the swap shop over HTTP and checks that the new
 * item carries a stored photo URL.
 */
package au.com.dortelio.ui.lanlenix.add;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.lanlenix.add.ItemLanleNixViewHolder;
import app.resources2.StringResources;
import app.ui.binding.FormBinding;

import backend.Backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import session.UserSession;

import testsupport.Picked;
import testsupport.SignedIn;

/**
 * A parent puts an item in the swap shop: the photo picked from the media list's add tile, the
 * title, description and price are sent, and the swap shop then holds the item with its photo.
 */
@RunWith(RobolectricTestRunner.class)
public class AddSellItemActivityTest {

    /**
     * Runs after the test even when it fails, so the backend is stopped every time.
     */
    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void aParentPutsAnItemInTheSwapShop() throws Exception {
        // SignedIn.as must give back something for the parent; the assertion stops the test early
        // if sign-in gave nothing.
        assertNotNull(SignedIn.as(SignedIn.PARENT));
        // as the swap shop's add button (MarketListingActivity.showDefaultScreen) starts it
        AddSellItemActivity activity = Robolectric.buildActivity(AddSellItemActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), AddSellItemActivity.class)).setup().get();
        FormBinding binding = (FormBinding) activity.getBinding();
        RecyclerView media = binding.recyclerView;
        // Raw sizes passed as measure specs carry no mode bits, so both are unspecified. Measuring
        // and laying out at 1080 by 1920 makes the list create child 0, the add tile.
        media.measure(1080, 1920);
        media.layout(0, 0, 1080, 1920);
        ((ItemLanleNixViewHolder) media.getChildViewHolder(media.getChildAt(0))).addButton.performClick();
        // The add button starts the picker, and its intent must exist before it can be answered.
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertNotNull(picker);
        Picked.photo(activity, picker, "content://media/external/images/media/12");
        // thirdEditText takes the title, firstEditText the description and secondEditText the
        // price.
        binding.thirdEditText.setText("Baby carrier");
        binding.firstEditText.setText("Barely used");
        binding.secondEditText.setText("25");

        // The right toolbar button sends; the loop waits up to 100 idle rounds for the screen to
        // finish.
        activity.getToolbarBinding().rightButton.performClick();
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) SignedIn.idle();

        assertEquals(activity.getString(StringResources.item_will_be_approved), ShadowToast.getTextOfLatestToast());
        JsonObject item = null;
        // Lists the swap shop from the base URL with the session's user id and token and finds the
        // new item by its title. If two items match, the last one wins; if none match, item stays
        // null.
        for (JsonElement each : JsonParser.parseReader(new InputStreamReader(new URL(System.getProperty(Backend.URL_PROPERTY)
                + "swapshop/all/" + UserSession.getUserId() + "/" + UserSession.getToken() + "/all/20/0")
                .openStream(), StandardCharsets.UTF_8)).getAsJsonArray()) {
            if ("Baby carrier".equals(each.getAsJsonObject().get("title").getAsString())) item = each.getAsJsonObject();
        }
        // The stored item has a media URL under the storage prefix, so the photo was saved with
        // it.
        assertTrue(item.get("mediaurl").getAsString().startsWith("https://storage.googleapis.com/"));
    }
}
