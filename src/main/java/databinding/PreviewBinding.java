/*
 * Serves two different preview layouts with one type, and nothing in an instance records which
 * constructor built it. A caller must know which layout it holds before reading a view field.
 * getView returns the RelativeLayout root in both cases, and root is the only final field.
 */
package databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.media3.ui.PlayerView;
import androidx.viewpager.widget.ViewPager;

import app.ui.ViewProvider;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomImageButton;

import com.github.barteksc.pdfviewer.PDFView;
import com.ortiz.touchview.TouchImageView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Views of the two preview layouts: the media preview screen (activity_preview_media) and the
 * library download preview (fragment_preview_image). Each constructor fills the views of its own
 * layout; the other layout's views stay null.
 */
public final class PreviewBinding implements ViewProvider {
    public final RelativeLayout root;

    /**
     * Unlike root, the view fields are not final, so any code that holds the binding can reassign
     * them after construction.
     */
    public CustomClickTextView btnCancel;

    public CustomClickTextView btnContinue;

    public CustomImageButton image;

    public VideoView videoView;

    public ViewPager viewpager;

    public ImageButton saveButton;

    public PlayerView playerView;

    public TouchImageView imageView;

    public PDFView pdfView;

    public YouTubePlayerView youtubePlayerView;

    /** The media preview screen. */
    public PreviewBinding(RelativeLayout root, CustomClickTextView btnCancel, CustomClickTextView btnContinue, CustomImageButton image, VideoView videoView, ViewPager viewpager) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnContinue = btnContinue;
        this.image = image;
        this.videoView = videoView;
        this.viewpager = viewpager;
    }

    /** The library download preview. */
    public PreviewBinding(RelativeLayout root, ImageButton saveButton, PlayerView playerView, TouchImageView imageView, PDFView pdfView, YouTubePlayerView youtubePlayerView) {
        this.root = root;
        this.saveButton = saveButton;
        this.playerView = playerView;
        this.imageView = imageView;
        this.pdfView = pdfView;
        this.youtubePlayerView = youtubePlayerView;
    }

    @Override
    public View getView() {
        return root;
    }
}
