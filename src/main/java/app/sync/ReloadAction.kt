package app.sync

import app.result.EmptyParams
import com.google.android.gms.internal.ads.in0
import kotlinx.coroutines.flow.FlowCollector

class ReloadAction(
    private val apiHolder: ApiHolder,
    private val schoolId: String,
    private val parentId: String,
    private val authToken: String
) {

    /**
     * Emits an empty result, then hands the collector to LoadRoomsAndUsers, which emits what
     * follows.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(EmptyParams())
        in0.D(LoadRoomsAndUsers(collector, apiHolder, schoolId, parentId, authToken))
    }
}
