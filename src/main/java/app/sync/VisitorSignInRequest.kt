/*
 * Signs a visitor in after uploading their images, emitting a single result into the collector it
 * was constructed with. The bitmap upload always starts, and the file upload starts only when the
 * session id is non-empty. Both run concurrently in the supplied scope and are awaited before the
 * payload is built. An empty signature ends the request with an upload-failure IdNameParams.
 * Otherwise the visitor fields go under "visitor" with Action "signin", and the service's reply is
 * emitted as is.
 */
package app.sync

import android.graphics.Bitmap
import app.remote.jsonSubmitCoroutine
import app.request.toJson
import app.resources2.StringResources
import app.result.IdNameParams
import session.UserSession
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector

/**
 * VisitorSignInRequest - Uploads visitor photo + signature, then calls sign-in API.
 */
internal class VisitorSignInRequest(
    private val sessionId: String?,
    private val collector: FlowCollector<Any>,
    private val api: ImageUploader,
    private val centreName: String,
    private val centreId: String,
    private val visitorName: String,
    private val contactDetails: String,
    private val organisation: String,
    private val reason: String,
    private val wwcNumber: String,
    private val picture: Bitmap?,
    private val pictureName: String,
    private val pictureFolder: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val userSession = UserSession
        // The token comes from the shared UserSession object, and both uploads use it.
        val token = userSession.token()

        val signatureDeferred = scope.async(block = UploadBitmapCoroutine(api, picture, token))
        val fileDeferred = if (!sessionId.isNullOrEmpty()) {
            scope.async(block = FileUploadRequest(api, sessionId, token, pictureName, pictureFolder))
        } else null

        val signature = signatureDeferred.await()
        // Awaiting the signature first still lets both uploads run at once, because both were
        // started before either await.
        val visitorPicture = fileDeferred?.await()

        // When this check fails, any finished file upload result is dropped.
        if (signature.isEmpty()) {
            collector.emit(IdNameParams(StringResources.upload_fails, null))
            return
        }

        val session = api.session
        val json = session.toJson()
        json.addProperty("Name", visitorName)
        json.addProperty("ContactDetails", contactDetails)
        json.addProperty("Organisation", organisation)
        json.addProperty("Reason", reason)
        json.addProperty("SignatureIn", signature)
        json.addProperty("Centre", centreName)
        json.addProperty("CentreId", centreId)

        // WwcNumber and VisitorPicture are left out of the payload entirely when blank or absent,
        // rather than being sent empty.
        if (wwcNumber.length > 0)
            json.addProperty("WwcNumber", wwcNumber)
        if (visitorPicture != null)
            json.addProperty("VisitorPicture", visitorPicture)

        json.addProperty("Action", "signin")
        val payload = JsonObject().apply { add("visitor", json) }
        val response = session.service.call { jsonSubmitCoroutine(session.service, payload) }
        collector.emit(response)
    }
}
