/*
 * Saves a reflection for a child, either updating an existing one or adding a new one. After an
 * EmptyParams is emitted, any attachments are uploaded first, and the returned media URL goes into
 * the request body. The body is built by ReflectionPayload.buildReflectionJson: with the existing
 * reflection's id for an update, sent with sendJsonPayloadL, or with an empty id for an add, sent
 * with JsonBodyCommitter. Success emits an AddUpdateReflectionResult inside ObjectParams, and a
 * failure emits IdNameParams(null, name).
 */
package app.sync

import au.com.dortelio.domain.model.ReflectionModel
import app.remote.JsonBodyCommitter
import app.remote.sendJsonPayloadL
import app.reflections.AddUpdateReflectionResult
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import app.result.OptionalParams
import app.resources2.StringResources
import kotlinx.coroutines.flow.FlowCollector
import au.com.dortelio.entity.BaseEntity
import kotlin.coroutines.Continuation

internal class ReflectionSaver(
    private val attachments: List<*>?,
    private val repo: ReflectionPayload,
    private val folderName: String,
    private val reflection: ReflectionModel?,
    private val token: String,
    private val centreId: String,
    private val staffId: String,
    private val childId: String,
    private val centreName: String,
    private val completed: Boolean,
    private val teamMembers: List<String>,
    private val teamIds: List<*>?,
    private val fields: Array<String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(EmptyParams())
        // Stays empty when there are no attachments, so the body then carries no media URL.
        var mediaUrls = ""
        if (attachments?.isNotEmpty() == true) {
            val uploadInfo = repo.client.uploadMedia(folderName, true, "", attachments, "")
            // An empty URL from the upload counts as a failure, and the save stops before any
            // reflection request.
            if (uploadInfo.mediaUrl.isNotEmpty()) mediaUrls = uploadInfo.mediaUrl
            else return collector.emit(IdNameParams(StringResources.upload_fails, null))
        }

        val api = repo.listener.service
        if (reflection != null) {
            val body = ReflectionPayload.buildReflectionJson(
                repo, token, centreId, staffId, childId, centreName,
                reflection.id, completed,
                mediaUrls, teamMembers,
                teamIds,
                *fields
            )
            when (val result = api.execute { sendJsonPayloadL(api, body) }) {
                is OptionalParams -> when (result) {
                    is ObjectParams -> {
                        // The model is built from a new ReflectionModel, so every field not set
                        // here keeps that default and not the existing reflection's value. The
                        // update path needs fields to hold at least four entries: title, type,
                        // text and notes, in that order.
                        val updated = ReflectionModel().copy(
                            title = fields[0], reflection = fields[2],
                            reflectionType = fields[1], notes = fields[3],
                            mediaUrls = mediaUrls,
                            awesome = completed,
                            teamMembers = teamMembers
                        )
                        // The flag is true only when the server answers "reflection_updated"; any
                        // other answer still emits ObjectParams, but with false.
                        val result2 = AddUpdateReflectionResult(
                            (result.optionalValue as BaseEntity?)?.result == "reflection_updated",
                            updated,
                        )
                        collector.emit(ObjectParams(result2))
                    }

                    else -> collector.emit(IdNameParams(null, result.optionalName))
                }
            }
            // Ends the update path so that the add request below is not also sent.
            return
        }

        // An empty id makes this body an add instead of an update.
        val body = ReflectionPayload.buildReflectionJson(
            repo, token, centreId, staffId, childId, centreName,
            "", completed,
            mediaUrls, teamMembers,
            teamIds,
            *fields
        )

        when (val result = api.execute { JsonBodyCommitter(api, body).call() }) {
            is OptionalParams -> when (result) {
                is ObjectParams -> {
                    // An add reports only the "reflection_added" flag and returns no model.
                    val resultModel = AddUpdateReflectionResult(
                        (result.optionalValue as BaseEntity?)?.result == "reflection_added",
                        null
                    )
                    collector.emit(ObjectParams(resultModel))
                }

                else -> collector.emit(IdNameParams(null, result.optionalName))
            }
        }
    }
}
