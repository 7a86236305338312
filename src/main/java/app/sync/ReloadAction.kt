package app.sync

import app.result.EmptyParams
import app.result.ObjectParams
import au.com.dortelio.entity.UnreadMessageEntity
import com.google.android.gms.internal.ads.in0
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

class ReloadAction(
    private val apiHolder: PostRequests,
    private val schoolId: String,
    private val parentId: String,
    private val authToken: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {

    /**
     * Emits an empty result, then hands the collector to LoadRoomsAndUsers, which emits what
     * follows.
     */
    override suspend operator fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(EmptyParams())
        in0.D { LoadRoomsAndUsers(collector, apiHolder, schoolId, parentId, authToken) }
    }
}

/**
 * The unread message board count of the staff member: a loading marker, then the call's result
 * (the UnreadMessageEntity's unread count, which the listing reads as an Integer, or the failure's
 * code and message).
 */
class UnreadCountFlow(
    private val requests: PostRequests,
    private val centreId: String,
    private val staffId: String,
    private val token: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(EmptyParams())
        val result = requests.session.safeApiCall { requests.session.getUnreadMessages(centreId, staffId, token) }
        collector.emit(if (result is ObjectParams) ObjectParams((result.optionalValue as UnreadMessageEntity?)?.unread) else result)
    }
}
