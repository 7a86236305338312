/*
 * Collects the activity's window layout info, wrapped with this adapter and case 2, into a
 * CancelBookingResult built from this adapter.
 */
package window.flow

import android.app.Activity
import com.google.android.gms.internal.measurement.FlowUtils
import flow.ViewModelRefreshTask

suspend fun CheckedItemAdapter.WindowLayoutLoader(activity: Activity) {
    FlowUtils
        .wrap(ViewModelRefreshTask(windowInfo.windowLayoutInfo(activity), this, 2))
        .collect(CancelBookingResult(this))
}
