/*
 * Holds the camera screen's views, each passed in already found, with a drawer layout as the root.
 * Four buttons are for audio, gallery, picture and video, and three frame layouts hold the audio,
 * camera and gallery panels. getView hands the root to whatever sets the screen's content.
 */
package layouts;

import android.view.View;
import android.widget.FrameLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import app.ui.ViewProvider;
import au.com.dortelio.ui.view.CustomImageButton;

/**
 * Views of the activity_camera layout.
 */
public final class CameraBinding implements ViewProvider {
    public final DrawerLayout root;

    public final CustomImageButton cameraBtnAudio;

    public final CustomImageButton cameraBtnGallery;

    public final CustomImageButton cameraBtnPicture;

    public final CustomImageButton cameraBtnVideo;

    public final FrameLayout cameraFmAudio;

    public final FrameLayout cameraFmCamera;

    public final FrameLayout cameraFmGallery;

    public CameraBinding(DrawerLayout root, CustomImageButton cameraBtnAudio, CustomImageButton cameraBtnGallery, CustomImageButton cameraBtnPicture, CustomImageButton cameraBtnVideo, FrameLayout cameraFmAudio, FrameLayout cameraFmCamera, FrameLayout cameraFmGallery) {
        this.root = root;
        this.cameraBtnAudio = cameraBtnAudio;
        this.cameraBtnGallery = cameraBtnGallery;
        this.cameraBtnPicture = cameraBtnPicture;
        this.cameraBtnVideo = cameraBtnVideo;
        this.cameraFmAudio = cameraFmAudio;
        this.cameraFmCamera = cameraFmCamera;
        this.cameraFmGallery = cameraFmGallery;
    }

    @Override
    public View getView() {
        // The root is returned, so the caller attaches the whole drawer layout and every view
        // under it.
        return root;
    }
}
