/*
 * Shared IntTransform that returns its input unchanged; transform(7) gives 7.
 */
package app.ads2;

public final class IdentityIntTransform implements IntTransform {
    public static final IdentityIntTransform INSTANCE = new IdentityIntTransform();

    @Override
    public final int transform(final int n) {
        return n;
    }
}
