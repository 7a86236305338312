/*
 * Immutable record of one poll response with all fields nullable.
 */
package au.com.dortelio.entity

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the userid and username JSON keys onto these camel-case properties.
 */
data class PollResultEntity(
        val other: String?,
        val vote: String?,
        @SerializedName("userid")
        val userId: String?,
        @SerializedName("username")
        val userName: String?
): BaseEntity()
