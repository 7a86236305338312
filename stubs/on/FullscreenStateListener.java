package on;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stands for android-youtube-player's FullscreenListener (core.player.listeners; its registry build
 * is not in the build, see README): {@code a} is onEnterFullscreen(fullscreenView, exitFullscreen),
 * {@code b} onExitFullscreen().
 */
public interface FullscreenStateListener {
    void a(View fullscreenView, Function0<Unit> exitFullscreen);

    void b();
}
