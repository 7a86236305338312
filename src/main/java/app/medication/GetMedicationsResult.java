/*
 * Holds one page of medications together with a loadMore flag, and gives value equality, hashing
 * and a readable string over both fields.
 */
package app.medication;

import com.google.android.gms.internal.ads.tb1;

import java.util.ArrayList;
import java.util.List;

public final class GetMedicationsResult {
    /**
     * Kept as a raw List, although the constructor accepts only an ArrayList.
     */
    public final List medications;
    public final boolean loadMore;

    public GetMedicationsResult(ArrayList medications, boolean loadMore) {
        this.medications = medications;
        this.loadMore = loadMore;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetMedicationsResult)) {
            return false;
        }
        GetMedicationsResult other = (GetMedicationsResult) obj;
        // The lists are compared with tb1.a, then the flags with ==.
        if (!tb1.a(this.medications, other.medications)) {
            return false;
        }
        return this.loadMore == other.loadMore;
    }

    @Override
    public final int hashCode() {
        List list = this.medications;
        // A null list hashes as 0. For example, a null list with loadMore true gives 0 * 31 + 1 =
        // 1.
        int hashCode = (list == null ? 0 : list.hashCode()) * 31;
        int loadMoreHash = this.loadMore ? 1 : 0;
        return hashCode + loadMoreHash;
    }

    @Override
    public final String toString() {
        return "GetMedicationsResult(medications=" + this.medications + ", loadMore=" + this.loadMore + ")";
    }
}
