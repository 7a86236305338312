/*
 * Carries only a value, because mask 3 clears the id and name slots.
 */
package app.result;

public final class ObjectParams extends OptionalParams {
    public ObjectParams(Object obj) {
        super(null, null, obj, 3);
    }
}
