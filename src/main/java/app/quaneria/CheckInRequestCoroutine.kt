package app.quaneria

import au.com.dortelio.entity.BaseEntity
import au.com.dortelio.ui.centercheckin.QuaneRiaViewModel
import app.remote.ApiService
import app.remote.TripleStringRequestOne
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import app.result.OptionalParams
import session.UserSession

suspend fun QuaneRiaViewModel.checkInRequest() {
    // The in-progress state is emitted before the request, so the UI can show progress while it
    // waits.
    checkInState.emit(OptionalParams(isInProgress = true))

    val arg1 = UserSession.centreId()
    val arg2 = UserSession.userId()
    val arg3 = UserSession.accessToken()

    // The cast throws if dataSource.service is not an ApiService.
    val apiService = dataSource.service as ApiService
    val result = apiService.execute(TripleStringRequestOne(apiService, arg1, arg2, arg3, null))

    when (result) {
        is ObjectParams<*> -> {
            // A null entity or any result other than "checked_in" is reported as not checked in.
            val baseEntity = result.data as BaseEntity?
            checkInState.emit(
                OptionalParams(
                    result = QuaneRiaResult(
                        baseEntity?.result == "checked_in",
                        false
                    )
                )
            )
        }

        is EmptyParams -> {
            // An empty response emits OptionalParams(true), not a QuaneRiaResult.
            checkInState.emit(OptionalParams(true))
        }

        is IdNameParams<*, *> -> {
            // Failures pass on the error and message so the UI can show them.
            checkInState.emit(
                OptionalParams(
                    error = result.error,
                    message = result.message
                )
            )
        }
    }
}
