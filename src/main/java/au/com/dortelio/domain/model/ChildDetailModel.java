/*
 * Pairs an id with an optional child UserModel and two lists, notes and nappyChanges, and gives
 * them value equality, hashing and a readable string form over those four fields.
 */
package au.com.dortelio.domain.model;

import com.google.android.gms.internal.ads.dt;
import com.google.android.gms.internal.ads.tb1;

import java.util.List;

public final class ChildDetailModel extends BaseModel {

    public final String id;

    public final UserModel child;

    public final List nappyChanges;

    public final List notes;

    /**
     * id, notes and nappyChanges are passed to tb1.g. child is not, and it may be null; hashCode
     * maps a null child to 0.
     */
    public ChildDetailModel(final String id,
            final UserModel child, final List notes,
            final List nappyChanges) {
        super();
        tb1.g("id", id);
        tb1.g("notes", notes);
        tb1.g("nappyChanges", nappyChanges);
        this.id = id;
        this.child = child;
        this.notes = notes;
        this.nappyChanges = nappyChanges;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof ChildDetailModel)) return false;
        final ChildDetailModel childDetailModel = (ChildDetailModel) o;
        if (!tb1.a(this.id, childDetailModel.id)) return false;
        if (!tb1.a(this.child, childDetailModel.child))
            return false;
        if (!tb1.a(this.notes,
                        childDetailModel.notes)) return false;
        if (!tb1.a(this.nappyChanges,
                        childDetailModel.nappyChanges)) return false;
        return true;
    }

    /**
     * Follows the equals order of id, child, notes, nappyChanges. A null id throws
     * NullPointerException, while a null child adds 0 before the multiply by 31.
     */
    @Override
    public final int hashCode() {
        int i = (this.id.hashCode() * 31);
        final UserModel userModel = this.child;
        i = (i + (userModel == null ? 0 : userModel.hashCode())) * 31;
        i = dt.q(this.notes, i, 31);
        return this.nappyChanges.hashCode() + i;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("ChildDetailModel(id=");
        sb.append(this.id);
        sb.append(", child=");
        sb.append(this.child);
        sb.append(", notes=");
        sb.append(this.notes);
        sb.append(", nappyChanges=");
        sb.append(this.nappyChanges);
        sb.append(")");
        return sb.toString();
    }

}
