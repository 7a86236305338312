/*
 * Emits EmptyParams, then hands the flow's own collector, together with the account and centre
 * arguments, to NorroTiaLoader, which is passed to in0.D.
 */
package app.sync

import app.result.EmptyParams
import com.google.android.gms.internal.ads.in0
import kotlinx.coroutines.flow.flow

fun taskRunner(context: AccountContext,
                        centreId: String,
                        userId: String,
                        token: String,
                        centreName: String,
                        childId: String,
                        isMonitoring: Boolean,
                        currentItem: Int,
                        pendingRequest: Int
) = flow {
    // The loader takes its arguments in a different order from this function: centreName follows
    // isMonitoring, and childId comes after pendingRequest.
    emit(EmptyParams())
    // The loader emits its results into this collector
    in0.D(NorroTiaLoader(this, context, centreId, userId, token, isMonitoring, centreName, currentItem, pendingRequest, childId, null))
}
