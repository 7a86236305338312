package hq;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;

/** Stands for kotlinx.coroutines.flow.MutableSharedFlow under its R8 name (i0_2). */
public interface i0_2<T> extends MutableSharedFlow<T>, f0_2<T> {

    /** collect as both Flow and SharedFlow declare it (Java needs the one erased form). */
    @Override
    @SuppressWarnings("rawtypes")
    Object collect(FlowCollector collector, Continuation continuation);
}
