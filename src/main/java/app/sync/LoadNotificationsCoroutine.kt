/*
 * Fetches one page of notifications and emits them as a GetNotificationsResult. run emits
 * EmptyParams and calls getNotifications with the center, user, token, role, page size and page.
 * It reads the response body as text, parses it with Gson into NotificationEntity items and maps
 * them through EntityMapper. isUnread is not sent in the request; it is only copied into both
 * GetNotificationsResult outcomes.
 */
package app.sync

import kotlin.coroutines.Continuation

import app.notifications.GetNotificationsResult
import app.resources2.StringResources
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import au.com.dortelio.entity.NotificationEntity
import com.google.gson.Gson
import okhttp3.ResponseBody
import kotlinx.coroutines.flow.FlowCollector
import app.mapper.EntityMapper

/**
 * Coroutine flow: fetch notifications.
 */
class LoadNotificationsCoroutine(
    private val repository: NotificationRepository,
    private val centerId: String,
    private val userId: String,
    private val token: String,
    private val role: String,
    private val pageSize: Int,
    private val page: Int,
    private val isUnread: Boolean,
) : suspend (FlowCollector<Any>) -> Unit {
    // Java builds it with the continuation its suspend form took last; it is not used.
    constructor(
        repository: NotificationRepository,
        centerId: String,
        userId: String,
        token: String,
        role: String,
        pageSize: Int,
        page: Int,
        isUnread: Boolean,
        continuation: Continuation<*>?,
    ) : this(repository, centerId, userId, token, role, pageSize, page, isUnread)

    suspend fun run(collector: FlowCollector<Any>) {
        collector.emit(EmptyParams())
        val api = repository.source
        // Other results drop their id: the else branch emits IdNameParams with a null id and only
        // the name.
        when (val result = api.safeApiCall { api.getNotifications(centerId, userId, token, role, pageSize, page) }) {
            is ObjectParams -> {
                val body = result.optionalValue as ResponseBody?
                val resultString = body?.string().orEmpty()
                // An empty or absent body ends the flow with
                // IdNameParams(StringResources.invalid_user) and no result object.
                if (resultString.isEmpty()) {
                    collector.emit(IdNameParams(StringResources.invalid_user))
                    return
                }
                // The try covers parsing, mapping and the ArrayList cast; any Exception there
                // still emits a result, with a null list and the same isUnread.
                try {
                    val list = Gson().fromJson<List<NotificationEntity>?>(
                        resultString,
                        NotificationListTypeToken().type,
                    )
                    val models = list?.map { EntityMapper.toNotification(it) }
                    collector.emit(ObjectParams(GetNotificationsResult(models as ArrayList<*>?, isUnread)))
                } catch (e: Exception) {
                    collector.emit(ObjectParams(GetNotificationsResult(null, isUnread)))
                }
            }
            else -> collector.emit(IdNameParams(null, result.name))
        }
    }

    override suspend fun invoke(collector: FlowCollector<Any>) = run(collector)
}
