package app.sync

import androidx.camera.extensions.internal.sessionprocessor.f_2
import app.boarddetails.BoardDetailsResult
import app.remote.ApiService
import app.result.EmptyParams
import app.result.ObjectParams
import app.result.OptionalParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AddItemJob(
    private val repository: FormRepository, private val token: String,
    private val userId: String,
    private val centreId: String,
    private val username: String,
    private val mediaKey: String,
) {
    /**
     * Any non-object response becomes BoardDetailsResult(false), so failures carry no error detail
     * to the collector.
     */
    suspend operator fun invoke(): Flow<OptionalParams> = flow {
        emit(EmptyParams())
        // Request body for adding the item to the list
        val json = f_2.c(token, userId, centreId, username, mediaKey, "")
        val response = (repository.dataSource.api as ApiService).addToList(json)
        when (response) {
            is ObjectParams -> emit(ObjectParams(BoardDetailsResult(response.value?.result == "list_added")))
            else -> emit(ObjectParams(BoardDetailsResult(false)))
        }
    }
}
