package app.comments

import au.com.dortelio.domain.model.CommentModel
import au.com.dortelio.domain.model.MessageModel

/**
 * The answer to a change on a message board message (a comment sent or deleted, a pin, a read
 * receipt, a like): whether the server took it, the message it was for, and the comment or like
 * count it brings.
 */
class CommentUpdateState @JvmOverloads constructor(
    @JvmField val success: Boolean,
    @JvmField val message: MessageModel,
    @JvmField val comment: CommentModel? = null,
    @JvmField val isComment: Boolean = false,
    @JvmField val likes: Int = 0,
)
