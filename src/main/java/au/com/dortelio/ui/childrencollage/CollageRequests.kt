/*
 * Runs one paged collage fetch as a flow that mapResult writes into mutableState, on
 * DispatcherHolder.io and collected in viewModelScope.
 */
package au.com.dortelio.ui.childrencollage

import androidx.lifecycle.viewModelScope
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import app.ui.base.mapResult
import au.com.dortelio.domain.model.MediaModel
import au.com.dortelio.entity.MediaEntity
import dispatch.DispatcherHolder
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import session.UserSession

/**
 * Loads one page of 20 of the centre's collage media from pageOffset into the state: a loading
 * marker, then each item's URL and media type, or the error.
 */
fun CollageViewModel.getMedia(pageOffset: Int) {
    val api = repository.source
    flow<Any> {
        emit(EmptyParams())
        val result = api.execute {
            // The page size is fixed at 20; how pageOffset advances from one page to the next is
            // left to the caller.
            api.getCollage(UserSession.getUserId(), UserSession.getToken(), UserSession.getCentreId(), 20, pageOffset)
        }
        if (result !is ObjectParams) {
            emit(IdNameParams(result.optionalId, result.optionalName))
            return@flow
        }
        val media = (result.optionalValue as List<*>?)?.map {
            val entity = it as MediaEntity
            // Only the URL and the type carry over, a null becoming an empty string; every other
            // field is filled with empty strings, zeros and false.
            MediaModel(entity.mediaUrl.orEmpty(), entity.mediaType.orEmpty(), "", "", "", "", "", 0L, 0L, false)
        }
        // A null result list stays null rather than becoming an empty ArrayList.
        emit(ObjectParams(media?.let { ArrayList(it) }))
    }.flowOn(DispatcherHolder.io).onEach { mapResult(mutableState, it) }.launchIn(viewModelScope)
}
