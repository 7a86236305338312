/*
 * Fetches a single form-builder model as a flow. loadFormBuilder emits EmptyParams and executes
 * sendQuadRequest with the centre, user, token and form ids. It then emits either an IdNameParams
 * built from a failed result or an ObjectParams holding the mapped entity. FormBuilderLoader keeps
 * the five arguments and forwards them when invoked.
 */
package app.sync

import app.mapper.toFormBuilderModel
import app.remote.sendQuadRequest
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import au.com.dortelio.entity.FormBuilderEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

internal suspend fun FlowCollector<Any?>.loadFormBuilder(
    source: ReportRepository,
    centreId: String,
    userId: String,
    token: String,
    formId: String,
) {
    emit(EmptyParams())
    val request = source.source
        .execute { sendQuadRequest(source.source, centreId, userId, token, formId) }
    if (request !is ObjectParams) {
        emit(IdNameParams(request.optionalId, request.optionalName))
        return
    }
    // Only the first entity is mapped. An empty list and a null payload both end as
    // ObjectParams(null).
    val resolved = request.optionalValue as List<FormBuilderEntity>?
    emit(ObjectParams(resolved?.firstOrNull()?.toFormBuilderModel()))
}

/** The block ReportRepository runs as a flow (loadFormBuilder). */
class FormBuilderLoader(
    private val source: ReportRepository,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val formId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.loadFormBuilder(source, centreId, userId, token, formId)
    }
}
