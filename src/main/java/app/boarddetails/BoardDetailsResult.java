/*
 * Immutable outcome of a board list operation: whether it succeeded, plus the list position and
 * list name that the board screen uses to update a column header. Equality, hashing and the text
 * form all cover these three fields. The one-argument constructor builds a status-only result with
 * position -1 and an empty name.
 */
package app.boarddetails;

import util.EnumIndexResolver;

import au.com.dortelio.entity.BaseEntity;

import com.google.android.gms.internal.ads.tb1;

public final class BoardDetailsResult extends BaseEntity {
    public final boolean success;
    public final int listPos;
    public final String listName;

    public BoardDetailsResult(int listPos, String listName, boolean success) {
        super(false, 1, null);
        // A null name is checked for here, before any field is set.
        tb1.g("listName", listName);
        this.success = success;
        this.listPos = listPos;
        this.listName = listName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BoardDetailsResult)) {
            return false;
        }
        BoardDetailsResult other = (BoardDetailsResult) obj;
        boolean otherSuccess = other.success;
        if (this.success != otherSuccess) {
            return false;
        }
        if (this.listPos != other.listPos) {
            return false;
        }
        if (!tb1.a(this.listName, other.listName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int successInt = this.success ? 1 : 0;
        // Success contributes 1 or 0. For example, success true and position 2 give (1 * 31 + 2) *
        // 31 = 1023, to which the name's hash is added.
        int hash = ((successInt != 0 ? 1 : successInt) * 31 + this.listPos) * 31;
        return this.listName.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BoardDetailsResult(isSuccess=");
        sb.append(this.success);
        sb.append(", listPos=");
        sb.append(this.listPos);
        sb.append(", listName=");
        return EnumIndexResolver.appendAndBuild(sb, this.listName, ")");
    }

    /**
     * For results that carry no list details, such as adding a list, where only success is read.
     */
    public BoardDetailsResult(boolean success) {
        this(-1, "", success);
    }
}
