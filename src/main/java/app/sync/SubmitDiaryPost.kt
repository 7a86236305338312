/*
 * Submits a diary post as a flow: after an EmptyParams marker it optionally uploads attachments,
 * builds a JSON body from constructor values and the positional fields array, and sends it. A
 * non-empty postId makes it an update sent through mergeFeedJson; otherwise it goes through
 * addPost. Exactly one further value follows the marker: IdNameParams when the upload or request
 * fails, or ObjectParams holding an UploadResult whose flag reports whether the server's result
 * string matched the value expected for that mode.
 */
package app.sync

import app.remote.mergeFeedJson
import app.resources2.StringResources
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import app.upload.UploadResult
import au.com.dortelio.domain.model.DiaryModel
import au.com.dortelio.domain.model.MediaModel
import au.com.dortelio.domain.model.OutComeModel
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.entity.BaseEntity
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.flow

class SubmitDiaryPost(
    private val attachments: List<MediaModel>?,
    private val repository: RequestFactory,
    private val centreCode: String,
    private val mediaDescription: String?,
    private val postId: String?,
    private val isParent: Boolean,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val username: String,
    private val centre: String,
    private val changeDate: String?,
    private val privatePost: Boolean,
    private val announcement: Boolean,
    private val isDraft: Boolean,
    private val noCommenting: Boolean,
    private val phoenixCups: List<OutComeModel>?,
    private val aboriginalWays: List<OutComeModel>?,
    private val customTags: List<OutComeModel>?,
    private val sevenPillars: List<OutComeModel>?,
    private val koolKidz: List<OutComeModel>?,
    private val staffs: List<UserModel>?,
    private val programs: List<DiaryModel>?,
    private val childrenGoals: List<OutComeModel>?,
    private val grid: String?,
    private val fields: Array<String>
) {

    fun run() = flow {
        emit(EmptyParams())

        // A null or empty attachment list skips the upload, and media type and URL are then sent
        // as empty strings.
        val uploadResult = if (attachments != null && attachments.isNotEmpty()) {
            // centreCode, not centreId, is passed here, and a null mediaDescription becomes an
            // empty userName.
            val result = repository.client.uploadMedia(
                centreId = centreCode,
                profileMode = true,
                path = "",
                media = attachments,
                userName = mediaDescription ?: ""
            )

            // An empty mediaUrl counts as failure: the upload_fails message goes into
            // IdNameParams' first slot, and returning ends the flow before any post is built or
            // sent.
            if (result.mediaUrl.isNotEmpty()) {
                Pair(result.mediaType, result.mediaUrl)
            } else {
                emit(IdNameParams(StringResources.upload_fails, null))
                return@flow
            }
        } else {
            Pair("", "")
        }

        val (mediaType, uploadUrl) = uploadResult

        // Check if this is an update or new post
        val isJsonUpdate = !postId.isNullOrEmpty()

        // Indices 0 through 20 are read below, so fields needs at least 21 entries or indexing
        // throws.
        val values = fields.copyOf()
        val jsonObject = JsonObject().apply {
            addProperty("UserId", userId)
            addProperty("Token", token)
            addProperty("Post", values[0])
            addProperty("Children", values[1])
            addProperty("ChildrenIds", values[2])
            // values[4] also decides further down whether the observation fields are added.
            addProperty("Portfolio", values[4])
            addProperty("LearningOutcomes", values[3])
            addProperty("Nqs", values[5])
            addProperty("CentreId", centreId)
            addProperty("PrivatePost", privatePost)
            // For Observation and Follow Up posts this Title is replaced by values[6], because
            // adding an existing key to a JsonObject overwrites it.
            addProperty("Title", values[19])
            addProperty("Grid", grid)
            addProperty("Theorists", values[14])
            addProperty("DevelopmentalMilestones", values[15])
            addProperty("PrinciplesPractices", values[16])
            addProperty("Mtop", values[17])
            addProperty("KindyOutcomes", values[18])
            // Program data
            if (!programs.isNullOrEmpty()) {
                // Ids and titles are joined in the same order with a separator that is empty only
                // for the first item; for example, programs (3, Art) and (7, Music) give ProgramId
                // "3,7" and Program "Art,Music".
                val ids = StringBuilder()
                val names = StringBuilder()
                var separator = ""
                programs.forEach { model ->
                    ids.append(separator).append(model.id)
                    names.append(separator).append(model.title)
                    separator = ","
                }
                addProperty("ProgramId", ids.toString())
                addProperty("Program", names.toString())
            } else {
                // Keys are still sent, as empty strings, when there are no programs.
                addProperty("ProgramId", "")
                addProperty("Program", "")
            }
            // Staff
            val staffIds = mutableListOf<Any?>()
            staffs?.forEach { staff ->
                staffIds.add(staff.id)
            }
            // A null staff list still yields an empty JSON array.
            add("StaffId", Gson().toJsonTree(staffIds))

            // The outcome lists below follow the same pattern: null input gives an empty array,
            // and each model contributes its outcome value.
            val aboriginalWaysList = mutableListOf<Any>()
            aboriginalWays?.forEach { way ->
                aboriginalWaysList.add(way.outcome)
            }
            add("AboriginalWay", Gson().toJsonTree(aboriginalWaysList))

            val phoenixCupsList = mutableListOf<Any>()
            phoenixCups?.forEach { cup ->
                phoenixCupsList.add(cup.outcome)
            }
            add("PhoenixCups", Gson().toJsonTree(phoenixCupsList))

            val sevenPillarsList = mutableListOf<Any>()
            sevenPillars?.forEach { pillar ->
                sevenPillarsList.add(pillar.outcome)

            }
            add("SevenPillars", Gson().toJsonTree(sevenPillarsList))

            val koolKidzList = mutableListOf<Any>()
            koolKidz?.forEach { kid ->
                koolKidzList.add(kid.outcome)
            }
            add("KoolKidz", Gson().toJsonTree(koolKidzList))

            val customTagsList = mutableListOf<Any>()
            customTags?.forEach { tag ->
                customTagsList.add(tag.tag)
            }
            // Custom tags contribute each model's tag field rather than its outcome.
            add("CustomTags", Gson().toJsonTree(customTagsList))
            // Children goals
            val goalIds = mutableListOf<Any>()
            // Goals contribute their ids, not outcomes.
            childrenGoals?.forEach { goal ->
                goalIds.add(goal.id)
            }
            add("ChildrenGoals", Gson().toJsonTree(goalIds))

            // Observation fields
            if (values[4] == "Observation" || values[4] == "Follow Up") {
                addProperty("Title", values[6])
                addProperty("ObDate", values[7])
                addProperty("ObStart", values[8])
                addProperty("ObEnd", values[9])
                addProperty("Observation", values[10])
                addProperty("Evaluation", values[11])
                addProperty("WhereToNext", values[12])
                addProperty("FollowUpDate", values[13])
            }
            // Update-specific fields
            if (isJsonUpdate) {
                // Updates always send Id, LinkTo (even when empty) and the announcement flag; new
                // posts send LinkTo only when non-empty and Announcement only when true.
                addProperty("Id", postId)
                addProperty("LinkTo", values[20])
                addProperty("Announcement", announcement)

                // ChangeDate is sent only for updates with a non-empty value.
                if (!changeDate.isNullOrEmpty()) {
                    addProperty("ChangeDate", changeDate)
                }
            } else {
                // New post specific fields
                if (values[20].isNotEmpty()) {
                    addProperty("LinkTo", values[20])
                }
                if (announcement) {
                    addProperty("Announcement", true)
                }
            }
            if (noCommenting) {
                // The flag is sent as the string "yes" and omitted entirely when false.
                addProperty("NoCommenting", "yes")
            }
            addProperty("MediaType", mediaType)
            addProperty("IsParent", isParent)
            addProperty("Centre", centre)
            addProperty("MediaUrl", uploadUrl)
            addProperty("Username", username)
            // Draft
            if (isJsonUpdate || isDraft) {
                // Updates always state Draft as yes or no; new posts carry it only when they are
                // drafts.
                addProperty("Draft", if (isDraft) "yes" else "no")
            }
        }

        val request = JsonObject().apply {
            // The whole post is nested under a single "posts" key.
            add("posts", jsonObject)
        }


        val resultStringCallB = repository.session.apiService.execute {
            if (isJsonUpdate) mergeFeedJson(repository.session.apiService, request) else repository.session.apiService.addPost(request)
        }

        // On failure only the name is passed on, and the id slot is null.
        when (resultStringCallB) {
            is ObjectParams -> {
                // An update succeeds when result is "post_updated" and reports an empty message; a
                // new post passes result through and succeeds when it equals "media_posted".
                if (isJsonUpdate) {
                    val model = resultStringCallB.optionalValue as BaseEntity
                    emit(
                        value = ObjectParams(
                            UploadResult(
                                "",
                                model.result != null && model.result == "post_updated"
                            )
                        )
                    )
                } else {

                    val model = resultStringCallB.optionalValue as BaseEntity
                    emit(
                        value = ObjectParams(
                            UploadResult(
                                model.result,
                                model.result != null && model.result == "media_posted"
                            )
                        )
                    )
                }
            }

            else -> emit(IdNameParams(null, resultStringCallB.optionalName))
        }
    }
}
