package app.audio;

import androidx.fragment.app.d0_2;

/**
 * Stands for media3's MediaCodecAudioRenderer as the recovered listener holds it: its event
 * dispatcher (Y = Handler, Z = AudioRendererEventListener).
 */
public class AudioRenderer {
    public final d0_2 eventDispatcher;

    public AudioRenderer(d0_2 eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }
}
