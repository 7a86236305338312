/*
 * Builds an OptionalParams with all three values null, since mask 7 clears the id, the name and
 * the value.
 */
package app.result;

public final class EmptyParams extends OptionalParams {
    public EmptyParams() {
        super(null, null, null, 7);
    }
}
