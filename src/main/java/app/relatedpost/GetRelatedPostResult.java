/*
 * Holds one page of related posts plus a flag saying whether more can be loaded, as an immutable
 * value whose equality, hash and text form come from those two fields.
 */
package app.relatedpost;

import com.google.android.gms.internal.ads.tb1;

import java.util.ArrayList;

public final class GetRelatedPostResult
{
    public final ArrayList      posts;
    public final boolean        loadMore;

    public GetRelatedPostResult(ArrayList posts, boolean loadMore)
    {
        this.posts = posts;
        this.loadMore = loadMore;
    }

    /**
     * Two results are equal when tb1.a accepts the two post lists and their loadMore flags match;
     * null or any other type is unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GetRelatedPostResult)) {
            return false;
        }
        final GetRelatedPostResult other = (GetRelatedPostResult)o;
        if (!tb1.a(this.posts, other.posts)) {
            return false;
        }
        final boolean loadMore = this.loadMore;
        final boolean loadMore2 = other.loadMore;
        return loadMore == loadMore2;
    }

    @Override
    public final int hashCode()
    {
        // A null list counts as 0, and the flag adds 1 or 0 after the list hash is multiplied by
        // 31: a list hash of 5 with loadMore true gives 5 * 31 + 1 = 156.
        ArrayList list      = this.posts;
        int hash1           = ((list != null) ? list.hashCode() : 0);
        hash1               = (hash1 * 31);
        int hash3           = this.loadMore ? 1 : 0;
        if (hash3 != 0) {
            hash3 = 1;
        }
        return hash1 + hash3;
    }

    @Override
    public final String toString() {
        return "GetRelatedPostResult(posts=" + this.posts + ", loadMore=" + this.loadMore + ")";
    }
}
