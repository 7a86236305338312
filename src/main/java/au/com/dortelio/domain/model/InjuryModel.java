/*
 * Holds a record of forty String fields, two boolean flags, two dates and two lists, and gives it
 * value equality, a hash, a readable string and a flattened Parcel form. The no-argument
 * constructor fills the record with blank values and hands them to the full constructor. Before
 * assigning anything, the full constructor passes the String and list arguments, each with its
 * name, to tb1.g. equals, hashCode, toString and writeToParcel each visit all 46 fields in
 * declaration order. Rebuilding from a Parcel is left to CREATOR, which has to read the values
 * back in exactly the order writeToParcel writes them.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.dt;
import com.google.android.gms.internal.ads.tb1;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import creators.CentreApi;

import util.EnumIndexResolver;

/**
 * Most fields are public and can be reassigned. id, staffName, adminName, adminSignature,
 * dateAdded and viewed are final, so they keep the references the constructor stored. equals and
 * hashCode read the reassignable fields too. Changing, say, token after an instance is used as a
 * key in a HashMap or stored in a HashSet gives it a different hash, and the collection will no
 * longer find it.
 */
public final class InjuryModel implements Parcelable {
    /**
     * Android looks up this static field by the name CREATOR when it rebuilds an InjuryModel from
     * a Parcel. Whatever it reads must match writeToParcel exactly: the 40 strings, the two ints,
     * the two Serializable dates, the string list and then the viewed entries. Adding, dropping or
     * reordering a write without the same change on the read side shifts every value after that
     * point.
     */
    public static final Parcelable.Creator<InjuryModel> CREATOR = new CentreApi(3);
    /**
     * Must not be null. hashCode starts with id.hashCode() and has no null check, so a null id
     * would throw a NullPointerException there.
     */
    public final String id;
    public String token;
    public String child;
    public String staffId;
    public String centreId;
    public String centre;
    public String childId;
    public String incidentDate;
    public String location;
    public String generalActivity;
    public String injuryTrauma;
    public String illness;
    public String missing;
    public String takenOrRemoved;
    public String actionTaken;
    public String actionTakenDetails;
    public String stepsTaken;
    /**
     * draft is the only String field the full constructor does not pass to tb1.g, so null can be
     * stored here. For that reason hashCode folds it in with its own null check instead of going
     * through combineHash.
     */
    public String draft;
    public String mediaUrl;
    public String parentSignature;
    public String parentComments;
    public String parentName;
    public String incidentType;
    public final String staffName;
    public String parentNotified;
    public String parentNotifiedDateTime;
    public String directorNotified;
    public String directorNotifiedDateTime;
    public String otherAgency;
    public String otherAgencyDateTime;
    public String regulatoryAuthority;
    public String regulatoryAuthorityDateTime;
    public String additionalNotes;
    public String witnessName;
    public String witnessSignature;
    public String personCompletingSignature;
    public String rpName;
    public String rpSignature;
    public final String adminName;
    public final String adminSignature;
    /**
     * Both flags go into the Parcel as ints, 1 for true and 0 for false. In hashCode they add 1 or
     * 0.
     */
    public boolean isMedicalAttention;
    public boolean isEmergencyServicesAttend;
    /**
     * parentDate can be reassigned, while dateAdded is final. The no-argument constructor leaves
     * both null. hashCode counts a null date as 0, toString prints it as "null", and writeToParcel
     * writes both with writeSerializable.
     */
    public Date parentDate;
    public final Date dateAdded;
    /**
     * affected is written with writeStringList, so its elements need to be Strings for the Parcel
     * write to succeed.
     */
    public List affected;
    /**
     * viewed is final and has no null check in hashCode, so a null list would throw there. In
     * writeToParcel each element is cast to UserModel.
     */
    public final List viewed;

    /**
     * Passes 40 empty strings, so draft gets "" here rather than null. It also passes false for
     * both flags, null for both dates and two new empty ArrayLists. The dates are the only null
     * values in a default instance. Each call creates its own pair of lists, so default instances
     * never share a list object.
     */
    public InjuryModel() {
        this("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", "", false, false, null, null, new ArrayList(),
                new ArrayList());
    }

