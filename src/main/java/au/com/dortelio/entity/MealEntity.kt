/*
 * Holds meal text fields bound to lowercase JSON keys for Gson, each declared nullable.
 */
package au.com.dortelio.entity

import com.google.gson.annotations.SerializedName

/**
 * Only lunch and picture default to null, so a Kotlin constructor call must pass the other six.
 */
data class MealEntity(
    @SerializedName("breakfast")
    val breakFast: String?,
    @SerializedName("morningtea")
    val morningTea: String?,
    @SerializedName("afternoontea")
    val afternoonTea: String?,
    @SerializedName("dinner")
    val dinner: String?,
    @SerializedName("notes")
    val notes: String?,
    @SerializedName("lateafternoontea")
    val lateAfternoonTea: String?,
    @SerializedName("lunch")
    val lunch: String? = null,
    @SerializedName("picture")
    val picture: String? = null,
) : BaseEntity()
