/*
 * Submits a wait-list entry. It emits a loading UiState, builds a JSON body from the centre and
 * the WaitListModel fields, and passes that body with the relationship to JsonHelper.addAndWrap.
 * It then sends the result through repository.safeApiCall and gives the outcome to mapResult on
 * mutableState.
 */
package app.waitlist

import app.model.UiState
import app.ui.base.mapResult
import au.com.dortelio.domain.model.WaitListModel
import au.com.dortelio.ui.waitlist.WaitListViewModel
import com.google.gson.JsonObject
import app.json.JsonHelper

suspend fun WaitListViewModel.WaitListSubmitCoroutine(
//-----------------------------------------------------------------------------------
//------------Submit Waitlist----------------
//-----------------------------------------------------------------------------------
    centreId: String,
    centreName: String,
    waitListModel: WaitListModel
) {
    // The loading state is emitted before the body is built and the request sent, so it reaches
    // mutableState ahead of the result later handed to mapResult on the same flow.
    mutableState.emit(UiState(true))
    // Keys are the request field names. The second child's fields are always added, and Gson
    // stores a null model value as JsonNull rather than leaving the key out.
    val requestBody = JsonObject().apply {
        addProperty("AdditionalInformation", waitListModel.additionalInformation)
        addProperty("Centre", centreName)
        addProperty("CentreId", centreId)
        addProperty("Child1Age", waitListModel.child1Age)
        addProperty("Child1Days", waitListModel.child1Days)
        addProperty("Child1Firstname", waitListModel.child1FirstName)
        addProperty("Child1Gender", waitListModel.child1Gender)
        addProperty("Child1Surname", waitListModel.child1SurName)
        addProperty("Child2Age", waitListModel.child2Age)
        addProperty("Child2Days", waitListModel.child2Days)
        addProperty("Child2Firstname", waitListModel.child2FirstName)
        addProperty("Child2Gender", waitListModel.child2Gender)
        addProperty("Child2Surname", waitListModel.child2SurName)
        addProperty("Email", waitListModel.email)
        addProperty("ParentFirstname", waitListModel.parentFirstName)
        addProperty("ParentSurname", waitListModel.parentSurName)
        addProperty("Phone", waitListModel.phone)
    }
    // Relationship is not in requestBody above. It goes to addAndWrap with the name "waitlist",
    // and the returned value is what gets sent.
    val formBody = JsonHelper.addAndWrap(requestBody, "Relationship", waitListModel.relationship, "waitlist", requestBody)
    mapResult(mutableState, repository.safeApiCall { repository.api.addToWaitlist(formBody) })
}
