/*
 * Loads a month of room availability and, optionally, merges the centre's casual bookings into it.
 * The centre fetch and the monthly vacancies fetch are started together with async in the caller's
 * scope and are both awaited before either result is checked. A failed centre fetch emits
 * IdNameParams and stops, and a failed vacancies fetch emits IdNameParams instead of the list. On
 * success exactly one ObjectParams is emitted with the merged days, which may be empty. TaskRunner
 * supplies the scope through coroutineScope.
 */
package app.sync

import au.com.dortelio.domain.model.NorroTiaModel
import au.com.dortelio.domain.model.DayAvailabilityModel
import app.result.IdNameParams
import app.result.ObjectParams
import app.mapper.toDayAvailabilityModel
import app.result.OptionalParams
import au.com.dortelio.domain.model.copy
import au.com.dortelio.entity.CasualEntity
import au.com.dortelio.entity.DayAvailabilityEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.Continuation

class NorroTiaLoader(
    private val collector: FlowCollector<Any?>,
    private val repo: SettingsActions,
    private val centreId: String,
    private val startDate: String,
    private val endDate: String,
    private val includeCasualRoom: Boolean,
    private val roomId: String,
    private val month: Int,
    private val year: Int,
    private val userId: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val centreResultFetch = scope.async {
            GetCentreTask(repo, centreId, startDate, endDate)
        }
        val attendanceFetch = scope.async {
            repo.repository.api.execute {
                repo.repository.api.getMonthlyVacancies(centreId, startDate, endDate, roomId, year, month)
            }
        }
        // The vacancies fetch is already running, so awaiting the centre result first costs no
        // extra time, and both finish before any emit.
        val centreResult = centreResultFetch.await()
        val result = attendanceFetch.await()
        if (centreResult !is ObjectParams) {
            collector.emit(
                IdNameParams(
                    centreResult.optionalId,
                    centreResult.optionalName
                )
            )
            return
        }
        // A null casual list is treated as having no casual bookings.
        val casualBookings = centreResult.optionalValue as List<CasualEntity>?

        when (result) {
            !is ObjectParams -> collector.emit(
                IdNameParams(
                    result.optionalId,
                    result.optionalName
                )
            )

            else -> {
                // A null vacancies list leaves newBookings empty rather than failing.
                val bookings = (result.optionalValue as List<DayAvailabilityEntity>?)?.map { it.toDayAvailabilityModel() }
                val newBookings = ArrayList<DayAvailabilityModel>()
                bookings?.run { newBookings.addAll(this) }

                if (includeCasualRoom) casualBookings?.forEach {
                    // The search also covers days added by earlier casual bookings. So two casual
                    // bookings for the same room and date with no vacancy day share the day the
                    // first one created instead of adding a second.
                    val indexBooking = newBookings.find { x ->
                        (it.roomId == x.norroTia?.roomId
                                && it.attendanceDate == x.norroTia?.attendanceDate)
                    }

                    when {
                        indexBooking != null -> {
                            // An empty child list is replaced so the add below goes to an
                            // ArrayList.
                            if (indexBooking.bookedChildIds.isEmpty()) indexBooking.bookedChildIds = ArrayList<Any?>()
                            // A child already listed for that day is not added again.
                            if (!indexBooking.bookedChildIds.contains(it.childId))
                                indexBooking.bookedChildIds.add(it.childId)
                        }

                        // An unmatched casual booking becomes a new day only for the requested
                        // room; casual bookings for other rooms with no matching day are dropped.
                        it.roomId == roomId -> {
                            // The day takes the casual booking's vacancy and fee, a NorroTiaModel
                            // for its room and date, and the booking's child as its only child.
                            val newBooking = DayAvailabilityModel.copy(
                                DayAvailabilityModel(), "", 0L, it.vacancy, it.fee, false,
                                NorroTiaModel().copy(
                                    roomId = it.roomId,
                                    attendanceDate = it.attendanceDate.orEmpty(),
                                    roomName = it.roomName.orEmpty()
                                ),
                                arrayListOf(it.childId),
                                NEW_BOOKING_KEEPS
                            )
                            newBookings.add(newBooking)
                        }
                    }
                }

                collector.emit(ObjectParams(newBookings))
            }
        }
    }
}

/** The copy mask of a new booking day: every field but vacancy, fee, the booking and its children kept. */
private const val NEW_BOOKING_KEEPS = 0x7E7

/**
 * The block SettingsActions runs as a flow: NorroTiaLoader over the given month and year, with
 * the casual rooms when includeCasualRoom is set.
 */
class TaskRunner(
    private val month: Int,
    private val year: Int,
    private val repo: SettingsActions,
    private val centreId: String,
    private val startDate: String,
    private val endDate: String,
    private val roomId: String,
    private val userId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val includeCasualRoom: Boolean,
) : suspend (FlowCollector<Any?>) -> Unit {
    /**
     * coroutineScope makes invoke return only after both async fetches finish, and a failure in
     * either cancels the other.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>) = coroutineScope {
        NorroTiaLoader(collector, repo, centreId, startDate, endDate, includeCasualRoom, roomId, month, year, userId)(this)
    }
}
