package app.library.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import app.resources2.StringResources;

import au.com.dortelio.R;
import au.com.dortelio.ui.preview.PreviewActivity;

import backend.Backend;

import databinding.PreviewBinding;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import testsupport.SignedIn;

/**
 * A posted photo opened from its post (as MessageView.onMediaClick opens it): the preview's page
 * shows the photo, and its save button stores it in the device's pictures.
 */
@RunWith(RobolectricTestRunner.class)
public class PreviewFragmentTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void aPostedPhotoIsShownAndSaved() throws Exception {
        SignedIn.as(SignedIn.STAFF);
        // the photo's link (a file link here stands for the storage link a post holds)
        File photo = File.createTempFile("photo", ".jpg");
        byte[] jpeg = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9};
        Files.write(photo.toPath(), jpeg);
        PreviewFragment page = open(photo.toURI().toString());
        PreviewActivity screen = (PreviewActivity) page.requireActivity();
        PreviewBinding binding = page.binding;
        assertEquals(View.VISIBLE, binding.imageView.getVisibility());

        // the device's pictures: the first entry the save adds takes the photo's bytes
        ByteArrayOutputStream stored = new ByteArrayOutputStream();
        shadowOf(screen.getContentResolver()).registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), stored);
        binding.saveButton.performClick();
        String saved = page.getString(StringResources.msg_media_is_saved);
        for (int i = 0; i < 100 && !saved.equals(ShadowToast.getTextOfLatestToast()); i++) {
            SignedIn.idle();
        }
        assertEquals(saved, ShadowToast.getTextOfLatestToast());
        ShadowContentResolver store = shadowOf(screen.getContentResolver());
        ContentValues entry = store.getInsertStatements().get(0).getContentValues();
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, store.getInsertStatements().get(0).getUri());
        assertEquals("image/jpeg", entry.getAsString("mime_type"));
        assertArrayEquals(jpeg, stored.toByteArray());
    }

    @Test
    public void aPhotoThatCannotBeFetchedIsNotReportedSaved() throws Exception {
        SignedIn.as(SignedIn.STAFF);
        File photo = File.createTempFile("photo", ".jpg");
        photo.delete();
        PreviewFragment page = open(photo.toURI().toString());
        shadowOf(page.requireActivity().getContentResolver()).registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), new ByteArrayOutputStream());

        page.binding.saveButton.performClick();
        String failed = page.getString(R.string.exo_download_failed);
        for (int i = 0; i < 100 && !failed.equals(ShadowToast.getTextOfLatestToast()); i++) {
            SignedIn.idle();
        }
        assertEquals(failed, ShadowToast.getTextOfLatestToast());
    }

    /**
     * On Android 11 and older a save first asks for the storage permission. Its dialog covers the
     * page, here while a video plays, and the page shows no loading behind it.
     */
    @Test
    @Config(sdk = 30)
    public void aPlayingVideoIsSavedOnceThePermissionIsGranted() throws Exception {
        SignedIn.as(SignedIn.STAFF);
        File video = File.createTempFile("video", ".mp4");
        byte[] mp4 = {0, 0, 0, 8, 'f', 't', 'y', 'p'};
        Files.write(video.toPath(), mp4);
        ActivityController<PreviewActivity> preview = preview(video.toURI().toString());
        PreviewFragment page = open(preview);
        // she leaves the preview and comes back to it, and the video plays
        preview.pause().stop().restart().start().resume();
        PreviewActivity screen = preview.get();
        ByteArrayOutputStream stored = new ByteArrayOutputStream();
        shadowOf(screen.getContentResolver()).registerOutputStream(Uri.parse(MediaStore.Video.Media.EXTERNAL_CONTENT_URI + "/1"), stored);

        page.binding.saveButton.performClick();
        // the permission's dialog comes up over the page, and she allows it
        preview.pause();
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        shadowOf(screen.getApplication()).grantPermissions(asked.requestedPermissions);
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        page.getChildFragmentManager().executePendingTransactions();
        assertFalse(page.loadingDialog.isAdded());

        preview.resume();
        String saved = page.getString(StringResources.msg_media_is_saved);
        for (int i = 0; i < 100 && !saved.equals(ShadowToast.getTextOfLatestToast()); i++) {
            SignedIn.idle();
        }
        assertEquals(saved, ShadowToast.getTextOfLatestToast());
        assertArrayEquals(mp4, stored.toByteArray());
    }

    /** Opens the preview of the post's media at link, as MessageView.onMediaClick does, and waits for its page. */
    private static PreviewFragment open(String link) {
        return open(preview(link));
    }

    /** The preview of the post's media at link, as MessageView.onMediaClick starts it. */
    private static ActivityController<PreviewActivity> preview(String link) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PreviewActivity.class);
        intent.putExtra("intent_preview_media", link);
        intent.putExtra("intent_preview_is_local", false);
        intent.putExtra("intent_preview_media_post", 0);
        return Robolectric.buildActivity(PreviewActivity.class, intent);
    }

    private static PreviewFragment open(ActivityController<PreviewActivity> preview) {
        PreviewActivity screen = preview.setup().get();
        PreviewFragment page = null;
        for (int i = 0; i < 100 && page == null; i++) {
            for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof PreviewFragment && ((PreviewFragment) fragment).binding != null) page = (PreviewFragment) fragment;
            }
            SignedIn.idle();
        }
        assertNotNull(page);
        return page;
    }
}
