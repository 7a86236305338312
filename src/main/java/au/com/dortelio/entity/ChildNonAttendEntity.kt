/*
 * Holds a child with a list of rooms, mapped from JSON by Gson; every field is nullable, so keys
 * absent from the JSON are left null.
 */
package au.com.dortelio.entity

import com.google.gson.annotations.SerializedName

data class ChildNonAttendEntity(
    @SerializedName("id")
    var id: String?,
    @SerializedName("firstname")
    var firstname: String?,
    @SerializedName("surname")
    var surname: String?,
    @SerializedName("rooms")
    var rooms: List<Room>?
) {
    /**
     * Gson maps lowercase keys such as sessionofcare and feesmatrixid onto these camel-case
     * properties.
     */
    data class Room(
        @SerializedName("id")
        var id: String?,
        @SerializedName("roomName")
        var roomName: String?,
        @SerializedName("sessionofcare")
        var sessionOfCare:String?,
        @SerializedName("feesmatrixid")
        var feesMatrixId:String?
    )
}
