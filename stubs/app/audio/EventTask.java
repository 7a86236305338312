package app.audio;

import androidx.fragment.app.d0_2;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

/**
 * Stands for media3's posted audio event (kind 1: an audio sink error); hands the error to the
 * dispatcher's real AudioRendererEventListener.
 */
public final class EventTask implements Runnable {
    private final d0_2 dispatcher;
    private final Exception error;
    /**
     * Ignored: run always reports an audio sink error, whereas media3's event dispatcher posts the
     * listener call that matches each event.
     */
    private final int kind;

    public EventTask(d0_2 dispatcher, Exception error, int kind) {
        this.dispatcher = dispatcher;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((AudioRendererEventListener) dispatcher.Z).onAudioSinkError(error);
    }
}
