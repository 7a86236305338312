/*
 * Fetches a centre's child tags for a user through the repository's source and reads the response
 * body as text. When f_2.l accepts that text, Gson parses it into ChildTagEntity items, which are
 * emitted as ChildTagModel values in one ObjectParams; otherwise two IdNameParams are emitted.
 * FetchChildTags holds the same arguments and runs these steps on a collector, ignoring its
 * completion argument.
 */
package app.sync

import androidx.camera.extensions.internal.sessionprocessor.f_2
import app.remote.childTagsCall
import app.resources2.StringResources
import app.result.IdNameParams
import app.result.ObjectParams
import au.com.dortelio.domain.model.ChildTagModel
import au.com.dortelio.entity.ChildTagEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import kotlin.coroutines.Continuation

suspend fun FlowCollector<Any>.fetchChildTags(
    userApiClient: NotificationRepository,
    centreId: String,
    userId: String,
    token: String,
) {
    val service = userApiClient.source

    val response = service.execute { service.childTagsCall(centreId, userId, token) }

    val data = response.optionalValue as ResponseBody?
    val rawString = data?.string()

    if (f_2.l(rawString)) {
        // The anonymous TypeToken keeps the generic ArrayList<ChildTagEntity> type, so Gson builds
        // entities rather than plain maps.
        val list = Gson().fromJson<ArrayList<ChildTagEntity>>(rawString, object : TypeToken<ArrayList<ChildTagEntity>>() {}.type)

        // If the parse returns null, an empty list is emitted; a null childId or tagName becomes
        // an empty string.
        emit(ObjectParams(list?.map {
            ChildTagModel(
                it.childId.orEmpty(),
                it.tagName.orEmpty(),
            )
        } ?: ArrayList<ChildTagModel>()))
    } else {
        // On failure two values are emitted, in this order: the invalid_user message, then the
        // response's name.
        emit(IdNameParams(StringResources.invalid_user, null))
        emit(IdNameParams(null, response.optionalName))
    }
}

/** The block NotificationRepository runs as a flow (fetchChildTags). */
class FetchChildTags(
    private val userApiClient: NotificationRepository,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) {
        collector.fetchChildTags(userApiClient, centreId, userId, token)
    }
}
