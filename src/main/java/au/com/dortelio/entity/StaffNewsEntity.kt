/*
 * Maps one staff news item's JSON fields through Gson, extending BaseEntity.
 */
package au.com.dortelio.entity

import com.google.gson.annotations.SerializedName

/**
 * The JSON key id, not description, fills the description property.
 */
data class StaffNewsEntity (
    @SerializedName("title")
    val title: String?,
    @SerializedName("link")
    var link: String?,
    @SerializedName("id")
    val description: String?,
    @SerializedName("date")
    var date: String?
): BaseEntity()
