/*
 * Posts an activity record for a post, but only when the stored user is absent from the given
 * list. It reads session fields and nests token, user id, post id and user type under activity,
 * next to the centre id and username. JsonCallNine then sends the payload through the service's
 * execute. PostActivityCoroutine passes its fields straight to postActivity.
 */
package app.viewmodel.actions

import app.remote.ApiService
import app.remote.JsonCallNine
import app.ui.util.ThemeDefaults
import app.json.JsonHelper
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.ui.base.viewmodel.TrackViewModel
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun postActivity(
    users: List<UserModel>?,
    postId: String,
    viewModel: TrackViewModel
) {
    val sp = ThemeDefaults.DEFAULT_STYLE
    val userId = sp.userId()
    val user = users?.find { it.userId == userId }

    // A null users list yields no match, so the post goes ahead. For example, a list containing an
    // entry whose userId equals the stored id returns with nothing sent, and so does an empty
    // postId.
    if (user != null || postId.isEmpty()) return

    val centreId = sp.centreId()
    val token = sp.token()
    val userType = sp.userType()
    val username = sp.username()

    val repo = viewModel.postRepository

    val nestedChild = JsonObject().apply {
        addProperty("Token", token)
        addProperty("UserId", userId)
        addProperty("PostId", postId)
        addProperty("UserType", userType)
    }

    val payload = nestedChild.let {
        JsonHelper.withProperties(
            nestedChild,
            "CentreId" to centreId,
            "Username" to username
        ).apply {
            add("activity", nestedChild)
        }
    }

    val service = repo.service as ApiService
    service.execute { JsonCallNine(service, payload) }


}

/** The block TrackViewModel launches in its scope: postActivity with the given users and post id. */
class PostActivityCoroutine(
    private val users: List<UserModel>?,
    private val postId: String,
    private val viewModel: TrackViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        postActivity(users, postId, viewModel)
    }
}
