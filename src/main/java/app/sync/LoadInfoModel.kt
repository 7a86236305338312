package app.sync

import app.mapper.toInfoModel
import app.remote.stringLookupCoroutine
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import au.com.dortelio.entity.InfoEntity
import kotlinx.coroutines.flow.flow

fun TodoViewModel.loadInfoModel(
    param: String
) = flow {
    /* Start Loading */
    emit(EmptyParams())
    
    val response = repository.dataSource.safeCall { stringLookupCoroutine(repository.dataSource, param) }
    
    if (response is ObjectParams<*>) {
        // Only the first entity is mapped; an empty or null list emits ObjectParams holding null
        // rather than an error.
        val result = (response.optionalValue as List<InfoEntity>?)?.firstOrNull()?.toInfoModel()
        
        emit(ObjectParams(result))
    } else {
        // Failures carry both the error name and id.
        emit(IdNameParams(response.optionalId, response.optionalName))
    }
}
