/*
 * Since unread has no @SerializedName, Gson reads it from the key unread, and it stays null when
 * that key is absent.
 */
package au.com.dortelio.entity

/**
 * The answer to the unread staff messages request: the BaseEntity fields and the unread count.
 */
class UnreadMessageEntity : BaseEntity() {
    var unread: Int? = null
}
