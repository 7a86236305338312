package app.sync

import kotlin.coroutines.Continuation

import app.result.EmptyParams
import app.result.ObjectParams
import au.com.dortelio.entity.InjuryEntity
import au.com.dortelio.ui.parentsignchildrenin.UnsignedInjuryResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Coroutine flow: check if injury form has an unsigned (no parent signature) record.
 *
 * - Age large: uses `countInform(centerId, childId, parentId, kidName, date)`
 * - Age small: uses `downloadInForms(centerId, childId, parentId, date)`
 */
class CheckUnsignedInjuryCoroutine(
    private val isAgeLarge: Boolean,
    private val repository: NotificationRepository,
    private val centerId: String,
    private val childId: String,
    private val parentId: String,
    private val kidName: String,
    private val date: String,
    private val formId: String,
) : suspend (FlowCollector<Any>) -> Unit {
    // Java builds it with the continuation its suspend form took last; it is not used.
    constructor(
        isAgeLarge: Boolean,
        repository: NotificationRepository,
        centerId: String,
        childId: String,
        parentId: String,
        kidName: String,
        date: String,
        formId: String,
        continuation: Continuation<*>?,
    ) : this(isAgeLarge, repository, centerId, childId, parentId, kidName, date, formId)

    suspend fun run(collector: FlowCollector<Any>) {
        collector.emit(EmptyParams())
        // Both service calls are expected to return a list of injury forms; only the query differs
        // by age group.
        val api = repository.source
        val result = if (isAgeLarge) {
            api.safeApiCall { api.getOutstandingInjuryReports(centerId, childId, parentId, kidName, date) }
        } else {
            api.safeApiCall { api.getChildInjuryReports(centerId, childId, parentId, date) }
        }
        if (result is ObjectParams) {
            @Suppress("UNCHECKED_CAST")
            val forms = result.optionalValue as List<InjuryEntity>?
            val unsigned = forms?.firstOrNull { it.parentSignature == null }
            if (unsigned == null) {
                // No unsigned form, a null list and a failed call all produce the same blank
                // result with isUnsignedForm false.
                collector.emit(ObjectParams(UnsignedInjuryResult("", "", "", "", false)))
            } else {
                // The child, its name and the parent come from the constructor; only the report id
                // comes from the matched form.
                collector.emit(ObjectParams(
                    UnsignedInjuryResult(childId, kidName, unsigned.id, parentId, true)
                ))
            }
        } else {
            collector.emit(ObjectParams(UnsignedInjuryResult("", "", "", "", false)))
        }
    }

    override suspend fun invoke(collector: FlowCollector<Any>) = run(collector)
}
