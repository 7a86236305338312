/*
 * Records one sunscreen application for a child. The flow emits EmptyParams, builds JSON under
 * "sunscreen" from the caller's values and the report's child fields, posts it through
 * updateSunscreenCall and emits one result. Only the result "recorded" gives ObjectParams(true).
 * Every other outcome, including an ObjectParams response with a different result, emits
 * IdNameParams with the response's optionalName. Success and failure therefore follow the wrapper
 * type alone. SubmitSunscreenApplication stores the arguments and forwards this flow to a
 * FlowCollector when invoked.
 */
package app.sync

import util.EnumIndexResolver
import app.remote.updateSunscreenCall
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import au.com.dortelio.domain.model.ReportModel
import au.com.dortelio.entity.BaseEntity
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.Continuation

internal fun submitSunscreenApplication(
    apiContext: CentreRequests,
    centreId: String,
    appliedBy: String,
    token: String,
    centreName: String,
    report: ReportModel,
    appliedTime: String
): Flow<Any> =
    flow {
        emit(EmptyParams())

        val apiClient = apiContext.repository
        val apiService = apiClient.service

        // Only childId and child come from report; the other fields are taken from the parameters
        // as given.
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

        val response = apiService.execute { apiService.updateSunscreenCall(request) }

        when (response) {
            is ObjectParams -> {
                // A null optionalValue makes result null, so it takes the failure branch.
                if ((response.optionalValue as BaseEntity?)?.result == "recorded") {
                    emit(ObjectParams(true))
                } else {
                    // This failure path is shaped the same as a non-ObjectParams response, so a
                    // collector cannot tell the two apart.
                    emit(IdNameParams(null, response.optionalName))
                }
            }
            else -> {
                emit(IdNameParams(null, response.optionalName))
            }
        }
    }

/** The block the sunscreen screen runs as a flow (submitSunscreenApplication). */
class SubmitSunscreenApplication(
    private val apiContext: CentreRequests,
    private val centreId: String,
    private val appliedBy: String,
    private val token: String,
    private val centreName: String,
    private val report: ReportModel,
    private val appliedTime: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any>) -> Unit {
    /**
     * The collector here is typed FlowCollector<Any>, while the other two wrappers take
     * FlowCollector<Any?>.
     */
    override suspend fun invoke(collector: FlowCollector<Any>) {
        collector.emitAll(submitSunscreenApplication(apiContext, centreId, appliedBy, token, centreName, report, appliedTime))
    }
}
