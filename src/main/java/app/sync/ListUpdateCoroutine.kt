/*
 * Sends a list update built from the six string arguments, emitting EmptyParams first and then
 * exactly one ObjectParams holding a BoardDetailsResult.
 */
package app.sync

import androidx.camera.extensions.internal.sessionprocessor.f_2
import app.boarddetails.BoardDetailsResult
import app.result.EmptyParams
import app.result.ObjectParams
import au.com.dortelio.entity.BaseEntity
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.listUpdateCoroutine(
    centreId: String,
    appId: String,
    number: String,
    googleId: String,
    name: String,
    title: String,
    api: ListRepository,
    position: Int
) {
    emit(EmptyParams())
    val body = f_2.c(centreId, appId, number, googleId, name, title)
    val result = api.repository.remote.updateList(body)
    if (result !is ObjectParams) {
        // A failed request is reported as a "not updated" result, not as an error
        emit(ObjectParams(BoardDetailsResult(false)))
        return
    }
    // The result carries the caller's position and new name, and its flag is true only when the
    // server result equals "list_updated".
    emit(
        ObjectParams(
            BoardDetailsResult(
                position,
                name,
                (result.data as BaseEntity?)?.result == "list_updated"
            )
        )
    )
}
