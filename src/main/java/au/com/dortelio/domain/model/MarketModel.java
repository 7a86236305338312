/*
 * Holds nine strings and two lists in final fields and lets Android pass them between components
 * as a Parcelable. The constructor passes every argument through tb1.g under its field name before
 * storing it. equals, hashCode, toString and writeToParcel all walk the eleven fields in the same
 * order. That write order is the parcel layout, so whatever CREATOR reads must take the nine
 * strings and then the two lists in exactly this sequence.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.tb1;

import java.util.Iterator;
import java.util.List;

import util.EnumIndexResolver;

import creators.CentreApi;

public final class MarketModel implements Parcelable {

    /**
     * Android finds the unparcelling factory under this field name; here it is a CentreApi built
     * with 4, and whatever it reads must follow the field order of writeToParcel.
     */
    public static final Parcelable.Creator<MarketModel> CREATOR =
            new CentreApi(4);

    public final String id;

    public final String userId;

    public final String userName;

    public final String title;

    public final String description;

    public final String price;

    public final String category;

    public final String status;

    public final String mediaUrl;

    /**
     * Raw list: writeToParcel casts each element to Parcelable, so an element of any other type
     * throws ClassCastException when the model is parcelled.
     */
    public final List viewed;

    /**
     * Same rule as viewed: every element must be Parcelable for writeToParcel to succeed.
     */
    public final List messageComments;

    @Override
    public final boolean equals(Object o) {

        if(this == o) return true;
        // instanceof also rejects null, so equals(null) returns false before any field is read.
        if(!(o instanceof MarketModel)) return false;
        MarketModel that = (MarketModel)o;
        // Fields are checked in declaration order, and the method returns false at the first one
        // where tb1.a returns false.
        if(!tb1.a(this.id, that.id)) return false;
        if(!tb1.a(this.userId, that.userId)) return false;
        if(!tb1.a(this.userName, that.userName)) return false;
        if(!tb1.a(this.title, that.title)) return false;
        if(!tb1.a(this.description, that.description)) return false;
        if(!tb1.a(this.price, that.price)) return false;
        if(!tb1.a(this.category, that.category)) return false;
        if(!tb1.a(this.status, that.status)) return false;
        if(!tb1.a(this.mediaUrl, that.mediaUrl)) return false;
        if(!tb1.a(this.viewed, that.viewed)) return false;
        return tb1.a(this.messageComments, that.messageComments);
    }

    @Override
    public final int hashCode() {

        // Fold with multiplier 31: with only two fields holding a and b, the result would be 97 *
        // 31 + 98 = 3105, and larger values wrap silently in int arithmetic. Each field is
        // dereferenced directly, so hashCode relies on no field being null.
        int result = this.id.hashCode();
        result = result * 31 + this.userId.hashCode();
        result = result * 31 + this.userName.hashCode();
        result = result * 31 + this.title.hashCode();
        result = result * 31 + this.description.hashCode();
        result = result * 31 + this.price.hashCode();
        result = result * 31 + this.category.hashCode();
        result = result * 31 + this.status.hashCode();
        result = result * 31 + this.mediaUrl.hashCode();
        result = result * 31 + this.viewed.hashCode();
        result = result * 31 + this.messageComments.hashCode();
        return result;
    }

    @Override
    public final String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("MarketModel(id=");
        sb.append(this.id);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", userName=");
        sb.append(this.userName);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", mediaUrl=");
        sb.append(this.mediaUrl);
        sb.append(", viewed=");
        sb.append(this.viewed);
        sb.append(", messageComments=");
        sb.append(this.messageComments);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final int describeContents() {
        // 0 declares no special contents such as file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {

        tb1.g("out", out);
        out.writeString(this.id);
        out.writeString(this.userId);
        out.writeString(this.userName);
        out.writeString(this.title);
        out.writeString(this.description);
        out.writeString(this.price);
        out.writeString(this.category);
        out.writeString(this.status);
        out.writeString(this.mediaUrl);

        // Each list goes through EnumIndexResolver.writeAndIterate together with the parcel. The
        // elements of the returned iterator are then written with writeParcelable, which stores
        // each element's class along with its data.
        final Iterator iterator2 = EnumIndexResolver.writeAndIterate(this.viewed, out);
        while (iterator2.hasNext()) {
            out.writeParcelable((Parcelable) iterator2.next(), flags);
        }

        // messageComments is written after viewed, so a reader must take the two lists in this
        // order.
        final Iterator iterator = EnumIndexResolver.writeAndIterate(this.messageComments, out);
        while (iterator.hasNext()) {
            out.writeParcelable((Parcelable) iterator.next(), flags);
        }
    }

    public MarketModel(final String id,
            final String userId,
            final String userName,
            final String title,
            final String description,
            final String price,
            final String category,
            final String status,
            final String mediaUrl,
            final List viewed,
            final List messageComments) {

        // Every argument goes through tb1.g with its name before any field is assigned.
        tb1.g("id", id);
        tb1.g("userId", userId);
        tb1.g("userName", userName);
        tb1.g("title", title);
        tb1.g("description", description);
        tb1.g("price", price);
        tb1.g("category", category);
        tb1.g("status", status);
        tb1.g("mediaUrl", mediaUrl);
        tb1.g("viewed", viewed);
        tb1.g("messageComments", messageComments);
        this.id = id;
        this.userId = userId;
        this.userName = userName;
        this.title = title;
        this.description = description;
        this.price = price;
        this.category = category;
        this.status = status;
        this.mediaUrl = mediaUrl;
        this.viewed = viewed;
        this.messageComments = messageComments;
    }
}
