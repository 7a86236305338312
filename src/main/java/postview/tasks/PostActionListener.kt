/*
 * The post view calls these and the screen showing it implements them. onPostClick and trackEvent
 * carry the post's index in its list, while blockPost gets only that index.
 */
package postview.tasks

import au.com.dortelio.domain.model.PostModel

/**
 * What a post view asks of the screen that shows it: opening, liking, voting and the post's menu.
 */
interface PostActionListener
{
    fun onPostClick(id: Int, post: PostModel, index: Int)

    fun trackEvent(id: Int, post: PostModel, index: Int)

    fun onLikeClick(post: PostModel)

    fun onPollAnswer(post: PostModel, action: String, vote: String)

    fun openNewsletter(id: String, title: String?)

    fun openUrl(url: String)

    fun deletePost(post: PostModel)

    fun pinPost(post: PostModel)

    fun mutePost(post: PostModel)

    fun blockPost(index: Int)
}
