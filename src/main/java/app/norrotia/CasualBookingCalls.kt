/*
 * Extension functions give CasualViewModel the screen's network requests. Each one builds an
 * ApiCallFlow whose block emits EmptyParams and then the wrapped result of one client call, with
 * entity lists turned into models. launch runs that block and feeds every emitted value to a
 * ResultCollector bound to one mutable state. The booking request instead hands its collector to
 * BookingsContinuation.
 */
package app.norrotia

import androidx.lifecycle.viewModelScope
import app.mapper.toDayAvailabilityModel
import app.mapper.toUserModel
import app.result.EmptyParams
import app.result.ObjectParams
import app.sync.BookingsContinuation
import au.com.dortelio.domain.model.NorroTiaModel
import au.com.dortelio.entity.DayAvailabilityEntity
import au.com.dortelio.entity.UserEntity
import au.com.dortelio.ui.norrotia.CasualViewModel
import dispatch.DispatcherHolder
import flow.ApiCallFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import results.ResultCollector

/*
 * The casual booking screen's requests. Each runs on the IO dispatcher in the view model's scope
 * and hands its results, as screen states, to the stream the screen observes for that kind.
 */

/** The parent's children, each with the rooms it can be booked into. */
fun CasualViewModel.loadChildren(centreId: String, userId: String, token: String) =
    launch(mutableChildrenState, ApiCallFlow {
        emit(EmptyParams())
        val result = client.safeApiCall { client.getBookingChildrenRooms(centreId, userId, token) }
        // On success the list is mapped entity by entity; a null list stays null inside
        // ObjectParams, and any error result is passed on unchanged.
        @Suppress("UNCHECKED_CAST")
        emit(if (result is ObjectParams) ObjectParams((result.optionalValue as List<UserEntity>?)?.map { it.toUserModel() }) else result)
    })

/** The room's availability for a month of the calendar (month 1-based). */
fun CasualViewModel.getAvailability(roomId: String, year: Int, month: Int, centreId: String, userId: String, token: String) =
    launch(mutableAvailabilityState, ApiCallFlow {
        emit(EmptyParams())
        emitDays(client.safeApiCall { client.getMonthlyVacancies(centreId, userId, token, roomId, year, month) })
    })

/** The room's availability for the week starting on weekStarting (yyyy-MM-dd). */
fun CasualViewModel.getAvailability(roomId: String, weekStarting: String, centreId: String, userId: String, token: String) =
    launch(mutableWeekAvailabilityState, ApiCallFlow {
        emit(EmptyParams())
        emitDays(client.safeApiCall { client.getVacancies(centreId, userId, token, roomId, weekStarting) })
    })

/** Books the selected days for the child. */
fun CasualViewModel.bookCasual(
    userId: String, token: String, centreId: String, parentName: String, usePoints: Boolean,
    roomId: String, childId: String, childName: String, bookingList: List<NorroTiaModel>,
) = launch(mutableBookingState, ApiCallFlow {
    // This block emits no loading marker of its own; all emitting is left to BookingsContinuation,
    // which gets the collector as this.
    BookingsContinuation(this, repository, userId, token, centreId, parentName, usePoints, roomId, childId, childName, bookingList)
})

/**
 * Shared by both availability requests: it applies the same mapping as loadChildren, but to
 * DayAvailabilityModel.
 */
private suspend fun FlowCollector<Any?>.emitDays(result: app.result.OptionalParams) {
    @Suppress("UNCHECKED_CAST")
    emit(if (result is ObjectParams) ObjectParams((result.optionalValue as List<DayAvailabilityEntity>?)?.map { it.toDayAvailabilityModel() }) else result)
}

/**
 * flowOn moves only the upstream block, with its network call, to IO; onEach and collection stay
 * in viewModelScope, so the state is written there and everything is cancelled when the view model
 * is cleared. Each call starts a new collection, so two quick calls run side by side and both
 * write the same state.
 */
private fun CasualViewModel.launch(state: FlowCollector<Nothing>, flow: Flow<Any?>) {
    flow.flowOn(DispatcherHolder.io).onEach(ResultCollector(this, state)).launchIn(viewModelScope)
}
