/*
 * Runs two requests for the sunscreen report screen: tapping a report submits a sunscreen
 * application with the entered time, and each visibility change reloads today's daily record for
 * the selected room. Both requests read the centre, user and token from UserSession and are
 * handed, with a collector from this package, to j3_2 calls along with e_2.G(viewModel). The
 * submit collector writes into viewModel.state and the reload collector writes into
 * viewModel.events. initListeners attaches one observer to each of these two streams.
 */
package app.report

import android.text.format.DateFormat
import android.view.View
import androidx.fragment.app.viewModels
import au.com.dortelio.domain.model.ReportModel
import au.com.dortelio.domain.model.RoomModel
import au.com.dortelio.ui.report.reports.ReportActivity
import au.com.dortelio.ui.report.sunscreen.SunscreenViewModel
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import com.google.android.gms.internal.measurement.j3_2
import dispatch.DispatcherHolder
import flow.ApiCallFlow
import listeners.ItemClickListener
import java.util.Date
import app.sync.DataRequests
import app.sync.SubmitSunscreenApplication
import session.UserSession
class SunscreenFragment : BaseHiltFragment(), ItemClickListener {

    private val viewModel by viewModels<SunscreenViewModel>()

    override fun onItemClick(position: Int, view: View, item: Any?) {
        // The cast throws ClassCastException for any item that is not a ReportModel, so this
        // listener only works on lists whose items are reports.
        val reportModel = item as ReportModel

        // The predicate trim strips every leading and trailing char whose code is at or below a
        // space, which includes control characters; for example " 10:30\n" becomes "10:30".
        val time =
            tvNappy.text.toString().trim { it <= ' ' }

        val centreId = UserSession.getCentreId()
        val userId = UserSession.getUserId()
        val token = UserSession.getToken()
        val centreName = UserSession.getCentreName()

        // The submit result reaches SunscreenStatusCollector, which maps it into viewModel.state,
        // so it is handled by the observer created with 1 below.
        j3_2.u(
            j3_2.w(
                // initial
                j3_2.q(
                    ApiCallFlow(
                        SubmitSunscreenApplication(
                            viewModel.reportRepository,
                            centreId,
                            userId,
                            token,
                            centreName,
                            reportModel,
                            time,
                            null
                        )
                    ),
                    DispatcherHolder.ioDispatcher
                ),
                // collector
                SunscreenStatusCollector(viewModel)::collect
            ),
            e_2.G(viewModel)
        )
    }

    override fun initListeners() {
        // The two observers differ only in their int argument: 0 handles events, which carry the
        // daily record results, and 1 handles state, which carries the submit results.
        d_2.d(viewModel.events).observe(
            this, ReportListObserver(this, 0)
        )
        d_2.d(viewModel.state).observe(
            this, ReportListObserver(this, 1)
        )
    }

    override fun initUi() {
        // The time row is shown so that the time of an application can be picked.
        llNappyTime.visibility = View.VISIBLE

        // The cast throws if the fragment is hosted by anything other than ReportActivity.
        populateRooms(
            -1,
            (this.activity as ReportActivity).reportItems
        )
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
        val selectedPosition =
            spnRoom.selectedItemPosition
        refreshLayout.isRefreshing = false

        // Spinner position 0 and an empty room list both give "-". Any other position indexes
        // rooms directly, so rooms must stay in the same order as the spinner entries and each
        // entry must be a RoomModel.
        val selectedRoomId = if (selectedPosition != 0 && hasRooms())
            (rooms[selectedPosition] as RoomModel).id
        else "-"

        // A new Date is taken on each call, so the reload always asks for the current day in the
        // form year-month-day.
        val selectedDate = DateFormat.format(
            "yyyy-MM-dd",
            Date()
        ).toString()
        val centreId = UserSession.getCentreId()
        val userId = UserSession.getUserId()
        val token = UserSession.getToken()

        j3_2.u(
            j3_2.w(
                // initial
                DataRequests.requestDailyRecord(
                    viewModel.userRepository,
                    centreId,
                    userId,
                    token,
                    false,
                    false,
                    selectedDate,
                    selectedRoomId,
                    "-",
                    true,
                    0
                ),
                // collector
                SunscreenDataCollector(viewModel)::collect
            ),
            e_2.G(viewModel)
        )
    }
}
