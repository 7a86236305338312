/*
 * Gson fills this class from the backend's JSON, binding each property to the lowercase key in its
 * @SerializedName. The Kotlin name can change freely, but the key can't. Because every property
 * has a default, a key missing from the JSON leaves null for objects and 0 or false for the
 * primitives.
 */
package au.com.dortelio.entity

import com.google.gson.annotations.SerializedName

/**
 * A calendar day or event as the backend sends it; dates come as {"$date": millis}.
 */
class CalendarEntity : BaseEntity() {
    @SerializedName("day")
    var day: String? = null
    @SerializedName("title")
    var title: String? = null
    @SerializedName("description")
    var description: String? = null
    @SerializedName("attending")
    var attending: String? = null
    @SerializedName("parentid")
    var parentId: String? = null
    @SerializedName("picture")
    var picture: String? = null
    @SerializedName("time")
    var time: Long = 0
    @SerializedName("eventtype")
    var eventType: Int = 0
    @SerializedName("isvalid")
    var isValid: Boolean = false
    @SerializedName("issun")
    var isSun: Boolean = false
    @SerializedName("istoday")
    var isToday: Boolean = false
    @SerializedName("hasevent")
    var hasEvent: Boolean = false
    @SerializedName("iscentreclosed")
    var isCentreClosed: Boolean = false
    @SerializedName("isrsvpreq")
    var isRsvpReq: Boolean = false
    /**
     * Both dates are parsed as BaseEntity.DateEntity and are null when their key is absent.
     */
    @SerializedName("startdate")
    var startDate: BaseEntity.DateEntity? = null
    @SerializedName("enddate")
    var endDate: BaseEntity.DateEntity? = null
    @SerializedName("rooms")
    var rooms: List<RoomEntity>? = null
    /**
     * Nested entries of this same type, so one response can carry a tree of calendar entries.
     */
    @SerializedName("rvsp")
    var rvsp: List<CalendarEntity>? = null
    @SerializedName("eventspdf")
    var eventsPdf: String? = null
}
