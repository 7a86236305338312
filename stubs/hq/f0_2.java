package hq;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;

/** Stands for kotlinx.coroutines.flow.SharedFlow under its R8 name (f0_2). */
public interface f0_2<T> extends SharedFlow<T> {

    /** collect as both Flow and SharedFlow declare it (Java needs the one erased form). */
    @Override
    @SuppressWarnings("rawtypes")
    Object collect(FlowCollector collector, Continuation continuation);
}
