/*
 * Holds one page of notifications together with a loadMore flag; equality, hashing and the text
 * form are all built from those two final fields.
 */
package app.notifications;

import com.google.android.gms.internal.ads.tb1;

import java.util.ArrayList;
import java.util.List;

public final class GetNotificationsResult {
    public final boolean loadMore;
    public final List notifications;

    /**
     * The list is stored as passed. When loadMore is false, NotificationListUpdater assigns this
     * same list to the fragment.
     */
    public GetNotificationsResult(ArrayList arrayList, boolean loadMore) {
        this.notifications = arrayList;
        this.loadMore = loadMore;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetNotificationsResult)) {
            return false;
        }
        GetNotificationsResult getNotificationsResult = (GetNotificationsResult) obj;
        // Both fields must match: the lists are compared through tb1.a and the flags directly.
        return tb1.a(this.notifications, getNotificationsResult.notifications) && this.loadMore == getNotificationsResult.loadMore;
    }

    @Override
    public final int hashCode() {
        List list = this.notifications;
        // A null list counts as 0. For example, a null list with loadMore true hashes to 0 * 31 +
        // 1 = 1.
        return ((list == null ? 0 : list.hashCode()) * 31) + (this.loadMore ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "GetNotificationsResult(notifications=" + this.notifications + ", loadMore=" + this.loadMore + ")";
    }
}
