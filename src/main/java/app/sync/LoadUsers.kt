package app.sync

import app.mapper.EntityMapper
import app.remote.TripleStringSubmitCall
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import au.com.dortelio.domain.model.UserModel
import kotlinx.coroutines.flow.flow

/**
 * Loads the users for a centre and program and maps them to UserModel. It emits EmptyParams first,
 * then the list or the error id and name.
 */
class LoadUsers(
    private val repository: FormRepository,
    private val centreId: String,
    private val programId: String,
    private val token: String
) : BaseUseCase<List<UserModel>?>() {

    override fun run() = flow {
        emit(EmptyParams())

        when (
            val resultUsersEntity = repository.session.apiService.execute(
                bodyCall = TripleStringSubmitCall(apiService = repository.session.apiService, stringA = centreId, stringB = programId, stringC = token)
            )
        ) {
            is ObjectParams -> {
                // A null entity list passes through as a null value rather than an empty list, so
                // callers must handle both.
                emit(
                    ObjectParams(resultUsersEntity.optionalValue
                            ?.map { EntityMapper.toUserModel(it) })
                )
            }

            else -> emit(
                IdNameParams(resultUsersEntity.optionalId, resultUsersEntity.optionalName)
            )
        }
    }
}
