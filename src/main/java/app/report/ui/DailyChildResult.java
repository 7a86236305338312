/*
 * Holds a child list and an isUpdate flag as one value, with equals, hashCode and toString built
 * from both fields.
 */
package app.report.ui;

import com.google.android.gms.internal.ads.tb1;

import java.util.ArrayList;
import java.util.List;

public final class DailyChildResult {
    public final List child;
    public final boolean isUpdate;

    public DailyChildResult(ArrayList child, boolean isUpdate) {
        this.child = child;
        this.isUpdate = isUpdate;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DailyChildResult)) {
            return false;
        }
        DailyChildResult dailyChildResult = (DailyChildResult) obj;
        // Two results are equal when tb1.a accepts the two lists and the flags are the same.
        return tb1.a(this.child, dailyChildResult.child) && this.isUpdate == dailyChildResult.isUpdate;
    }

    public final int hashCode() {
        List list = this.child;
        // A null list counts as 0, so a null list with isUpdate true hashes to 0*31+1 = 1, and
        // with false hashes to 0.
        int result = (list == null ? 0 : list.hashCode()) * 31;
        boolean update = this.isUpdate;
        int updateHash = update ? 1 : 0;
        return result + updateHash;
    }

    public final String toString() {
        return "DailyChildResult(child=" + this.child + ", isUpdate=" + this.isUpdate + ")";
    }
}
