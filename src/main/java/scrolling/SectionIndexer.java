/*
 * Implementers give, for each adapter position, the single character that names that row's
 * section.
 */
package scrolling;

/**
 * An adapter whose rows fall in sections titled by one character, for the fast-scroll bubble.
 */
public interface SectionIndexer {
    Character getSectionTitle(int position);
}
