/*
 * Adds nothing to ItemClickListener: its constructor passes type, target and owner straight
 * through.
 */
package app.report.adapter;

/**
 * ItemClickListener under the name the staff time sheet rows use (kind 27: the row's check in or
 * out menu).
 */
public final class IndexedClickListener extends ItemClickListener {
    public IndexedClickListener(int type, Object target, Object owner) {
        super(type, target, owner);
    }
}
