/*
 * All emissions come from pollVoteCoroutine, run on the collector; this class only carries the
 * arguments into that one call.
 */
package repository

import app.sync.FormRepository
import app.sync.pollVoteCoroutine
import au.com.dortelio.domain.model.PostModel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/** Sends a vote on a post's poll, by pollVoteCoroutine, through the given repository. */
class VotePostRequest(
    private val repository: FormRepository,
    private val userId: String,
    private val centreId: String,
    private val token: String,
    private val post: PostModel,
    private val userName: String,
    private val vote: String,
    private val other: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // The extension takes centreId before userId and userName last, unlike the constructor's
        // order. Keep that order if either signature changes.
        collector.pollVoteCoroutine(repository, centreId, userId, token, post, vote, other, userName)
    }
}
