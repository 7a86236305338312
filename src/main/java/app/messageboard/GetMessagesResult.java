/*
 * Carries one page of board messages and the loadMore flag. MessageListCallback mode 0 appends the
 * page to the activity's lists when loadMore is set and replaces them otherwise. equals, hashCode
 * and toString are all built from these two fields.
 */
package app.messageboard;

import com.google.android.gms.internal.ads.tb1;

import java.util.ArrayList;
import java.util.List;

public final class GetMessagesResult {

    public final List messages;

    public final boolean loadMore;



    public GetMessagesResult(ArrayList messages, boolean loadMore) {
        // The list reference is kept as given. MessageListCallback later assigns this same object
        // to displayedMessages and grows it with addAll.
        this.messages = messages;
        this.loadMore = loadMore;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof GetMessagesResult))
            return false;
        GetMessagesResult otherRes = (GetMessagesResult) other;

        List m1 = messages;
        List m2 = otherRes.messages;

        if (!tb1.a(m1, m2)) {
            return false;
        }
        return loadMore == otherRes.loadMore;
    }

    @Override
    public final int hashCode() {
        List m = messages;
        int mHash = m == null ? 0 : m.hashCode();
        boolean doLoadMore = loadMore;
        if (doLoadMore)doLoadMore = true;
        // Example: a null list with loadMore true gives 0 * 31 + 1 = 1.
        int h = mHash * 31 + (doLoadMore ? 1 : 0);
        return h;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GetMessagesResult(messages=");
        sb.append(messages);
        sb.append(", loadMore=");
        sb.append(loadMore);
        sb.append(')');

        return sb.toString();
    }
}
