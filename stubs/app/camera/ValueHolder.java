package app.camera;

/**
 * Stands for a library's pair of collaborators (R8 merged) that a factory call reads back.
 */
public class ValueHolder {
    public final Object primary;
    public final Object secondary;

    public ValueHolder(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
