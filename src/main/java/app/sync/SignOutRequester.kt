/*
 * Signs a visitor out as a flow. The signature bitmap is uploaded first, and its returned value
 * goes into the sign-out request together with the visitor id.
 */
package app.sync

import android.graphics.Bitmap
import app.result.EmptyParams
import app.result.IdNameParams
import app.resources2.StringResources
import app.remote.jsonSubmitCoroutine
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.flow

class SignOutRequester(private val imageUploader: ImageUploader) {

    fun signOut(
        signature: Bitmap,
        id: String,
        signData: String
    ) = flow {
        emit(EmptyParams())
        val sig = imageUploader.client.uploadSignature(bitmap = signature, centreId = id)
        // An empty upload result ends the flow with the upload failure message, so no sign-out is
        // submitted.
        if (sig.isEmpty()) {
            emit(IdNameParams(StringResources.upload_fails, null))
            return@flow
        }
        /*
        visitor:{
            Id:000-000-000
            SignatureOut:2222
            Action:signout
        }
         */
        val submission = JsonObject().apply {
            add("visitor",
                JsonObject().apply {
                    addProperty("Id", signData)
                    addProperty("SignatureOut", sig)
                    addProperty("Action", "signout")
                })
        }
        val signOutResponse =
            imageUploader.session.service.call { jsonSubmitCoroutine(holder = imageUploader.session.service, body = submission) }
        // The service result is emitted as it is, without checking the reply's result field.
        emit(signOutResponse)
    }

}
