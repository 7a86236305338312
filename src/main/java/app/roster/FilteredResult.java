/*
 * Carries a roster list together with a flag, filterMyShift. The roster observer of type 2 shows
 * the list. When the flag is set it also starts a total-hours task and a delayed scroll; when it
 * is clear it hides the total-hours text. Equality and hashing both cover the two fields.
 */
package app.roster;

import au.com.dortelio.entity.BaseEntity;
import au.com.dortelio.domain.model.RosterModel;

import com.google.android.gms.internal.ads.tb1;

import java.util.ArrayList;
import java.util.List;

public final class FilteredResult extends BaseEntity
{
    public final List<RosterModel> rosters;
    public final boolean filterMyShift;
    
    public FilteredResult(final ArrayList<RosterModel> rosters, final boolean filterMyShift) {
        super(false, 1, null);
        this.rosters = rosters;
        this.filterMyShift = filterMyShift;
    }
    
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FilteredResult)) {
            return false;
        }
        final FilteredResult filteredResult = (FilteredResult)other;
        // The lists are compared through tb1.a, and a negative result returns false before the
        // flag is checked.
        if (tb1.a((Object)this.rosters, (Object)filteredResult.rosters) ^ true) {
            return false;
        }
        final boolean filterMyShift = this.filterMyShift;
        final boolean filterMyShift2 = filteredResult.filterMyShift;
        return filterMyShift == filterMyShift2;
    }
    
    @Override
    public final int hashCode() {
        // Combines the list hash and the flag as 31 times h plus 1 or 0. A list hash of 10 gives
        // 311 with the flag set and 310 without it.
        return this.rosters.hashCode() * 31 + (this.filterMyShift ? 1 : 0);
    }
    
    @Override
    public final String toString() {
        return "FilteredResult(rosters=" + this.rosters + ", filterMyShift=" + this.filterMyShift + ')';
    }
}
