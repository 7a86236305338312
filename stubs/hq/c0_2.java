package hq;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Stands for kotlinx.coroutines.flow.FlowCollector as Java sees it, under its R8 name (c0_2):
 * a(value, continuation) is emit.
 */
public interface c0_2<T> extends FlowCollector<T> {

    default Object a(T value, Continuation<? super Unit> continuation) {
        return emit(value, continuation);
    }
}
