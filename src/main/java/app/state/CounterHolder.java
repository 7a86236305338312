/*
 * Adds a mutable long count to a BaseHolder, passing the constructor's int straight to it.
 */
package app.state;

import app.base.BaseHolder;

public final class CounterHolder extends BaseHolder {
    public long count;

    public CounterHolder(final int n) {
        super(n);
    }
}
