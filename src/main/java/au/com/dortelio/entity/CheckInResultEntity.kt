/*
 * Carries a check-in reply (result, message, user id, token); @field puts each Gson name on the
 * backing field, and every value may be null.
 */
package au.com.dortelio.entity

import com.google.gson.annotations.SerializedName

data class CheckInResultEntity(
    @field:SerializedName("result")
    var result: String?,
    @field:SerializedName("message")
    var message: String?,
    @field:SerializedName("userid")
    var userid: String?,
    @field:SerializedName("token")
    var token: String?
)
