/*
 * Deletes a nappy change record on the server. The change, token, id and centre fields are wrapped
 * under "nappyChange" and sent through safeApiCall around deleteNappyChange. After an initial
 * EmptyParams, the job emits a single result.
 */
package app.sync

import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import app.result.OptionalParams
import au.com.dortelio.entity.BaseEntity
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.Continuation

class NappyChangeJob(
    private val repository: DataRequests, private val centreId: String,
    private val changeBy: String,
    private val token: String,
    private val id : String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : suspend (FlowCollector<OptionalParams>) -> Unit {

    /**
     * This entry point forwards everything the no-argument invoke emits, so both ways of running
     * the job behave the same.
     */
    override suspend fun invoke(collector: FlowCollector<OptionalParams>) = collector.emitAll(invoke())

    suspend operator fun invoke(): Flow<OptionalParams> = flow() {
        emit(EmptyParams())
        val dataSource = repository.repository
        val json = JsonObject()
        json.addProperty("ChangeBy", changeBy)
        json.addProperty("Token", token)
        json.addProperty("Id", id)
        json.addProperty("CentreId", centreId)
        val body = JsonObject()
        body.add("nappyChange", json)
        val response = dataSource.safeApiCall { dataSource.deleteNappyChange(body) }
        // The result is true only when the BaseEntity's result is "deleted". A null value or any
        // other result gives false, and a non-success response gives an IdNameParams with a null
        // id.
        when (response) {
            is ObjectParams -> emit(ObjectParams((response.value as BaseEntity?)?.result == "deleted"))
            else -> emit(IdNameParams(null, response.name))
        }
    }
}