    /**
     * Builds the hash as a running int over every field in declaration order, multiplying by 31
     * after each step. Int overflow simply wraps around. The fields and their order match equals,
     * so any field added to one needs the same change in the other. Example: for id "a",
     * "a".hashCode() is 97, so the chain starts at 97 * 31 = 3007 before token is folded in.
     */
    @Override
    public final int hashCode() {
        int hash = this.id.hashCode() * 31;
        hash = EnumIndexResolver.combineHash(this.token, hash, 31);
        hash = EnumIndexResolver.combineHash(this.child, hash, 31);
        hash = EnumIndexResolver.combineHash(this.staffId, hash, 31);
        hash = EnumIndexResolver.combineHash(this.centreId, hash, 31);
        hash = EnumIndexResolver.combineHash(this.centre, hash, 31);
        hash = EnumIndexResolver.combineHash(this.childId, hash, 31);
        hash = EnumIndexResolver.combineHash(this.incidentDate, hash, 31);
        hash = EnumIndexResolver.combineHash(this.location, hash, 31);
        hash = EnumIndexResolver.combineHash(this.generalActivity, hash, 31);
        hash = EnumIndexResolver.combineHash(this.injuryTrauma, hash, 31);
        hash = EnumIndexResolver.combineHash(this.illness, hash, 31);
        hash = EnumIndexResolver.combineHash(this.missing, hash, 31);
        hash = EnumIndexResolver.combineHash(this.takenOrRemoved, hash, 31);
        hash = EnumIndexResolver.combineHash(this.actionTaken, hash, 31);
        hash = EnumIndexResolver.combineHash(this.actionTakenDetails, hash, 31);
        hash = EnumIndexResolver.combineHash(this.stepsTaken, hash, 31);
        String draft = this.draft;
        // draft is folded in here, adding 0 when it is null, because it is the one String that can
        // reach this point as null. With running value h and a null draft, the step gives h * 31.
        // With a non-null draft it gives (h + draft.hashCode()) * 31.
        hash = (hash + (draft == null ? 0 : draft.hashCode())) * 31;
        hash = EnumIndexResolver.combineHash(this.mediaUrl, hash, 31);
        hash = EnumIndexResolver.combineHash(this.parentSignature, hash, 31);
        hash = EnumIndexResolver.combineHash(this.parentComments, hash, 31);
        hash = EnumIndexResolver.combineHash(this.parentName, hash, 31);
        hash = EnumIndexResolver.combineHash(this.incidentType, hash, 31);
        hash = EnumIndexResolver.combineHash(this.staffName, hash, 31);
        hash = EnumIndexResolver.combineHash(this.parentNotified, hash, 31);
        hash = EnumIndexResolver.combineHash(this.parentNotifiedDateTime, hash, 31);
        hash = EnumIndexResolver.combineHash(this.directorNotified, hash, 31);
        hash = EnumIndexResolver.combineHash(this.directorNotifiedDateTime, hash, 31);
        hash = EnumIndexResolver.combineHash(this.otherAgency, hash, 31);
        hash = EnumIndexResolver.combineHash(this.otherAgencyDateTime, hash, 31);
        hash = EnumIndexResolver.combineHash(this.regulatoryAuthority, hash, 31);
        hash = EnumIndexResolver.combineHash(this.regulatoryAuthorityDateTime, hash, 31);
        hash = EnumIndexResolver.combineHash(this.additionalNotes, hash, 31);
        hash = EnumIndexResolver.combineHash(this.witnessName, hash, 31);
        hash = EnumIndexResolver.combineHash(this.witnessSignature, hash, 31);
        hash = EnumIndexResolver.combineHash(this.personCompletingSignature, hash, 31);
        hash = EnumIndexResolver.combineHash(this.rpName, hash, 31);
        hash = EnumIndexResolver.combineHash(this.rpSignature, hash, 31);
        hash = EnumIndexResolver.combineHash(this.adminName, hash, 31);
        hash = EnumIndexResolver.combineHash(this.adminSignature, hash, 31);
        // A true flag adds 1 before the multiply and false adds 0. With running value h,
        // isMedicalAttention true gives (h + 1) * 31 and false gives h * 31. The same step follows
        // for isEmergencyServicesAttend.
        hash = (hash + (this.isMedicalAttention ? 1 : 0)) * 31;
        hash = (hash + (this.isEmergencyServicesAttend ? 1 : 0)) * 31;
        Date parentDate = this.parentDate;
        // Both dates can be null, as a default instance shows, so each is checked and adds 0 in
        // that case.
        hash = (hash + (parentDate == null ? 0 : parentDate.hashCode())) * 31;
        Date dateAdded = this.dateAdded;
        hash = (hash + (dateAdded == null ? 0 : dateAdded.hashCode())) * 31;
        // affected is folded in through dt.q. It gets the running hash and 31 in the same argument
        // shape as the combineHash calls above.
        hash = dt.q(this.affected, hash, 31);
        // viewed is the last term. It is added without a further multiply, so the result is
        // viewed.hashCode() plus the accumulated value.
        return this.viewed.hashCode() + hash;
    }

