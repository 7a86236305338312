/*
 * Sends the edited details of one staff member and emits whether the server confirmed the update,
 * after a loading marker. The token, the ids and each Employee field are copied into a JSON object
 * nested under staff and posted through the repository's source. A non-object response is emitted
 * as an id and message. Otherwise the result is true only when the returned entity's result equals
 * staff_updated.
 */
package app.sync

import au.com.dortelio.entity.BaseEntity
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import app.model.Employee
import app.remote.jsonCallC
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import app.result.OptionalParams
import kotlin.coroutines.Continuation

class StaffUpdateRequest(
    private val service: PostRepository,
    private val centreId: String,
    private val staffId: String,
    private val token: String,
    private val person: Employee,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<OptionalParams>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<OptionalParams>) {
        collector.emit(EmptyParams())
        val client = service.source
        // Gson stores a null string value as JSON null, so a field left null is still sent as a
        // key.
        val json: JsonObject =
            JsonObject().apply {
                addProperty("Token", token)
                addProperty("Id", staffId)
                addProperty("CentreId", centreId)
                addProperty("Firstname", person.firstName)
                addProperty("Surname", person.surName)
                addProperty("Dob", person.dob)
                addProperty("Address", person.address)
                addProperty("Suburb", person.suburb)
                addProperty("State", person.state)
                addProperty("Postcode", person.postCode)
                addProperty("Email", person.email)
                addProperty("EmergencyContact", person.emergency)
                addProperty("EmergencyContactNo", person.emergencyNumber)
                addProperty("NextOfKin", person.nextOfKin)
                addProperty("TaxId", person.taxId)
                addProperty("BankBsb", person.bankBsb)
                addProperty("BankAccount", person.bankAccount)
                addProperty("ContactNo", person.phoneNumber)
                addProperty("Usi", person.usi)
            }
        val root = JsonObject().apply { add("staff", json) }
        val api = client
        // The call runs inside the client's execute, which yields the result that is checked
        // below.
        val response = api.execute { api.jsonCallC(root) }
        if (response !is ObjectParams) {
            collector.emit(IdNameParams(response.id, response.message))
            return
        }
        // A null entity or any other result string yields false.
        collector.emit(ObjectParams((response.data as BaseEntity?)?.result == "staff_updated"))
    }
}
