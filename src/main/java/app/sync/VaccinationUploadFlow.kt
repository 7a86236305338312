/*
 * Uploads immunisation files and then records the immunisation, reporting progress and the outcome
 * to a flow collector. The file also holds SubmitEvaluationJob, which does the same two steps for
 * curriculum evaluations through uploadThenAdd. VaccinationUploadFlow uploads any media first and
 * stops with an upload error if no URL comes back. It then builds a request from the stored tokens
 * and ids plus that URL, wraps it with the centre account and sends it. The collector gets
 * EmptyParams first, then either a boolean that is true only for "uploaded" or an error
 * IdNameParams.
 */
package app.sync

import app.remote.ApiService
import util.EnumIndexResolver
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import app.resources2.StringResources
import app.util.JsonBodies
import au.com.dortelio.entity.BaseEntity
import au.com.dortelio.domain.model.MediaModel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import com.google.gson.JsonObject

class VaccinationUploadFlow(
    private val uri: List<MediaModel>?,
    private val repository: RequestFactory,
    private val token: String,
    private val id: String,
    private val centreId: String,
    private val userId: String,
    private val daystartToken: String,
    private val centreAccount: String,
    private val type: String,
    private val fileType: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any>) = collector.load()

    suspend fun FlowCollector<Any>.load() {

        emit(EmptyParams())

        var mediaUrl = ""
        // With null or empty media the upload is skipped and MediaUrl is sent as an empty string.
        if (uri != null && uri.isNotEmpty()) {
            val uploadImageResult = repository.client.uploadFiles(
                token,
                true,
                "",
                uri,
                id
            )
            // An empty URL is the only failure checked; returning here means no immunisation
            // request is sent.
            if (uploadImageResult.mediaUrl.isEmpty()) {
                emit(IdNameParams(StringResources.upload_fails))
                return
            } else mediaUrl = uploadImageResult.mediaUrl
        }
        val apiClient = repository.session
        // The Token property carries daystartToken, not the token used for the file upload.
        val body = EnumIndexResolver.createRequestJson(apiClient).apply {
            addProperty(
                "Token", daystartToken
            )
            addProperty(
                "UserId", userId
            )
            addProperty(
                "Id", id
            )
            addProperty(
                "Name", type
            )
            addProperty(
                "VaccinationType", fileType
            )
            addProperty(
                "MediaUrl", mediaUrl
            )
            addProperty(
                "CentreId", centreId
            )
        }
        // The same body object is passed both as the base and as the value placed under
        // "immunisation", along with the "Centre" key and centreAccount.
        val request = JsonBodies.wrapWithProperty(body, "Centre", centreAccount, "immunisation", body)

        val api = apiClient.api as ApiService
        val result = api.execute {
            api.addImmunisation(request)
        }

        // A successful call with a null body or any result other than "uploaded" emits false
        // rather than an error.
        when (result) {
            is ObjectParams -> emit(
                ObjectParams(
                    (result.data as BaseEntity?)?.result == "uploaded"
                )
            )

            else -> emit(IdNameParams(result.optionalId, result.message))
        }
    }
}

/**
 * Submits a curriculum experience evaluation: the images go to the centre alias folder first (an
 * empty URL stops here), then the evaluation with their URL; true only when the server answers
 * "added".
 */
class SubmitEvaluationJob(
    private val media: List<MediaModel>?,
    private val repository: RequestFactory,
    private val centreAlias: String,
    private val roomName: String,
    private val staffId: String,
    private val centreId: String,
    private val documentType: String,
    private val remark: String,
    private val userName: String,
    private val alias: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any>) -> Unit {
    /**
     * The lambda receives the media URL from the upload step, builds the evaluation request and
     * returns the call's result.
     */
    override suspend fun invoke(collector: FlowCollector<Any>) = collector.uploadThenAdd(repository, centreAlias, media, "") { mediaUrl ->
        val evaluation = JsonObject().apply {
            addProperty("Room", roomName)
            addProperty("StaffId", staffId)
            addProperty("CentreId", centreId)
            addProperty("Type", documentType)
            addProperty("Remark", remark)
            addProperty("Username", userName)
            addProperty("Alias", alias)
            addProperty("MediaUrl", mediaUrl)
        }
        // The fields are nested as {"evaluation": {...}} before sending.
        val body = JsonObject().apply { add("evaluation", evaluation) }
        repository.session.addExperienceEvaluation(body)
    }
}
