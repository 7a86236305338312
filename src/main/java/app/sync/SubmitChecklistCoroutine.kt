/*
 * Submits a checklist report as a flow after uploading its attachments. It emits EmptyParams, then
 * uploads any image paths in one media call and each signature bitmap in turn. It stops with the
 * injury_report_media_fails message at the first empty URL. It then writes each item's answer
 * type, item and value into a JSON array, folding uploaded signature URLs into the values and
 * clearing them from the models. The body is posted under "checklistReport" through
 * updateChecklist. Success emits ObjectParams(isSignOff); any other reply emits its id and name.
 */
package app.sync

import app.remote.ApiService
import app.resources2.StringResources
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import util.EnumIndexResolver
import au.com.dortelio.domain.model.CheckListModel
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any>.submitChecklist(
    imagePaths: List<String>?,
    source: RepositoryHolder,
    id: String,
    checklist: List<CheckListModel>,
    centreId: String,
    userId: String,
    token: String,
    signOffName: String,
    reportId: String,
    cannotComplete: String?,
    isSignOff: Boolean,
) {
    emit(EmptyParams())
    var url = ""
    // Null or empty imagePaths skip the upload and leave url empty, so MediaUrl is left out of the
    // body.
    if (!imagePaths.isNullOrEmpty()) {
        val response = source.state.uploadMedia(id, true, "", imagePaths, "")
        if (response.mediaUrl.isEmpty()) {
            emit(IdNameParams(StringResources.injury_report_media_fails))
            return
        }
        url = response.mediaUrl
    }
    // Uploads must finish before the body is built, because the array loop reads uploadSignUrl; a
    // signature item with no bitmap keeps its current value.
    for (it in checklist) {
        if (it.answerType == "signature" || it.answerType == "signaturetext") {
            it.inputBitmap?.also { bmp ->
                val result = source.state.uploadSignature(bmp, id)
                if (result.isEmpty()) {
                    emit(IdNameParams(StringResources.injury_report_media_fails))
                    // Returning here leaves signatures uploaded earlier in the list with
                    // uploadSignUrl set, and no report is sent.
                    return
                }
                it.uploadSignUrl = result
            }
        }
    }
    val repository = source.source
    val body = EnumIndexResolver.createBody(repository)
    body.run {
        addProperty("Id", reportId)
        addProperty("Token", token)
        addProperty("UserId", userId)
        addProperty("CentreId", centreId)
        if (url.isNotEmpty()) addProperty("MediaUrl", url)
        if (!cannotComplete.isNullOrEmpty()) {
            addProperty("CannotComplete", cannotComplete)
        }
        val array = JsonArray()
        for (it in checklist) {
            val item = JsonObject().apply {
                addProperty("answertype", it.answerType)
                addProperty("item", it.item)
                when (it.answerType) {
                    "signature" -> {
                        if (!it.uploadSignUrl.isNullOrEmpty()) {
                            val value = it.uploadSignUrl.orEmpty()
                            it.setValue(value)
                            // Clearing the URL and bitmap means a repeat submit of the same models
                            // sends the stored value without uploading again.
                            it.uploadSignUrl = null
                            it.inputBitmap = null
                        }
                    }

                    "signaturetext" -> {
                        if (!it.uploadSignUrl.isNullOrEmpty()) {
                            // The URL comes before the typed text, so url "u" and value "Jo" give
                            // "u|Jo".
                            val value = it.uploadSignUrl + "|" + it.value
                            it.setValue(value)
                            it.uploadSignUrl = null
                            it.inputBitmap = null
                        }
                    }

                }
                addProperty("value", it.value)
            }
            array.add(item)
        }
        add("Checklist", array)
        // SignOffName is only sent on sign-off, and the same flag becomes the success payload.
        if (isSignOff) addProperty("SignOffName", signOffName)
    }
    val json = JsonObject().apply {
        add("checklistReport", body)
    }
    val api = repository.api as ApiService
    val response = api.request { api.updateChecklist(json) }
    if (response is ObjectParams) {
        emit(ObjectParams(isSignOff))
        return
    }
    emit(IdNameParams(response.optionalId, response.optionalName))
}
