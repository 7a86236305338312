/*
 * Builds the save-board request for the add-board view model and sends it through its
 * sessionManager. SaveBoardJob is the launchable suspend block and only forwards its constructor
 * values to the private saveBoard extension. saveBoard assembles the JSON from UserSession fields,
 * the title and the staff list, and emits a loading event. It then routes the API result to
 * navigation or to events, depending on whether an id was given.
 */
package app.boardsave

import app.model.OptionalParams
import session.UserSession
import au.com.dortelio.domain.model.UserModel
import app.ui.base.mapResult
import au.com.dortelio.ui.board.addboard.AddBoardViewModel
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun AddBoardViewModel.saveBoard(
    id: String,
    title: String,
    staffs: List<UserModel>
) {

    // Param
    val json = JsonObject()
    json.addProperty("CentreId", UserSession.centreId)
    json.addProperty("Centre", UserSession.centreName)
    json.addProperty("UserId", UserSession.userId)
    json.addProperty("Token", UserSession.token)
    json.addProperty("Title", title)

    // Staff Names
    val jsonArrayStaffs = JsonArray()
    // Each staff member becomes one object with staffid and staff; an empty list still sends an
    // empty StaffNames array.
    staffs.forEach {
        val jsonStaff = JsonObject()
        jsonStaff.addProperty("staffid", it.id)
        jsonStaff.addProperty("staff", it.name)
        jsonArrayStaffs.add(jsonStaff)
    }
    json.add("StaffNames", jsonArrayStaffs)

    if (id.isNotEmpty()) {
        json.addProperty("BoardId", id)
    }

    // Payload
    val json1 = JsonObject()
    json1.add("board", json)

    // Emitted before the request is made, so in this function this event always comes before the
    // result.
    mutableEvents.emit(OptionalParams(true))

    // An empty id creates a new board, otherwise the existing board is updated
    if (id.isEmpty())
        mapResult(state = mutableNavigation, params = sessionManager.safeApiCall { sessionManager.addBoard(json1) })
    else mapResult(state = mutableEvents, params = sessionManager.safeApiCall { sessionManager.updateBoard(json1) })
}

/** The block the add-board screen launches to save the board id (empty for a new one). */
class SaveBoardJob(
    private val id: String,
    private val title: String,
    private val staffs: List<UserModel>,
    private val viewModel: AddBoardViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.saveBoard(id, title, staffs)
}
