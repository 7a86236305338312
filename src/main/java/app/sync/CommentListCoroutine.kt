/*
 * Loads one page of swap-shop comments through a flow: EmptyParams first, then either the
 * failure's id and name or the mapped comment models. The class stores the paging arguments and
 * forwards them when invoked as a suspend lambda over a collector.
 */
package app.sync

import au.com.dortelio.entity.CommentEntity
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import kotlinx.coroutines.flow.FlowCollector
import app.mapper.toCommentModel
import kotlin.coroutines.Continuation

suspend fun FlowCollector<Any>.`commentListCoroutine`(
    requests: PostRepository,
    takeBy: String,
    orderBy: String,
    postType: String,
    lastSequentialId: Int,
    limit: Int
) {
    emit(EmptyParams())
    val result = requests.source.request {
        // The data source takes limit before lastSequentialId, the reverse of this function's
        // parameter order.
        requests.source.getSwapShopComments(takeBy, orderBy, postType, limit, lastSequentialId)
    }
    // A null list value is passed through as ObjectParams(null); otherwise each item is cast to
    // CommentEntity and mapped to a comment model.
    when (result) {
        !is ObjectParams -> emit(
            IdNameParams(
                result.optionalId, result.optionalName
            )
        )

        else -> emit(
            ObjectParams((result.value as List<*>?)?.map {
                    (it as CommentEntity).toCommentModel()
                })
        )
    }
}

/** The block MarketItemDetailActivity runs as a flow (commentListCoroutine). */
class CommentListCoroutine(
    private val requests: PostRepository,
    private val takeBy: String,
    private val orderBy: String,
    private val postType: String,
    private val lastSequentialId: Int,
    private val limit: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) {
        collector.commentListCoroutine(requests, takeBy, orderBy, postType, lastSequentialId, limit)
    }
}
