/*
 * Drives the upload screen under Robolectric, with the backend stopped after every test. Each test
 * builds UploadActivity from an Intent, fills the form through its view binding and clicks the
 * toolbar's right button. It then calls SignedIn.idle up to 100 times, until the screen starts its
 * next activity or shows a toast. Picker screens are built from the intents the upload screen
 * starts, and their results go back through receiveResult, so start, pick and result happen in the
 * same order as on a device. Posting tests then read the stored post back from the backend's
 * timeline URL through posted.
 */
package au.com.dortelio.ui.upload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.view.Menu;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.databinding.ActivityUploadBinding;
import app.resources2.ViewIds;
import app.timeline.HomeFragment;
import app.timeline.TimelineInfoViewHolder;
import app.ui.util.ViewUtils;

import au.com.dortelio.domain.model.MediaModel;
import au.com.dortelio.domain.model.PostModel;
import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.curriculum.CurriculumActivity;
import au.com.dortelio.ui.main.MainActivity;
import au.com.dortelio.ui.postdetails.PostDetailActivity;
import au.com.dortelio.ui.privitix.PriviTixActivity;

import backend.Backend;

import databinding.TagPeopleBinding;
import databinding.ToolbarBinding;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import session.UserSession;

import testsupport.Finger;
import testsupport.SignedIn;
import testsupport.Timeline;

