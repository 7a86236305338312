/*
 * Fetches booked days and the waitlist for a centre, merges them into one list of CasualModel and
 * emits a single result. Booked-day entries come first, then waitlist entries, which are tagged
 * with the waitlist status before mapping. The booked-days result is checked before the waitlist
 * result, so if both calls fail only the booked-days failure is emitted. For example, 2 booked
 * days and 3 waitlist entries give one ObjectParams holding 5 models, with the last 3 tagged as
 * waitlist.
 */
package app.sync

import au.com.dortelio.domain.model.CasualModel
import au.com.dortelio.entity.CasualEntity
import app.mapper.toCasual
import app.result.IdNameParams
import app.result.ObjectParams
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import app.resources2.StringResources

@Suppress("UNCHECKED_CAST")
internal suspend fun casualWaitlistCoroutine(
    flowCollector: FlowCollector<Any>,
    apiService: FlowFactory,
    uid: String?,
    token: String?,
    centreId: String?
) = coroutineScope {
    // Both lists are requested in parallel and awaited before either is checked
    val api = apiService.repository
    async { api.safeApiCall { api.getBookedDays(centreId, uid, token) } }.let { ca ->
        async { api.safeApiCall { api.getWaitlist(centreId, uid, token) } }.let { waitlistRequest ->
            arrayListOf<CasualModel>().let { list ->
                val casualResult = ca.await()
                val waitlistResult = waitlistRequest.await()

                // A null payload on success adds nothing, so the merged list can be empty. Any
                // other result ends the whole scope after emitting its id and name, and the
                // already-awaited waitlist result is dropped.
                when (casualResult) {
                    is ObjectParams ->
                        (casualResult.optionalValue as List<CasualEntity>?)?.forEach {
                            list.add(it.toCasual())
                        }

                    else -> return@coroutineScope flowCollector.emit(
                        IdNameParams(
                            casualResult.optionalId,
                            casualResult.optionalName
                        )
                    )
                }

                // Reaching this point means the booked days succeeded. A waitlist failure still
                // discards the booked entries already in the list, so nothing partial is ever
                // emitted.
                when (waitlistResult) {
                    is ObjectParams ->
                        (waitlistResult.optionalValue as List<CasualEntity>?)?.forEach {
                            // The status is written onto the entity itself before it is mapped.
                            // Booked-day entities are mapped without it.
                            it.statusResId = StringResources.waitlist
                            list.add(it.toCasual())
                        }

                    else -> return@coroutineScope flowCollector.emit(
                        IdNameParams(
                            waitlistResult.optionalId,
                            waitlistResult.optionalName
                        )
                    )
                }

                // This is the only success emission, and it happens after both lists are merged.
                flowCollector.emit(ObjectParams(list))
            }
        }
    }
}
