package app.messageboard

import app.ui.base.mapResult
import au.com.dortelio.ui.messageboard.list.MessageListViewModel
import app.json.JsonHelper
import request.buildBaseRequest

suspend fun MessageListViewModel.SendStaffMessageCoroutine(
//-----------------------------------------------------------------------------------
//------------Send Staff Message----------------
//-----------------------------------------------------------------------------------
    centreId: String,
    userId: String,
    token: String,
    staffName: String
) {
    // Token, UserId and CentreId are added on top of the base request before StaffName is wrapped
    // in.
    val body = repository.buildBaseRequest().apply {
        addProperty("Token", token)
        addProperty("UserId", userId)
        addProperty("CentreId", centreId)
    }
    // The same body object is passed as both source and target, so StaffName joins the credential
    // fields under the "message" key.
    val message = JsonHelper.addAndWrap(body, "StaffName", staffName, "message", body)

    // The staff member marks the board read: the body carries who read it, not a message text.
    val input = repository.session.safeApiCall {
            repository.session.markAllMessagesRead(message)
    }

    // The send outcome is reported through mutableLoading rather than the message list.
    mapResult(mutableLoading, input)
}
