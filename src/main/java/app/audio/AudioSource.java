/*
 * A plain mutable holder; all three fields stay zero until a caller sets them.
 */
package app.audio;

/**
 * How the audio recorder samples the microphone: the rate in Hz and the AudioRecord channel
 * and encoding constants.
 */
public final class AudioSource {
    public int sampleRate;
    public int channelConfig;
    public int audioFormat;
}
