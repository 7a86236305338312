package app.sync

import app.remote.ApiService
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import app.result.OptionalParams
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class NappyChangeJob(
    private val repository: DataRequests, private val centreId: String,
    private val changeBy: String,
    private val token: String,
    private val id : String
    ) {
    /**
     * Emits EmptyParams first; an object response yields a Boolean, other responses yield
     * IdNameParams with the response name.
     */
    suspend operator fun invoke(): Flow<OptionalParams> = flow() {
        emit(EmptyParams())
        val dataSource = repository.dataSource
        val json = JsonObject()
        json.addProperty("ChangeBy", changeBy)
        json.addProperty("Token", token)
        json.addProperty("Id", id)
        json.addProperty("CentreId", centreId)
        val body = JsonObject()
        // The fields are wrapped under "nappyChange" in the request body.
        body.add("nappyChange", json)
        val response = (dataSource.api as ApiService).deleteNappyChange(body)
        when (response) {
            is ObjectParams -> emit(ObjectParams(response.value?.result == "deleted"))
            else -> emit(IdNameParams(name = response.name))
        }
    }
}
