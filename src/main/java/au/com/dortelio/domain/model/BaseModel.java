/*
 * Mutable group entry for expandable lists, holding a title, a numeric id, a child list and an
 * initial expanded state, and writable to a Parcel. itemId uses the title and falls back to the id
 * when the title is empty. The checked and selected flags are not written to the parcel.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import expandable.ExpandableItem;

import com.google.android.gms.internal.ads.tb1;

import parcel.ParcelCreator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import util.EnumIndexResolver;

public class BaseModel implements Parcelable, ExpandableItem {

    public final void setGroup(String groupTitle, ArrayList idArray) {

        tb1.g("groupTitle", groupTitle);

        this.groupTitle = groupTitle;

        // A null list is replaced with a new empty ArrayList, so getChildList does not return null
        // right after setGroup.
        if (idArray == null) idArray = new ArrayList();
        this.childList = idArray;
    }

    public final int describeContents() {

        return 0;

    }

    public void writeToParcel(Parcel dest, int flags) {

        tb1.g("out", dest);

        dest.writeString(this.groupTitle);
        dest.writeInt(this.numericId);

        // Each child is cast to Parcelable and written with writeParcelable; a child of any other
        // type throws ClassCastException.
        Iterator iterator = EnumIndexResolver.writeSizeAndIterate(this.childList, dest);

        while (iterator.hasNext()) {
            Parcelable item = (Parcelable) iterator.next();
            dest.writeParcelable(item, flags);
        }

        dest.writeInt(this.initiallyExpanded ? 1 : 0);
    }

    @Override
    public final String itemId() {

        String title = this.groupTitle;

        // Example: an empty title with numericId 7 gives "7"; a title "Week 1" is returned as it
        // is.
        if (title.length() == 0) {

            title = String.valueOf(this.numericId);
        }

        return title;

    }

    @Override
    public final List getChildList() {

        return this.childList;

    }

    @Override
    public final boolean isInitiallyExpanded() {

        return this.initiallyExpanded;

    }

    public BaseModel() {

        this("", 0, new ArrayList<>(), false);

    }

    public BaseModel(int numericId, ArrayList childList, boolean initiallyExpanded) {

        this("", numericId, childList, initiallyExpanded);

    }

    public BaseModel(String groupTitle, int numericId, List childList, boolean initiallyExpanded) {

        tb1.g("groupTitle", groupTitle);
        this.groupTitle = groupTitle;
        this.numericId = numericId;
        this.childList = childList;
        this.initiallyExpanded = initiallyExpanded;
    }

    public BaseModel(String groupTitle, List childList) {

        // A null child list becomes a new empty ArrayList.
        this(groupTitle, 0, childList == null ? new ArrayList<>() : childList, false);
    }

    public BaseModel(String groupTitle, boolean selected) {

        this(groupTitle, 0, new ArrayList<>(), false);

        // selected is set after delegation; the group starts collapsed with id 0.
        this.selected = selected;

    }

    public static final Parcelable.Creator<BaseModel> CREATOR = new ParcelCreator(14);

    public String groupTitle;

    public final boolean initiallyExpanded;

    public boolean checked;

    public boolean selected;

    public int numericId;

    public List childList;

}
