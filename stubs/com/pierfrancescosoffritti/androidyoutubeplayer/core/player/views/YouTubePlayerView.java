package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.DefaultLifecycleObserver;

import java.util.ArrayList;

import on.FullscreenStateListener;

import youtube.YouTubePlayerListener;

/**
 * Stands for android-youtube-player's YouTubePlayerView (its registry build cannot be unpacked beside androidx
 * core here): an empty container; no player runs. {@code u0} is its list of fullscreen listeners;
 * like the library's view it observes a lifecycle, and has nothing to do on its events.
 */
public class YouTubePlayerView extends FrameLayout implements DefaultLifecycleObserver {

    @SuppressWarnings("rawtypes")
    public final ArrayList u0 = new ArrayList();

    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** No player runs, so the listener is never told the player is ready. */
    public boolean addYouTubePlayerListener(YouTubePlayerListener youTubePlayerListener) {
        // Drops the listener and answers false; the library's view keeps it and answers true when
        // it was newly added.
        return false;
    }

    @SuppressWarnings("unchecked")
    public boolean addFullscreenListener(FullscreenStateListener fullscreenListener) {
        return u0.add(fullscreenListener);
    }
}
