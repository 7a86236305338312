package documents

import app.model.OptionalParams
import session.UserSession
import app.sync.GetSettings
import app.ui.base.mapResult
import au.com.dortelio.ui.documents.list.DocumentViewModel
import com.bumptech.glide.e_2
import com.google.android.gms.internal.measurement.j3_2
import eq.k0_2
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/**
 * Emits an enabled state first, then loads settings of the given type for the session's user and
 * centre.
 */
suspend fun DocumentViewModel.loadDocuments(type: Int) {
    val model = this
    model.mutableState.emit(
        OptionalParams(
            true
        )
    )

    val userId = UserSession.getUserId()
    val token = UserSession.getToken()
    val centreId = UserSession.getCentreId()
    // The fetch runs on the k0_2.b dispatcher, each result is mapped into state once the screen
    // observes it (the state keeps nothing for a later observer), and collection is tied to the
    // model's scope.
    j3_2.u(
        j3_2.w(
            j3_2.q(
                flow<Any> { GetSettings(model.repository, this, type, centreId, userId, token) },
                k0_2.b
            )
        ) { loadedData ->
            model.mutableState.subscriptionCount.first { it != 0 }
            mapResult(model, model.mutableState, loadedData)
        },
        e_2.G(model)
    )
}
