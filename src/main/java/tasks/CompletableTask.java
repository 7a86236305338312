/*
 * Holds a result and a completion flag; setResult stores the value first and only then sets the
 * flag to true.
 */
package tasks;

/**
 * A task completed from outside with its result.
 */
public final class CompletableTask {
    public Object result;
    public boolean complete;

    public void setResult(Object result) {
        this.result = result;
        this.complete = true;
    }
}
