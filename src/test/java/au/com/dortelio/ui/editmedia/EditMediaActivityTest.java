package au.com.dortelio.ui.editmedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.test.core.app.ApplicationProvider;

import app.editmedia.EditMediaViewHolder;
import app.resources2.ViewIds;

import au.com.dortelio.domain.model.MediaModel;
import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.camera.CameraActivity;
import au.com.dortelio.ui.privitix.PriviTixActivity;
import au.com.dortelio.ui.upload.UploadActivity;

import backend.Backend;

import databinding.TagPeopleBinding;
import databinding.ToolbarBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import testsupport.Finger;
import testsupport.Picked;
import testsupport.SignedIn;

/**
 * A post's media: the upload screen's media row opens the media editor, which opens the camera
 * screen at once; what is picked there is listed in the editor (with the add slot after it, which
 * opens the camera again), and confirming hands it to the upload screen, which counts it. A post's
 * collage is offered for as many photos as it has, and a new choice goes back as its grid.
 */
@RunWith(RobolectricTestRunner.class)
public class EditMediaActivityTest {

    @After
    public void stopBackend() {
        System.clearProperty("robolectric.useRealSpinnerSelection");
        Backend.stop();
    }

    @Test
    public void aPickedPhotoReachesThePost() {
        SignedIn.as(SignedIn.STAFF);
        UploadActivity upload = Robolectric.buildActivity(UploadActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), UploadActivity.class)).setup().get();
        // A child is tagged before the photo is added.
        upload.getBinding().uploadRlTag.performClick();
        Intent toTags = shadowOf(upload).getNextStartedActivityForResult().intent;
        PriviTixActivity tags = Robolectric.buildActivity(PriviTixActivity.class, toTags).setup().get();
        for (int i = 0; i < 100 && tags.adapter.getItemCount() == 0; i++) SignedIn.idle();
        RecyclerView people = ((TagPeopleBinding) tags.getBinding()).priviTixRecyclerView;
        people.measure(0, 0);
        people.layout(0, 0, 1080, 1920);
        int row = 0;
        while (tags.adapter.visibleUsers.get(row).header) row++;
        people.findViewHolderForAdapterPosition(row).itemView.findViewById(ViewIds.item_people_ll).performClick();
        ((ToolbarBinding) tags.getToolbarBinding()).rightButton.performClick();
        shadowOf(upload).receiveResult(toTags, shadowOf(tags).getResultCode(), shadowOf(tags).getResultIntent());
        assertEquals("1", upload.getBinding().uploadTvTag.getText().toString());

        upload.getBinding().uploadLlMedia.performClick();
        Intent toEditor = shadowOf(upload).getNextStartedActivityForResult().intent;
        assertEquals(EditMediaActivity.class.getName(), toEditor.getComponent().getClassName());

        EditMediaActivity editor = Robolectric.buildActivity(EditMediaActivity.class, toEditor).setup().get();
        SignedIn.idle();
        Intent toCamera = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(CameraActivity.class.getName(), toCamera.getComponent().getClassName());
        assertTrue(toCamera.getBooleanExtra("intent_camera_return_result", false));

        String photo = "content://media/external/images/media/7";
        ArrayList<MediaModel> picked = new ArrayList<>();
        picked.add(MediaModel.copy(new MediaModel(), "", "image", "", photo, photo, "", "", 0L, 0L, true, 1 | 4 | 32 | 64 | 128 | 256));
        shadowOf(editor).receiveResult(toCamera, Activity.RESULT_OK, new Intent().putExtra("intent_injury_media", picked));
        SignedIn.idle();
        assertEquals(2, editor.mediaAdapter.getItemCount());
        // The add slot opens the camera again, with the gallery photo to pick from.
        ((EditMediaViewHolder) editor.getBinding().recyclerView.findViewHolderForAdapterPosition(1)).addButton.performClick();
        Intent again = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(CameraActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(photo, ((MediaModel) ((ArrayList<?>) again.getSerializableExtra("intent_camera_media_selected")).get(0)).data);

        for (int i = 0; i < 100 && editor.tagAdapter.getItemCount() == 0; i++) SignedIn.idle();
        editor.getToolbarBinding().rightButton.performClick();
        SignedIn.idle();
        assertTrue(editor.isFinishing());
        shadowOf(upload).receiveResult(toEditor, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        SignedIn.idle();
        assertEquals(1, upload.mediaList.size());
        assertEquals(photo, upload.mediaList.get(0).data);
        assertEquals("1", upload.getBinding().uploadTvPic.getText().toString());
        // The child tagged before the photo stays tagged.
        assertEquals("1", upload.getBinding().uploadTvTag.getText().toString());
    }

    @Test
    public void aPostsTwoPhotosGetANewCollage() {
        SignedIn.as(SignedIn.STAFF);
        ArrayList<MediaModel> photos = new ArrayList<>();
        for (String url : new String[] {"https://example.com/a.jpg", "https://example.com/b.jpg"}) {
            photos.add(MediaModel.copy(new MediaModel(), "", "image", "", "", url, url, "", 0L, 0L, false, 1 | 2 | 4 | 8 | 64 | 128 | 256 | 512));
        }
        // As the upload screen's media row opens the editor for a post with a collage.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), EditMediaActivity.class);
        intent.putExtra("intent_camera_show_video", true);
        intent.putExtra("intent_camera_show_pdf", true);
        intent.putExtra("intent_camera_show_mp3", true);
        intent.putExtra("intent_camera_media_selected", photos);
        intent.putExtra("intent_open_from_push", true);
        intent.putExtra("intent_camera_grid_type", "grid2b");
        EditMediaActivity editor = Robolectric.buildActivity(EditMediaActivity.class, intent).setup().get();
        SignedIn.idle();
        RecyclerView collages = editor.getBinding().collagesRecycler;
        assertEquals(View.VISIBLE, collages.getVisibility());
        assertEquals(3, editor.collagesAdapter.getItemCount());
        assertEquals(2, editor.collagesAdapter.selectedPosition);

        collages.findViewHolderForAdapterPosition(1).itemView.performClick();
        editor.getToolbarBinding().rightButton.performClick();
        SignedIn.idle();
        Intent result = shadowOf(editor).getResultIntent();
        assertEquals("grid2a", result.getStringExtra("intent_injury_grid_type"));
        assertEquals(2, ((ArrayList<?>) result.getSerializableExtra("intent_injury_media")).size());
    }

    /**
     * The phone is turned on the camera screen, so the editor behind it is built again: the photo
     * picked there follows the one the post kept, and a single add slot closes the list.
     */
    @Test
    public void aPhotoPickedAfterTheEditorIsBuiltAgainFollowsTheKeptOne() {
        SignedIn.as(SignedIn.STAFF);
        String kept = "https://example.com/a.jpg";
        ArrayList<MediaModel> photos = new ArrayList<>();
        photos.add(MediaModel.copy(new MediaModel(), "", "image", "", "", kept, kept, "", 0L, 0L, false, 1 | 2 | 4 | 8 | 64 | 128 | 256 | 512));
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), EditMediaActivity.class);
        intent.putExtra("intent_camera_media_selected", photos);
        ActivityController<EditMediaActivity> controller = Robolectric.buildActivity(EditMediaActivity.class, intent).setup();
        SignedIn.idle();
        ((EditMediaViewHolder) controller.get().getBinding().recyclerView.findViewHolderForAdapterPosition(1)).addButton.performClick();
        Intent toCamera = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        assertEquals(CameraActivity.class.getName(), toCamera.getComponent().getClassName());

        controller.recreate();
        EditMediaActivity editor = controller.get();
        SignedIn.idle();
        String photo = "content://media/external/images/media/7";
        Picked.photo(editor, toCamera, photo);
        SignedIn.idle();
        List<?> listed = editor.mediaAdapter.items;
        assertEquals(3, listed.size());
        assertEquals(kept, ((MediaModel) listed.get(0)).thumbnail);
        assertEquals(photo, ((MediaModel) listed.get(1)).data);
        assertEquals("", ((MediaModel) listed.get(2)).thumbnail);
    }

    /**
     * Under the photo stand the people to tag and the room picker: a person scrolls down to them,
     * ticks a child and picks a room.
     */
    @Test
    public void aChildIsTaggedAndARoomPickedUnderThePhoto() {
        SignedIn.as(SignedIn.STAFF);
        UploadActivity upload = Robolectric.buildActivity(UploadActivity.class).setup().get();
        // the media row stands below the window's edge: the form scrolls down to it
        View media = upload.getBinding().uploadLlMedia;
        media.requestRectangleOnScreen(new Rect(0, 0, media.getWidth(), media.getHeight()), true);
        SignedIn.idle();
        Finger.tap(media);
        Intent toEditor = shadowOf(upload).getNextStartedActivityForResult().intent;
        assertEquals(EditMediaActivity.class.getName(), toEditor.getComponent().getClassName());
        EditMediaActivity editor = Robolectric.buildActivity(EditMediaActivity.class, toEditor).setup().get();
        SignedIn.idle();
        Picked.photo(editor, shadowOf(editor).getNextStartedActivityForResult().intent, "content://media/external/images/media/7");
        for (int i = 0; i < 100 && editor.tagAdapter.getItemCount() == 0; i++) SignedIn.idle();
        RecyclerView people = editor.getBinding().peopleRecycler;
        Spinner rooms = editor.getBinding().roomSpinner;
        // the column scrolls down until the room picker, under the people, shows
        rooms.requestRectangleOnScreen(new Rect(0, 0, rooms.getWidth(), rooms.getHeight()), true);
        SignedIn.idle();

        int row = 0;
        while (editor.tagAdapter.visibleUsers.get(row).header) row++;
        UserModel child = editor.tagAdapter.visibleUsers.get(row);
        Finger.tap(people.findViewHolderForAdapterPosition(row).itemView.findViewById(ViewIds.item_people_ll));
        assertTrue(editor.tagAdapter.getCheckedUsers().contains(child));

        // the platform's own selection, which hands the listener the picked row's view (Robolectric's shortcut hands it none)
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        Finger.tap(rooms);
        ListView choices = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Finger.tap(choices.getChildAt(1));
        // the list takes the pick once its row's pressed state has been shown
        for (int i = 0; i < 10 && rooms.getSelectedItemPosition() != 1; i++) ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(1, rooms.getSelectedItemPosition());
        assertEquals(((TextView) choices.getChildAt(1)).getText().toString(), ((TextView) rooms.getSelectedView()).getText().toString());
        // the room picked narrows the people to its own; All lists them all again, the ticked child still ticked
        assertEquals("[Koalas, Ava D, Noah D]", listed(people).toString());
        Finger.tap(rooms);
        Finger.tap(((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(0));
        for (int i = 0; i < 10 && rooms.getSelectedItemPosition() != 0; i++) ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(6, editor.tagAdapter.getItemCount());
        assertEquals("[Possums, Mia C, Leo C, Koalas, Ava D]", listed(people).toString());
        assertTrue(((CheckBox) people.findViewHolderForAdapterPosition(row).itemView.findViewById(ViewIds.item_people_cb)).isChecked());
    }

    /** The rooms and names the people list shows, top to bottom. */
    private static List<String> listed(RecyclerView people) {
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < people.getChildCount(); i++) {
            View row = people.getChildAt(i);
            TextView name = row.findViewById(ViewIds.item_people_tv_name);
            shown.add((name.getVisibility() == View.VISIBLE ? name : (TextView) row.findViewById(ViewIds.item_people_tv_header)).getText().toString());
        }
        return shown;
    }
}
