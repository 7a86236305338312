/*
 * Pairs a reentrant lock with a reference count field that this class itself never changes.
 */
package app.cache;

import java.util.concurrent.locks.ReentrantLock;

public final class LockState {
    public final ReentrantLock lock = new ReentrantLock();
    public int refCount;
}
