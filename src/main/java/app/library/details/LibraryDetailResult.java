/*
 * Carries the rows for the details list and whether the load followed an added comment.
 * LibraryDetailCallback rebuilds the adapter from items and scrolls to the end when the flag is
 * set.
 */
package app.library.details;

import com.google.android.gms.internal.ads.tb1;

import java.util.ArrayList;
import java.util.List;

public final class LibraryDetailResult {
    public final List items;
    public final boolean isCommentAdded;

    public LibraryDetailResult(ArrayList items, boolean isCommentAdded) {
        this.items = items;
        this.isCommentAdded = isCommentAdded;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LibraryDetailResult)) return false;

        LibraryDetailResult that = (LibraryDetailResult) other;
        return tb1.a(this.items, that.items) && this.isCommentAdded == that.isCommentAdded;
    }

    @Override
    public int hashCode() {
        int result = items.hashCode();
        // The flag adds 1 or 0 after the list hash is scaled by 31, so the same list hashes
        // exactly one higher with the flag true than with it false.
        result = 31 * result + (isCommentAdded ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "LibraryDetailResult(items=" + items + ", isCommentAdded=" + isCommentAdded + ")";
    }
}
