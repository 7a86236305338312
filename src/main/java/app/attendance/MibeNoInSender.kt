/*
 * Toggles one child's attendance in a room: a child who is signed in is checked out, and any other
 * child is checked in. The server result then goes to mapResult with selectionTrigger. The body
 * starts from an object that EnumIndexResolver builds from the repository. It then gets the token,
 * staff, child, room and parent fields and is wrapped under the action name.
 */
package app.attendance

import au.com.dortelio.ui.report.attendances.AttendancesViewModel
import app.ui.base.mapResult
import com.google.gson.JsonObject
import app.model.OptionalParams
import remote.CheckInRequest
import remote.CheckOutRequest
import remote.RemoteService
import util.EnumIndexResolver

class MibeNoInSender(
    private val viewModel: AttendancesViewModel,
    private val staffId: String,
    private val token: String,
    private val parentId: String,
    private val signIn: Boolean,
    private val childId: String,
    private val roomId: String
) {
    suspend fun invokeSuspend() {
      // Publish the loading state before sending the request
      viewModel.selectionTrigger.emit(OptionalParams(true))
      val dataRepository = viewModel.dataRepository
      val jsonObjectOrNull: JsonObject = EnumIndexResolver.createObject(dataRepository)
      jsonObjectOrNull.addProperty("Token", token)
      jsonObjectOrNull.addProperty("StaffId", staffId)
      jsonObjectOrNull.addProperty("ChildId", childId)
      jsonObjectOrNull.addProperty("RoomId", roomId)
      // A signed-in child gets signed out, otherwise signed in
      jsonObjectOrNull.addProperty(if (signIn) "SignOutParent" else "SignInParent", parentId)
      val jsonObjectOrNull2 = JsonObject()
      // The wrapper key and the request class both flip on signIn. With signIn true the body is
      // {"checkout":{..., "SignOutParent":parentId}}, sent through CheckOutRequest.
      jsonObjectOrNull2.add(if (signIn) "checkout" else "checkin", jsonObjectOrNull)
      val apiService = dataRepository.repository.apiService as RemoteService
      val result = if (signIn) {
        apiService.request(CheckOutRequest(apiService, jsonObjectOrNull2))
      } else {
        apiService.request(CheckInRequest(apiService, jsonObjectOrNull2))
      }
      mapResult(viewModel, viewModel.selectionTrigger, result)
    }
}