    /**
     * Reads every field into a local, then builds a string of the form InjuryModel(id=...,
     * token=..., ...) with one label per field in declaration order, ending with viewed and a
     * closing parenthesis.
     */
    @Override
    public final String toString() {
        String id = this.id;
        String token = this.token;
        String child = this.child;
        String staffId = this.staffId;
        String centreId = this.centreId;
        String centre = this.centre;
        String childId = this.childId;
        String incidentDate = this.incidentDate;
        String location = this.location;
        String generalActivity = this.generalActivity;
        String injuryTrauma = this.injuryTrauma;
        String illness = this.illness;
        String missing = this.missing;
        String takenOrRemoved = this.takenOrRemoved;
        String actionTaken = this.actionTaken;
        String actionTakenDetails = this.actionTakenDetails;
        String stepsTaken = this.stepsTaken;
        String draft = this.draft;
        String mediaUrl = this.mediaUrl;
        String parentSignature = this.parentSignature;
        String parentComments = this.parentComments;
        String parentName = this.parentName;
        String incidentType = this.incidentType;
        String staffName = this.staffName;
        String parentNotified = this.parentNotified;
        String parentNotifiedDateTime = this.parentNotifiedDateTime;
        String directorNotified = this.directorNotified;
        String directorNotifiedDateTime = this.directorNotifiedDateTime;
        String otherAgency = this.otherAgency;
        String otherAgencyDateTime = this.otherAgencyDateTime;
        String regulatoryAuthority = this.regulatoryAuthority;
        String regulatoryAuthorityDateTime = this.regulatoryAuthorityDateTime;
        String additionalNotes = this.additionalNotes;
        String witnessName = this.witnessName;
        String witnessSignature = this.witnessSignature;
        String personCompletingSignature = this.personCompletingSignature;
        String rpName = this.rpName;
        String rpSignature = this.rpSignature;
        String adminName = this.adminName;
        String adminSignature = this.adminSignature;
        boolean isMedicalAttention = this.isMedicalAttention;
        boolean isEmergencyServicesAttend = this.isEmergencyServicesAttend;
        Date parentDate = this.parentDate;
        Date dateAdded = this.dateAdded;
        List affected = this.affected;
        List viewed = this.viewed;
        StringBuilder sb = new StringBuilder("InjuryModel(id=");
        // The builder already ends with "id=" from its start text. Each appendPair call is given a
        // value, the next field's label, that field's value and the label after it. So the calls
        // chain two fields at a time, and the last one ends with the ", adminName=" label.
        EnumIndexResolver.appendPair(sb, id, ", token=", token, ", child=");
        EnumIndexResolver.appendPair(sb, child, ", staffId=", staffId, ", centreId=");
        EnumIndexResolver.appendPair(sb, centreId, ", centre=", centre, ", childId=");
        EnumIndexResolver.appendPair(sb, childId, ", incidentDate=", incidentDate, ", location=");
        EnumIndexResolver.appendPair(sb, location, ", generalActivity=", generalActivity, ", injuryTrauma=");
        EnumIndexResolver.appendPair(sb, injuryTrauma, ", illness=", illness, ", missing=");
        EnumIndexResolver.appendPair(sb, missing, ", takenOrRemoved=", takenOrRemoved, ", actionTaken=");
        EnumIndexResolver.appendPair(sb, actionTaken, ", actionTakenDetails=", actionTakenDetails, ", stepsTaken=");
        EnumIndexResolver.appendPair(sb, stepsTaken, ", draft=", draft, ", mediaUrl=");
        EnumIndexResolver.appendPair(sb, mediaUrl, ", parentSignature=", parentSignature, ", parentComments=");
        EnumIndexResolver.appendPair(sb, parentComments, ", parentName=", parentName, ", incidentType=");
        EnumIndexResolver.appendPair(sb, incidentType, ", staffName=", staffName, ", parentNotified=");
        EnumIndexResolver.appendPair(sb, parentNotified, ", parentNotifiedDateTime=", parentNotifiedDateTime, ", directorNotified=");
        EnumIndexResolver.appendPair(sb, directorNotified, ", directorNotifiedDateTime=", directorNotifiedDateTime, ", otherAgency=");
        EnumIndexResolver.appendPair(sb, otherAgency, ", otherAgencyDateTime=", otherAgencyDateTime, ", regulatoryAuthority=");
        EnumIndexResolver.appendPair(sb, regulatoryAuthority, ", regulatoryAuthorityDateTime=", regulatoryAuthorityDateTime, ", additionalNotes=");
        EnumIndexResolver.appendPair(sb, additionalNotes, ", witnessName=", witnessName, ", witnessSignature=");
        EnumIndexResolver.appendPair(sb, witnessSignature, ", personCompletingSignature=", personCompletingSignature, ", rpName=");
        EnumIndexResolver.appendPair(sb, rpName, ", rpSignature=", rpSignature, ", adminName=");
        // From adminName on, values are appended one at a time. StringBuilder.append prints a null
        // date as "null" and prints the lists through their own toString.
        sb.append(adminName);
        sb.append(", adminSignature=");
        sb.append(adminSignature);
        sb.append(", isMedicalAttention=");
        sb.append(isMedicalAttention);
        sb.append(", isEmergencyServicesAttend=");
        sb.append(isEmergencyServicesAttend);
        sb.append(", parentDate=");
        sb.append(parentDate);
        sb.append(", dateAdded=");
        sb.append(dateAdded);
        sb.append(", affected=");
        sb.append(affected);
        sb.append(", viewed=");
        // viewed and the closing ")" go to appendAndBuild, and its result is the returned string.
        return EnumIndexResolver.appendAndBuild(sb, viewed, ")");
    }

