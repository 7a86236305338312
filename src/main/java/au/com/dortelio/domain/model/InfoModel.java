/*
 * Immutable record of seventeen string fields and a list of strings, with equality, hashing,
 * toString and a Parcelable form. Every field, the list included, is passed to the constructor
 * checks. hashCode reads sessionTimes without a null test, so the list must be non-null for
 * hashing to work. All members walk the fields in declaration order, ending with sessionTimes, and
 * the reader behind CREATOR must match writeToParcel's sequence.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.tb1;

import java.util.List;

import util.EnumIndexResolver;

import creators.CentreApi;

public final class InfoModel implements Parcelable {

    public static final Parcelable.Creator<InfoModel> CREATOR = new CentreApi(2);

    public final String id;

    public final String uv;

    public final String logo;

    public final String title;

    public final String mediaUrl;

    public final String name;

    public final String email;

    public final String phone;

    public final String afterHourContact;

    public final String centreAddress;

    public final String operatingInfo;

    public final String openingTime;

    public final String closingTime;

    public final String websiteUrl;

    public final String facebookUrl;

    public final String acecqa;

    public final String welteRexDetails;

    /**
     * Elements must be Strings, since writeToParcel writes them with writeStringList; an element
     * of another type fails with ClassCastException.
     */
    public final List sessionTimes;

    @Override
    public final int hashCode() {
        // Starts from id.hashCode()*31 and folds the remaining sixteen strings in declaration
        // order, multiplying by 31 after each.
        int result = id.hashCode() * 31;
        result = EnumIndexResolver.accumulateHash(uv, result, 31);
        result = EnumIndexResolver.accumulateHash(logo, result, 31);
        result = EnumIndexResolver.accumulateHash(title, result, 31);
        result = EnumIndexResolver.accumulateHash(mediaUrl, result, 31);
        result = EnumIndexResolver.accumulateHash(name, result, 31);
        result = EnumIndexResolver.accumulateHash(email, result, 31);
        result = EnumIndexResolver.accumulateHash(phone, result, 31);
        result = EnumIndexResolver.accumulateHash(afterHourContact, result, 31);
        result = EnumIndexResolver.accumulateHash(centreAddress, result, 31);
        result = EnumIndexResolver.accumulateHash(operatingInfo, result, 31);
        result = EnumIndexResolver.accumulateHash(openingTime, result, 31);
        result = EnumIndexResolver.accumulateHash(closingTime, result, 31);
        result = EnumIndexResolver.accumulateHash(websiteUrl, result, 31);
        result = EnumIndexResolver.accumulateHash(facebookUrl, result, 31);
        result = EnumIndexResolver.accumulateHash(acecqa, result, 31);
        result = EnumIndexResolver.accumulateHash(welteRexDetails, result, 31);
        // The list hash is added last, with no further multiply and no null test. With the string
        // fold at r and an empty list, whose hashCode is 1 under the List contract, the result is
        // r + 1. A null list throws NullPointerException here.
        return sessionTimes.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("InfoModel(id=");
        sb.append(id);
        sb.append(", uv=");
        sb.append(uv);
        sb.append(", logo=");
        sb.append(logo);
        sb.append(", title=");
        sb.append(title);
        sb.append(", mediaUrl=");
        sb.append(mediaUrl);
        sb.append(", name=");
        sb.append(name);
        sb.append(", email=");
        sb.append(email);
        sb.append(", phone=");
        sb.append(phone);
        sb.append(", afterHourContact=");
        sb.append(afterHourContact);
        sb.append(", centreAddress=");
        sb.append(centreAddress);
        sb.append(", operatingInfo=");
        sb.append(operatingInfo);
        sb.append(", openingTime=");
        sb.append(openingTime);
        sb.append(", closingTime=");
        sb.append(closingTime);
        sb.append(", websiteUrl=");
        sb.append(websiteUrl);
        sb.append(", facebookUrl=");
        sb.append(facebookUrl);
        sb.append(", acecqa=");
        sb.append(acecqa);
        sb.append(", welteRexDetails=");
        sb.append(welteRexDetails);
        sb.append(", sessionTimes=");
        // sessionTimes is passed to finishToString together with the closing ')', so the list ends
        // the text.
        return EnumIndexResolver.finishToString(sb, sessionTimes, ")");
    }

    public InfoModel(String id,
        String uv,
        String logo,
        String title,
        String mediaUrl,
        String name,
        String email,
        String phone,
        String afterHourContact,
        String centreAddress,
        String operatingInfo,
        String openingTime,
        String closingTime, String websiteUrl, String facebookUrl, String acecqa,
        String welteRexDetails, List sessionTimes) {
        // The list is checked here like the strings. By contrast, FormElementModel's values and
        // HazardModel's teamMembers are not checked, so only this model rejects its list at
        // construction through tb1.g.
        tb1.g("id", id);
        tb1.g("uv", uv);
        tb1.g("logo", logo);
        tb1.g("title", title);
        tb1.g("mediaUrl", mediaUrl);
        tb1.g("name", name);
        tb1.g("email", email);
        tb1.g("phone", phone);
        tb1.g("afterHourContact", afterHourContact);
        tb1.g("centreAddress", centreAddress);
        tb1.g("operatingInfo", operatingInfo);
        tb1.g("openingTime", openingTime);
        tb1.g("closingTime", closingTime);
        tb1.g("websiteUrl", websiteUrl);
        tb1.g("facebookUrl", facebookUrl);
        tb1.g("acecqa", acecqa);
        tb1.g("welteRexDetails", welteRexDetails);
        tb1.g("sessionTimes", sessionTimes);
        this.id = id;
        this.uv = uv;
        this.logo = logo;
        this.title = title;
        this.mediaUrl = mediaUrl;
        this.name = name;
        this.email = email;
        this.phone = phone;
        this.afterHourContact = afterHourContact;
        this.centreAddress = centreAddress;
        this.operatingInfo = operatingInfo;
        this.openingTime = openingTime;
        this.closingTime = closingTime;
        this.websiteUrl = websiteUrl;
        this.facebookUrl = facebookUrl;
        this.acecqa = acecqa;
        this.welteRexDetails = welteRexDetails;
        this.sessionTimes = sessionTimes;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InfoModel)) {
            return false;
        }
        InfoModel other = (InfoModel) obj;
        // Comparison runs in declaration order and returns false at the first field tb1.a rejects.
        // sessionTimes is compared last, so list equality is consulted only after all seventeen
        // strings have matched.
        if (!tb1.a(id, other.id)) {
            return false;
        }
        if (!tb1.a(uv, other.uv)) {
            return false;
        }
        if (!tb1.a(logo, other.logo)) {
            return false;
        }
        if (!tb1.a(title, other.title)) {
            return false;
        }
        if (!tb1.a(mediaUrl, other.mediaUrl)) {
            return false;
        }
        if (!tb1.a(name, other.name)) {
            return false;
        }
        if (!tb1.a(email, other.email)) {
            return false;
        }
        if (!tb1.a(phone, other.phone)) {
            return false;
        }
        if (!tb1.a(afterHourContact, other.afterHourContact)) {
            return false;
        }
        if (!tb1.a(centreAddress, other.centreAddress)) {
            return false;
        }
        if (!tb1.a(operatingInfo, other.operatingInfo)) {
            return false;
        }
        if (!tb1.a(openingTime, other.openingTime)) {
            return false;
        }
        if (!tb1.a(closingTime, other.closingTime)) {
            return false;
        }
        if (!tb1.a(websiteUrl, other.websiteUrl)) {
            return false;
        }
        if (!tb1.a(facebookUrl, other.facebookUrl)) {
            return false;
        }
        if (!tb1.a(acecqa, other.acecqa)) {
            return false;
        }
        if (!tb1.a(welteRexDetails, other.welteRexDetails)) {
            return false;
        }
        if (tb1.a(sessionTimes, other.sessionTimes)) {
            return true;
        }
        return false;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Layout is the seventeen strings in declaration order, then the list via writeStringList.
        // The read side must take them back in that order, and a new field has to be inserted at
        // the matching position in both.
        tb1.g("out", parcel);
        parcel.writeString(id);
        parcel.writeString(uv);
        parcel.writeString(logo);
        parcel.writeString(title);
        parcel.writeString(mediaUrl);
        parcel.writeString(name);
        parcel.writeString(email);
        parcel.writeString(phone);
        parcel.writeString(afterHourContact);
        parcel.writeString(centreAddress);
        parcel.writeString(operatingInfo);
        parcel.writeString(openingTime);
        parcel.writeString(closingTime);
        parcel.writeString(websiteUrl);
        parcel.writeString(facebookUrl);
        parcel.writeString(acecqa);
        parcel.writeString(welteRexDetails);
        parcel.writeStringList(sessionTimes);
    }

}
