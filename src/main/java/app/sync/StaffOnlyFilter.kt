/*
 * Loads library category names and hides the Staff Only category from parents. A loading marker is
 * emitted first, then the request runs through the repository. On success the filtered list is
 * emitted as ObjectParams; otherwise the failure's id and name are emitted as IdNameParams.
 */
package app.sync

import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import app.ui.util.ViewUtils
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

class StaffOnlyFilter(
    private val container: FlowFactory,
    private val schoolId: String,
    private val parentId: String,
    private val authToken: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any>) -> Unit {

    override suspend operator fun invoke(collector: FlowCollector<Any>) {
        collector.emit(EmptyParams())
        val repository = container.repository
        // library/categories/{uid}/{tkn}/{centreId} (getBookingRooms, which it called, answers rooms)
        val apiResult = repository.call { repository.getLibraryCategories(parentId, authToken, schoolId) }
        if (apiResult is ObjectParams) {
            // A null value becomes an empty list, which is emitted unchanged.
            val list = apiResult.optionalValue as MutableList<String>? ?: ArrayList()
            if (list.isNotEmpty()) {
                var i = 0
                for (name in list) {
                    // Only the first Staff Only entry is removed, and only when the stored user
                    // type is empty or starts with "parent" in any case. The break after removeAt
                    // stops the for-each iterator from advancing over a changed list, which would
                    // throw.
                    if (name == "Staff Only") {
                        val userType = ViewUtils.prefs?.getString("pref_user_type", "") ?: ""
                        if (userType.isEmpty() || userType.startsWith("parent", ignoreCase = true)) {
                            list.removeAt(i)
                            break
                        }
                    }
                    i++
                }
            }
            collector.emit(ObjectParams(list))
            return
        }
        collector.emit(IdNameParams(apiResult.optionalId, apiResult.optionalName))
    }
}
