package app.tasks2;

/**
 * Stands for AndroidX's arch Function (apply one value to get another) under the name the recovered
 * code implements.
 */
public interface Transformer {
    Object apply(Object input);
}
