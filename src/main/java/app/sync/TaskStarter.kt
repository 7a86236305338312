/*
 * Builds a HomeMenuBuilder inside a flow. It receives all seventeen flags and labels, the flow's
 * own collector and the cache database, and the builder is passed to in0.D. No EmptyParams is
 * emitted first, so any value on this flow can only arrive through the collector handed over in
 * that call.
 */
package app.sync

import app.database.CacheDatabase
import com.google.android.gms.internal.ads.in0
import kotlinx.coroutines.flow.flow

fun taskStarter(isCheckedView: Boolean,
                        isSelectedDescribedData: Boolean,
                        isSelectedHealth: Boolean,
                        isSelectedStaffCredential: Boolean,
                        isCheckedReviewBox: Boolean,
                        isCheckedCalendar: Boolean,
                        menuMonitoringView: String,
                        monitoringLabel: String,
                        allowStaffMonitoring: String,
                        isServiceStartedResponsibility: Boolean,
                        isShowUpdatePolicy: Boolean,
                        responsibilityLabel: String,
                        isNoticePolicy: Boolean,
                        policyParentId: String,
                        isSelectedResponsibility: Boolean,
                        isSelectedShowCalendars: Boolean,
                        introScreenName: String,
                        cacheDatabase: CacheDatabase
) = flow {
    // Here `this` is the flow builder's FlowCollector. It sits after the seventeen menu arguments
    // and before cacheDatabase, and the trailing null fills the last constructor slot.
    in0.D(HomeMenuBuilder(isCheckedView, isSelectedDescribedData, isSelectedHealth, isSelectedStaffCredential, isCheckedReviewBox, isCheckedCalendar, menuMonitoringView, monitoringLabel, allowStaffMonitoring,
        isServiceStartedResponsibility, isShowUpdatePolicy, responsibilityLabel, isNoticePolicy, policyParentId, isSelectedResponsibility, isSelectedShowCalendars, introScreenName,
        this, cacheDatabase, null))
}
