package youtube;

/**
 * Stands for android-youtube-player's YouTubePlayerListener, with the one event its caller handles;
 * no player runs here, so it is never called.
 */
public interface YouTubePlayerListener {
    void onReady(YouTubePlayer youTubePlayer);
}
