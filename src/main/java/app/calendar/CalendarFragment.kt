/*
 * Builds the calendar screen and keeps it in step with the view model. The layout is bound by
 * hand, then the toolbar and event list are set up, and the first load requests events for the
 * month the calendar shows, plus an events PDF for the current session. Observers tied to the
 * fragment's lifecycle react to the view model's filter state, selected date and position. Moving
 * the calendar to another year reloads events, while moving within the same year only redraws. The
 * add button submits the shown month's events, and the right button opens the URL stored in its
 * tag.
 */
package app.calendar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.adapter.PopupItemListener
import app.calendar2.OnRangeSelectedListener
import app.resources2.ColorIds
import app.resources2.Drawable2
import app.resources2.LayoutIds
import app.resources2.StringResources
import app.resources2.ViewIds
import app.result.StartActivityContract
import app.roster.NavigationHelper
import app.ui.base.BaseBindingFragment
import app.ui.binding.FragmentCalendarBinding
import app.ui.binding.ToolbarBinding
import au.com.dortelio.domain.model.CalendarModel
import au.com.dortelio.ui.calendar.CalendarViewModel
import au.com.dortelio.ui.main.MainActivity
import au.com.dortelio.ui.view.CalendarView
import au.com.dortelio.ui.view.CustomTextView
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.divider.MaterialDividerItemDecoration
import listeners.ItemClickListener
import compat.ColorResolver
import snapshot.DispatchLambda
import session.UserSession
import observers.LiveDataObserver
import views.ViewFinder
class CalendarFragment : BaseBindingFragment<FragmentCalendarBinding>(),
    ItemClickListener, OnRangeSelectedListener, androidx.media3.ui.l_2.Owner {

    /**
     * Holds the year whose events were last requested; it is 0 until initUi reads it from the
     * calendar view.
     */
    private var selectedYear: Int = 0
    /**
     * When this is null, the add button does nothing.
     */
    var events: MutableList<CalendarModel>? = null
    private val viewModel by viewModels<CalendarViewModel> { requireActivity().defaultViewModelProviderFactory }
    /**
     * This is a property initializer, so it runs while the fragment is constructed, as
     * registerForActivityResult requires registration before the fragment is created.
     */
    private val pickEventLauncher = registerForActivityResult(StartActivityContract(), PopupItemListener(4, this)::onActivityResult)

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentCalendarBinding {
        // The view is inflated detached from parent, because the fragment attaches it later.
        val view = inflater.inflate(LayoutIds.fragment_calendar, parent, false)
        // Binds the layout by hand; the id of the first missing view is reported
        var id = ViewIds.calendar_calendar_view
        val calendarView = ViewFinder.findChildViewById(id, view) as CalendarView?
        if (calendarView != null) {
            id = ViewIds.calendar_empty_white_view
            val emptyWhiteView = ViewFinder.findChildViewById(id, view)
            if (emptyWhiteView != null) {
                id = ViewIds.calendar_recycler_view
                val recyclerView = ViewFinder.findChildViewById(id, view) as RecyclerView?
                if (recyclerView != null) {
                    id = ViewIds.calendar_tv_events
                    val eventsText = ViewFinder.findChildViewById(id, view) as CustomTextView?
                    if (eventsText != null) {
                        id = ViewIds.layout_toolbar
                        val toolbar = ViewFinder.findChildViewById(id, view)
                        if (toolbar != null) {
                            // The toolbar binding's result is discarded, and the app bar and
                            // collapsing toolbar are only checked for presence, not kept in the
                            // binding.
                            ToolbarBinding.bind(toolbar)
                            id = ViewIds.main_appbar
                            if ((ViewFinder.findChildViewById(id, view) as AppBarLayout?) != null) {
                                id = ViewIds.main_collapsing
                                if ((ViewFinder.findChildViewById(id, view) as CollapsingToolbarLayout?) != null) {
                                    // The root view must be a LinearLayout, or this cast throws.
                                    return FragmentCalendarBinding(
                                        view as LinearLayout,
                                        calendarView,
                                        emptyWhiteView,
                                        recyclerView,
                                        eventsText
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the failing id into its resource name, so the exception message is readable.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun setupToolbarButtons() {
        super.setupToolbarButtons()
        toolbarBinding.titleText.setText(StringResources.title_calendar)
        // The PDF button is hidden here, though it still gets its icon.
        toolbarBinding.rightButton.visibility = View.GONE
        toolbarBinding.rightButton.setImageResource(Drawable2.ic_action_pdf)
        // The filter slot is reused as the add-event button.
        toolbarBinding.filterButton.setImageResource(Drawable2.ic_event_add)
    }

    override fun initUi() {
        val mContext = baseActivity
        val binding = binding as FragmentCalendarBinding
        val divider = ColorIds.screen_bg
        val layoutManager = LinearLayoutManagerWrapper(1, false)
        binding.recyclerView.apply {
            setHasFixedSize(true)
            setLayoutManager(layoutManager)
            // The divider is added only when the resource id is above zero.
            if (divider > 0) {
                val itemDecoration = MaterialDividerItemDecoration(mContext, null, layoutManager.orientation)
                itemDecoration.setDividerColor(ColorResolver.resolve(mContext, divider))
                // This leaves no divider below the final row.
                itemDecoration.setLastItemDecorated(false)
                addItemDecoration(itemDecoration)
            }
        }
        toolbarBinding.filterButton.setOnClickListener(androidx.media3.ui.l_2(8, this))
        binding.calendarView.setOnDateChangeListener(this)
        val year = binding.calendarView.year
        // Seeding the year here lets onRangeSelected tell a year change from a move within the
        // same year.
        selectedYear = year
        (baseActivity as MainActivity).isDrawerInitialized = true
    }

    override fun initListeners() {
        // Observers are bound to this fragment's lifecycle, so updates stop when the fragment is
        // destroyed.
        com.bumptech.glide.d_2.d(viewModel.filterState).observe(this, CalendarObserver(this, 0))
        com.bumptech.glide.d_2.d(viewModel.selectedDate).observe(this, CalendarObserver(this, 1))
        val positionData = com.bumptech.glide.d_2.d(viewModel.position)
        val callback = DispatchLambda(17, this)
        positionData.observe(this, LiveDataObserver(3, callback))
    }

    override fun initData() = loadInitialEvents()

    fun loadInitialEvents() {
        // The first load asks for the month the calendar shows.
        val calendarView = (binding as FragmentCalendarBinding).calendarView
        // The month and year are read at call time, so they match whatever the view currently
        // shows.
        viewModel.loadEvents(calendarView.month, calendarView.year)
        val model = viewModel
        // Session values are read once per load, so a later session change needs another call to
        // take effect.
        val userId = UserSession.getUserId()
        val token = UserSession.getToken()
        val centreId = UserSession.getCentreId()
        // Fetches the events PDF for the current session's centre, user and token, and sends
        // each result to the selected-date state.
        com.google.android.gms.internal.measurement.j3_2.u(
            com.google.android.gms.internal.measurement.j3_2.w(
                model.dataSource.fetchForm(centreId, userId, token)
            ) { result ->
                SelectedDateResultCollector(model, result)
            },
            com.bumptech.glide.e_2.G(model)
        )
    }

    override fun onItemClick(position: Int, view: View, item: Any?) {
        // The item must be a CalendarModel, or the cast throws.
        val event = item as CalendarModel
        NavigationHelper.openEventDetail(baseActivity, event.id)
    }

    override fun onRangeSelected(month: Int, year: Int) {
        // If the calendar last loaded year Y and the user moves to a month in year Y+1, events
        // reload for that month. Moving to another month of year Y only redraws the calendar.
        if (year != selectedYear) {
            selectedYear = year
            viewModel.loadEvents(month, year)
        } else {
            (binding as FragmentCalendarBinding).calendarView.updateCalendar()
        }
    }

    /** Kind 8, the toolbar's add button: the month's events go to the device calendar ("Events added"). */
    override fun onClick(kind: Int, view: View) {
        // The month is taken from the calendar view when the button is clicked.
        viewModel.submitItems((binding as FragmentCalendarBinding).calendarView.month, events ?: return)
    }

    override fun onRightButtonClick() {
        // The tag must hold a non-null String, or this cast throws.
        val pdfUrl = toolbarBinding.rightButton.tag as String
        NavigationHelper.openPdfOrCustomTab(baseActivity, pdfUrl, UserSession.getSessionToken())
    }
}
