/*
 * Value holder for one page of staff notifications, together with a flag saying whether more can
 * be loaded. equals, hashCode and toString each use both fields.
 */
package app.notifications2;

import com.google.android.gms.internal.ads.tb1;

import java.util.ArrayList;
import java.util.List;

public final class GetStaffNotificationResult
{
    public final List notifications;
    public final boolean loadMore;

    public GetStaffNotificationResult(ArrayList arrayList, boolean b) {
        // The list is stored as given, not copied, so later changes made by the caller show
        // through this object.
        this.notifications = arrayList;
        this.loadMore = b;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GetStaffNotificationResult)) {
            return false;
        }
        final GetStaffNotificationResult getStaffNotificationResult = (GetStaffNotificationResult) o;
        return tb1.a(notifications, getStaffNotificationResult.notifications) && loadMore == getStaffNotificationResult.loadMore;
    }
    
    @Override
    public final int hashCode() {
        // A null list is allowed and hashes as 0. For example, a null list with loadMore true
        // gives 0 * 31 + 1 = 1.
        return ((notifications == null) ? 0 : notifications.hashCode()) * 31 + (loadMore ? 1 : 0);
    }
    
    @Override
    public final String toString() {
        return "GetStaffNotificationResult(notifications=" + notifications + ", loadMore=" + loadMore + ")";
    }
}
