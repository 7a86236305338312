/*
 * Gathers a post's likers and matching child goals in parallel and emits them with the post as one
 * PostDetailData.
 */
package app.sync

import au.com.dortelio.domain.model.PostModel
import au.com.dortelio.entity.GarnoToEntity
import au.com.dortelio.entity.UserEntity
import app.result.ObjectParams
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import postview.tasks.PostDetailData

internal suspend fun PostRequests.postDetailsFetch(
    post: PostModel,
    collector: FlowCollector<BaseResult>,
    centre_id: String,
    staff_id: String,
    token: String
) = coroutineScope {
    // Requests start only when needed and run concurrently inside coroutineScope: likes when
    // likeCount is above zero, goals when the post has both goal ids and child ids.
    val likes = if (post.likeCount > 0) async { postLikes(centre_id, post) } else null
    val goals = if (post.childrenGoals.isNotEmpty() && post.childrenIds.isNotEmpty()) async {
        childGoals(post, centre_id, staff_id, token)
    } else null

    val likes1 = likes?.await()?.c as List<UserEntity>?
    val goals1 = goals?.await()?.c as List<GarnoToEntity>?

    val likes2 = likes1?.map { it.domain() }.nonNull()
    // Only goals whose id appears in post.childrenGoals are kept; a skipped goals request leaves
    // goals2 null.
    val goals2 = goals1?.filter { post.childrenGoals.contains(it.getId()) }?.map { it.domain() }

    val r = PostDetailData(post, likes2, goals2)

    collector.emit(ObjectParams(r))
}
