/*
 * Holds one post or media item as Gson maps it from JSON, with @SerializedName tying each property
 * to its server key. Most setters are private, so those values arrive only through Gson's
 * reflective field writes. The public vars, such as mediaUrl, thumbnail and extension, can also be
 * filled by other code. Two members compute from this state: programList rebuilds the loosely
 * typed program value into DiaryEntity items, and isVideo decides the media kind from mediaType, a
 * ViewUtils lookup on mediaUrl, and extension.
 */
package au.com.dortelio.entity

import com.google.gson.annotations.SerializedName
import com.google.android.gms.ads.nativead.NativeAd
import app.ui.util.ViewUtils
import java.io.Serializable

class MediaEntity : BaseEntity() {

    /**
     * Reads the "staffid" key, while staffIds below reads "staff"; the two lists are separate and
     * nothing here keeps them in step.
     */
    @SerializedName("staffid")
    var staffId: ArrayList<String>? = null
        private set

    @SerializedName("staff")
    var staffIds: ArrayList<String>? = null
        private set

    @SerializedName("staffname")
    var staffNames: ArrayList<String>? = null
        private set

    @SerializedName("userid")
    var userId: String? = null

    @SerializedName("centreid")
    var centreId: String? = null
        private set

    var centre: String? = null
        private set

    @SerializedName("mediaurl")
    var mediaUrl: String? = null

    @SerializedName("mediatype")
    var mediaType: String? = null

    var thumbnail: String? = null
    var uploadedUrl: String? = null
    var url: String? = null
        private set
    var extension: String? = null

    @SerializedName("allcomments")
    var allComments: ArrayList<CommentEntity>? = null
        private set

    /**
     * As a val with an initialiser, it holds an empty list rather than null when the constructor
     * runs and the JSON has no "messagecomments" key.
     */
    @SerializedName("messagecomments")
    val messageComments = ArrayList<CommentEntity>()

    @SerializedName("messagelikes")
    var messageLikes: ArrayList<CommentEntity>? = null
        private set

    @SerializedName("smartlink")
    var smartLink: SmartLink? = null
        private set

    @SerializedName("pinned")
    var isPinned: Boolean = false
        private set

    @SerializedName("total_likes")
    var totalLikes: Int = 0
        private set

    @SerializedName("isparent")
    var isParent: Boolean = false
        private set

    @SerializedName("draft")
    var isDraft: Boolean = false
        private set

    @SerializedName("track")
    var tracks: List<UserEntity>? = null
        private set

    @SerializedName("programid")
    var programId: String? = null
        private set

    /**
     * Typed Any because programList accepts either a List of maps or a single Map here; read it
     * through programList rather than casting it directly.
     */
    var program: Any? = null
        private set

    /**
     * Returns null when program is null. Otherwise it returns one DiaryEntity per entry, with id
     * taken from "programid" and title from "program".
     */
    val programList: List<DiaryEntity>?
        get() {
            return if (program == null) {
                null
            } else {
                // Any exception while casting or reading entries makes the getter return null
                // instead of a partial list. One case is program being neither a List nor a Map.
                try {
                    val lst = ArrayList<DiaryEntity>()
                    if (program is List<*>) {
                        // This cast is unchecked, so element types are not verified here; a
                        // mismatch only shows up when entries are read inside the try.
                        val progList = program as List<Map<String, String>>
                        // map is used only to fill lst, and the list it returns is discarded. For
                        // example, two maps in program yield two DiaryEntity items in the same
                        // order.
                        progList.map {
                            val item = DiaryEntity()
                            item.id = it["programid"]
                            item.title = it["program"]
                            lst.add(item)
                        }
                    } else {
                        // A single object is treated as a one-element list.
                        val it = program as Map<String, String>
                        val item = DiaryEntity()
                        item.id = it["programid"]
                        item.title = it["program"]
                        lst.add(item)
                    }
                    lst
                } catch (e: Exception) {
                    null
                }
            }
        }

    @SerializedName("obstart")
    var obStart: String? = null
        private set
    @SerializedName("obdate")
    var obDate: String? = null
        private set
    @SerializedName("obend")
    var obEnd: String? = null
        private set

