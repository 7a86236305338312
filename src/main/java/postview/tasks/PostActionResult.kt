/*
 * All fields are @JvmField, so Java reads them as plain fields. When omitted, pollResult is null
 * and newCommentAdded and pinned are false.
 */
package postview.tasks

import au.com.dortelio.domain.model.PollResultModel
import au.com.dortelio.domain.model.PostModel

/**
 * What a like, vote, delete, notify or pin on a post came back with, for the screen showing it.
 * PinPost passes the new pin state as isError, which the screens read as pinned.
 */
class PostActionResult(
    @JvmField val success: Boolean,
    @JvmField val post: PostModel?,
    @JvmField val pollResult: PollResultModel? = null,
    isError: Boolean = false,
    @JvmField val newCommentAdded: Boolean = false
)
{
    @JvmField
    val pinned: Boolean = isError
}
