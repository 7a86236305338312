package app.fonts;

/**
 * Stands for AndroidX's font entry as its style extractor reads it: count is the weight, flagged
 * the italic flag.
 */
public class FontEntry {
    public final int count;
    public final boolean flagged;

    public FontEntry(int count, boolean flagged) {
        this.count = count;
        this.flagged = flagged;
    }
}
