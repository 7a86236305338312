/*
 * Sets up a roster list screen and reacts to taps on its entries. createBinding inflates the
 * layout and requires its toolbar, list and empty-text views. initData then reads the RosterModel
 * from the fragment arguments and configures the list's layout manager and divider. A tap on a
 * "Vacant" entry checks the user type, the selected date and the user's existing bids, then asks
 * the user to confirm a shift bid. A tap on any other entry opens a dialog with that person's
 * details, medication flags and this week's shifts with their total hours.
 */
package app.roster

import android.app.AlertDialog
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.norrotia.NorroTiaConfirmListener
import app.datepicker.CalendarUtils
import app.report.adapter.ItemClickListener as ActivityDialogClickListener
import listeners.ItemClickListener
import app.mibeno.DialogDismissListener
import app.resources2.ColorIds
import app.resources2.LayoutIds
import app.resources2.StringResources
import app.resources2.ViewIds
import session.UserSession
import app.ui.ViewProvider
import app.ui.base.BaseBindingFragment
import app.ui.binding.RecyclerTextBinding
import app.ui.binding.ToolbarBinding
import app.ui.util.ViewUtils
import au.com.dortelio.domain.model.HomePopupModel
import au.com.dortelio.domain.model.RosterModel
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.ui.roster.RosterActivity
import au.com.dortelio.ui.view.CircularImageView
import au.com.dortelio.ui.view.CustomClickTextView
import au.com.dortelio.ui.view.CustomImageButton
import au.com.dortelio.ui.view.CustomTextView
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper
import au.com.dortelio.ui.childdetail.ChildDetailViewModel
import com.google.android.material.divider.MaterialDividerItemDecoration
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Fragment bound through RecyclerTextBinding that also serves as the item click listener for the
 * roster entries, with roster shared between initData and onItemClick.
 */
public class RosterFragment : BaseBindingFragment<RecyclerTextBinding>(), ItemClickListener {
    /**
     * Filled by initData from the fragment arguments; while it is null, taps on vacant entries do
     * nothing.
     */
    var roster: RosterModel? = null

    /**
     * Routes a tapped entry either to the shift-bidding confirmation (id "Vacant") or to the
     * per-person medication and roster dialog. Both paths run only for users whose stored type is
     * non-empty and not "parent".
     */
    override fun onItemClick(
        position: Int,
        view: View,
        data: Any?
    ): Unit {
        val prefs = ViewUtils.prefs
        // A missing preference or missing prefs object both end up as an empty string, which the
        // next line treats like a parent and ignores.
        val userType = prefs?.getString("pref_user_type", "") ?: ""
        // The "parent" comparison ignores case, so "Parent" or "PARENT" are also rejected.
        if (userType.isEmpty() || userType.equals("parent", true)) return

        // data must be a HomePopupModel; any other non-null type throws ClassCastException here,
        // and null throws as well because the cast is not nullable.
        val item = data as HomePopupModel
        if (item.id == "Vacant") {
            // The host activity must be a RosterActivity, otherwise the cast throws; its selected
            // date drives both the past-date check and the day name used for bidding.
            val calendar = (this.getBaseActivity() as RosterActivity).getSelectedDate()
            // Both the roster and a selected date are required; without either, the tap is
            // silently ignored.
            if (roster == null || calendar == null) return

            // Today and the selected date both go through the same CalendarUtils.resetTime call,
            // so their millisecond values are compared in the same form.
            val now = Calendar.getInstance()
            CalendarUtils.resetTime(now)

            CalendarUtils.resetTime(calendar)
            val selectedTime = calendar.getTimeInMillis()
            // Only a selected time strictly earlier than now's is rejected; an equal value, as for
            // the same day after the reset, still allows a bid.
            if (now.getTimeInMillis() > selectedTime) return

            // roster was checked for null above, so the !! here cannot fail unless the field
            // changes in between.
            val biddingList = roster!!.shiftBidding
            // A null or empty bidding list skips the duplicate check and goes straight to the
            // confirmation dialog.
            if (!(biddingList.isNullOrEmpty())) {
                var alreadyBid = false
                val iterator = biddingList.iterator()
                while (iterator.hasNext()) {
                    // Every bidding entry must be a RosterModel or the cast throws.
                    val shift = iterator.next() as RosterModel
                    // A bid counts as a duplicate when it is the current user's, for the same
                    // room, and for the same shift text once spaces are stripped. For example,
                    // "7:00 - 15:00" matches "7:00-15:00".
                    if (shift.staffId == UserSession.getUserId()
                        && shift.roomId == item.roomId
                        && shift.shift.replace(" ", "") == item.shift.replace(" ", "")
                    ) {
                        // The selected date is turned into a full weekday name in the default
                        // locale, for example "Monday", and compared to the bid's day ignoring
                        // case. This check only runs for bids that already match on user, room and
                        // shift.
                        val dayOfWeek = SimpleDateFormat("EEEE").format(calendar.getTime())
                        if (shift.day.equals(dayOfWeek, true)) {
                            alreadyBid = true
                        }
                    }
                }
                // The loop does not stop at the first match, but one match is enough to show the
                // already-bid message and stop.
                if (alreadyBid) {
                    ViewUtils.showMessageDialog(this.getBaseActivity(),
                        this.getString(StringResources.bid_shift_already))
                    return
                }
            }

            // weekStarting may be null and is passed on as is; dayOfWeek is formatted the same way
            // as in the duplicate check.
            val weekStarting = roster?.weekStarting
            val dayOfWeek = SimpleDateFormat("EEEE").format(calendar.getTime())
            // Asks for confirmation before bidding; NorroTiaConfirmListener receives this
            // fragment, the weekday, the week start and the tapped item. The dialog is created
            // non-cancelable (final false), with no listener for the negative button.
            ViewUtils.showDialog(
                this.getBaseActivity(),
                this.getString(StringResources.shift_bidding),
                this.getString(StringResources.msg_confirm_shift_bidding),
                this.getString(StringResources.ok),
                this.getString(StringResources.cancel),
                NorroTiaConfirmListener(this, dayOfWeek, weekStarting, item, 1),
                null,
                false
            )
        } else {
            // Non-vacant entries describe a person, so their details dialog is shown instead of
            // the bidding flow.
            this.showRosterMedicationDialog(item)
        }
    }

