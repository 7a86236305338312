/*
 * The attendance request runs on the IO dispatcher inside viewModelScope. Each returned
 * ReportEntity is mapped to a report, and every state, loading and failure included, is sent
 * through collectErrors.
 */
package app.mibeno

import androidx.lifecycle.viewModelScope
import app.mapper.toReport
import app.result.EmptyParams
import app.result.ObjectParams
import app.result.OptionalParams
import au.com.dortelio.entity.ReportEntity
import au.com.dortelio.ui.parentsignchildrenin.MibeNoChildViewModel
import flow.ApiCallFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import session.UserSession

/**
 * Loads the parent's children attending on the date (yyyy-MM-dd), as reports, into the errors
 * stream that the sign-in activity observes to open its form.
 */
fun MibeNoChildViewModel.fetchData(date: String) {
    ApiCallFlow<OptionalParams> {
        emit(EmptyParams())
        val result = settings.safeApiCall {
            settings.getParentChildrenAttendances(UserSession.getCentreId(), UserSession.getUserId(), UserSession.getToken(), date)
        }
        // Only an object result is mapped. A null list stays null inside ObjectParams, and any
        // other result is passed on unchanged.
        @Suppress("UNCHECKED_CAST")
        emit(if (result is ObjectParams) ObjectParams((result.optionalValue as List<ReportEntity>?)?.map { it.toReport() }) else result)
    }
        .flowOn(Dispatchers.IO)
        .onEach { collectErrors(it) }
        .launchIn(viewModelScope)
}