    /**
     * Writes all 46 fields in declaration order: 40 strings, the two flags as ints, the two dates
     * as Serializable, affected as a string list, and then viewed. The flags argument i is not
     * used for the fields themselves. It is passed on unchanged to each UserModel's own
     * writeToParcel.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        tb1.g("out", parcel);
        // The 40 writeString calls follow the field declarations one for one. Any new String field
        // has to be written at the matching point here and read at the same point by the CREATOR
        // side.
        parcel.writeString(this.id);
        parcel.writeString(this.token);
        parcel.writeString(this.child);
        parcel.writeString(this.staffId);
        parcel.writeString(this.centreId);
        parcel.writeString(this.centre);
        parcel.writeString(this.childId);
        parcel.writeString(this.incidentDate);
        parcel.writeString(this.location);
        parcel.writeString(this.generalActivity);
        parcel.writeString(this.injuryTrauma);
        parcel.writeString(this.illness);
        parcel.writeString(this.missing);
        parcel.writeString(this.takenOrRemoved);
        parcel.writeString(this.actionTaken);
        parcel.writeString(this.actionTakenDetails);
        parcel.writeString(this.stepsTaken);
        parcel.writeString(this.draft);
        parcel.writeString(this.mediaUrl);
        parcel.writeString(this.parentSignature);
        parcel.writeString(this.parentComments);
        parcel.writeString(this.parentName);
        parcel.writeString(this.incidentType);
        parcel.writeString(this.staffName);
        parcel.writeString(this.parentNotified);
        parcel.writeString(this.parentNotifiedDateTime);
        parcel.writeString(this.directorNotified);
        parcel.writeString(this.directorNotifiedDateTime);
        parcel.writeString(this.otherAgency);
        parcel.writeString(this.otherAgencyDateTime);
        parcel.writeString(this.regulatoryAuthority);
        parcel.writeString(this.regulatoryAuthorityDateTime);
        parcel.writeString(this.additionalNotes);
        parcel.writeString(this.witnessName);
        parcel.writeString(this.witnessSignature);
        parcel.writeString(this.personCompletingSignature);
        parcel.writeString(this.rpName);
        parcel.writeString(this.rpSignature);
        parcel.writeString(this.adminName);
        parcel.writeString(this.adminSignature);
        // Parcel writes no boolean here, so each flag becomes an int, 1 or 0. The reader has to
        // turn the int back into a boolean.
        parcel.writeInt(this.isMedicalAttention ? 1 : 0);
        parcel.writeInt(this.isEmergencyServicesAttend ? 1 : 0);
        // Dates are written as Serializable objects rather than as a numeric time, so the reading
        // side has to use the matching Serializable read.
        parcel.writeSerializable(this.parentDate);
        parcel.writeSerializable(this.dateAdded);
        parcel.writeStringList(this.affected);
        // writeSizeAndIterate receives viewed and the parcel and returns the iterator this loop
        // walks. Each element is cast to UserModel and writes itself into the same parcel. A list
        // holding anything else would fail with a ClassCastException partway through the write.
        Iterator iterator = EnumIndexResolver.writeSizeAndIterate(this.viewed, parcel);
        while (iterator.hasNext()) {
            ((UserModel) iterator.next()).writeToParcel(parcel, i);
        }
    }

    /**
     * Takes the 46 values in field declaration order. Each String except draft, plus both lists,
     * is passed to tb1.g under its own name before any field is assigned. draft, the two flags and
     * the two dates are not passed.
     */
    public InjuryModel(String id, String token, String child, String staffId, String centreId, String centre, String childId, String incidentDate, String location, String generalActivity, String injuryTrauma, String illness, String missing, String takenOrRemoved, String actionTaken, String actionTakenDetails, String stepsTaken, String draft, String mediaUrl, String parentSignature, String parentComments, String parentName, String incidentType, String staffName, String parentNotified, String parentNotifiedDateTime, String directorNotified, String directorNotifiedDateTime, String otherAgency, String otherAgencyDateTime, String regulatoryAuthority, String regulatoryAuthorityDateTime, String additionalNotes, String witnessName, String witnessSignature, String personCompletingSignature, String rpName, String rpSignature, String adminName, String adminSignature, boolean isMedicalAttention, boolean isEmergencyServicesAttend, Date parentDate, Date dateAdded, List affected, List viewed) {
        tb1.g("id", id);
        tb1.g("token", token);
        tb1.g("child", child);
        tb1.g("staffId", staffId);
        tb1.g("centreId", centreId);
        tb1.g("centre", centre);
        tb1.g("childId", childId);
        tb1.g("incidentDate", incidentDate);
        tb1.g("location", location);
        tb1.g("generalActivity", generalActivity);
        tb1.g("injuryTrauma", injuryTrauma);
        tb1.g("illness", illness);
        tb1.g("missing", missing);
        tb1.g("takenOrRemoved", takenOrRemoved);
        tb1.g("actionTaken", actionTaken);
        tb1.g("actionTakenDetails", actionTakenDetails);
        tb1.g("stepsTaken", stepsTaken);
        tb1.g("mediaUrl", mediaUrl);
        tb1.g("parentSignature", parentSignature);
        tb1.g("parentComments", parentComments);
        tb1.g("parentName", parentName);
        tb1.g("incidentType", incidentType);
        tb1.g("staffName", staffName);
        tb1.g("parentNotified", parentNotified);
        tb1.g("parentNotifiedDateTime", parentNotifiedDateTime);
        tb1.g("directorNotified", directorNotified);
        tb1.g("directorNotifiedDateTime", directorNotifiedDateTime);
        tb1.g("otherAgency", otherAgency);
        tb1.g("otherAgencyDateTime", otherAgencyDateTime);
        tb1.g("regulatoryAuthority", regulatoryAuthority);
        tb1.g("regulatoryAuthorityDateTime", regulatoryAuthorityDateTime);
        tb1.g("additionalNotes", additionalNotes);
        tb1.g("witnessName", witnessName);
        tb1.g("witnessSignature", witnessSignature);
        tb1.g("personCompletingSignature", personCompletingSignature);
        tb1.g("rpName", rpName);
        tb1.g("rpSignature", rpSignature);
        tb1.g("adminName", adminName);
        tb1.g("adminSignature", adminSignature);
        tb1.g("affected", affected);
        tb1.g("viewed", viewed);
        // Values are stored as given, with no copying. The lists and dates are the caller's own
        // objects, so later changes made to them through another reference show up here, in equals
        // and in hashCode.
        this.id = id;
        this.token = token;
        this.child = child;
        this.staffId = staffId;
        this.centreId = centreId;
        this.centre = centre;
        this.childId = childId;
        this.incidentDate = incidentDate;
        this.location = location;
        this.generalActivity = generalActivity;
        this.injuryTrauma = injuryTrauma;
        this.illness = illness;
        this.missing = missing;
        this.takenOrRemoved = takenOrRemoved;
        this.actionTaken = actionTaken;
        this.actionTakenDetails = actionTakenDetails;
        this.stepsTaken = stepsTaken;
        this.draft = draft;
        this.mediaUrl = mediaUrl;
        this.parentSignature = parentSignature;
        this.parentComments = parentComments;
        this.parentName = parentName;
        this.incidentType = incidentType;
        this.staffName = staffName;
        this.parentNotified = parentNotified;
        this.parentNotifiedDateTime = parentNotifiedDateTime;
        this.directorNotified = directorNotified;
        this.directorNotifiedDateTime = directorNotifiedDateTime;
        this.otherAgency = otherAgency;
        this.otherAgencyDateTime = otherAgencyDateTime;
        this.regulatoryAuthority = regulatoryAuthority;
        this.regulatoryAuthorityDateTime = regulatoryAuthorityDateTime;
        this.additionalNotes = additionalNotes;
        this.witnessName = witnessName;
        this.witnessSignature = witnessSignature;
        this.personCompletingSignature = personCompletingSignature;
        this.rpName = rpName;
        this.rpSignature = rpSignature;
        this.adminName = adminName;
        this.adminSignature = adminSignature;
        this.isMedicalAttention = isMedicalAttention;
        this.isEmergencyServicesAttend = isEmergencyServicesAttend;
        this.parentDate = parentDate;
        this.dateAdded = dateAdded;
        this.affected = affected;
        this.viewed = viewed;
    }

