package hq;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Stands for the MutableSharedFlow() and MutableStateFlow() factories under their R8 name (j0_2);
 * the flows they give hand every call on to the real ones.
 */
public final class j0_2 {

    private j0_2() {
    }

    /**
     * MutableSharedFlow in its $default form (R8 dropped the extra buffer capacity, 0): bit 1 of
     * mask leaves replay to 0, bit 4 the overflow to SUSPEND.
     */
    public static <T> i0_2<T> a(int replay, BufferOverflow onBufferOverflow, int mask) {
        int replayCount = (mask & 1) != 0 ? 0 : replay;
        BufferOverflow overflow = (mask & 4) != 0 || onBufferOverflow == null ? BufferOverflow.SUSPEND : onBufferOverflow;
        return new SharedFlowOf<>(SharedFlowKt.MutableSharedFlow(replayCount, 0, overflow));
    }

    /** MutableStateFlow(initial). */
    public static <T> w0_2<T> b(T initial) {
        return new StateFlowOf<>(StateFlowKt.MutableStateFlow(initial));
    }

    private static class SharedFlowOf<T> implements i0_2<T> {

        final MutableSharedFlow<T> flow;

        SharedFlowOf(MutableSharedFlow<T> flow) {
            this.flow = flow;
        }

        @Override
        public Object emit(T value, Continuation<? super Unit> continuation) {
            return flow.emit(value, continuation);
        }

        @Override
        public boolean tryEmit(T value) {
            return flow.tryEmit(value);
        }

        @Override
        public StateFlow<Integer> getSubscriptionCount() {
            return flow.getSubscriptionCount();
        }

        @Override
        public void resetReplayCache() {
            flow.resetReplayCache();
        }

        @Override
        public List<T> getReplayCache() {
            return flow.getReplayCache();
        }

        @Override
        @SuppressWarnings({"rawtypes", "unchecked"})
        public Object collect(FlowCollector collector, Continuation continuation) {
            return flow.collect(collector, continuation);
        }
    }

    private static final class StateFlowOf<T> extends SharedFlowOf<T> implements w0_2<T> {

        StateFlowOf(MutableStateFlow<T> flow) {
            super(flow);
        }

        @Override
        public T getValue() {
            return ((MutableStateFlow<T>) flow).getValue();
        }

        @Override
        public void setValue(T value) {
            ((MutableStateFlow<T>) flow).setValue(value);
        }

        @Override
        public boolean compareAndSet(T expect, T update) {
            return ((MutableStateFlow<T>) flow).compareAndSet(expect, update);
        }
    }
}
