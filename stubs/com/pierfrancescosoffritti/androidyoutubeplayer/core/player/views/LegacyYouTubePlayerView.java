package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stands for android-youtube-player's LegacyYouTubePlayerView (its registry build cannot be unpacked beside androidx
 * core here): an empty container; no player runs.
 */
public class LegacyYouTubePlayerView extends FrameLayout {

    public LegacyYouTubePlayerView(Context context) {
        super(context);
    }

    public LegacyYouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
