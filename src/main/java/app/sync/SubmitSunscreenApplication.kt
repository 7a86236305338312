package app.sync

import util.EnumIndexResolver
import app.remote.SuspendJsonCallA
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import au.com.dortelio.domain.model.ReportModel
import au.com.dortelio.entity.BaseEntity
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Emits a loading marker first, then exactly one outcome: ObjectParams(true) on success, otherwise
 * IdNameParams carrying the response's optionalName.
 */
internal fun submitSunscreenApplication(
    apiContext: ServiceRegistry,
    centreId: String,
    appliedBy: String,
    token: String,
    centreName: String,
    report: ReportModel,
    appliedTime: String
): Flow<Any> =
    flow {
        emit(EmptyParams())

        val apiClient = apiContext.apiClientHolder
        val apiService = apiClient.service

        val sunscreen = EnumIndexResolver.newJsonObject(apiClient).apply {
            addProperty("AppliedBy", appliedBy)
            addProperty("Token", token)
            addProperty("ChildId", report.childId)
            addProperty("Child", report.child)
            addProperty("CentreId", centreId)
            addProperty("Centre", centreName)
            addProperty("AppliedTime", appliedTime)
        }

        val request = JsonObject().apply {
            add("sunscreen", sunscreen)
        }

        val response = apiService.execute(SuspendJsonCallA(apiService, request))

        when (response) {
            is ObjectParams -> {
                // Only the exact result string "recorded" counts as success; a null body or any
                // other result falls through to the error branch.
                if ((response.optionalValue as BaseEntity?)?.result == "recorded") {
                    emit(ObjectParams(true))
                } else {
                    emit(IdNameParams(null, response.optionalName))
                }
            }
            else -> {
                // Any non-ObjectParams response is reported as an error, using the name the
                // response carries.
                emit(IdNameParams(null, response.optionalName))
            }
        }
    }
