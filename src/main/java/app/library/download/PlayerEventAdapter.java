/*
 * A player listener in which every callback has an empty body, so attaching it to a media3 player
 * reacts to no event. State changes, errors, cues, metadata, tracks, volume and size updates are
 * all ignored. The class and every method are final, so a subclass cannot replace any of these
 * no-ops. Code that needs to react to player events must register a different listener.
 */
package app.library.download;

import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;

import java.util.List;

public final class PlayerEventAdapter implements Player.Listener {

    @Override
    public final void onRenderedFirstFrame() {}

    @Override
    public final void onPlaybackStateChanged(int i) {}

    @Override
    public final void onPlaybackSuppressionReasonChanged(int i) {}

    @Override
    public final void onRepeatModeChanged(int i) {}

    @Override
    public final void onIsLoadingChanged(boolean z) {}

    /**
     * Video size changes leave any surrounding layout untouched, because nothing here reads the
     * width or height.
     */
    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {}

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int i) {}

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {}

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int i) {}

    @Override
    public final void onEvents(Player player, Player.Events events) {}

    @Override
    public final void onIsPlayingChanged(boolean z) {}

    @Override
    public final void onSeekBackIncrementChanged(long seekBackIncrementMs) {}

    @Override
    public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {}

    @Override
    public final void onDeviceInfoChanged(DeviceInfo destination) {}

    /**
     * Both cue overloads are empty, so captions delivered in either form are dropped by this
     * listener.
     */
    @Override
    public final void onCues(List list) {}

    @Override
    public final void onCues(CueGroup cueGroup) {}

    /**
     * Errors that reach onPlayerError or onPlayerErrorChanged are neither shown nor retried
     * through this listener.
     */
    @Override
    public final void onPlayerError(PlaybackException error) {}

    @Override
    public final void onPlayerErrorChanged(PlaybackException error) {}

    @Override
    public final void onAudioSessionIdChanged(int i) {}

    @Override
    public final void onShuffleModeEnabledChanged(boolean z) {}

    @Override
    public final void onSurfaceSizeChanged(int i, int i4) {}

    @Override
    public final void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {}

    @Override
    public final void onMetadata(Metadata metadata) {}

    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {}

    @Override
    public final void onTracksChanged(Tracks tracks) {}

    @Override
    public final void onDeviceVolumeChanged(int i, boolean z) {}

    @Override
    public final void onSkipSilenceEnabledChanged(boolean z) {}

    @Override
    public final void onAvailableCommandsChanged(Player.Commands commands) {}

    @Override
    public final void onPlayWhenReadyChanged(boolean z, int i) {}

    /**
     * onPlayerStateChanged receives playWhenReady and the state together and ignores them, as do
     * onPlaybackStateChanged and onPlayWhenReadyChanged.
     */
    @Override
    public final void onPlayerStateChanged(boolean z, int i) {}
}
