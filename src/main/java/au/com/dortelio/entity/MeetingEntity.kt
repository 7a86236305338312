/*
 * Holds one meeting record mapped from JSON by Gson, including attendees, apologies and nested
 * staff agendas that reuse this same type.
 */
package au.com.dortelio.entity

import com.google.gson.annotations.SerializedName

/**
 * With no no-arg constructor, Gson creates instances without running this constructor. A missing
 * key can therefore leave even non-null properties, such as title or agenda, null at runtime.
 */
data class MeetingEntity(
    @SerializedName("title") val title: String,
    @SerializedName("meetingdate") val meetingDate: String?,
    @SerializedName("meetingtime") val meetingTime: String,
    @SerializedName("notes") val notes: String?,
    @SerializedName("agenda") val agenda: String,
    @SerializedName("staff") val staff: String,
    @SerializedName("staffid") val staffId: String,
    @SerializedName("attending") val attending: List<UserEntity>?,
    @SerializedName("apologies") val apologies: List<UserEntity>?,
    @SerializedName("minutes") val minutes: String?,
    @SerializedName("nextmeeting") val nextMeeting: String?,
    @SerializedName("staffagenda") val staffAgendas: List<MeetingEntity>?,
    @SerializedName("dateadded") val dateAdded: BaseEntity.DateEntity?,
    @SerializedName("mediaurl") val mediaUrl: String?,
    @SerializedName("staffrequiredids") val staffRequireIds: List<String>?,
    @SerializedName("staffrequirednames") val staffRequireNames: List<String>?
) : BaseEntity()
