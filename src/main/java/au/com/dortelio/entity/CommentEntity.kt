/*
 * Gson fills it from one comment object, binding each property to the lowercase key in its
 * @SerializedName; an absent key leaves null.
 */
package au.com.dortelio.entity

import com.google.gson.annotations.SerializedName

/**
 * A comment on a post or message as the backend sends it.
 */
class CommentEntity : BaseEntity() {
    @SerializedName("commentid")
    var commentId: String? = null
    @SerializedName("commenttext")
    var commentText: String? = null
    /**
     * A staff pair and a user pair both exist, and nothing here requires either to be set, so
     * readers must allow both to be null.
     */
    @SerializedName("staffid")
    var staffId: String? = null
    @SerializedName("staffname")
    var staffName: String? = null
    @SerializedName("username")
    var username: String? = null
    @SerializedName("userid")
    var userId: String? = null
    @SerializedName("usertype")
    var userType: String? = null
    @SerializedName("mediaurl")
    var mediaUrl: String? = null
    @SerializedName("userfullname")
    var userFullName: String? = null
    @SerializedName("dateadded")
    var dateAdded: BaseEntity.DateEntity? = null
    /**
     * Likers come as whole UserEntity objects, not as ids.
     */
    @SerializedName("likedby")
    var likedBy: List<UserEntity>? = null
}
