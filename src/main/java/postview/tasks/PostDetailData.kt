/*
 * post, tags and categories are set once from first, second and third and point at the same
 * objects, so a change to a list shows under both names. Either list may be null.
 */
package postview.tasks

import au.com.dortelio.domain.model.GarnoToModel
import au.com.dortelio.domain.model.PostModel
import au.com.dortelio.domain.model.UserModel

/**
 * A post with the users who liked it and the goals it names, for the tags dialog.
 */
class PostDetailData(
    @JvmField val first: PostModel,
    @JvmField val second: MutableList<UserModel>?,
    @JvmField val third: MutableList<GarnoToModel>?
)
{
    @JvmField val post: PostModel = first
    @JvmField val tags: MutableList<UserModel>? = second
    @JvmField val categories: MutableList<GarnoToModel>? = third
}
