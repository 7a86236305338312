/*
 * Every three-argument method ends in sharedFlowOf and every one-argument method in stateFlowOf,
 * and each call wraps a fresh kotlinx flow in a new MutableStateHolder, so no two callers share a
 * flow. sharedFlowOf applies the mask defaults and builds a shared flow with no extra buffer
 * beyond replay; stateFlowOf builds a state flow seeded with value. The class is not final, so the
 * classes extending it reach the same static methods.
 */
package flow;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Makes the flows view models hold: the (replay, overflow, mask) forms make a MutableSharedFlow
 * (Kotlin's default-argument call: a set bit of mask takes that argument's default), the one-value
 * forms a MutableStateFlow holding it. Callers name the same two factories in many ways.
 */
public class StateFlowFactory {

    /**
     * Bit 1 of mask resets replay to 0 and bit 4 resets onBufferOverflow to SUSPEND; a null
     * overflow also becomes SUSPEND. For example (3, DROP_OLDEST, 0) replays three values and
     * drops the oldest, while (3, DROP_OLDEST, 5) gives replay 0 and SUSPEND, a plain rendezvous
     * flow.
     */
    public static <T> MutableStateHolder<T> sharedFlowOf(int replay, BufferOverflow onBufferOverflow, int mask) {
        if ((mask & 1) != 0) {
            replay = 0;
        }
        if ((mask & 4) != 0 || onBufferOverflow == null) {
            onBufferOverflow = BufferOverflow.SUSPEND;
        }
        // Extra capacity is always 0, so kotlinx rejects with IllegalArgumentException a negative
        // replay and any non-SUSPEND overflow with replay 0, as in (0, DROP_LATEST, 0).
        return new MutableStateHolder<T>(SharedFlowKt.MutableSharedFlow(replay, 0, onBufferOverflow));
    }

    /**
     * MutableStateFlow conflates by equality: setting a value equal to the current one emits
     * nothing to collectors, and a null value is held like any other.
     */
    public static <T> MutableStateHolder<T> stateFlowOf(T value) {
        return new MutableStateHolder<T>(StateFlowKt.MutableStateFlow(value));
    }

    /**
     * Like every three-argument method below, it hands its arguments unchanged to sharedFlowOf, so
     * all of them share its mask rules.
     */
    public static <T> MutableStateHolder<T> a(int replay, BufferOverflow onBufferOverflow, int mask) {
        return sharedFlowOf(replay, onBufferOverflow, mask);
    }

    public static <T> MutableStateHolder<T> create(int replay, BufferOverflow onBufferOverflow, int mask) {
        return sharedFlowOf(replay, onBufferOverflow, mask);
    }

    public static <T> MutableStateHolder<T> createEventStream(int replay, BufferOverflow onBufferOverflow, int mask) {
        return sharedFlowOf(replay, onBufferOverflow, mask);
    }

    public static <T> MutableStateHolder<T> createEvents(int replay, BufferOverflow onBufferOverflow, int mask) {
        return sharedFlowOf(replay, onBufferOverflow, mask);
    }

    public static <T> MutableStateHolder<T> createMutableFlow(int replay, BufferOverflow onBufferOverflow, int mask) {
        return sharedFlowOf(replay, onBufferOverflow, mask);
    }

    public static <T> MutableStateHolder<T> createShared(int replay, BufferOverflow onBufferOverflow, int mask) {
        return sharedFlowOf(replay, onBufferOverflow, mask);
    }

    public static <T> MutableStateHolder<T> createSharedFlow(int replay, BufferOverflow onBufferOverflow, int mask) {
        return sharedFlowOf(replay, onBufferOverflow, mask);
    }

    public static <T> MutableStateHolder<T> eventFlow(int replay, BufferOverflow onBufferOverflow, int mask) {
        return sharedFlowOf(replay, onBufferOverflow, mask);
    }

    public static <T> MutableStateHolder<T> mutableSharedFlow(int replay, BufferOverflow onBufferOverflow, int mask) {
        return sharedFlowOf(replay, onBufferOverflow, mask);
    }

    public static <T> MutableStateHolder<T> newEventFlow(int replay, BufferOverflow onBufferOverflow, int mask) {
        return sharedFlowOf(replay, onBufferOverflow, mask);
    }

    public static <T> MutableStateHolder<T> newEventHolder(int replay, BufferOverflow onBufferOverflow, int mask) {
        return sharedFlowOf(replay, onBufferOverflow, mask);
    }

    public static <T> MutableStateHolder<T> newShared(int replay, BufferOverflow onBufferOverflow, int mask) {
        return sharedFlowOf(replay, onBufferOverflow, mask);
    }

    public static <T> MutableStateHolder<T> newSharedFlow(int replay, BufferOverflow onBufferOverflow, int mask) {
        return sharedFlowOf(replay, onBufferOverflow, mask);
    }

    public static <T> MutableStateHolder<T> sharedFlow(int replay, BufferOverflow onBufferOverflow, int mask) {
        return sharedFlowOf(replay, onBufferOverflow, mask);
    }

    /**
     * Like every one-argument method below, it goes through stateFlowOf, so each call makes a new
     * state flow even for an equal value.
     */
    public static <T> MutableStateHolder<T> b(T value) {
        return stateFlowOf(value);
    }

    /**
     * This overload and the three-argument create differ by arity, so a one-argument call always
     * builds a state flow.
     */
    public static <T> MutableStateHolder<T> create(T value) {
        return stateFlowOf(value);
    }

    public static <T> MutableStateHolder<T> createFlow(T value) {
        return stateFlowOf(value);
    }

    public static <T> MutableStateHolder<T> createState(T value) {
        return stateFlowOf(value);
    }

    public static <T> MutableStateHolder<T> createStateFlow(T value) {
        return stateFlowOf(value);
    }

    public static <T> MutableStateHolder<T> createStateStream(T value) {
        return stateFlowOf(value);
    }

    public static <T> MutableStateHolder<T> createWithValue(T value) {
        return stateFlowOf(value);
    }

    public static <T> MutableStateHolder<T> mutableStateFlow(T value) {
        return stateFlowOf(value);
    }

    public static <T> MutableStateHolder<T> newState(T value) {
        return stateFlowOf(value);
    }

    public static <T> MutableStateHolder<T> newStateFlow(T value) {
        return stateFlowOf(value);
    }

    public static <T> MutableStateHolder<T> newStateHolder(T value) {
        return stateFlowOf(value);
    }

    public static <T> MutableStateHolder<T> newValueFlow(T value) {
        return stateFlowOf(value);
    }

    public static <T> MutableStateHolder<T> of(T value) {
        return stateFlowOf(value);
    }

    public static <T> MutableStateHolder<T> stateFlow(T value) {
        return stateFlowOf(value);
    }

    public static <T> MutableStateHolder<T> valueFlow(T value) {
        return stateFlowOf(value);
    }
}
