/*
 * Handles clicks on the re-enrolment form, with the action chosen by the requestCode fixed when
 * the listener is built. Codes 0 to 2 forward a checkbox to the activity, 3 clears the last-day
 * field, 4 and 5 open date pickers, and any other code validates the form and submits it.
 * Submission reads the binding's views into strings and passes them to callFutureAPI. That
 * function runs welterexSubmit on the IO dispatcher with the session's centre, user and token, and
 * routes each emitted value to the view model's mutableEffects.
 */
package app.welterex

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import androidx.lifecycle.viewModelScope
import app.resources2.StringResources
import app.resources2.ViewIds
import app.sync.welterexSubmit
import app.ui.base.mapResult
import app.ui.util.ViewUtils
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.ui.reenrolments.WelteRexActivity
import au.com.dortelio.ui.reenrolments.WelteRexViewModel
import app.calendar2.ReflectionSpinnerAdapter
import dispatch.DispatcherHolder
import java.util.Date
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import session.UserSession

class WelteRexClickListener(private val activity: WelteRexActivity, private val requestCode: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (requestCode) {

            0 -> {
                // Codes 0 to 2 all make the same call; the clicked view must be a CheckBox or the
                // cast throws.
                activity.onOptionChecked(view as CheckBox)
            }

            1 -> {
                activity.onOptionChecked(view as CheckBox)
            }

            2 -> {
                activity.onOptionChecked(view as CheckBox)
            }

            3 -> {
                // Empties the last-day text and hides its clear button, both reached through the
                // activity's binding rather than the clicked view.
                activity.binding.welteRexEdtLastDay.setText("")
                activity.binding.welteRexBtnClear.visibility = View.GONE
            }

            4 -> {
                ViewUtils.showDatePicker(activity, view as EditText?, null, null, true, false, false, null)
            }

            5 -> {
                // Same as code 4, except that the current Date goes in as the fourth argument.
                ViewUtils.showDatePicker(activity, view as EditText?, null, Date(), true, false, false, null)
            }

            else -> {
                // Position 0 or below counts as no child chosen, so the first spinner entry is
                // never accepted as a child.
                if (activity.binding.welteRexSpChild.selectedItemPosition < 1) {
                    ViewUtils.showMessageDialog(
                        activity,
                        activity.getString(StringResources.please_select_a_child)
                    )
                    return
                }

                if (!ViewUtils.validateNotEmpty(activity.binding.welteRexEdtDob))
                    return

                // The last-day field is required only while it is visible; when hidden it is
                // skipped here but its text is still read into notes below.
                if (activity.binding.welteRexEdtLastDay.visibility == View.VISIBLE) {
                    if (!ViewUtils.validateNotEmpty(activity.binding.welteRexEdtLastDay))
                        return
                }

                var requireCare = ""
                var requireCareDate = ""
                var monday = ""
                var tuesday = ""
                var wednesday = ""
                var thursday = ""
                var friday = ""
                // notes is the last-day text, or "-" when that text is null or empty.
                var notes = activity.binding.welteRexEdtLastDay.text.takeIf { it.isNullOrEmpty() == false }
                    ?.let { activity.binding.welteRexEdtLastDay.text.toString() }
                    ?: "-"

                // The three options are tested in order and the first checked one wins; with none
                // checked, requireCare stays empty and the check after the loop stops the submit.
                if (activity.binding.welteRexCbRequire.isChecked) {
                    requireCare = "Require Care"
                    // requireCareDate is the spinner's selected item as text only while the
                    // spinner is visible, and empty otherwise.
                    requireCareDate =
                        if (activity.binding.welteRexSpinRequirecare.visibility == View.VISIBLE)
                            activity.binding.welteRexSpinRequirecare.selectedItem.toString()
                        else ""
                } else if (activity.binding.welteRexCbDonotrequire.isChecked) {
                    // An empty reason gives "DO NOT Require Care. Reason if any: -".
                    requireCare = String.format(
                        "DO NOT Require Care. Reason if any: %s",
                        if (activity.binding.welteRexVtReason.text.isNullOrEmpty())
                            "-"
                        else
                            activity.binding.welteRexVtReason.text
                    )
                } else if (activity.binding.welteRexCbReturnjanuary.isChecked)
                    requireCare = "Returning January until Kindergarten Starts"

                // Each weekly row must be a ViewGroup whose tag is a String, or the casts throw;
                // an empty tag is reported as "Full Session".
                for (i in 0 until activity.binding.welteRexLlWeekly.childCount) {
                    val row = activity.binding.welteRexLlWeekly.getChildAt(i) as ViewGroup
                    val session = row.tag as String
                    val sessionName = if (session.isEmpty()) "Full Session" else session

                    if (row.findViewById<CheckBox>(ViewIds.re_enrolment_cb_mon).isChecked)
                        // Each checked day adds the session name to that day's string through
                        // joinWithPipe, which also receives the row index i.
                        monday = WelteRexViewModel.joinWithPipe(monday, sessionName, i)

                    if (row.findViewById<CheckBox>(ViewIds.re_enrolment_cb_tue).isChecked)
                        tuesday = WelteRexViewModel.joinWithPipe(tuesday, sessionName, i)

                    if (row.findViewById<CheckBox>(ViewIds.re_enrolment_cb_wed).isChecked)
                        wednesday = WelteRexViewModel.joinWithPipe(wednesday, sessionName, i)

                    if (row.findViewById<CheckBox>(ViewIds.re_enrolment_cb_thu).isChecked)
                        thursday = WelteRexViewModel.joinWithPipe(thursday, sessionName, i)

                    if (row.findViewById<CheckBox>(ViewIds.re_enrolment_cb_fri).isChecked)
                        friday = WelteRexViewModel.joinWithPipe(friday, sessionName, i)
                }

                // This check runs after the weekly loop, so the day strings are built even when
                // the form is then rejected.
                if (requireCare.isEmpty()) {
                    activity.showErrorCode(StringResources.re_enrolment_mandatory)
                    return
                }

                // The spinner adapter must be a ReflectionSpinnerAdapter whose selected item is a
                // UserModel.
                val user = (activity.binding.welteRexSpChild.adapter as ReflectionSpinnerAdapter)
                    .getItem(activity.binding.welteRexSpChild.selectedItemPosition) as UserModel

                activity.viewModel.callFutureAPI(
                    user.firstname,
                    user.surname,
                    activity.binding.welteRexEdtDob.text.toString(),
                    activity.binding
                        .welteRexEdtPurchaseOrderExpiryDate
                        .text
                        .toString(),
                    requireCareDate,
                    requireCare,
                    monday,
                    tuesday,
                    wednesday,
                    thursday,
                    friday,
                    notes
                )
            }
        }
    }
}

/**
 * Sends the re-enrolment form of the picked child (names, date of birth, the twelve values in the
 * order welterexSubmit reads them) for the signed-in parent; effects carries whether it was added.
 */
fun WelteRexViewModel.callFutureAPI(vararg childDetails: String) {
    // A new WelterexForm is built from secondaryRepository.repository on every call and passed to
    // welterexSubmit along with the session values.
    val form = WelterexForm(secondaryRepository.repository)
    // flowOn moves the block, including welterexSubmit, onto DispatcherHolder.io, while onEach
    // feeds each emitted value to mapResult with mutableEffects; launchIn starts collection in
    // viewModelScope, so it stops when that scope is cancelled.
    flow<Any> {
        welterexSubmit(
            UserSession.getCentreId(),
            UserSession.getCentreName(),
            UserSession.getUserId(),
            UserSession.getToken(),
            UserSession.getParentName(),
            childDetails,
            form
        )
    }.flowOn(DispatcherHolder.io).onEach { mapResult(mutableEffects, it) }.launchIn(viewModelScope)
}
