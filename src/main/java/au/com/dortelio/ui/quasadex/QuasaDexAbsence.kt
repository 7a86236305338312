/*
 * Sends an absence for one or more children as a flow: signInAttendance runs inside the flow
 * builder on the IO dispatcher because of flowOn, and each value it emits is cast to
 * OptionalParams and handed to a QuasaDexHistoryCollector made for this view model. launchIn ties
 * the work to viewModelScope, so it is cancelled when the view model is cleared.
 */
package au.com.dortelio.ui.quasadex

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import app.quasadex.QuasaDexHistoryCollector
import app.result.OptionalParams
import app.sync.signInAttendance
import dispatch.DispatcherHolder
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import session.UserSession

/**
 * Records the child as not attending on the given dates, signed by the parent; the signature goes
 * into the centre's folder first. The message to show comes back through attendingEvents.
 */
fun QuasaDexViewModel.sendAbsent(
    bitmap: Bitmap?,
    childIds: String,
    roomId: String,
    sessionOfCare: String?,
    selectedFeesMatrix: String?,
    date: String,
    comment: String,
) {
    val collector = QuasaDexHistoryCollector(this)
    flow<Any> {
        // The UserSession getters run when the flow is collected, on the IO dispatcher, not when
        // sendAbsent itself is called.
        signInAttendance(
            bitmap, fragmentManager, UserSession.getCentreId(), false, UserSession.getParentId(),
            UserSession.getToken(), UserSession.getParentName(), childIds, roomId, sessionOfCare,
            selectedFeesMatrix, date, comment
        )
    }.flowOn(DispatcherHolder.io).onEach { collector.collect(it as OptionalParams) }.launchIn(viewModelScope)
}
