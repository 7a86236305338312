/*
 * Immutable value for one attendance load: the child reports, whether they update an existing
 * list, and the in-centre count. AttendancesCallback reads it for kind 0.
 */
package app.attendance;

import com.google.android.gms.internal.ads.tb1;

import java.util.List;

import util.ToStringHelper;

public final class AttendancesResult {
    
    public final List children;
    
    /**
     * When true, the callback refreshes the current adapter instead of creating a new one.
     */
    public final boolean isUpdate;
    public final int inCentre;
    
    /**
     * Argument order differs from field order: the count comes first, then the list, then the
     * flag.
     */
    public AttendancesResult(int i, List list, boolean z10) {
        this.children = list;
        this.isUpdate = z10;
        this.inCentre = i;
    }
    
    public final boolean equals(Object obj) {
        // The same instance is always equal. Otherwise all three fields must match, with the lists
        // compared through tb1.a.
        if (this != obj) {
            if (!(obj instanceof AttendancesResult)) {
                return false;
            }
            AttendancesResult attendancesResult = (AttendancesResult) obj;
            if (!tb1.a(this.children, attendancesResult.children)) {
                return false;
            }
            if (this.isUpdate != attendancesResult.isUpdate) {
                return false;
            }
            if (this.inCentre != attendancesResult.inCentre) {
                return false;
            }
        }
        return true;
    }
    
    public final int hashCode() {
        List list = this.children;
        // Combines the list hash (0 for null), the flag as 1 or 0, and the count, using factor 31.
        // For a null list, true and 4: ((0 + 1) * 31) + 4 = 35.
        int hashCode = (list == null ? 0 : list.hashCode()) * 31;
        boolean z10 = this.isUpdate;
        if (z10) {
            z10 = true;
        }
        return ((hashCode + (z10 ? 1 : 0)) * 31) + this.inCentre;
    }
    
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("AttendancesResult(child=");
        sb2.append(this.children);
        sb2.append(", isUpdate=");
        sb2.append(this.isUpdate);
        sb2.append(", inCentre=");
        return ToStringHelper.build(sb2, this.inCentre, ")");
    }
}
