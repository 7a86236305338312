/*
 * A mutable holder whose fields start as null or false. The listener is a raw Function1, so its
 * argument and result types go unchecked.
 */
package app.audio;

import kotlin.jvm.functions.Function1;

/**
 * The audio recorder's set-up: the file it writes, how it samples the microphone, whether it is
 * on, and what is handed each amplitude sample.
 */
public final class RecorderConfig {
    public String filePath;
    public AudioSource audioSource;
    public boolean enabled;
    public Function1 listener;
}
