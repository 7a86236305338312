/*
 * Two static forwards to StateFlowFactory with arguments unchanged; the private constructor leaves
 * these methods as its only use.
 */
package flow;

import kotlinx.coroutines.channels.BufferOverflow;

/**
 * StateFlowFactory's event and state streams under the name the public-mode and program view
 * models use.
 */
public final class StreamFactory {
    private StreamFactory() {
    }

    public static <T> MutableStateHolder<T> createEventStream(int replay, BufferOverflow onBufferOverflow, int mask) {
        return StateFlowFactory.createEventStream(replay, onBufferOverflow, mask);
    }

    public static <T> MutableStateHolder<T> createStateStream(T value) {
        return StateFlowFactory.createStateStream(value);
    }
}