/**
 * Posting: the upload screen, opened from the main menu, sends the typed post to the backend and
 * goes back to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadActivityTest {

    /**
     * Runs after every test so that the backend one test used is not left running into the next.
     */
    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void aParentPostsTextAndTheMainScreenOpens() {
        SignedIn.as(SignedIn.PARENT);
        UploadActivity upload = Robolectric.buildActivity(UploadActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), UploadActivity.class)).setup().get();
        ActivityUploadBinding binding = upload.getBinding();
        binding.uploadEdtText.setText("Carla's first post");
        upload.getToolbarBinding().rightButton.performClick();
        Intent next = null;
        // The send finishes asynchronously, so the loop idles until an activity has been started
        // and gives up after 100 rounds; assertNotNull then reports a send that never finished.
        for (int i = 0; i < 100 && next == null; i++) {
            SignedIn.idle();
            next = shadowOf(upload).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // A successful post both shows the success toast and finishes the upload screen, so that
        // the main screen is on top.
        assertEquals(upload.getString(app.resources2.StringResources.msg_post_success), ShadowToast.getTextOfLatestToast());
        assertTrue(upload.isFinishing());
    }

    @Test
    public void aStaffMemberEditsAPostAndKeepsItsMedia() {
        SignedIn.as(SignedIn.STAFF);
        // A post as the feed holds it; only its text fields are read from the JSON.
        PostModel post = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
            public boolean shouldSkipField(FieldAttributes field) {
                return field.getDeclaredClass() != String.class;
            }

            public boolean shouldSkipClass(Class<?> type) {
                return false;
            }
        }).create().fromJson("{\"id\": \"post2\", \"title\": \"Welcome to the new term\","
                + " \"post\": \"A warm welcome to all our families.\", \"mediaType\": \"multi\","
                + " \"mediaUrl\": \"https://example.com/a.jpg,https://example.com/b.mp4\"}", PostModel.class);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), UploadActivity.class);
        // Hands the post to the screen as the one to edit, with the edit flag set and the extend
        // flag cleared.
        intent.putExtra("intent_upload", post);
        intent.putExtra("intent_media_edit", true);
        intent.putExtra("intent_media_extend", false);
        UploadActivity upload = Robolectric.buildActivity(UploadActivity.class, intent).setup().get();
        ActivityUploadBinding binding = upload.getBinding();
        assertEquals("A warm welcome to all our families.", binding.uploadEdtText.getText().toString());
        // The post's mediaUrl holds two comma-separated links, so the media counter reads "2".
        assertEquals("2", binding.uploadTvPic.getText().toString());

        binding.uploadEdtText.setText("A warm welcome to all our families and friends.");
        upload.getToolbarBinding().rightButton.performClick();
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            SignedIn.idle();
            next = shadowOf(upload).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(upload.getString(app.resources2.StringResources.msg_post_success), ShadowToast.getTextOfLatestToast());
    }

    /** Types the post's text, sends it and returns the newest post the backend now holds, which has that text. */
    private static JsonObject posted(UploadActivity upload, String text) throws IOException {
        // Same send path as the tests above: text typed, then the toolbar's right button clicked.
        upload.getBinding().uploadEdtText.setText(text);
        upload.getToolbarBinding().rightButton.performClick();
        // Only waits for the next started activity and asserts nothing about it; the read of the
        // backend below is what shows that the send arrived.
        for (int i = 0; i < 100 && shadowOf(upload).getNextStartedActivity() == null; i++) {
            SignedIn.idle();
        }
        // Builds the timeline URL from the backend's base URL property, the signed-in user's id
        // and token, then takes element 0 of the returned array as the newest post; the text check
        // below confirms that it is the one just sent.
        JsonObject post = JsonParser.parseReader(new InputStreamReader(new URL(System.getProperty(Backend.URL_PROPERTY)
                + "timeline/all/centre1/" + UserSession.getUserId() + "/" + UserSession.getToken() + "/all/1/0")
                .openStream(), StandardCharsets.UTF_8)).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(text, post.get("post").getAsString());
        return post;
    }

    @Test
    public void aPhotoIsStoredAndThePostCarriesItsLink() throws IOException {
        SignedIn.as(SignedIn.STAFF);
        UploadActivity upload = Robolectric.buildActivity(UploadActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), UploadActivity.class)).setup().get();
        // Tapping the media row starts the media editor; its intent is kept so that the picked
        // media can be delivered as that intent's result.
        upload.getBinding().uploadLlMedia.performClick();
        Intent toEditor = shadowOf(upload).getNextStartedActivity();
        String photo = "content://media/external/images/media/8";
        byte[] jpeg = {(byte) 0xFF, (byte) 0xD8, 7, 8, 9, (byte) 0xFF, (byte) 0xD9};
        // Serves these bytes for the photo's content URI, so the upload can read the photo and the
        // stored copy can be compared with them.
        shadowOf(upload.getContentResolver()).registerInputStream(Uri.parse(photo), new ByteArrayInputStream(jpeg));
        ArrayList<MediaModel> picked = new ArrayList<>();
        // One picked image item built on the registered URI, with extension jpg; it comes back as
        // the editor's result under intent_injury_media.
        picked.add(MediaModel.copy(new MediaModel(), "", "image", "jpg", photo, photo, "", "", 0L, 0L, true, 1 | 32 | 64 | 128 | 256));
        shadowOf(upload).receiveResult(toEditor, Activity.RESULT_OK, new Intent().putExtra("intent_injury_media", picked));
        JsonObject post = posted(upload, "Leaves we painted");
        assertEquals("image", post.get("mediatype").getAsString());
        String link = post.get("mediaurl").getAsString();
        String bucket = "https://storage.googleapis.com/example-bucket/";
        // The link is passed as the failure message, so a mismatch shows the whole link.
        assertTrue(link, link.startsWith(bucket + "image/") && link.endsWith(".jpg"));
        // The stored file lies under java.io.tmpdir at the link's path after the bucket prefix, so
        // stripping that prefix finds it for a byte-by-byte comparison.
        File stored = new File(System.getProperty("java.io.tmpdir"), "firebase-storage/" + link.substring(bucket.length()));
        assertArrayEquals(jpeg, Files.readAllBytes(stored.toPath()));
    }

    @Test
    public void aPhotoThatFailsToUploadKeepsThePostBack() {
        SignedIn.as(SignedIn.STAFF);
        UploadActivity upload = Robolectric.buildActivity(UploadActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), UploadActivity.class)).setup().get();
        upload.getBinding().uploadLlMedia.performClick();
        Intent toEditor = shadowOf(upload).getNextStartedActivity();
        String photo = "content://media/external/images/media/7";
        ArrayList<MediaModel> picked = new ArrayList<>();
        // Same kind of item as the stored-photo test, but with no extension and a different last
        // argument, and nothing registered for its URI.
        picked.add(MediaModel.copy(new MediaModel(), "", "image", "", photo, photo, "", "", 0L, 0L, true, 1 | 4 | 32 | 64 | 128 | 256));
        shadowOf(upload).receiveResult(toEditor, Activity.RESULT_OK, new Intent().putExtra("intent_injury_media", picked));
        upload.getBinding().uploadEdtText.setText("Painting with photos");
        upload.getToolbarBinding().rightButton.performClick();
        // Waits for a toast instead of a started activity, because a failed upload starts none.
        for (int i = 0; i < 100 && ShadowToast.getLatestToast() == null; i++) {
            SignedIn.idle();
        }
        // Nothing serves the photo's content, so the file store (Firebase Storage) can't read it and the post is not sent.
        assertEquals(upload.getString(app.resources2.StringResources.upload_fails), ShadowToast.getTextOfLatestToast());
        // The screen stays open with the typed text still in place, so the post can be sent again.
        assertNull(shadowOf(upload).getNextStartedActivity());
        assertFalse(upload.isFinishing());
        assertEquals("Painting with photos", upload.getBinding().uploadEdtText.getText().toString());
    }

    @Test
    public void anObservationPickedFromThePortfolioMenuOpensItsForm() {
        SignedIn.as(SignedIn.STAFF);
        // a centre that tags portfolios (its config's tagportfolio)
        ViewUtils.prefs.edit().putBoolean("PREF_CONFIG_UPLOAD_TAG_PORTFOLIO", true).commit();
        UploadActivity upload = Robolectric.buildActivity(UploadActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), UploadActivity.class)).setup().get();
        upload.getBinding().uploadRlPortfolio.performClick();
        // The portfolio row opens a popup menu, and its item at index 1 must be Observation.
        Menu portfolio = ShadowPopupMenu.getLatestPopupMenu().getMenu();
        assertEquals("Observation", portfolio.getItem(1).getTitle().toString());
        // Calls the popup's click listener directly with that item, just as a tap on it would.
        shadowOf(ShadowPopupMenu.getLatestPopupMenu()).getOnMenuItemClickListener().onMenuItemClick(portfolio.getItem(1));
        // Choosing Observation shows the observation form's scroll view.
        assertEquals(View.VISIBLE, upload.getBinding().uploadSvObs.getVisibility());
    }

    @Test
    public void taggedChildrenGoByNameAndIdAndANewPostIsNoDraft() throws IOException {
        SignedIn.as(SignedIn.STAFF);
        UploadActivity upload = Robolectric.buildActivity(UploadActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), UploadActivity.class)).setup().get();
        upload.getBinding().uploadRlTag.performClick();
        Intent toTags = shadowOf(upload).getNextStartedActivity();
        PriviTixActivity tags = Robolectric.buildActivity(PriviTixActivity.class, toTags).setup().get();
        // The people list loads asynchronously, so idling continues until the adapter has rows.
        for (int i = 0; i < 100 && tags.adapter.getItemCount() == 0; i++) SignedIn.idle();
        RecyclerView list = ((TagPeopleBinding) tags.getBinding()).priviTixRecyclerView;
        // Without a layout, no view holders exist and findViewHolderForAdapterPosition returns
        // null; a 1080x1920 layout creates holders for the first rows.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        List<String> names = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        // Walks the rows, skipping header rows, until two people are ticked; names and ids are
        // kept in the order they were ticked, which is the order the post is expected to keep.
        for (int row = 0; ids.size() < 2; row++) {
            UserModel person = tags.adapter.visibleUsers.get(row);
            if (person.header) continue;
            names.add(person.name);
            ids.add(person.id);
            list.findViewHolderForAdapterPosition(row).itemView.findViewById(ViewIds.item_people_ll).performClick();
        }
        ((ToolbarBinding) tags.getToolbarBinding()).rightButton.performClick();
        // Hands the tag screen's own result code and intent back to the upload screen, as the
        // system would when it closes.
        shadowOf(upload).receiveResult(toTags, shadowOf(tags).getResultCode(), shadowOf(tags).getResultIntent());
        assertEquals("2", upload.getBinding().uploadTvTag.getText().toString());

        JsonObject post = posted(upload, "Two friends at the sandpit");
        // The children field is the ticked names joined by ", ", for example "First Last" and
        // "Other Name" give "First Last, Other Name".
        assertEquals(String.join(", ", names), post.get("children").getAsString());
        // their ids as the list that the timeline's post reads (childrenid)
        assertEquals(new Gson().toJsonTree(ids), post.get("childrenid"));
        // A newly sent post carries no draft field at all.
        assertNull(post.get("draft"));

        // The post, opened from the timeline: its Tagged list shows its title and each child's name.
        PostDetailActivity detail = Robolectric.buildActivity(PostDetailActivity.class, new Intent(upload, PostDetailActivity.class)
                .putExtra("intent_post_media", post.get("id").getAsString())).setup().get();
        // The detail screen loads the post by its id, so idling continues until the post field is
        // set.
        for (int i = 0; i < 100 && detail.post == null; i++) SignedIn.idle();
        detail.findViewById(ViewIds.view_post_tv_tag).performClick();
        RecyclerView tagged = ShadowDialog.getLatestDialog().findViewById(ViewIds.dialog_likes_recycler_view);
        tagged.measure(0, 0);
        tagged.layout(0, 0, 1080, 1920);
        assertEquals("Tagged", ((TimelineInfoViewHolder) tagged.findViewHolderForAdapterPosition(0)).header.getText().toString());
        // The tagged row shows the first name plus the surname's initial, so "First Last" is
        // expected as "First L"; a name of one word would make first[1] throw.
        String[] first = names.get(0).split(" ");
        assertEquals(first[0] + " " + first[1].charAt(0), ((TimelineInfoViewHolder) tagged.findViewHolderForAdapterPosition(1)).name.getText().toString());
    }

    @Test
    public void aPostLinkedToAProgramIsAloneUnderTheProgramsViewPosts() throws IOException {
        SignedIn.as(SignedIn.STAFF);
        UploadActivity upload = Robolectric.buildActivity(UploadActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), UploadActivity.class)).setup().get();
        View programRow = upload.getBinding().uploadRlProgram;
        // scrolled to, as a person does on the form
        programRow.requestRectangleOnScreen(new Rect(0, 0, programRow.getWidth(), programRow.getHeight()), true);
        Finger.tap(programRow);
        Intent toPicker = shadowOf(upload).getNextStartedActivity();
        CurriculumActivity picker = Robolectric.buildActivity(CurriculumActivity.class, toPicker).setup().get();
        // Ticks the curriculum's first row and confirms with the toolbar's right button before the
        // picker's result is read.
        Finger.tap(curriculumRow(picker));
        Finger.tap(picker.getToolbarBinding().rightButton);
        shadowOf(upload).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // One program is now linked, so the program counter reads "1".
        assertEquals("1", upload.getBinding().uploadTvProgram.getText().toString());
        String sent = posted(upload, "Summer programme: sandcastles").get("id").getAsString();

        // The curriculum as the task listing opens it; Summer programme's View posts opens its timeline.
        CurriculumActivity curriculum = Robolectric.buildActivity(CurriculumActivity.class, new Intent(upload, CurriculumActivity.class)
                .putExtra("intent_program_show_check", true).putExtra("intent_program_from_public_mode", false)).setup().get();
        // Taps the first row's View posts text; Timeline.opened builds the timeline from the
        // activity that tap started.
        Finger.tap(curriculumRow(curriculum).findViewById(ViewIds.item_curriculum_tv_post));
        HomeFragment home = Timeline.opened(shadowOf(curriculum).getNextStartedActivity());
        // The program's timeline holds exactly the post just sent and nothing else.
        assertEquals(List.of(sent), Timeline.postIds(home));
        // The first cached post carries the linked program, read through getPrograms.
        assertEquals("Summer programme", ((PostModel) home.cachedPosts.get(0)).getPrograms().get(0).title);
    }

    /** The curriculum's first row, Summer programme, once the programs have loaded. */
    private static View curriculumRow(CurriculumActivity curriculum) {
        // The programs load asynchronously, so idling continues until the list has an adapter.
        RecyclerView list = curriculum.getBinding().recyclerView;
        for (int i = 0; i < 100 && list.getAdapter() == null; i++) SignedIn.idle();
        // Returns the item view at position 0; if the adapter never arrived or the row was not
        // laid out, the holder is null and this throws.
        return list.findViewHolderForAdapterPosition(0).itemView;
    }
}
