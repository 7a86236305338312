/*
 * Value object pairing a user list with a flag that says whether the list came from a search;
 * equality, hashing and the text form all use both fields.
 */
package menu;

import com.google.android.gms.internal.ads.tb1;

import java.util.List;

public final class StaffChildMenuResult {

    public final List users;
    public final boolean isSearch;

    public StaffChildMenuResult(List users, boolean isSearch) {
        this.users = users;
        this.isSearch = isSearch;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StaffChildMenuResult)) {
            return false;
        }
        StaffChildMenuResult that = (StaffChildMenuResult) other;
        // Lists are compared by content, so two results with equal user lists and the same flag
        // are equal.
        if (!tb1.a(this.users, that.users)) {
            return false;
        }
        return this.isSearch == that.isSearch;
    }

    @Override
    public final int hashCode() {
        List list = this.users;
        // The hash is 31 times the list's hash (0 for a null list), plus 1 when isSearch is true;
        // a list hash of 2 with isSearch true gives 63.
        int result = (list == null ? 0 : list.hashCode()) * 31;
        boolean search = this.isSearch;
        int searchHash = search ? 1 : search ? 1 : 0;
        return result + searchHash;
    }

    @Override
    public final String toString() {
        return "GetStaffChildForMenuResult(users=" + this.users + ", isSearch=" + this.isSearch + ")";
    }
}