    /**
     * Returning 0 declares that the flattened form contains no special objects such as file
     * descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Compares all 46 fields in the same order hashCode uses and returns false at the first
     * difference. The String, Date and List fields go through tb1.a. The two flags are compared
     * directly with !=.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false at this point. Because the
        // class is final, obj can only be an InjuryModel itself.
        if (!(obj instanceof InjuryModel)) {
            return false;
        }
        InjuryModel injuryModel = (InjuryModel) obj;
        if (!tb1.a(this.id, injuryModel.id)) {
            return false;
        }
        if (!tb1.a(this.token, injuryModel.token)) {
            return false;
        }
        if (!tb1.a(this.child, injuryModel.child)) {
            return false;
        }
        if (!tb1.a(this.staffId, injuryModel.staffId)) {
            return false;
        }
        if (!tb1.a(this.centreId, injuryModel.centreId)) {
            return false;
        }
        if (!tb1.a(this.centre, injuryModel.centre)) {
            return false;
        }
        if (!tb1.a(this.childId, injuryModel.childId)) {
            return false;
        }
        if (!tb1.a(this.incidentDate, injuryModel.incidentDate)) {
            return false;
        }
        if (!tb1.a(this.location, injuryModel.location)) {
            return false;
        }
        if (!tb1.a(this.generalActivity, injuryModel.generalActivity)) {
            return false;
        }
        if (!tb1.a(this.injuryTrauma, injuryModel.injuryTrauma)) {
            return false;
        }
        if (!tb1.a(this.illness, injuryModel.illness)) {
            return false;
        }
        if (!tb1.a(this.missing, injuryModel.missing)) {
            return false;
        }
        if (!tb1.a(this.takenOrRemoved, injuryModel.takenOrRemoved)) {
            return false;
        }
        if (!tb1.a(this.actionTaken, injuryModel.actionTaken)) {
            return false;
        }
        if (!tb1.a(this.actionTakenDetails, injuryModel.actionTakenDetails)) {
            return false;
        }
        if (!tb1.a(this.stepsTaken, injuryModel.stepsTaken)) {
            return false;
        }
        if (!tb1.a(this.draft, injuryModel.draft)) {
            return false;
        }
        if (!tb1.a(this.mediaUrl, injuryModel.mediaUrl)) {
            return false;
        }
        if (!tb1.a(this.parentSignature, injuryModel.parentSignature)) {
            return false;
        }
        if (!tb1.a(this.parentComments, injuryModel.parentComments)) {
            return false;
        }
        if (!tb1.a(this.parentName, injuryModel.parentName)) {
            return false;
        }
        if (!tb1.a(this.incidentType, injuryModel.incidentType)) {
            return false;
        }
        if (!tb1.a(this.staffName, injuryModel.staffName)) {
            return false;
        }
        if (!tb1.a(this.parentNotified, injuryModel.parentNotified)) {
            return false;
        }
        if (!tb1.a(this.parentNotifiedDateTime, injuryModel.parentNotifiedDateTime)) {
            return false;
        }
        if (!tb1.a(this.directorNotified, injuryModel.directorNotified)) {
            return false;
        }
        if (!tb1.a(this.directorNotifiedDateTime, injuryModel.directorNotifiedDateTime)) {
            return false;
        }
        if (!tb1.a(this.otherAgency, injuryModel.otherAgency)) {
            return false;
        }
        if (!tb1.a(this.otherAgencyDateTime, injuryModel.otherAgencyDateTime)) {
            return false;
        }
        if (!tb1.a(this.regulatoryAuthority, injuryModel.regulatoryAuthority)) {
            return false;
        }
        if (!tb1.a(this.regulatoryAuthorityDateTime, injuryModel.regulatoryAuthorityDateTime)) {
            return false;
        }
        if (!tb1.a(this.additionalNotes, injuryModel.additionalNotes)) {
            return false;
        }
        if (!tb1.a(this.witnessName, injuryModel.witnessName)) {
            return false;
        }
        if (!tb1.a(this.witnessSignature, injuryModel.witnessSignature)) {
            return false;
        }
        if (!tb1.a(this.personCompletingSignature, injuryModel.personCompletingSignature)) {
            return false;
        }
        if (!tb1.a(this.rpName, injuryModel.rpName)) {
            return false;
        }
        if (!tb1.a(this.rpSignature, injuryModel.rpSignature)) {
            return false;
        }
        if (!tb1.a(this.adminName, injuryModel.adminName)) {
            return false;
        }
        if (!tb1.a(this.adminSignature, injuryModel.adminSignature)) {
            return false;
        }
        if (this.isMedicalAttention != injuryModel.isMedicalAttention) {
            return false;
        }
        if (this.isEmergencyServicesAttend != injuryModel.isEmergencyServicesAttend) {
            return false;
        }
        if (!tb1.a(this.parentDate, injuryModel.parentDate)) {
            return false;
        }
        if (!tb1.a(this.dateAdded, injuryModel.dateAdded)) {
            return false;
        }
        if (!tb1.a(this.affected, injuryModel.affected)) {
            return false;
        }
        // viewed is the last field compared. Getting past it means all 46 fields matched.
        if (!tb1.a(this.viewed, injuryModel.viewed)) {
            return false;
        }
        return true;
    }
}
