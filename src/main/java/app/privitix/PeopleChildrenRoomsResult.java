/*
 * Pairs a list of children with a list of rooms as one value, with equality, hashing and text
 * built from both lists.
 */
package app.privitix;

import com.google.android.gms.internal.ads.tb1;

import java.util.ArrayList;
import java.util.List;

public final class PeopleChildrenRoomsResult {
    public final List children;
    public final List rooms;

    public PeopleChildrenRoomsResult(ArrayList arrayList, ArrayList arrayList2) {
        this.children = arrayList;
        this.rooms = arrayList2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PeopleChildrenRoomsResult)) {
            return false;
        }
        PeopleChildrenRoomsResult peopleChildrenRoomsResult = (PeopleChildrenRoomsResult) obj;
        return tb1.a(this.children, peopleChildrenRoomsResult.children) && tb1.a(this.rooms, peopleChildrenRoomsResult.rooms);
    }

    @Override
    public final int hashCode() {
        // Combines as children.hashCode() * 31 + rooms.hashCode(), using the same two fields that
        // equals compares; a null list makes this throw NullPointerException.
        return this.rooms.hashCode() + (this.children.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PeopleChildrenRoomsResult(children=" + this.children + ", rooms=" + this.rooms + ')';
    }
}
