/*
 * Loads one page of related posts for the given children, turns each entity into an unselected
 * RelatedPostModel, and emits the page wrapped with the append flag for the receiver. A loading
 * marker is emitted first, and on failure only the error name is passed on. RelatedPostsFetch
 * stores the arguments and runs the same fetch as a suspend lambda, ignoring its completion
 * argument.
 */
package app.sync

import au.com.dortelio.domain.model.RelatedPostModel
import au.com.dortelio.entity.MediaEntity
import app.relatedpost.GetRelatedPostResult
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import util.EnumIndexResolver
import app.json.addNested
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/** Loads a page of related posts, keeps [anchorPost] in the list and selects the post with [highlightId]. */
internal suspend fun FlowCollector<Any>.relatedPostsFetch(
    source: RoomRepository,
    centreId: String,
    userId: String,
    token: String,
    childrenIds: String,
    skip: Int,
    anchorPost: RelatedPostModel?,
    highlightId: String,
    append: Boolean,
) {
    emit(EmptyParams())
    val j = EnumIndexResolver.baseJsonFor(source.source).apply {
        addProperty("Skip", skip)
        addProperty("Token", token)
        addProperty("UserId", userId)
        addProperty("ChildrenIds", childrenIds)
        // Each request asks for at most 20 posts, and skip chooses where the page starts.
        addProperty("Limit", 20)
    }
    when (val r = source.source.execute { source.source.getRelatedPosts(j.addNested("CentreId", centreId, "posts", j)) }) {
        is ObjectParams -> {
            @Suppress("UNCHECKED_CAST")
            val model = (r.optionalValue as Iterable<MediaEntity>?)?.mapTo(ArrayList()) {
                RelatedPostModel(
                    it.id,
                    it.centreId ?: "",
                    it.title ?: "",
                    it.post ?: "",
                    it.date,
                    false,
                )
            }
            // The anchor is matched by id and appended at the end only when this page lacks it. If
            // the list is null, nothing is added. Example: page ids 1, 2 with anchor 5 become 1,
            // 2, 5.
            if (anchorPost != null && model?.none { it.id == anchorPost.id } == true)
                model.add(anchorPost)
            // Every entry whose id equals highlightId is selected, including an appended anchor.
            // Other entries keep the selection they already had.
            model?.forEach { if (it.id == highlightId) it.isSelected = true }
            emit(ObjectParams(GetRelatedPostResult(model, append)))
        }
        else -> emit(IdNameParams(null, r.optionalName))
    }
}

/** The block RelatedPostsActivity runs as a flow (relatedPostsFetch). */
class RelatedPostsFetch(
    private val source: RoomRepository,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val childrenIds: String,
    private val skip: Int,
    private val anchorPost: RelatedPostModel?,
    private val highlightId: String,
    private val append: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) {
        collector.relatedPostsFetch(source, centreId, userId, token, childrenIds, skip, anchorPost, highlightId, append)
    }
}