    /**
     * Inflates fragment_roster without attaching it to the container and builds the binding by
     * hand. Each required view is checked in turn: toolbar, then list, then empty text. The first
     * one missing raises a NullPointerException naming its resource.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewProvider {
        val root = inflater.inflate(LayoutIds.fragment_roster, container, false)

        val layoutToolbar = root.findViewById<View>(ViewIds.layout_toolbar)
        if (layoutToolbar != null) {
            // The returned toolbar binding is not kept; the toolbar view only has to be present
            // for the binding to succeed.
            ToolbarBinding.bind(layoutToolbar)

            val recyclerView = root.findViewById<RecyclerView>(ViewIds.recycler_view)
            if (recyclerView != null) {
                val tvEmpty = root.findViewById<CustomTextView>(ViewIds.tv_empty)
                if (tvEmpty != null) {
                    // The layout root must be a ConstraintLayout or this cast throws.
                    return RecyclerTextBinding(root as ConstraintLayout, recyclerView, tvEmpty)
                }
                throw NullPointerException("Missing required view with ID: " +
                    root.getResources().getResourceName(ViewIds.tv_empty))
            }
            throw NullPointerException("Missing required view with ID: " +
                root.getResources().getResourceName(ViewIds.recycler_view))
        }
        throw NullPointerException("Missing required view with ID: " +
            root.getResources().getResourceName(ViewIds.layout_toolbar))
    }

    /**
     * Runs after the binding exists, since it reads binding.recyclerView; it is also where roster
     * gets its value.
     */
    override fun initData(): Unit {
        // The safe cast leaves roster null both when the argument is absent and when it holds some
        // other Parcelable type.
        roster = this.getArguments()?.getParcelable<Parcelable>("BUNDLE_ROSTER") as? RosterModel
        val context = this.getBaseActivity()
        val recyclerView = binding.recyclerView
        val dividerColor = ColorIds.upload_edt_hint
        val layoutManager = LinearLayoutManagerWrapper(1, false)
        recyclerView?.let {
            it.setHasFixedSize(false)
            it.setLayoutManager(layoutManager)
            // A divider is added only for a positive colour resource id; a zero id would mean no
            // colour and no divider.
            if (dividerColor > 0) {
                // The divider follows the layout manager's orientation, so the lines run across
                // the list items.
                val decoration = MaterialDividerItemDecoration(context, null, layoutManager.orientation)
                decoration.setDividerColor(ContextCompat.getColor(context, dividerColor))
                // Leaves out the divider after the final row, so lines appear only between items.
                decoration.isLastItemDecorated = false
                it.addItemDecoration(decoration)
            }
        }
    }

