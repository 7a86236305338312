/*
 * Fetches the centre's programs filtered by "current" and emits them as state for mapResult.
 * EmptyParams comes first, then either IdNameParams on failure or an ArrayList of DiaryModel on
 * success. The fetch runs on DispatcherHolder.io.
 */
package au.com.dortelio.ui.curriculum

import androidx.lifecycle.viewModelScope
import app.mapper.EntityMapper
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import app.ui.base.mapResult
import au.com.dortelio.domain.model.DiaryModel
import au.com.dortelio.entity.DiaryEntity
import dispatch.DispatcherHolder
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import session.UserSession

/**
 * Loads the centre's current programs into the state: a loading marker, then the programs, those
 * in picked (the programs an upload already carries) ticked, or the error.
 */
fun CurriculumViewModel.getDiaries(picked: List<*>?) {
    val api = repository.source
    flow<Any> {
        emit(EmptyParams())
        val result = api.execute {
            api.getCurriculum(UserSession.getCentreId(), UserSession.getUserId(), UserSession.getToken(), "current")
        }
        if (result !is ObjectParams) {
            emit(IdNameParams(result.optionalId, result.optionalName))
            return@flow
        }
        // picked must hold only DiaryModel items or the cast throws, and a null picked ticks
        // nothing. For example, picked ids a and c with programs a, b and c tick a and c only.
        val pickedIds = picked?.map { (it as DiaryModel).id }.orEmpty()
        // A null result list becomes empty, so success always emits a list.
        val programs = (result.optionalValue as List<*>?).orEmpty().map {
            EntityMapper.toDiaryModel(it as DiaryEntity).apply { selected = id in pickedIds }
        }
        emit(ObjectParams(ArrayList(programs)))
    }.flowOn(DispatcherHolder.io).onEach { mapResult(mutableState, it) }.launchIn(viewModelScope)
}
