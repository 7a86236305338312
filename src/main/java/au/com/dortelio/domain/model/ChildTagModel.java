/*
 * Holds a child id and a tag name in two final string fields that can be cloned, compared, hashed,
 * printed and written to an Android Parcel. The constructor passes both strings to tb1.g before
 * storing them. equals, hashCode and writeToParcel all read the same two fields in the same order.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.tb1;

import parcel.ParcelCreator;

public final class ChildTagModel extends BaseModel implements Cloneable {
    public static final Parcelable.Creator<ChildTagModel> CREATOR = new ParcelCreator(22);
    public final String childId;
    public final String tagName;

    public ChildTagModel() {
        this("", "");
    }

    public ChildTagModel(String childId, String tagName) {
        tb1.g("id", childId);
        tb1.g("tag", tagName);
        this.childId = childId;
        this.tagName = tagName;
    }

    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChildTagModel)) return false;
        ChildTagModel that = (ChildTagModel) other;
        if (!tb1.a(this.childId, that.childId)) return false;
        return tb1.a(this.tagName, that.tagName);
    }

    @Override
    public int hashCode() {
        // Equal to 31 * childId.hashCode() + tagName.hashCode(). For childId "a" (97) and tagName
        // "b" (98) this gives 3007 + 98 = 3105.
        return this.tagName.hashCode() + (this.childId.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "ChildTagModel(id=" + this.childId + ", tag=" + this.tagName + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        tb1.g("out", out);
        out.writeString(this.childId);
        out.writeString(this.tagName);
    }

    // Rethrows the given throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
