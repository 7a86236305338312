/*
 * Wraps one value by passing it to ShimmerAttributeHolder's constructor.
 */
package app.camera2;

public final class WrappedValue extends ShimmerAttributeHolder {
    public WrappedValue(Object value) {
        super(value);
    }
}
