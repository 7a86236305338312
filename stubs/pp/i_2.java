package pp;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Stands for Kotlin's SuspendLambda under its R8 name (i_2), with its members under their R8
 * names: b(value, completion) is create and n(result) invokeSuspend.
 */
public abstract class i_2 extends SuspendLambda {

    protected i_2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public abstract Continuation b(Object value, Continuation completion);

    public abstract Object n(Object result);

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return b(value, completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return n(result);
    }
}
