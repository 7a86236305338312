/*
 * Sends feedback text in one of four JSON shapes, each going to its own upload call. It emits an
 * empty marker first, then a Boolean result or an id/name error pair. Every branch builds a parent
 * object holding at least the token, user id and feedback. Two more keyed strings are then passed
 * to addStrings, and the parent is nested under a branch-specific key in the object that call
 * returns. Only the chosen call runs, and the shared response handling then maps its result.
 */
package app.sync

import au.com.dortelio.entity.BaseEntity
import app.remote.jsonUpdateCoroutine
import app.remote.jsonUploadCoroutine
import app.remote.uploadFeedJson
import app.remote.validateFeedJson
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import com.google.gson.JsonObject
import json.addStrings
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any>.submitFeedback(
    type: Int,
    repository: UserRequests,
    childId: String,
    userId: String,
    token: String,
    feedback: String,
    userName: String,
    userType: String,
    id: String
) {
    emit(EmptyParams())

    // run makes the service the receiver, so this inside each execute lambda refers to that
    // service.
    repository.session.service.run {
        // type selects the endpoint: 1 QIP, 2 and 3 feedback, otherwise curriculum
        val response = when (type) {
            1 -> {
                val parent = JsonObject().also {
                    it.addProperty("Token", token)
                    it.addProperty("UserId", userId)
                }

                // childId is sent under the CentreId key, and the feedback text goes through
                // addStrings rather than onto the parent.
                val feedbackObj = parent.addStrings(
                    keyA = "Feedback",
                    valueA = feedback,
                    keyB = "CentreId",
                    valueB = childId
                )
                // The parent is nested under qip.
                feedbackObj.add("qip", parent)

                execute { uploadFeedJson(this, feedbackObj) }
            }
            // This branch puts Id directly on the parent, and UserType and Username go through
            // addStrings.
            2 -> {
                val parent = JsonObject().also {
                    it.addProperty("Token", token)
                    it.addProperty("UserId", userId)
                    it.addProperty("Feedback", feedback)
                    it.addProperty("CentreId", childId)
                    it.addProperty("Id", id)
                }

                val feedbackObj = parent.addStrings(
                    keyA = "UserType",
                    valueA = userType,
                    keyB = "Username",
                    valueB = userName
                )
                feedbackObj.add("feedback", parent)

                execute { jsonUploadCoroutine(this, feedbackObj) }
            }

            // Unlike branch 2, Id goes through addStrings here, and no user type is sent.
            3 -> {
                val parent = JsonObject().also {
                    it.addProperty("Token", token)
                    it.addProperty("UserId", userId)
                    it.addProperty("Feedback", feedback)
                    it.addProperty("CentreId", childId)
                }

                val feedbackObj = parent.addStrings(
                    keyA = "Id",
                    valueA = id,
                    keyB = "Username",
                    valueB = userName
                )
                feedbackObj.add("feedback", parent)

                execute { validateFeedJson(this, feedbackObj) }
            }
            else -> {
                // For any other type value, id is sent as ProgramId under the curriculum key.
                val parent = JsonObject().also {
                    it.addProperty("Token", token)
                    it.addProperty("UserId", userId)
                    it.addProperty("Feedback", feedback)
                }

                val feedbackObj = parent.addStrings(
                    keyA = "CentreId",
                    valueA = childId,
                    keyB = "ProgramId",
                    valueB = id
                )
                feedbackObj.add("curriculum", parent)

                execute { jsonUpdateCoroutine(this, feedbackObj) }
            }
        }

        // For example, a result of added, a null entity or a null result all emit false. Only
        // updated or feedback_recorded emit true, and other responses emit their cached id and
        // name.
        when (response) {
            is ObjectParams -> {
                val result = (response.any as BaseEntity?)?.result
                emit(ObjectParams(result == "updated" || result == "feedback_recorded"))
            }
            else -> emit(IdNameParams(response.cachedId, response.cachedName))
        }
    }
}
