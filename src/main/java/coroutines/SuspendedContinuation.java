/*
 * Holds one Kotlin continuation and forwards each resume value unchanged to its resumeWith; a
 * continuation may be resumed only once.
 */
package coroutines;

import kotlin.coroutines.Continuation;

/**
 * A suspended caller waiting for a value; resume hands the value on to its continuation.
 */
public final class SuspendedContinuation {
    public final Continuation continuation;

    public SuspendedContinuation(Continuation continuation) {
        this.continuation = continuation;
    }

    public void resume(Object value) {
        continuation.resumeWith(value);
    }
}
