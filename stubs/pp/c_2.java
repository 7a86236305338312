package pp;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Stands for Kotlin's ContinuationImpl under its R8 name (c_2): n(result) is invokeSuspend. */
public abstract class c_2 extends ContinuationImpl {

    protected c_2(Continuation<Object> completion) {
        super(completion);
    }

    public abstract Object n(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return n(result);
    }
}
