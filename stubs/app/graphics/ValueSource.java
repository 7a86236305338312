package app.graphics;

/**
 * Stands for a library's value supplier (its one call makes the value) under the name the recovered
 * code implements.
 */
public interface ValueSource {
    Object createResult();
}
