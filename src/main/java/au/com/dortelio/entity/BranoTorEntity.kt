/*
 * Describes the JSON shape of a child's record so Gson can map it onto Kotlin properties. Each
 * annotated property reads the lowercase key it names, and "dateadded" is parsed into the nested
 * BaseEntity.DateEntity. "childrengoals" becomes a list of the nested GarnoTo records, and both
 * types extend BaseEntity.
 */
package au.com.dortelio.entity

import com.google.gson.annotations.SerializedName

/**
 * This class has no no-argument constructor, so Gson creates it without running its constructor,
 * and Kotlin's non-null checks never fire. A missing "childname" or "note1" key therefore leaves
 * null in a String property, and a missing "lo11" key leaves false. Callers should not rely on the
 * non-null declarations.
 */
data class BranoTorEntity(
    @SerializedName("childname")
    val childName: String,
    @SerializedName("childid")
    val childId: String,
    @SerializedName("period")
    val period: String,
    @SerializedName("summarydate")
    val summaryDate: String,
    @SerializedName("staff")
    val staff: String,
    @SerializedName("goals")
    val goals: String?,
    @SerializedName("educatorsnotes")
    val educatorsNotes: String?,
    @SerializedName("leadersnotes")
    val leadersNotes: String?,
    @SerializedName("room")
    val room: String?,
    @SerializedName("roomid")
    val roomId: String?,
    @SerializedName("age")
    val age: String?,
    @SerializedName("experiences")
    val experiences: String?,
    @SerializedName("friends")
    val friends: String?,
    @SerializedName("mediaurl")
    val mediaUrl: String?,
    @SerializedName("dateadded")
    val dateAdded: BaseEntity.DateEntity,
    @SerializedName("note1")
    val note1: String,
    @SerializedName("note2")
    val note2: String,
    @SerializedName("note3")
    val note3: String,
    @SerializedName("note4")
    val note4: String,
    @SerializedName("note5")
    val note5: String,
    @SerializedName("devmilestones")
    val devmileStones: List<String>?,
    @SerializedName("childrengoals")
    val childrenGoals: List<GarnoTo>?,
    // Serialized under their field names
    val lo11: Boolean,
    val lo12: Boolean,
    val lo13: Boolean,
    val lo14: Boolean,
    val lo21: Boolean,
    val lo22: Boolean,
    val lo23: Boolean,
    val lo24: Boolean,
    val lo31: Boolean,
    val lo32: Boolean,
    val lo41: Boolean,
    val lo42: Boolean,
    val lo43: Boolean,
    val lo44: Boolean,
    val lo51: Boolean,
    val lo52: Boolean,
    val lo53: Boolean,
    val lo54: Boolean,
    val lo55: Boolean
) : BaseEntity() {
    // The JSON key "id" fills garnoToId. The same parsing rule applies here, so an absent "id"
    // or "title" arrives as null even though both are declared String.
    data class GarnoTo(
        @SerializedName("id")
        val garnoToId: String,
        @SerializedName("title")
        val title: String
    ) : BaseEntity()
}
