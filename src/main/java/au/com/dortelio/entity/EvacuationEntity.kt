/*
 * Gson fills three separate UserEntity lists from one response, and each list is null, not empty,
 * when its key is absent.
 */
package au.com.dortelio.entity

import com.google.gson.annotations.SerializedName

/**
 * The evacuation list as the backend sends it: who is on site, as children, staff and visitors.
 */
class EvacuationEntity : BaseEntity() {
    @SerializedName("children")
    var children: List<UserEntity>? = null
    @SerializedName("staff")
    var staff: List<UserEntity>? = null
    @SerializedName("visitors")
    var visitors: List<UserEntity>? = null
}
