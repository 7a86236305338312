/*
 * Gson maps a flat JSON object into this class. The ten goals and their flags are separate
 * numbered keys rather than an array, so goalN pairs with goalNCompleted by number only. Dates
 * come in two forms: startDate and endDate arrive as plain strings, while date is parsed as a
 * BaseEntity.DateEntity.
 */
package au.com.dortelio.entity

import com.google.gson.annotations.SerializedName

/**
 * A child's goal plan as the backend sends it: up to ten goals, each with a completed flag.
 */
class GarnoToEntity : BaseEntity() {
    @SerializedName("title")
    var title: String? = null
    @SerializedName("child")
    var child: String? = null
    /**
     * Kept as raw strings; no date parsing happens here, so any comparison needs parsing where
     * they are read.
     */
    @SerializedName("startdate")
    var startDate: String? = null
    @SerializedName("enddate")
    var endDate: String? = null
    @SerializedName("status")
    var status: String? = null
    @SerializedName("initialcomments")
    var initialComments: String? = null
    @SerializedName("mediaurl")
    var mediaUrl: String? = null
    @SerializedName("commentsforparents")
    var commentsForParents: String? = null
    /**
     * Goal slots 1 to 10; a slot whose key is absent stays null.
     */
    @SerializedName("goal1")
    var goal1: String? = null
    @SerializedName("goal2")
    var goal2: String? = null
    @SerializedName("goal3")
    var goal3: String? = null
    @SerializedName("goal4")
    var goal4: String? = null
    @SerializedName("goal5")
    var goal5: String? = null
    @SerializedName("goal6")
    var goal6: String? = null
    @SerializedName("goal7")
    var goal7: String? = null
    @SerializedName("goal8")
    var goal8: String? = null
    @SerializedName("goal9")
    var goal9: String? = null
    @SerializedName("goal10")
    var goal10: String? = null
    /**
     * Each flag defaults to false, so a missing flag reads as not completed, and nothing links a
     * flag to whether its goal text is set.
     */
    @SerializedName("goal1completed")
    var goal1Completed: Boolean = false
    @SerializedName("goal2completed")
    var goal2Completed: Boolean = false
    @SerializedName("goal3completed")
    var goal3Completed: Boolean = false
    @SerializedName("goal4completed")
    var goal4Completed: Boolean = false
    @SerializedName("goal5completed")
    var goal5Completed: Boolean = false
    @SerializedName("goal6completed")
    var goal6Completed: Boolean = false
    @SerializedName("goal7completed")
    var goal7Completed: Boolean = false
    @SerializedName("goal8completed")
    var goal8Completed: Boolean = false
    @SerializedName("goal9completed")
    var goal9Completed: Boolean = false
    @SerializedName("goal10completed")
    var goal10Completed: Boolean = false
    /**
     * The only date in this class that is parsed into a DateEntity rather than left as a string.
     */
    @SerializedName("date")
    var date: BaseEntity.DateEntity? = null
}
