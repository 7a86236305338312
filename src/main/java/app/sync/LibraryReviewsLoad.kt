/*
 * Fetches one library item for a centre and book, then flattens that item and its reviews into one
 * list of mapped UI items. The list goes out in a LibraryDetailResult together with isRefresh.
 * EmptyParams is emitted first, then either that result or IdNameParams carrying the request's
 * message. The class exposes the same sequence as a suspend block that forwards it into a
 * collector.
 */
package app.sync

import app.mapper.EntityMapper
import app.library.details.LibraryDetailResult
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import au.com.dortelio.entity.LibraryEntity
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.emitAll
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

fun libraryReviewsLoad(repository: AccountLoader,
                           centreId: String,
                           userId: String,
                           token: String,
                           bookId: String,
                           isRefresh: Boolean
) = flow {
    emit(EmptyParams())
    val service = repository.repository.service
    val request = service.call { service.getLibraryItem(userId, token, centreId, bookId) }
    if (request is ObjectParams) {
        // Only the first entity of the response is used. For example, a response of [book with 3
        // reviews, other book] yields 4 entries: the first book, then its 3 reviews. A null or
        // empty list is reported the same way as a failed call.
        val list = request.any as List<LibraryEntity>?
        if (!list.isNullOrEmpty()) {
            val listFilter = arrayListOf<LibraryEntity>()
            val itemCallback = list[0]
            listFilter.add(itemCallback)
            // Reviews follow the item in their own order; when reviews are null or empty, the list
            // holds just the item.
            if (!itemCallback.reviews.isNullOrEmpty()) listFilter.addAll(itemCallback.reviews!!)
            val result = arrayListOf<Any>()

            listFilter.forEach {
                // Each entity, item or review alike, goes through EntityMapper.toItem, so result
                // matches listFilter in length and order.
                result.add(EntityMapper.toItem(it))
            }
            emit(ObjectParams(LibraryDetailResult(result, isRefresh)))
        } else emit(IdNameParams(null, request.message))
    } else emit(IdNameParams(null, request.message))
}

/** The block LibraryDetailsViewModel runs as a flow (libraryReviewsLoad). */
class LibraryReviewsLoad(
    private val repository: AccountLoader,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val bookId: String,
    private val isRefresh: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emitAll(libraryReviewsLoad(repository, centreId, userId, token, bookId, isRefresh))
    }
}
