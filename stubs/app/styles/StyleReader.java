package app.styles;

/**
 * Stands for AndroidX's font style extractor (weight and italic of a font entry) under the name the
 * recovered code implements.
 */
public interface StyleReader {
    int getCountOf(Object entry);

    boolean isFlagged(Object entry);
}
