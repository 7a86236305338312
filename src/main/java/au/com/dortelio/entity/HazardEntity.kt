/*
 * Holds one hazard record exchanged as JSON through Gson, with each property bound to a lowercase
 * key by @SerializedName so the Kotlin names can differ from the JSON names.
 */
package au.com.dortelio.entity

import com.google.gson.annotations.SerializedName

/**
 * Only mediaUrl and teamMembers are declared nullable, and dateAdded uses the nested DateEntity
 * type from BaseEntity.
 */
data class HazardEntity(
    @SerializedName("issue")
    val issue: String,
    @SerializedName("priority")
    val priority: Int,
    @SerializedName("description")
    val description: String,
    @SerializedName("solution")
    val solution: String,
    @SerializedName("duedate")
    val dueDate: String,
    @SerializedName("staff")
    val staff: String,
    @SerializedName("mediaurl")
    val mediaUrl: String?,
    @SerializedName("progressnotes")
    val progressNotes: String,
    @SerializedName("location")
    val location: String,
    @SerializedName("dateadded")
    val dateAdded: BaseEntity.DateEntity,
    @SerializedName("status")
    val status: String,
    @SerializedName("teammembers")
    val teamMembers: List<String>?,
) : BaseEntity()
