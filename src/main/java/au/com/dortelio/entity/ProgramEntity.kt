/*
 * Gson fills it from a program object, with the text fields kept as plain strings. Each weekday's
 * key yields a list parsed straight into the domain type DailyProgramModel. programReflection
 * nests further ProgramEntity objects of this same shape.
 */
package au.com.dortelio.entity

import au.com.dortelio.domain.model.DailyProgramModel
import com.google.gson.annotations.SerializedName

/**
 * A weekly program as the backend sends it, with its activities per weekday.
 */
class ProgramEntity : BaseEntity() {
    @SerializedName("title")
    var title: String? = null
    @SerializedName("programpdf")
    var programPdf: String? = null
    @SerializedName("room")
    var room: String? = null
    @SerializedName("staff")
    var staff: String? = null
    @SerializedName("summary")
    var summary: String? = null
    @SerializedName("weekcommencing")
    var weekCommencing: String? = null
    @SerializedName("goals")
    var goals: String? = null
    @SerializedName("programevaluation")
    var programEvaluation: String? = null
    @SerializedName("programtype")
    var programType: String? = null
    @SerializedName("reflection")
    var reflection: String? = null
    /**
     * Weekday lists are matched by key, not by declaration order, so the order here has no effect;
     * each list is null when its day is absent.
     */
    @SerializedName("monday")
    var monday: List<DailyProgramModel>? = null
    @SerializedName("thursday")
    var thursday: List<DailyProgramModel>? = null
    @SerializedName("wednesday")
    var wednesday: List<DailyProgramModel>? = null
    @SerializedName("tuesday")
    var tuesday: List<DailyProgramModel>? = null
    @SerializedName("friday")
    var friday: List<DailyProgramModel>? = null
    @SerializedName("programreflection")
    var programReflection: List<ProgramEntity>? = null
    /**
     * Staff ids as a list of strings, alongside the single staff string above.
     */
    @SerializedName("staffids")
    var staffIds: List<String>? = null
}
