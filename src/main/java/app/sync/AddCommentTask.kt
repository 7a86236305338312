/*
 * Posts a comment to the remote API and reports progress through a flow. It first emits an empty
 * value, then builds a JSON body with the post id, token, centre id and comment text, and sends it
 * through one of two calls chosen by isStaff. An object result is reduced to a boolean flag, and
 * any other result is passed on as an id and name pair. The class stores the same arguments so the
 * work can be handed over as a suspend block and run when collected.
 */
package app.sync

import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import app.result.OptionalParams
import app.remote.jsonCallB
import app.remote.jsonCallG
import au.com.dortelio.entity.BaseEntity
import kotlinx.coroutines.flow.FlowCollector
import util.EnumIndexResolver
import kotlin.coroutines.Continuation

internal suspend fun AddCommentTask(
    collector: FlowCollector<OptionalParams>,
    repository: FormRepository,
    postId: String,
    token: String,
    centreId: String,
    comments: String,
    isStaff: Boolean
) {
    // The empty value goes out before the network call, so a collector can show a loading state
    // while it runs.
    collector.emit(EmptyParams())
    val it = repository.source
    val body = EnumIndexResolver.newJsonBody(repository.source).apply {
        addProperty("Id", postId)
        addProperty("Token", token)
        addProperty("CentreId", centreId)
        addProperty("Comments", comments)
    }
    // Staff send through jsonCallB and everyone else through jsonCallG, with the same body either
    // way.
    val json = if (isStaff) {
        repository.source.api.execute { it.api.jsonCallB(body) }
    } else {
        repository.source.api.execute { it.api.jsonCallG(body) }
    }
    if (json is ObjectParams) {
        // The flag is true only when the returned entity's result equals "comments_added"; a null
        // value or any other text gives false.
        collector.emit(
            ObjectParams(
                (json.optionalValue as BaseEntity?)?.result == "comments_added"
            )
        )
    } else {
        collector.emit(IdNameParams(json.optionalId, json.optionalName))
    }
}

/** The block FormRepository runs as a flow (AddCommentTask). */
class AddCommentTask(
    private val repository: FormRepository,
    private val postId: String,
    private val token: String,
    private val centreId: String,
    private val comments: String,
    private val isStaff: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<OptionalParams>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<OptionalParams>) {
        AddCommentTask(collector, repository, postId, token, centreId, comments, isStaff)
    }
}
