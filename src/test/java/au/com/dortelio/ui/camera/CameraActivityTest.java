/*
 * Tests the camera screen on a simulated phone built by open, which grants permissions, registers
 * two cameras with the camera service and puts the extras the media editor puts. Photos is a
 * content provider registered under the MediaStore authority, so the gallery reads two fixed
 * photos. camera builds the characteristics and stream sizes that CameraX needs to accept each
 * camera. shownAt finds the topmost view at a window point, so the take-button test can press
 * where a finger would land. Results are read from the screen's result intent: a list of
 * MediaModel under the injury-media extra.
 */
package au.com.dortelio.ui.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Size;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.core.CameraSelector;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.gallery.GalleryViewHolder;
import app.ui.binding.AudioBinding;
import app.ui.binding.PreviewHintBinding;
import app.ui.binding.GalleryBinding;

import au.com.dortelio.domain.model.MediaModel;
import au.com.dortelio.ui.preview.PreviewActivity;

import backend.Backend;

import databinding.PreviewBinding;

import layouts.CameraBinding;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

import testsupport.SignedIn;

/**
 * The camera screen, opened as the media editor opens it on a phone with a back and a front
 * camera: CameraX starts and the picture tab binds the back camera to its preview; the gallery
 * tab lists the phone's photos, and the one picked goes back to the caller; reopened with a photo
 * picked from it, the screen starts on the gallery with that photo ticked. The take button takes
 * the picture; the audio tab records to its file, which goes back through the preview.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void thePictureTabBindsTheBackCamera() {
        CameraActivity screen = open(new ArrayList<>());
        // open already polled for the camera. Null here means no camera was bound within that
        // wait.
        assertNotNull(screen.cameraFragment.getCamera());
        assertEquals(CameraSelector.LENS_FACING_BACK, screen.cameraFragment.getCamera().getCameraInfo().getLensFacing());
    }

    @Test
    public void aPhotoPickedInTheGalleryGoesBack() {
        // Registered before the screen opens, so the gallery's queries reach Photos.
        Robolectric.setupContentProvider(Photos.class, "media");
        CameraActivity screen = open(new ArrayList<>());
        ((CameraBinding) screen.getBinding()).cameraBtnGallery.performClick();
        RecyclerView list = ((GalleryBinding) screen.galleryFragment.binding).recyclerView;
        // Polls up to 100 rounds until both photos are listed.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() < 2; i++) {
            SignedIn.idle();
        }
        assertEquals(2, list.getAdapter().getItemCount());
        // One more round lets the rows bind. Position 1 then holds the provider's second photo,
        // the one whose path is asserted below.
        SignedIn.idle();
        ((GalleryViewHolder) list.findViewHolderForAdapterPosition(1)).thumbnail.performClick();
        // The gallery's right toolbar button confirms the pick and finishes the camera screen with
        // the result.
        screen.galleryFragment.getToolbarBinding().rightButton.performClick();
        assertTrue(screen.isFinishing());
        ArrayList<?> picked = (ArrayList<?>) shadowOf(screen).getResultIntent().getSerializableExtra("intent_injury_media");
        assertEquals(1, picked.size());
        // This is the DATA value of the provider's second row.
        assertEquals("/sdcard/DCIM/park.jpg", ((MediaModel) picked.get(0)).data);
        assertTrue(((MediaModel) picked.get(0)).isFromGallery);
    }

    @Test
    public void theGalleryReopensWithItsPickedPhotoTicked() {
        Robolectric.setupContentProvider(Photos.class, "media");
        String park = "/sdcard/DCIM/park.jpg";
        ArrayList<MediaModel> kept = new ArrayList<>();
        // The kept photo's path equals the provider's second row. The gallery must therefore
        // recognise the store's copy as the same photo.
        kept.add(MediaModel.copy(new MediaModel(), "", "image", "", park, park, "", "", 0L, 2048L, true, 1 | 4 | 32 | 64 | 128));
        CameraActivity screen = open(kept);
        // With a photo already picked, the screen starts on the gallery: the gallery tab is
        // selected and the camera fragment is hidden.
        assertTrue(((CameraBinding) screen.getBinding()).cameraBtnGallery.isSelected());
        assertTrue(screen.cameraFragment.isHidden());
        assertFalse(screen.galleryFragment.isHidden());
        RecyclerView list = ((GalleryBinding) screen.galleryFragment.binding).recyclerView;
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() < 2; i++) {
            SignedIn.idle();
        }
        // The kept photo comes first, ticked, and the media store's copy of it is not listed again.
        assertEquals(2, list.getAdapter().getItemCount());
        // Confirming without any tap returns the kept photo alone, which shows it came in ticked.
        screen.galleryFragment.getToolbarBinding().rightButton.performClick();
        ArrayList<?> picked = (ArrayList<?>) shadowOf(screen).getResultIntent().getSerializableExtra("intent_injury_media");
        assertEquals(1, picked.size());
        assertEquals(park, ((MediaModel) picked.get(0)).data);
    }

    /**
     * The take button takes the picture: it shows over the preview, on the screen, and a tap there
     * hands ImageCapture the media store output and the preview flashes. The host goes no further:
     * PreviewView never gets a Surface here, so CameraX opens no capture session and the request
     * waits in TakePictureManagerImpl; the saved image that would open the preview never comes.
     */
    @Test
    public void theTakeButtonTakesThePicture() {
        CameraActivity screen = open(new ArrayList<>());
        PreviewHintBinding camera = (PreviewHintBinding) screen.cameraFragment.binding;
        int[] at = new int[2];
        camera.btnTake.getLocationInWindow(at);
        // The button's centre in window coordinates: its left and top from getLocationInWindow
        // plus half its size. For example, a 100 by 100 button at (490, 1700) gives (540, 1750).
        int x = at[0] + camera.btnTake.getWidth() / 2;
        int y = at[1] + camera.btnTake.getHeight() / 2;
        View window = screen.getWindow().getDecorView();
        // Fails if any other view sits over the button at that point.
        assertEquals(camera.btnTake, shownAt(window, x, y));
        long now = SystemClock.uptimeMillis();
        // A real down-up pair through the decor view. The button receives it only if no view above
        // takes it.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        // Ten milliseconds of looper time let the flash set the preview's foreground; white is
        // that flash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        assertEquals(Color.WHITE, ((ColorDrawable) camera.preview.getForeground()).getColor());
        // Taking a picture must not start video recording.
        assertFalse(screen.cameraFragment.isRecording);
    }

    @Test
    public void theAudioTabRecordsToItsFileAndHandsItOn() {
        CameraActivity screen = open(new ArrayList<>());
        ((CameraBinding) screen.getBinding()).cameraBtnAudio.performClick();
        AudioBinding audio = (AudioBinding) screen.audioFragment.binding;
        // The first click starts recording. State and output path are read from Robolectric's
        // recorder shadow.
        audio.recordButton.performClick();
        MediaRecorder recorder = screen.audioFragment.mediaRecorder;
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(recorder).getState());
        assertEquals(screen.audioFragment.outputPath, shadowOf(recorder).getOutputPath());
        // The second click stops and releases the recorder and starts the preview for a result.
        audio.recordButton.performClick();
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(recorder).getState());
        // The file goes on to the preview, and its Continue gives it to the camera screen's caller.
        ShadowActivity.IntentForResult preview = shadowOf(screen).getNextStartedActivityForResult();
        PreviewActivity previewScreen = Robolectric.buildActivity(PreviewActivity.class, preview.intent).setup().get();
        ((PreviewBinding) previewScreen.getBinding()).btnContinue.performClick();
        // Robolectric does not carry results between activities by itself, so the preview's result
        // code and intent are handed back by hand.
        shadowOf(screen).receiveResult(preview.intent, shadowOf(previewScreen).getResultCode(), shadowOf(previewScreen).getResultIntent());
        assertTrue(screen.isFinishing());
        ArrayList<?> picked = (ArrayList<?>) shadowOf(screen).getResultIntent().getSerializableExtra("intent_injury_media");
        // The returned media points at the recorded file and is typed audio.
        assertEquals(screen.audioFragment.outputPath, ((MediaModel) picked.get(0)).data);
        assertEquals("audio", ((MediaModel) picked.get(0)).mediaType);
    }

    /** The view drawn on top at a point of the window (null where the view does not reach). */
    private static View shownAt(View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // A view that is not VISIBLE, or whose window rectangle leaves out the point, answers
        // null. The right and bottom edges are exclusive, so a 100 px wide view at x 0 covers 0 to
        // 99.
        if (view.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            // Children are walked from the last, since later children draw on top. The first hit
            // in that order is the topmost.
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View shown = shownAt(((ViewGroup) view).getChildAt(i), x, y);
                if (shown != null) {
                    return shown;
                }
            }
        }
        // No child covers the point, so the view itself is what is shown there.
        return view;
    }

    /**
     * Opens the camera screen as the media editor does, with the media picked so far, on a phone
     * with a back and a front camera.
     */
    private static CameraActivity open(ArrayList<MediaModel> picked) {
        SignedIn.as(SignedIn.STAFF);
        Application app = ApplicationProvider.getApplicationContext();
        // Granted up front, so no permission request interrupts the set-up.
        shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO",
                "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO", "android.permission.ACCESS_MEDIA_LOCATION");
        CameraManager cameras = app.getSystemService(CameraManager.class);
        // Ids 0 and 1 give one back and one front camera. The picture tab must pick the back one,
        // as the first test checks.
        shadowOf(cameras).addCamera("0", camera(CameraCharacteristics.LENS_FACING_BACK));
        shadowOf(cameras).addCamera("1", camera(CameraCharacteristics.LENS_FACING_FRONT));
        // The extras NavigationHelper.openCamera puts.
        Intent intent = new Intent(app, CameraActivity.class);
        intent.putExtra("intent_camera_show_video", true);
        intent.putExtra("intent_camera_show_pdf", false);
        intent.putExtra("intent_camera_show_mp3", true);
        intent.putExtra("intent_camera_return_result", true);
        intent.putExtra("intent_is_from_injury", false);
        intent.putExtra("intent_camera_media_selected", picked);
        CameraActivity screen = Robolectric.buildActivity(CameraActivity.class, intent).setup().get();
        // The rest of the set-up runs 100 ms after the fragments are added.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Polls up to 100 rounds until the camera fragment exists and has bound a camera. The
        // screen is returned either way.
        for (int i = 0; i < 100 && (screen.cameraFragment == null || screen.cameraFragment.getCamera() == null); i++) {
            SignedIn.idle();
        }
        return screen;
    }

    /** The phone's media store, holding two photos (newest first, as the gallery asks). */
    public static final class Photos extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] columns, Bundle queryArgs, CancellationSignal cancel) {
            // The cursor takes the caller's column list. RowBuilder.add by name skips any column
            // that the list does not hold.
            MatrixCursor rows = new MatrixCursor(columns);
            // The rows are returned in this order, and the gallery's positions follow it.
            Object[][] photos = {{7L, "/sdcard/DCIM/cake.jpg"}, {8L, "/sdcard/DCIM/park.jpg"}};
            for (Object[] photo : photos) {
                MatrixCursor.RowBuilder row = rows.newRow();
                // Each row is a JPEG image of 2048 bytes with an added date of 0.
                row.add(MediaStore.Files.FileColumns._ID, photo[0]).add(MediaStore.Files.FileColumns.DATA, photo[1])
                        .add(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)
                        .add(MediaStore.Files.FileColumns.MIME_TYPE, "image/jpeg")
                        .add(MediaStore.Files.FileColumns.SIZE, 2048L).add(MediaStore.Files.FileColumns.DATE_ADDED, 0L);
            }
            return rows;
        }

        @Override
        public boolean onCreate() {
            // True tells the system that the provider started.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            // The older query form goes through the Bundle form, so both return the same two rows
            // whatever selection or order is asked for.
            return query(uri, columns, (Bundle) null, null);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The store is read-only: insert returns null, and delete and update change no rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Builds the characteristics of one camera facing the way given: LIMITED hardware level, the
     * backward-compatible capability, a 1920 by 1080 active array and three output sizes in each
     * of three formats.
     */
    private static CameraCharacteristics camera(int lensFacing) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = shadowOf(characteristics);
        shadow.set(CameraCharacteristics.LENS_FACING, lensFacing);
        shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
        shadow.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED);
        // CameraX uses only cameras that list BACKWARD_COMPATIBLE among their capabilities.
        shadow.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES,
                new int[] {CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE});
        shadow.set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect(0, 0, 1920, 1080));
        // The map takes the HAL's formats: 0x21 (blob) is JPEG, 0x22 (implementation defined) PRIVATE.
        StreamConfigurationMapBuilder sizes = StreamConfigurationMapBuilder.newBuilder();
        for (Size size : new Size[] {new Size(1920, 1080), new Size(640, 480), new Size(320, 240)}) {
            // Each of the three sizes is added in all three formats, nine entries in all.
            sizes.addOutputSize(0x21, size).addOutputSize(ImageFormat.YUV_420_888, size).addOutputSize(0x22, size);
        }
        // The map is built only after every size has been added, and then stored on the
        // characteristics.
        shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, sizes.build());
        return characteristics;
    }
}
