/*
 * Represents one notification: an id and text, twenty-one further string fields, a read flag and
 * two dates, passed between Android components as a Parcel. equals, hashCode, toString and
 * writeToParcel all walk the fields in the constructor's parameter order, which differs from the
 * declaration order below. The constructor passes seventeen string arguments to tb1.g. The other
 * six strings and both dates may be null, and hashCode maps each of those to 0 explicitly. isRead
 * is the only field that can change after construction.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.tb1;

import java.util.Date;

import creators.CentreApi;

import util.EnumIndexResolver;

public final class NotificationModel implements Parcelable {

    /**
     * Built with the argument 10. It must read the twenty-six values back in exactly the order
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<NotificationModel> CREATOR = new CentreApi(10);

    /**
     * Labelled "notification" in toString and written second, directly after the id.
     */
    public final String notificationText;

    public final String attendances;

    public final String userName;

    public final String postId;

    public final String title;

    public final String medication;

    public final String child;

    public final String checklist;

    public final String action;

    public final String excursion;

    public final String tasks;

    public final String boards;

    public final String staffMessage;

    public final String usefulDocuments;

    /**
     * One of the six strings the constructor leaves unchecked, along with staffMessage, event,
     * staffDocuments, usefulDocuments and program. hashCode maps a null value to 0.
     */
    public final String post;

    public final String incidentReport;

    public final String roster;

    public final String staffDiary;

    /**
     * Written first to the parcel and used directly as the hash seed, so it must not be null.
     */
    public final String notificationId;

    public final String staffDocuments;

    public final String velnoVex;

    public final String event;

    public final String program;

    /**
     * May be null, as may scheduleDate. Both dates are written with writeSerializable after
     * isRead.
     */
    public final Date createdDate;

    public final Date scheduleDate;

    /**
     * Not final, yet part of equals and hashCode, so marking a notification read changes its hash.
     * Re-insert it into any hash-based collection after the change.
     */
    public boolean isRead;

    /**
     * This parameter order defines the parcel layout and the field order of equals, hashCode and
     * toString. The tb1.g calls all run before any field is assigned, and values are stored as
     * given.
     */
    public NotificationModel(String id, String notification, String post, String staffMessage, String event, String child, String medication, String incidentReport, String staffDocuments, String usefulDocuments, String roster, String velnoVex, String attendances, String checklist, String excursion, String program, String staffDiary, String tasks, String boards, String userName, String title, String action, String postId, boolean isRead, Date scheduleDate, Date createdDate) {
        tb1.g("id", id);
        tb1.g("notification", notification);
        tb1.g("child", child);
        tb1.g("medication", medication);
        tb1.g("incidentReport", incidentReport);
        tb1.g("roster", roster);
        tb1.g("velnoVex", velnoVex);
        tb1.g("attendances", attendances);
        tb1.g("checklist", checklist);
        tb1.g("excursion", excursion);
        tb1.g("staffDiary", staffDiary);
        tb1.g("tasks", tasks);
        tb1.g("boards", boards);
        tb1.g("userName", userName);
        tb1.g("title", title);
        tb1.g("action", action);
        tb1.g("postId", postId);
        this.notificationId = id;
        this.notificationText = notification;
        this.post = post;
        this.staffMessage = staffMessage;
        this.event = event;
        this.child = child;
        this.medication = medication;
        this.incidentReport = incidentReport;
        this.staffDocuments = staffDocuments;
        this.usefulDocuments = usefulDocuments;
        this.roster = roster;
        this.velnoVex = velnoVex;
        this.attendances = attendances;
        this.checklist = checklist;
        this.excursion = excursion;
        this.program = program;
        this.staffDiary = staffDiary;
        this.tasks = tasks;
        this.boards = boards;
        this.userName = userName;
        this.title = title;
        this.action = action;
        this.postId = postId;
        this.isRead = isRead;
        this.scheduleDate = scheduleDate;
        this.createdDate = createdDate;
    }

    /**
     * Compares all twenty-six fields in constructor order, isRead with == and the rest through
     * tb1.a. It returns false at the first mismatch.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationModel)) {
            return false;
        }
        NotificationModel notificationModel = (NotificationModel) obj;
        return tb1.a(this.notificationId, notificationModel.notificationId) && tb1.a(this.notificationText, notificationModel.notificationText) && tb1.a(this.post, notificationModel.post) && tb1.a(this.staffMessage, notificationModel.staffMessage) && tb1.a(this.event, notificationModel.event) && tb1.a(this.child, notificationModel.child) && tb1.a(this.medication, notificationModel.medication) && tb1.a(this.incidentReport, notificationModel.incidentReport) && tb1.a(this.staffDocuments, notificationModel.staffDocuments) && tb1.a(this.usefulDocuments, notificationModel.usefulDocuments) && tb1.a(this.roster, notificationModel.roster) && tb1.a(this.velnoVex, notificationModel.velnoVex) && tb1.a(this.attendances, notificationModel.attendances) && tb1.a(this.checklist, notificationModel.checklist) && tb1.a(this.excursion, notificationModel.excursion) && tb1.a(this.program, notificationModel.program) && tb1.a(this.staffDiary, notificationModel.staffDiary) && tb1.a(this.tasks, notificationModel.tasks) && tb1.a(this.boards, notificationModel.boards) && tb1.a(this.userName, notificationModel.userName) && tb1.a(this.title, notificationModel.title) && tb1.a(this.action, notificationModel.action) && tb1.a(this.postId, notificationModel.postId) && this.isRead == notificationModel.isRead && tb1.a(this.scheduleDate, notificationModel.scheduleDate) && tb1.a(this.createdDate, notificationModel.createdDate);
    }

    /**
     * The hash starts from notificationId times 31. Each later step adds a field's contribution to
     * the running value and multiplies by 31, so moving a field changes the result.
     */
    @Override
    public final int hashCode() {
        int iHashCodeWith = this.notificationId.hashCode() * 31;
        String notificationText = this.notificationText;
        int iHashCodeWith2 = EnumIndexResolver.hashCodeWith(notificationText, iHashCodeWith, 31);
        String post = this.post;
        // post, staffMessage and event are not checked by the constructor, so each gets a guard
        // here that adds 0 for null. Example: with 4 from the previous step and post null, (4 + 0)
        // * 31 = 124.
        int iHashCodeWith3 = (iHashCodeWith2 + (post == null ? 0 : post.hashCode())) * 31;
        String staffMessage = this.staffMessage;
        int iHashCodeWith4 = (iHashCodeWith3 + (staffMessage == null ? 0 : staffMessage.hashCode())) * 31;
        String event = this.event;
        int iHashCodeWith5 = (iHashCodeWith4 + (event == null ? 0 : event.hashCode())) * 31;
        // The nested calls run inside out: child first, then medication, then incidentReport. Each
        // takes the previous value and 31.
        int iHashCodeWith6 = EnumIndexResolver.hashCodeWith(this.incidentReport, EnumIndexResolver.hashCodeWith(this.medication, EnumIndexResolver.hashCodeWith(this.child, iHashCodeWith5, 31), 31), 31);
        String staffDocuments = this.staffDocuments;
        // staffDocuments and usefulDocuments use the same null-to-0 guard as post.
        int iHashCodeWith7 = (iHashCodeWith6 + (staffDocuments == null ? 0 : staffDocuments.hashCode())) * 31;
        String usefulDocuments = this.usefulDocuments;
        int iHashCodeWith8 = (iHashCodeWith7 + (usefulDocuments == null ? 0 : usefulDocuments.hashCode())) * 31;
        // Innermost first: roster, velnoVex, attendances, checklist, excursion.
        int iHashCodeWith9 = EnumIndexResolver.hashCodeWith(this.excursion, EnumIndexResolver.hashCodeWith(this.checklist, EnumIndexResolver.hashCodeWith(this.attendances, EnumIndexResolver.hashCodeWith(this.velnoVex, EnumIndexResolver.hashCodeWith(this.roster, iHashCodeWith8, 31), 31), 31), 31), 31);
        String program = this.program;
        // program is the last of the six nullable strings to be guarded.
        int iHashCodeWith10 = (iHashCodeWith9 + (program == null ? 0 : program.hashCode())) * 31;
        // Innermost first: staffDiary, tasks, boards, userName, title, action, then postId.
        int iHashCodeWith11 = EnumIndexResolver.hashCodeWith(this.postId, EnumIndexResolver.hashCodeWith(this.action, EnumIndexResolver.hashCodeWith(this.title, EnumIndexResolver.hashCodeWith(this.userName, EnumIndexResolver.hashCodeWith(this.boards, EnumIndexResolver.hashCodeWith(this.tasks, EnumIndexResolver.hashCodeWith(this.staffDiary, iHashCodeWith10, 31), 31), 31), 31), 31), 31), 31);
        int read = this.isRead ? 1 : 0;
        Date scheduleDate = this.scheduleDate;
        // isRead adds 1 or 0, and scheduleDate adds 0 when null. Example: from 7, read true and no
        // schedule date, ((7 + 1) * 31 + 0) * 31 = 7688.
        int iHashCodeWith12 = ((iHashCodeWith11 + read) * 31 + (scheduleDate == null ? 0 : scheduleDate.hashCode())) * 31;
        Date createdDate = this.createdDate;
        // createdDate closes the hash with no trailing multiply; a null date adds 0.
        return iHashCodeWith12 + (createdDate != null ? createdDate.hashCode() : 0);
    }

    /**
     * 0 declares that the parcel holds no special objects such as file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Labels notificationId as "id" and notificationText as "notification", matching the
     * constructor's parameter names rather than the field names.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NotificationModel(id=");
        sb.append(this.notificationId);
        sb.append(", notification=");
        sb.append(this.notificationText);
        sb.append(", post=");
        sb.append(this.post);
        sb.append(", staffMessage=");
        sb.append(this.staffMessage);
        sb.append(", event=");
        sb.append(this.event);
        sb.append(", child=");
        sb.append(this.child);
        sb.append(", medication=");
        sb.append(this.medication);
        sb.append(", incidentReport=");
        sb.append(this.incidentReport);
        sb.append(", staffDocuments=");
        sb.append(this.staffDocuments);
        sb.append(", usefulDocuments=");
        sb.append(this.usefulDocuments);
        sb.append(", roster=");
        sb.append(this.roster);
        sb.append(", velnoVex=");
        sb.append(this.velnoVex);
        sb.append(", attendances=");
        sb.append(this.attendances);
        sb.append(", checklist=");
        sb.append(this.checklist);
        sb.append(", excursion=");
        sb.append(this.excursion);
        sb.append(", program=");
        sb.append(this.program);
        sb.append(", staffDiary=");
        sb.append(this.staffDiary);
        sb.append(", tasks=");
        sb.append(this.tasks);
        sb.append(", boards=");
        sb.append(this.boards);
        sb.append(", userName=");
        sb.append(this.userName);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", action=");
        sb.append(this.action);
        sb.append(", postId=");
        sb.append(this.postId);
        sb.append(", isRead=");
        sb.append(this.isRead);
        sb.append(", scheduleDate=");
        sb.append(this.scheduleDate);
        sb.append(", createdDate=");
        sb.append(this.createdDate);
        // Unlike the other two models, this method appends the closing parenthesis and converts
        // the builder itself.
        sb.append(")");
        return sb.toString();
    }

    /**
     * Writes twenty-three strings in constructor order, then isRead as 1 or 0, then scheduleDate
     * and createdDate with writeSerializable. A reader that skips or reorders any one value
     * misreads every value after it.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        tb1.g("out", parcel);
        parcel.writeString(this.notificationId);
        parcel.writeString(this.notificationText);
        parcel.writeString(this.post);
        parcel.writeString(this.staffMessage);
        parcel.writeString(this.event);
        parcel.writeString(this.child);
        parcel.writeString(this.medication);
        parcel.writeString(this.incidentReport);
        parcel.writeString(this.staffDocuments);
        parcel.writeString(this.usefulDocuments);
        parcel.writeString(this.roster);
        parcel.writeString(this.velnoVex);
        parcel.writeString(this.attendances);
        parcel.writeString(this.checklist);
        parcel.writeString(this.excursion);
        parcel.writeString(this.program);
        parcel.writeString(this.staffDiary);
        parcel.writeString(this.tasks);
        parcel.writeString(this.boards);
        parcel.writeString(this.userName);
        parcel.writeString(this.title);
        parcel.writeString(this.action);
        parcel.writeString(this.postId);
        parcel.writeInt(this.isRead ? 1 : 0);
        parcel.writeSerializable(this.scheduleDate);
        parcel.writeSerializable(this.createdDate);
    }
}
