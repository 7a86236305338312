package app.result;

import app.coroutine.Completion;
import app.lambda.CoroutineLambda;
import app.suspend.SuspendFrame;
import app.task.SuspendBlock;

// Holds the state of a suspended call to the wrapped block
public final class SuspendBlockContinuation extends SuspendFrame {
    /**
     * The block that is called again on resume, with this frame as its continuation.
     */
    public final SuspendBlock suspendBlock;
    public int labelState;
    public Object result;
    public CoroutineLambda dispatcher;
    public SuspendBlock coroutineScope;

    public SuspendBlockContinuation(SuspendBlock suspendBlock, Completion completion) {
        super(completion);
        this.suspendBlock = suspendBlock;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Flags the continuation as being resumed
        this.labelState |= Integer.MIN_VALUE;
        return this.suspendBlock.execute(null, this);
    }
}