    var observation: String? = null
        private set
    var title: String? = null
    var evaluation: String? = null
        private set
    var portfolio: String? = null
        private set
    var post: String? = null

    @SerializedName("feedback")
    var feedback: List<CommentEntity>? = null

    //LearningFrameWork
    @SerializedName("learningoutcomes")
    var outcomes: List<String>? = null
        private set

    @SerializedName("learningoutcomesid")
    var outcomeIds: List<String>? = null
        private set

    @SerializedName("grid")
    var grid: String? = null
        private set

    @SerializedName("followupdate")
    var followUpDate: String? = null
        private set

    @SerializedName("announcement")
    var isAnnouncement: Boolean = false
        private set

    @SerializedName("kindyoutcomes")
    var kindyOutcomes: List<String>? = null
        private set

    @SerializedName("koolkidz")
    var koolkidz: List<String>? = null
        private set

    @SerializedName("principlespractice")
    var principles: List<String>? = null
        private set

    @SerializedName("phoenixcups")
    var phoenixCups: List<String>? = null
        private set

    @SerializedName("sevenpillars")
    var sevenPillars: List<String>? = null
        private set

    @SerializedName("mtopoutcomes")
    var mtopOutcomes: List<String>? = null
        private set

    @SerializedName("mtopoutcomesid")
    var mtopOutcomesId: List<String>? = null
        private set

    var nqs: List<String>? = null
        private set

    @SerializedName("nqsid")
    var nqsId: List<String>? = null
        private set

    var children: String? = null
        private set

    @SerializedName("childrengoals")
    var childrenGoals: List<String>? = null
        private set

    @SerializedName("custom")
    var isCustom: Boolean = false
        private set

    @SerializedName("customtags")
    var customTags: List<String>? = null
        private set

    @SerializedName("privatepost")
    var isPrivate: Boolean = false
        private set

    @SerializedName("customprogram")
    var customProgram: Boolean = false
        private set

    @SerializedName("childrenid")
    var childrenIds: ArrayList<String>? = null
        private set

    @SerializedName("devmilestones")
    var devMilestones: List<String>? = null
        private set

    @SerializedName("devmilestonesid")
    var devMilestonesId: List<String>? = null
        private set

    @SerializedName("aboriginalway")
    var aboriginalWay: List<String>? = null
        private set

    @SerializedName("wheretonext")
    var whereToNext: String? = null
        private set

    @SerializedName("theorists")
    var theorists: List<String>? = null
        private set

    @SerializedName("theoristsid")
    var theoristsId: List<String>? = null
        private set

    var isReview: Boolean = false
        private set

    @SerializedName("likedby")
    var likedBy: List<String>? = null

    var data: String? = null
    /**
     * These plain public values default to zero or false until Gson or a caller sets them.
     */
    var date: Long = 0
    var size: Long = 0
    var likes: Int = 0
    var comments: Int = 0
    var isSelected: Boolean = false
    var isFromGallery: Boolean = false
    var username: String? = null
    var nativeAds: NativeAd? = null
    @SerializedName("linkto")
    var linkTo: String? = null
        private set

    @SerializedName("linktotitle")
    var linkToTitle: String? = null
        private set
    /**
     * Returns true if any one signal says video: mediaType equal to "video" in any case, ViewUtils
     * reporting "video" for mediaUrl, or extension exactly mp4, 3gpp, 3gp or mov. The extension
     * check is case-sensitive, so "MP4" with no other signal gives false.
     */
    fun isVideo(): Boolean {
        val type: String? = ViewUtils.getMediaType(mediaUrl)
        return mediaType.equals("video", true) || type == "video" || extension == "mp4" || extension == "3gpp" || extension == "3gp" || extension == "mov"
    }

    @SerializedName("readconfirmaton")
    var readConfirmation: List<UserEntity>? = null
        private set

    @SerializedName("nocommenting")
    var isNoCommenting: Boolean = false
        private set

    @SerializedName("dateadded")
    var dateAdded: BaseEntity.DateEntity? = null
        private set

    /**
     * The nested target carried in the "smartlink" key; both of its fields are set only through
     * deserialization, since their setters are private.
     */
    class SmartLink : Serializable {
        @SerializedName("id")
        var id: String? = null
            private set

        @SerializedName("screen")
        var screen: String? = null
            private set
    }
}
