/*
 * Sends one check-in or check-out request for a list of children in one room, then passes the
 * server result to mapResult with selectionTrigger. It first emits into selectionTrigger and then
 * builds a JSON body from the constructor values. It wraps that body under the action name and
 * sends it through the repository's api service as a RemoteService. The signIn flag picks both the
 * parent key and the request class, so the two must change together.
 */
package app.attendance

import au.com.dortelio.domain.model.ReportModel
import au.com.dortelio.domain.model.RoomModel
import au.com.dortelio.ui.report.attendances.AttendancesViewModel
import app.ui.base.mapResult
import com.google.gson.Gson
import com.google.gson.JsonObject
import app.model.OptionalParams
import remote.CheckInRequest
import remote.CheckOutRequest
import remote.RemoteService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ChildrenSignInSender(
    private val viewModel: AttendancesViewModel,
    private val staffId: String,
    private val token: String,
    private val parentId: String,
    private val childIds: List<ReportModel>?,
    private val room: RoomModel,
    private val signIn: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, and invoking the object just runs invokeSuspend.
     */
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
      // Publish the loading state before sending the request
      viewModel.selectionTrigger.emit(OptionalParams(true))
      val dataRepository = viewModel.dataRepository
      val jsonObjectOrNull = JsonObject()
      jsonObjectOrNull.addProperty("ChildId", "")
      jsonObjectOrNull.addProperty("RoomId", room.id)
      jsonObjectOrNull.addProperty("StaffId", staffId)
      jsonObjectOrNull.addProperty("Token", token)
      val arrayList = ArrayList<Any?>()
      // A null childIds list still sends ChildrenIds, as an empty JSON array.
      if (childIds != null) {
        for (model in childIds) {
          arrayList.add(model.childId)
        }
      }
      jsonObjectOrNull.add("ChildrenIds", Gson().toJsonTree(arrayList))
      val jsonObjectOrNull2 = JsonObject()
      val action: String
      if (signIn) {
        jsonObjectOrNull.addProperty("SignInParent", parentId)
        action = "checkin"
      } else {
        jsonObjectOrNull.addProperty("SignOutParent", parentId)
        action = "checkout"
      }
      // The request body is wrapped under the action name
      jsonObjectOrNull2.add(action, jsonObjectOrNull)
      // The cast throws ClassCastException if the repository holds any other api service type.
      val apiService = dataRepository.repository.apiService as RemoteService
      // Example: signIn true with two children sends {"checkin":{..., "ChildrenIds":[a,b],
      // "SignInParent":parentId}} through CheckInRequest.
      val result = if (signIn) {
        apiService.request(CheckInRequest(apiService, jsonObjectOrNull2))
      } else {
        apiService.request(CheckOutRequest(apiService, jsonObjectOrNull2))
      }
      mapResult(viewModel, viewModel.selectionTrigger, result)
    }
}
