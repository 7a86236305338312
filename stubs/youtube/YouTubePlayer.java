package youtube;

/** Stands for android-youtube-player's YouTubePlayer under the package its caller imports; no player runs here. */
public interface YouTubePlayer {
    void loadVideo(String videoId, float startSeconds);
}
