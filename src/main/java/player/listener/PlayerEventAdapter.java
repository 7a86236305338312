/*
 * Abstract listener base whose five player callbacks all have empty bodies, so a subclass
 * overrides only the events it needs. Each callback receives the YouTubePlayer first, then the
 * event value where there is one.
 */
package player.listener;

import org.jetbrains.annotations.NotNull;

import player.PlaybackQuality;
import player.PlayerError;
import player.YouTubePlayer;

public abstract class PlayerEventAdapter
{
    public void onCurrentSecond(@NotNull final YouTubePlayer youTubePlayer, final float second) {
    }
    
    public void onError(@NotNull final YouTubePlayer youTubePlayer, @NotNull final PlayerError error) {
    }
    
    public void onPlaybackQualityChange(@NotNull final YouTubePlayer youTubePlayer, @NotNull final PlaybackQuality quality) {
    }
    
    public void onReady(@NotNull final YouTubePlayer youTubePlayer) {
    }
    
    public void onVideoId(@NotNull final YouTubePlayer youTubePlayer, @NotNull final String videoId) {
    }
}
