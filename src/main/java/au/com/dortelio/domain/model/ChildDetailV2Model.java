/*
 * Gathers a child's daily detail into one Parcelable with value equality: an id, menu, child and
 * daily information, plus seven lists (parents, notes, calvoTor, sunscreens, nappyChanges,
 * temperature, attendance). The constructor stores the eleven fields, and equals, hashCode,
 * toString and writeToParcel all walk them in constructor order. Writing flattens the three
 * optional objects behind a 0/1 presence int each, then writes every list element through its own
 * writeToParcel.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.dt;
import com.google.android.gms.internal.ads.tb1;

import parcel.ParcelCreator;

import java.util.Iterator;
import java.util.List;

import util.EnumIndexResolver;

public final class ChildDetailV2Model
        implements Parcelable {

    /**
     * Android uses this creator to rebuild instances. It must read the presence flags and list
     * contents in the same sequence writeToParcel produces them.
     */
    public static final Parcelable.Creator<ChildDetailV2Model> CREATOR = new ParcelCreator(20);

    public final List nappyChanges;

    public final List notes;

    public final List parents;

    public final List calvoTor;

    public final List temperature;

    public final UserModel child;

    public final List attendance;

    public final MealModel menu;

    public final String id;

    public final ReportModel dailyInformation;

    public final List sunscreens;

    /**
     * The getters return the stored references, not copies. A caller that mutates a returned list
     * also changes this object's equals and hashCode results.
     */
    public final List getAttendance() {
        return this.attendance;
    }

    public final MealModel getMenu() {
        return this.menu;
    }

    public final List getNappyChanges() {
        return this.nappyChanges;
    }

    public final List getCalvoTor() {
        return this.calvoTor;
    }

    public final List getSunscreens() {
        return this.sunscreens;
    }

    public final List getTemperature() {
        return this.temperature;
    }

    /**
     * The parameter order differs from the field declaration order, and every method follows this
     * parameter order. menu, child and dailyInformation skip tb1.g and may be null, and both
     * writeToParcel and hashCode handle that case.
     */
    public ChildDetailV2Model(final String id,
            final MealModel menu, final UserModel child,
            final ReportModel dailyInformation,
            final List parents, final List notes,
            final List calvoTor,
            final List sunscreens,
            final List nappyChanges,
            final List temperature,
            final List attendance) {
        super();
        tb1.g("id", id);
        tb1.g("parents", parents);
        tb1.g("notes", notes);
        tb1.g("calvoTor", calvoTor);
        tb1.g("sunscreens", sunscreens);
        tb1.g("nappyChanges", nappyChanges);
        tb1.g("temperature", temperature);
        tb1.g("attendance", attendance);
        this.id = id;
        this.menu = menu;
        this.child = child;
        this.dailyInformation = dailyInformation;
        this.parents = parents;
        this.notes = notes;
        this.calvoTor = calvoTor;
        this.sunscreens = sunscreens;
        this.nappyChanges = nappyChanges;
        this.temperature = temperature;
        this.attendance = attendance;
    }

    /**
     * Returning 0 declares that the flattened data carries no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Checks identity first, then each of the eleven fields in constructor order, stopping at the
     * first mismatch.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof ChildDetailV2Model)) return false;
        final ChildDetailV2Model childDetailV2Model = (ChildDetailV2Model) o;
        if (!tb1.a(this.id, childDetailV2Model.id))
            return false;
        if (!tb1.a(this.menu, childDetailV2Model.menu))
            return false;
        if (!tb1.a(this.child, childDetailV2Model.child))
            return false;
        if (!tb1.a(this.dailyInformation,
                        childDetailV2Model.dailyInformation)) return false;
        if (!tb1.a(this.parents,
                        childDetailV2Model.parents)) return false;
        if (!tb1.a(this.notes,
                        childDetailV2Model.notes)) return false;
        if (!tb1.a(this.calvoTor,
                        childDetailV2Model.calvoTor)) return false;
        if (!tb1.a(this.sunscreens,
                        childDetailV2Model.sunscreens)) return false;
        if (!tb1.a(this.nappyChanges,
                        childDetailV2Model.nappyChanges)) return false;
        if (!tb1.a(this.temperature,
                        childDetailV2Model.temperature)) return false;
        if (!tb1.a(this.attendance,
                        childDetailV2Model.attendance)) return false;
        return true;
    }

    /**
     * Runs the multiply-by-31 chain in equals order, and each absent optional object adds 0. For
     * example, a running value of 5 with a null menu becomes (5 + 0) * 31 = 155. attendance is
     * added last with no multiply.
     */
    @Override
    public final int hashCode() {
        // A null id throws NullPointerException here rather than hashing to 0.
        int i = (this.id.hashCode() * 31);
        final MealModel mealModel = this.menu;
        int n = ((i + (mealModel == null ? 0 : mealModel.hashCode())) * 31);
        final UserModel child = this.child;
        n = ((n + (child == null ? 0 : child.hashCode())) * 31);
        final ReportModel dailyInformation = this.dailyInformation;
        int n3 = ((n + (dailyInformation != null ? dailyInformation.hashCode() : 0)) * 31);
        int n5 = dt.q(this.parents, n3, 31);
        n5 = dt.q(this.notes, n5, 31);
        n5 = dt.q(this.calvoTor, n5, 31);
        n5 = dt.q(this.sunscreens, n5, 31);
        n5 = dt.q(this.nappyChanges, n5, 31);
        n5 = dt.q(this.temperature, n5, 31);
        n5 = n5 + this.attendance.hashCode();
        return n5;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("ChildDetailV2Model(id=");
        sb.append(this.id);
        sb.append(", menu=");
        sb.append(this.menu);
        sb.append(", child=");
        sb.append(this.child);
        sb.append(", dailyInformation=");
        sb.append(this.dailyInformation);
        sb.append(", parents=");
        sb.append(this.parents);
        sb.append(", notes=");
        sb.append(this.notes);
        sb.append(", calvoTor=");
        sb.append(this.calvoTor);
        sb.append(", sunscreens=");
        sb.append(this.sunscreens);
        sb.append(", nappyChanges=");
        sb.append(this.nappyChanges);
        sb.append(", temperature=");
        sb.append(this.temperature);
        sb.append(", attendance=");
        return EnumIndexResolver.r(sb, this.attendance, ")");
    }

    /**
     * Layout: the id string, then for each of menu, child and dailyInformation an int flag
     * followed by that object's data only when the flag is 1, then the seven lists. The reader
     * must mirror this sequence exactly, or every later value is misread.
     */
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        tb1.g("out", parcel);
        parcel.writeString(this.id);
        // For example, a null menu writes a single int 0 and nothing else, so the next value in
        // the parcel is child's flag.
        if (this.menu == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            this.menu.writeToParcel(parcel, n);
        }
        final UserModel child = this.child;
        if (child == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            child.writeToParcel(parcel, n);
        }
        final ReportModel dailyInformation = this.dailyInformation;
        if (dailyInformation == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            dailyInformation.writeToParcel(parcel, n);
        }
        // parents elements must be UserModel. notes, calvoTor, sunscreens, nappyChanges,
        // temperature and attendance elements must be ReportModel. A mismatched element throws
        // ClassCastException after part of the parcel has been written.
        final Iterator iterator = EnumIndexResolver.s(this.parents,
                parcel);
        // Each element writes itself with the same flags n, so nested objects are laid out inline
        // one after another, in list order.
        while (iterator.hasNext()) {
            final UserModel userModel = (UserModel) iterator.next();
            userModel.writeToParcel(parcel, n);
        }
        final Iterator iterator2 = EnumIndexResolver.s(this.notes,
                parcel);
        while (iterator2.hasNext()) {
            final ReportModel reportModel = (ReportModel) iterator2.next();
            reportModel.writeToParcel(parcel, n);
        }
        final Iterator iterator3 = EnumIndexResolver.s(this.calvoTor,
                parcel);
        while (iterator3.hasNext()) {
            final ReportModel reportModel2 = (ReportModel) iterator3.next();
            reportModel2.writeToParcel(parcel, n);
        }
        final Iterator iterator4 = EnumIndexResolver.s(this.sunscreens,
                parcel);
        while (iterator4.hasNext()) {
            final ReportModel reportModel3 = (ReportModel) iterator4.next();
            reportModel3.writeToParcel(parcel, n);
        }
        final Iterator iterator5 = EnumIndexResolver.s(this.nappyChanges,
                parcel);
        while (iterator5.hasNext()) {
            final ReportModel reportModel4 = (ReportModel) iterator5.next();
            reportModel4.writeToParcel(parcel, n);
        }
        final Iterator iterator6 = EnumIndexResolver.s(this.temperature,
                parcel);
        while (iterator6.hasNext()) {
            final ReportModel reportModel5 = (ReportModel) iterator6.next();
            reportModel5.writeToParcel(parcel, n);
        }
        // attendance comes last, matching its place at the end of the constructor and of hashCode.
        final Iterator iterator7 = EnumIndexResolver.s(this.attendance,
                parcel);
        while (iterator7.hasNext()) {
            final ReportModel reportModel6 = (ReportModel) iterator7.next();
            reportModel6.writeToParcel(parcel, n);
        }
    }

}
