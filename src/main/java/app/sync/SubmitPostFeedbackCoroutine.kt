/*
 * Posts feedback text on a post as a flow. EmptyParams is emitted first. A body of user id,
 * username, token, centre id and post id is built, combined with the text under "Comment", and
 * sent through the session's request wrapper. ObjectParams replies become ObjectParams of whether
 * the entity's result equals "feedback_provided"; other replies emit IdNameParams with only the
 * name. SubmitPostFeedbackCoroutine stores the arguments and forwards them on invoke.
 */
package app.sync

import app.remote.JsonBodyContinuation
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import util.EnumIndexResolver
import app.json.JsonHelper
import au.com.dortelio.entity.BaseEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

suspend fun FlowCollector<Any>.submitPostFeedback(
    source: UserRequests,
    centerId: String,
    userId: String,
    token: String,
    userName: String,
    feedbackId: String,
    text: String,
) {
    emit(EmptyParams())
    val repository = source.session
    val body = EnumIndexResolver.createBody(repository)
    body.run {
        addProperty("UserId", userId)
        addProperty("Username", userName)
        addProperty("Token", token)
        addProperty("CentreId", centerId)
        // The feedbackId argument names the post being answered, so it goes under PostId.
        addProperty("PostId", feedbackId)
    }
    val json = JsonHelper.buildComment(body, "Comment", text, "feedback", body)
    val api = repository
    val response = api.request { JsonBodyContinuation(api, json).call() }
    if (response is ObjectParams) {
        // A missing entity counts as false here, not as a failure.
        emit(ObjectParams((response.optionalValue as BaseEntity?)?.result == "feedback_provided"))
        return
    }
    emit(IdNameParams(null, response.optionalName))
}

/** The block AddPostFeedbackActivity runs as a flow (submitPostFeedback). */
class SubmitPostFeedbackCoroutine(
    private val source: UserRequests,
    private val centerId: String,
    private val userId: String,
    private val token: String,
    private val userName: String,
    private val feedbackId: String,
    private val text: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any>) -> Unit {
    /**
     * The unused completion argument is not kept, so invoke depends only on the stored fields and
     * the given collector.
     */
    override suspend fun invoke(collector: FlowCollector<Any>) {
        collector.submitPostFeedback(source, centerId, userId, token, userName, feedbackId, text)
    }
}
