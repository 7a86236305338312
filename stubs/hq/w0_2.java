package hq;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

/** Stands for kotlinx.coroutines.flow.MutableStateFlow under its R8 name (w0_2): j(value) is setValue. */
public interface w0_2<T> extends MutableStateFlow<T>, i0_2<T> {

    /** collect as both Flow and SharedFlow declare it (Java needs the one erased form). */
    @Override
    @SuppressWarnings("rawtypes")
    Object collect(FlowCollector collector, Continuation continuation);

    default void j(T value) {
        setValue(value);
    }
}
