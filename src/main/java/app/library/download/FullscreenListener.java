/*
 * Handles entering (a) and leaving (b) fullscreen in one of two ways, chosen by kind. Kind 0
 * treats target as a PreviewFragment and changes the hosting activity's orientation and window
 * flags. Any other kind treats target as a YouTubePlayerView and forwards the call to each
 * listener in its u0 list. The creator must pass a target of the type its kind expects, or the
 * cast fails.
 */
package app.library.download;

import android.view.View;

import com.google.android.gms.internal.ads.tb1;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.ArrayList;

import on.FullscreenStateListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FullscreenListener implements FullscreenStateListener {
    public final Object target;
    public final int kind;

    public FullscreenListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void a(View fullscreenView, Function0<Unit> exitFullscreen) {
        switch (kind) {
            case 0:
                tb1.g("fullscreenView", fullscreenView);
                PreviewFragment fragment = (PreviewFragment) target;

                // Sensor-driven orientation, hide the status bar
                fragment.requireActivity().setRequestedOrientation(10);
                // a and b each clear the flag the other adds. After a the window has 1024 and not
                // 2048, and after b the reverse.
                fragment.requireActivity().getWindow().clearFlags(2048);
                fragment.requireActivity().getWindow().addFlags(1024);
                break;

            default:
                tb1.g("fullscreenView", fullscreenView);
                YouTubePlayerView playerView = (YouTubePlayerView) target;

                // Forwarding with no registered listeners is refused with an
                // IllegalStateException, both here and in b.
                if (playerView.u0.isEmpty()) {
                    throw new IllegalStateException("To enter fullscreen you need to first register a FullscreenListener.");
                }

                // Listeners run in list order, and each one gets the same fullscreen view and exit
                // callback.
                for (FullscreenStateListener listener : (ArrayList<FullscreenStateListener>) playerView.u0) {
                    listener.a(fullscreenView, exitFullscreen);
                }
                break;
        }
    }

    @Override
    public void b() {
        switch (kind) {
            case 0:
                PreviewFragment fragment = (PreviewFragment) target;

                // Back to portrait, show the status bar again
                fragment.requireActivity().setRequestedOrientation(1);
                fragment.requireActivity().getWindow().clearFlags(1024);
                fragment.requireActivity().getWindow().addFlags(2048);
                break;

            default:
                YouTubePlayerView playerView = (YouTubePlayerView) target;
                if (playerView.u0.isEmpty()) {
                    throw new IllegalStateException("To enter fullscreen you need to first register a FullscreenListener.");
                }

                for (FullscreenStateListener listener : (ArrayList<FullscreenStateListener>) playerView.u0) {
                    listener.b();
                }
                break;
        }
    }
}
