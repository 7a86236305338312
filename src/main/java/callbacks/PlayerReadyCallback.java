/*
 * target is cast to PreviewFragment whatever the kind. The player is stored in the fragment's
 * youTubePlayer field, and YoutubeUtils.getVideoId turns the fragment's url into the id passed to
 * loadVideo, with 0f as the start time.
 */
package callbacks;

import app.library.download.PreviewFragment;

import utils.YoutubeUtils;

import youtube.YouTubePlayer;
import youtube.YouTubePlayerListener;

/**
 * YouTube player listener of the preview page (kind 2): once the embedded player is ready, the
 * page keeps it and the video of the page's url is loaded from the start.
 */
public final class PlayerReadyCallback implements YouTubePlayerListener {
    public final int kind;
    public final Object target;

    public PlayerReadyCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onReady(YouTubePlayer youTubePlayer) {
        PreviewFragment fragment = (PreviewFragment) target;
        fragment.youTubePlayer = youTubePlayer;
        youTubePlayer.loadVideo(YoutubeUtils.getVideoId(fragment.url), 0f);
    }
}
