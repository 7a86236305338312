/*
 * Sends a status change for one library item. After EmptyParams it emits either a BorrowBookResult
 * with the server's result text and the requested status, or IdNameParams carrying the request's
 * message.
 */
package app.sync

import app.remote.ApiService
import app.json.JsonHelper
import app.library.details.BorrowBookResult
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import au.com.dortelio.entity.BaseEntity
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.flow

fun userStatusUpdate(service: ApiService,
                        centreId: String,
                        userId: String,
                        token: String,
                        userName: String,
                        username: String,
                        bookId: String,
                        status: String
) = flow {
    emit(EmptyParams())
    val json = JsonObject()
    json.addProperty("CentreId", centreId)
    // The two similar parameters fill different fields: userName goes under "Centre" and username
    // under "Username".
    json.addProperty("Centre", userName)
    json.addProperty("UserId", userId)
    json.addProperty("Token", token)
    json.addProperty("Username", username)
    val jObject = JsonHelper.addIdStatus(json, "Id", bookId, "Status", status)
    // The body sent is the object returned by JsonHelper.addIdStatus for bookId and status, with
    // the account fields nested under "item".
    jObject.add("item", json)
    val request = service.call { service.borrowLibraryItem(jObject) }
    if (request is ObjectParams) {
        // A null entity or null result becomes an empty string, so BorrowBookResult never receives
        // a null result text.
        val result = request.any as BaseEntity?
        emit(ObjectParams(BorrowBookResult(result?.result?:"", status)))
    } else emit(IdNameParams(null, request.message))
}
