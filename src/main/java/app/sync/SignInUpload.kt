/*
 * Uploads a signature bitmap and then posts it with the user's credentials and centre id as JSON
 * through the session's api, after first emitting an EmptyParams. Each early failure emits an
 * IdNameParams carrying a string resource and stops the flow. The final value is an ObjectParams
 * holding a Boolean. SignInUpload stores the arguments and runs these steps on a collector.
 */
package app.sync

import android.graphics.Bitmap
import app.json.JsonHelper
import app.remote.JsonPostCall
import app.resources2.StringResources
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import au.com.dortelio.entity.BaseEntity
import au.com.dortelio.entity.UserEntity
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

suspend fun FlowCollector<Any>.signInUpload(
    defaultUserId: String,
    defaultToken: String,
    shouldVerifyPin: Boolean,
    imageUploader: ImageUploader,
    pin: String?,
    centreId: String,
    bitmap: Bitmap,
    userId: String,
) {
    emit(EmptyParams())

    val userService = imageUploader.session

    // With shouldVerifyPin, loginWithPin checks the PIN (a null pin is sent as ""). The returned
    // user's id and token replace the defaults only when its result is "logged_in", and a null
    // token becomes "". Otherwise defaultUserId and defaultToken are used as given.
    val (finalUserId, finalToken) = when {
        shouldVerifyPin -> {
            val result = userService.loginWithPin(pin.orEmpty(), centreId)
            val user = result.optionalValue as UserEntity?
            if (user != null && user.result == "logged_in") {
                user.id to (user.token ?: "")
            } else {
                // A null user or any other login result emits invalid_pin and returns before
                // anything is uploaded.
                emit(IdNameParams(StringResources.invalid_pin, null))
                return
            }
        }
        else -> {
            defaultUserId to defaultToken
        }
    }

    // The upload is keyed by the userId argument, not by the credentials chosen above.
    val fileName = imageUploader.client.uploadImage(bitmap, userId)

    // An empty file name is treated as a failed upload, so no request is posted.
    if (fileName.isEmpty()) {
        emit(IdNameParams(StringResources.upload_fails, null))
        return
    }

    val credentials = JsonObject().apply {
        addProperty("Id", finalUserId)
        addProperty("Token", finalToken)
    }
    val params = JsonHelper.buildWithStrings(
        credentials,
        key = "CentreId",
        value = centreId,
        key2 = "Signature",
        value2 = fileName,
    )
    // the user's credentials are also sent nested under "rp"
    params.add("rp", credentials)

    val response = userService.api.execute { JsonPostCall(userService.api, params) }
    if (response !is ObjectParams) {
        emit(IdNameParams(null, response.optionalName))
    } else {
        // Only a result of "now_on_duty" gives true; any other result or a null entity gives
        // false.
        val result = response.optionalValue as BaseEntity?
        emit(ObjectParams(result?.result == "now_on_duty"))
    }
}

/** The block ImageUploader runs as a flow (signInUpload). */
class SignInUpload(
    private val defaultUserId: String,
    private val defaultToken: String,
    private val shouldVerifyPin: Boolean,
    private val imageUploader: ImageUploader,
    private val pin: String?,
    private val centreId: String,
    private val bitmap: Bitmap,
    private val userId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) {
        collector.signInUpload(defaultUserId, defaultToken, shouldVerifyPin, imageUploader, pin, centreId, bitmap, userId)
    }
}
