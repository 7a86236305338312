package app.sync

import au.com.dortelio.domain.model.NorroTiaModel
import au.com.dortelio.domain.model.DayAvailabilityModel
import app.result.IdNameParams
import app.result.ObjectParams
import app.mapper.toDayAvailabilityModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector

/**
 * Merges a centre's casual bookings into the room's day availability list and emits the merged
 * list once.
 */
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
    /**
     * Both fetches start together; each is awaited before either result is checked.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val centreResultFetch = scope.async {
            GetCentreTask(repo, centreId, startDate, endDate).invoke(this)
        }
        val attendanceFetch = scope.async {
            FetchListJob(
                month, year, repo, centreId,
                startDate, endDate, roomId, userId, includeCasualRoom
            ).invoke(this)
        }
        val centreResult = centreResultFetch.await()
        val result = attendanceFetch.await()
        // A failed centre fetch is reported and wins over any attendance error.
        if (centreResult !is ObjectParams) {
            collector.emit(
                IdNameParams(
                    centreResult.optionalId,
                    centreResult.optionalName
                )
            )
            return
        }
        val casualBookings = centreResult.optionalValue

        when (result) {
            !is ObjectParams -> collector.emit(
                IdNameParams(
                    result.optionalId,
                    result.optionalName
                )
            )

            else -> {
                val bookings = result.optionalValue?.map { it.toDayAvailabilityModel() }
                val newBookings = ArrayList<DayAvailabilityModel>()
                bookings?.run { newBookings.addAll(this) }

                casualBookings?.forEach {
                    // Matches on room and attendance date; the first match found takes the child.
                    val indexBooking = newBookings.find { x ->
                        (it.roomId == x.norroTia?.roomId
                                && it.attendanceDate == x.norroTia?.attendanceDate)
                    }

                    when {
                        indexBooking != null -> {
                            if (indexBooking.childIds.isEmpty()) indexBooking.childIds = ArrayList()
                            // Skips a child already on that day, so repeated bookings do not
                            // duplicate ids.
                            if (!indexBooking.childIds.contains(it.childId))
                                indexBooking.childIds.add(it.childId)
                        }

                        // Bookings with no existing day are added only for the selected room;
                        // others are dropped.
                        it.roomId == roomId -> {
                            // A new day starts with this one child and takes vacancy and fee from
                            // the casual booking.
                            val newBooking = DayAvailabilityModel().copy(
                                norroTia = NorroTiaModel().copy(
                                    roomId = it.roomId,
                                    attendanceDate = it.attendanceDate.orEmpty(),
                                    roomName = it.roomName.orEmpty()
                                ),
                                childIds = arrayListOf(it.childId),
                                isAvailable = it.vacancy,
                                price = it.fee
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