    /**
     * Builds and shows a dialog for one person: avatar, info, qualifications, medication flags, an
     * acknowledge button for the current user, and every shift they hold this week with the total
     * hours. The host activity must be a RosterActivity and its rosters list must be non-null.
     * Every view lookup is required, and the first one missing raises a NullPointerException
     * naming that resource.
     */
    fun showRosterMedicationDialog(item: HomePopupModel): Unit {
        val activity = this.getBaseActivity() as RosterActivity
        val builder = AlertDialog.Builder(activity)
        // Inflated with no parent because the result becomes the AlertDialog's content view.
        val view = LayoutInflater.from(this.getBaseActivity()).inflate(
            LayoutIds.dialog_roster_medication, null, false
        )

        val btnCancel = view.findViewById<CustomImageButton>(ViewIds.dialog_roster_btn_cancel)
        if (btnCancel != null) {
            val btnAcknowledge = view.findViewById<CustomClickTextView>(
                ViewIds.dialog_roster_medication_btn_acknowledge
            )
            if (btnAcknowledge != null) {
                val imgAvatar = view.findViewById<CircularImageView>(
                    ViewIds.dialog_roster_medication_imv
                )
                if (imgAvatar != null) {
                    val tvInfo = view.findViewById<CustomClickTextView>(
                        ViewIds.dialog_roster_medication_lb_info
                    )
                    if (tvInfo != null) {
                        val tvMedication = view.findViewById<CustomClickTextView>(
                            ViewIds.dialog_roster_medication_lb_medication
                        )
                        if (tvMedication != null) {
                            val tvRoster = view.findViewById<CustomClickTextView>(
                                ViewIds.dialog_roster_medication_lb_roster
                            )
                            if (tvRoster != null) {
                                val llMedication = view.findViewById<LinearLayout>(
                                    ViewIds.dialog_roster_medication_ll_medication
                                )
                                if (llMedication != null) {
                                    val llRoster = view.findViewById<LinearLayout>(
                                        ViewIds.dialog_roster_medication_ll_roster
                                    )
                                    if (llRoster != null) {
                                        val tvAnaphylaxis = view.findViewById<CustomTextView>(
                                            ViewIds.dialog_roster_medication_tv_anaphylaxis
                                        )
                                        if (tvAnaphylaxis != null) {
                                            val tvAsthma = view.findViewById<CustomTextView>(
                                                ViewIds.dialog_roster_medication_tv_asthma
                                            )
                                            if (tvAsthma != null) {
                                                val tvFirstAid = view.findViewById<CustomTextView>(
                                                    ViewIds.dialog_roster_medication_tv_first_aid
                                                )
                                                if (tvFirstAid != null) {
                                                    val tvStaffEd = view.findViewById<CustomTextView>(
                                                        ViewIds.dialog_roster_medication_tv_staff_education
                                                    )
                                                    if (tvStaffEd != null) {
                                                        // The dialog layout's root must be a ScrollView or
                                                        // this cast throws.
                                                        val scrollView = view as ScrollView
                                                        builder.setCancelable(true)
                                                        builder.setView(scrollView)
                                                        tvInfo.text = item.info
                                                        tvStaffEd.text = item.qualifications
                                                        val staffId = item.id
                                                        // The avatar is loaded by the item's id with the
                                                        // "staff" kind; the same id is used below to find
                                                        // this person's shifts.
                                                        ViewUtils.loadImage(activity, imgAvatar, staffId, "staff", false)

                                                        // The acknowledge button is shown only when the
                                                        // dialog is about the signed-in user; for anyone
                                                        // else it is hidden.
                                                        if (staffId == UserSession.getUserId()) {
                                                            btnAcknowledge.visibility = View.VISIBLE
                                                            // Looks for the current user among the activity's
                                                            // acknowledged users, casting each to UserModel. A
                                                            // null list gives null here, which counts as not yet
                                                            // acknowledged.
                                                            val hasAcknowledged = activity.acknowledgedUsers?.find {
                                                                (it as UserModel).id == UserSession.getUserId()
                                                            }
                                                            // If the user has not acknowledged, the button is
                                                            // enabled with the primary colour and the
                                                            // acknowledge text. If they have, it is disabled,
                                                            // greyed and shows the acknowledged text.
                                                            btnAcknowledge.isEnabled = hasAcknowledged == null
                                                            if (hasAcknowledged == null) {
                                                                btnAcknowledge.setText(StringResources.acknowledge_my_shifts)
                                                                btnAcknowledge.setTextColor(
                                                                    ContextCompat.getColor(
                                                                        activity, ColorIds.colorPrimary
                                                                    )
                                                                )
                                                            } else {
                                                                btnAcknowledge.setText(StringResources.roster_acknowledged)
                                                                btnAcknowledge.setTextColor(
                                                                    ContextCompat.getColor(
                                                                        activity, ColorIds.grey_text
                                                                    )
                                                                )
                                                            }
                                                        } else {
                                                            btnAcknowledge.visibility = View.GONE
                                                        }

                                                        // The local names do not follow the fields they
                                                        // hold: hasMedication holds isAsthma and drives
                                                        // tvAsthma, while hasAsthma holds isAnaphylaxis and
                                                        // drives tvAnaphylaxis.
                                                        val hasMedication = item.isAsthma
                                                        val hasFirstAid = item.isFirstAid
                                                        val hasAsthma = item.isAnaphylaxis

                                                        // When at least one flag is set, each label is shown
                                                        // or hidden on its own. When none is set, the whole
                                                        // medication heading and container are hidden
                                                        // instead.
                                                        if (hasAsthma || hasFirstAid || hasMedication) {
                                                            tvAsthma.visibility = if (hasMedication) View.VISIBLE else View.GONE
                                                            tvFirstAid.visibility = if (hasFirstAid) View.VISIBLE else View.GONE
                                                            tvAnaphylaxis.visibility = if (hasAsthma) View.VISIBLE else View.GONE
                                                        } else {
                                                            tvMedication.visibility = View.GONE
                                                            llMedication.visibility = View.GONE
                                                        }

                                                        // Sum of this person's shift lengths in milliseconds
                                                        // across all day rosters, excluding rooms whose name
                                                        // contains "programming".
                                                        var totalDuration = 0L
                                                        // Locale.US keeps the parsing of "HH:mm" times
                                                        // independent of the device locale.
                                                        val sdf = SimpleDateFormat("HH:mm", Locale.US)
                                                        // activity.rosters must be non-null and hold only
                                                        // RosterModel entries; each one is a day, whose
                                                        // children are checked for this person's id.
                                                        for (dayRoster in activity.rosters!!.map { it as RosterModel }) {
                                                            for (child in dayRoster.childList) {
                                                                // Children that are not HomePopupModel, or that
                                                                // belong to someone else, are skipped.
                                                                if (child is HomePopupModel && child.id == staffId) {
                                                                    val roomName = child.roomName
                                                                    // Programming sessions are not counted in the weekly hours
                                                                    if (!roomName.contains("programming", true)) {
                                                                        try {
                                                                            // Both times are parsed as times of day on the same
                                                                            // base date, so their difference is the shift
                                                                            // length. For example, "07:00" to "15:30" adds
                                                                            // 30,600,000 ms (8.5 hours).
                                                                            val start = sdf.parse(child.start)
                                                                            val end = sdf.parse(child.end)
                                                                            totalDuration = end!!.getTime() - start!!.getTime() + totalDuration
                                                                        } catch (e: ParseException) {
                                                                            // A shift with an unparsable time is left out of the
                                                                            // total, but its row is still added below.
                                                                            e.printStackTrace()
                                                                        }
                                                                    }
                                                                    // Each matching shift gets its own row, inflated
                                                                    // against llRoster for layout parameters but added
                                                                    // explicitly after its texts are set.
                                                                    val rowView = this.getLayoutInflater().inflate(
                                                                        LayoutIds.item_dialog_my_roster, llRoster, false
                                                                    )
                                                                    val tvDay = rowView.findViewById<CustomTextView>(
                                                                        ViewIds.item_dialog_my_roster_tv_day
                                                                    )
                                                                    if (tvDay != null) {
                                                                        val tvRoom = rowView.findViewById<CustomTextView>(
                                                                            ViewIds.item_dialog_my_roster_tv_room
                                                                        )
                                                                        if (tvRoom != null) {
                                                                            // The day label is the first three characters of the
                                                                            // group title, for example "Monday" gives "Mon
                                                                            // (7:00-15:00)"; a title shorter than three
                                                                            // characters throws StringIndexOutOfBoundsException.
                                                                            val dayLabel = dayRoster.groupTitle.substring(0, 3)
                                                                            tvDay.text = dayLabel + " (" + child.shift + ")"
                                                                            tvRoom.text = roomName
                                                                            llRoster.addView(rowView as LinearLayout)
                                                                            // Moves on to the next child once the row is added;
                                                                            // the throws below run only when a row view is
                                                                            // missing.
                                                                            continue
                                                                        }
                                                                        throw NullPointerException(
                                                                            "Missing required view with ID: " +
                                                                            rowView.getResources().getResourceName(ViewIds.item_dialog_my_roster_tv_room)
                                                                        )
                                                                    }
                                                                    throw NullPointerException(
                                                                        "Missing required view with ID: " +
                                                                        rowView.getResources().getResourceName(ViewIds.item_dialog_my_roster_tv_day)
                                                                    )
                                                                }
                                                            }
                                                        }
                                                        // The heading shows the summed duration as formatted
                                                        // by ChildDetailViewModel.formatDuration, for
                                                        // example 8.5 hours from one 07:00–15:30 shift.
                                                        tvRoster.text = this.getString(StringResources.roster_this_week) +
                                                            " - " + ChildDetailViewModel.formatDuration(activity, totalDuration)
                                                        // The dialog is created and shown before the click
                                                        // listeners are set, because both listeners are
                                                        // given the dialog instance.
                                                        val dialog = builder.create()
                                                        dialog.show()
                                                        // The acknowledge click goes to the activity's
                                                        // dialog click listener together with this dialog;
                                                        // the cancel button gets a listener holding the same
                                                        // dialog.
                                                        btnAcknowledge.setOnClickListener(ActivityDialogClickListener(18, activity, dialog))
                                                        btnCancel.setOnClickListener(DialogDismissListener(dialog, 12))
                                                        return
                                                    }
                                                    throw NullPointerException("Missing required view with ID: " +
                                                        view.getResources().getResourceName(ViewIds.dialog_roster_medication_tv_staff_education))
                                                }
                                                throw NullPointerException("Missing required view with ID: " +
                                                    view.getResources().getResourceName(ViewIds.dialog_roster_medication_tv_first_aid))
                                            }
                                            throw NullPointerException("Missing required view with ID: " +
                                                view.getResources().getResourceName(ViewIds.dialog_roster_medication_tv_asthma))
                                        }
                                        throw NullPointerException("Missing required view with ID: " +
                                            view.getResources().getResourceName(ViewIds.dialog_roster_medication_tv_anaphylaxis))
                                    }
                                    throw NullPointerException("Missing required view with ID: " +
                                        view.getResources().getResourceName(ViewIds.dialog_roster_medication_ll_roster))
                                }
                                throw NullPointerException("Missing required view with ID: " +
                                    view.getResources().getResourceName(ViewIds.dialog_roster_medication_ll_medication))
                            }
                            throw NullPointerException("Missing required view with ID: " +
                                view.getResources().getResourceName(ViewIds.dialog_roster_medication_lb_roster))
                        }
                        throw NullPointerException("Missing required view with ID: " +
                            view.getResources().getResourceName(ViewIds.dialog_roster_medication_lb_medication))
                    }
                    throw NullPointerException("Missing required view with ID: " +
                        view.getResources().getResourceName(ViewIds.dialog_roster_medication_lb_info))
                }
                throw NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(ViewIds.dialog_roster_medication_imv))
            }
            throw NullPointerException("Missing required view with ID: " +
                view.getResources().getResourceName(ViewIds.dialog_roster_medication_btn_acknowledge))
        }
        throw NullPointerException("Missing required view with ID: " +
            view.getResources().getResourceName(ViewIds.dialog_roster_btn_cancel))
    }

    public companion object {
        /**
         * Position constant exposed on the companion for callers.
         */
        public const val DEFAULT_POSITION: Int = 0
    }
}
