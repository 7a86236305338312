/*
 * Holds one reflection record as read from or written to JSON with Gson, with each property bound
 * to a lowercase JSON key by its @SerializedName annotation. It extends BaseEntity and nests
 * BaseEntity.DateEntity for the added date, so its serialized shape also depends on those types.
 */
package au.com.dortelio.entity

import com.google.gson.annotations.SerializedName

/**
 * draft and nqs have no annotation, so Gson keys them by their Kotlin property names. Title,
 * reflection type, reflection text, team members, the media URL string, notes and draft are var so
 * they can be edited after construction, while the rest stay fixed.
 */
data class ReflectionEntity(
    @SerializedName("centreid")
    val centredId: String,
    @SerializedName("centre")
    val centre: String,
    @SerializedName("staffid")
    val staffId: String,
    @SerializedName("staff")
    val staff: String,
    @SerializedName("title")
    var title: String = "",
    @SerializedName("reflectiontype")
    var reflectionType: String?,
    @SerializedName("reflection")
    var reflection: String = "",
    @SerializedName("managersfeedback")
    val managersFeedback: String?,
    @SerializedName("dateadded")
    val dateAdded: BaseEntity.DateEntity,
    @SerializedName("teammembers")
    var teamMembers: List<String>?,
    @SerializedName("mediaurl")
    var mediaUrls: String?,
    @SerializedName("notes")
    var notes: String?,
    var draft:Boolean = false,
    @SerializedName("learningoutcomes")
    val outcomes: List<String>? = null,
    @SerializedName("learningoutcomesid")
    val outcomeIds: List<String>? = null,
    val nqs:List<String>? = null,
    @SerializedName("nqsid")
    val nqsId:List<String>? = null,
    @SerializedName("kindyoutcomes")
    val kindyOutcomes:List<String>? = null,
    @SerializedName("mtopoutcomes")
    val mtopOutcomes:List<String>? = null,
    @SerializedName("mtopoutcomesid")
    val mtopOutcomesId:List<String>? = null,
    @SerializedName("theoristsid")
    val theoristsId:List<String>? = null,
    @SerializedName("aboriginalway")
    val aboriginalWay:List<String>? = null,
    @SerializedName("theorists")
    val theorists:List<String>? = null
) : BaseEntity()
