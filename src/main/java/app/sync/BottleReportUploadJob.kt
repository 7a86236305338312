/*
 * Uploads a batch of bottle feed records and resets the sent models once the upload succeeds.
 * Invoke emits EmptyParams and turns each model into a JSON item under the "bottle" array. It
 * sends that array through safeApiCall around updateBottle, then emits either ObjectParams(true)
 * or an IdNameParams holding the response name.
 */
package app.sync

import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import app.result.OptionalParams
import au.com.dortelio.domain.model.ReportModel
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.Continuation

class BottleReportUploadJob(
    private val repository: ChatRepository, private val fedById: String,
    private val models: List<ReportModel>,
    private val bottleTime: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) = collector.emitAll(flow<OptionalParams> {
        emit(EmptyParams())
        val dataSource = repository.source
        val array = JsonArray()
        // Each item takes its Id, Amount and Note from its model, but bottleTime and fedById are
        // the same for all of them. An empty models list still sends an empty array.
        models.forEach {
            val item = JsonObject()
            item.addProperty("Id", it.reportId)
            item.addProperty("Amount", it.amount)
            item.addProperty("BottleTime", bottleTime)
            item.addProperty("Note", it.note)
            item.addProperty("FedById", fedById)
            array.add(item)
        }
        val body = JsonObject()
        body.add("bottle", array)
        val response = dataSource.safeApiCall { dataSource.updateBottle(body) }
        when (response) {
            is ObjectParams -> {
                // Clear the entered values once the request has succeeded
                models.forEach {
                    // The models are changed in place, so any holder of the same list sees the
                    // reset. A failed request leaves them as entered.
                    it.selected = false
                    it.note = ""
                    it.amount = 0
                }
                emit(ObjectParams(true))
            }
            else -> emit(IdNameParams(null, response.name))
        }
    })
}
