/*
 * Requests a page of media entries from clientHolder.apiService and parses the raw body with Gson
 * into MediaEntity objects. Each entity is mapped with toMedia and wrapped in a GetMessagesResult
 * whose withPagination is the caller's hasNext. EmptyParams is emitted first. A body that
 * hasContent rejects gives IdNameParams(R.string.invalid_user, null), and a non-ObjectParams call
 * result gives IdNameParams carrying only optionalName.
 */
package app.sync

import androidx.camera.extensions.internal.sessionprocessor.hasContent
import app.core.R
import app.mapper.toMedia
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import app.messageboard.GetMessagesResult
import au.com.dortelio.entity.MediaEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun MediaRepository.fetchMediaEntries(
    centre: String,
    kindy: String,
    term: String,
    limit: Int,
    offset: Int,
    date: String,
    hasNext: Boolean
): Flow<Any> = flow {
    emit(EmptyParams())
    when (val result = clientHolder.apiService.fetchMediaEntries(
        centre, kindy, term, limit, offset, date
    )) {
        is ObjectParams -> {
            val body = result.optionalValue?.string()
            when {
                !hasContent(body) -> emit(
                    IdNameParams(R.string.invalid_user, null)
                )

                else -> try {
                    // The anonymous TypeToken subclass keeps the generic ArrayList<MediaEntity>
                    // type, which Gson needs to build MediaEntity elements rather than untyped
                    // maps.
                    val type = object : TypeToken<ArrayList<MediaEntity>>() {}.type
                    val object1 = Gson().fromJson<Any>(body, type) as ArrayList<MediaEntity>
                    emit(
                        ObjectParams(
                            GetMessagesResult(
                                createElementsFromDB = object1.mapTo(ArrayList()) { it.toMedia() },
                                withPagination = hasNext
                            )
                        )
                    )
                } catch (exception: Exception) {
                    // A parse or mapping failure still emits ObjectParams, with a null element
                    // list and the same hasNext.
                    emit(
                        ObjectParams(
                            GetMessagesResult(createElementsFromDB = null, withPagination = hasNext)
                        )
                    )
                }
            }
        }

        else -> emit(
            IdNameParams(null, result.optionalName)
        )
    }
}
