package app.result;

public final class ObjectParams<T> extends OptionalParams {
    public ObjectParams(T obj) {
        // Mask 3 clears the id and name and keeps only the object.
        super(null, null, obj, 3);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getData() {
        return (T) optionalValue;
    }
}
