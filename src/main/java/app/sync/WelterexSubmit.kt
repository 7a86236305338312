/*
 * Builds a re-enrolment request from fixed fields and positional child details, sends it through
 * the form's repository, and emits true only when the server answers added. A loading marker comes
 * first, and on failure only the error name is emitted.
 */
package app.sync

import au.com.dortelio.entity.BaseEntity
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import app.welterex.WelterexForm
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

/** Sends a re-enrolment form and emits whether it was added. */
internal suspend fun FlowCollector<Any>.welterexSubmit(
    centreId: String,
    centre: String,
    userId: String,
    token: String,
    parent: String,
    childDetails: Array<out String>,
    source: WelterexForm,
) {
    emit(EmptyParams())
    val j = JsonObject().apply {
        addProperty("CentreId", centreId)
        addProperty("Centre", centre)
        addProperty("UserId", userId)
        addProperty("Token", token)
        addProperty("Parent", parent)
        // childDetails is read by position from 0 to 11, so it needs at least 12 entries or
        // indexing throws before anything is sent.
        addProperty("ChildFirstname", childDetails[0])
        addProperty("ChildSurname", childDetails[1])
        addProperty("ChildDob", childDetails[2])
        addProperty("AdditionalInformation", childDetails[3])
        // SchoolYear, taken from index 4, is sent only when index 3 is non-empty. Otherwise index
        // 4 is not read.
        if (childDetails[3].isNotEmpty())
            addProperty("SchoolYear", childDetails[4])
        addProperty("CareRequired", childDetails[5])
        addProperty("Monday", childDetails[6])
        addProperty("Tuesday", childDetails[7])
        addProperty("Wednesday", childDetails[8])
        addProperty("Thursday", childDetails[9])
        addProperty("Friday", childDetails[10])
    }
    // Index 11 is not put in the object built above. It is passed to jsonCall separately, together
    // with the LastDay key.
    when (val r = source.repository.jsonCall(j, centreId, "welterex", "LastDay", childDetails[11])) {
        is ObjectParams -> emit(ObjectParams((r.optionalValue as BaseEntity?)?.result == "added"))
        else -> emit(IdNameParams(null, r.optionalName))
    }
}
