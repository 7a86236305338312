/*
 * Gson binds each property to its lowercase key, and every key absent from the JSON leaves its
 * property null, or false for isRead. The per-kind references from post to boards are separate
 * strings that nothing here makes exclusive. Code reading them must therefore allow several, or
 * none, to be set.
 */
package au.com.dortelio.entity

import com.google.gson.annotations.SerializedName

/**
 * A notification as the backend sends it: the record it points at, by kind, and its dates.
 */
class NotificationEntity : BaseEntity() {
    @SerializedName("notification")
    var notification: String? = null
    @SerializedName("post")
    var post: String? = null
    @SerializedName("staffmessage")
    var staffMessage: String? = null
    @SerializedName("event")
    var event: String? = null
    @SerializedName("child")
    var child: String? = null
    @SerializedName("medication")
    var medication: String? = null
    @SerializedName("incidentreport")
    var incidentReport: String? = null
    @SerializedName("staffdocuments")
    var staffDocuments: String? = null
    @SerializedName("usefuldocuments")
    var usefulDocuments: String? = null
    @SerializedName("roster")
    var roster: String? = null
    /**
     * The property velnoVex is bound to the key velnovex, so the property can be renamed but the
     * annotation must keep that key.
     */
    @SerializedName("velnovex")
    var velnoVex: String? = null
    @SerializedName("attendances")
    var attendances: String? = null
    @SerializedName("checklist")
    var checklist: String? = null
    @SerializedName("excursion")
    var excursion: String? = null
    @SerializedName("program")
    var program: String? = null
    @SerializedName("staffdiary")
    var staffDiary: String? = null
    @SerializedName("tasks")
    var tasks: String? = null
    @SerializedName("boards")
    var boards: String? = null
    @SerializedName("username")
    var userName: String? = null
    @SerializedName("title")
    var title: String? = null
    @SerializedName("action")
    var action: String? = null
    @SerializedName("postid")
    var postId: String? = null
    /**
     * False when the key is absent, so a notification sent without isread counts as unread.
     */
    @SerializedName("isread")
    var isRead: Boolean = false
    /**
     * Both dates go through BaseEntity.DateEntity and are null when absent.
     */
    @SerializedName("scheduledate")
    var scheduleDate: BaseEntity.DateEntity? = null
    @SerializedName("createddate")
    var createdDate: BaseEntity.DateEntity? = null
}
