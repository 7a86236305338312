package hq;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/** Stands for the flow { block } builder under its R8 name (i_2). */
public final class i_2<T> implements Flow<T> {

    private final Flow<T> flow;

    public i_2(Function2<? super FlowCollector<? super T>, ? super Continuation<? super Unit>, ?> block) {
        this.flow = FlowKt.flow(block);
    }

    @Override
    public Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}
