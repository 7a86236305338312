package app.media;

import kotlin.coroutines.Continuation;
import suspending.ContinuationImpl;

/**
 * Continuation for the suspending FormService.upload call; each resume re-enters upload with this
 * object as its state.
 */
public final class RepositoryContinuation extends ContinuationImpl {
    public final FormService repository;
    public Object result;
    public int label;

    public RepositoryContinuation(FormService repository, Continuation c2) {
        super(c2);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this as a resumed call rather than a fresh one.
        this.label |= Integer.MIN_VALUE;
        return FormService.upload(this.repository, null, 0, this);
    }
}
