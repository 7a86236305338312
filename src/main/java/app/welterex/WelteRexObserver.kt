/*
 * Turns the asynchronous results of the re-enrolment screen into UI updates, choosing a branch by
 * the type given at construction. The children result fills the child spinner behind a placeholder
 * entry. The sessions result sets the intro text and rebuilds one checkbox row per session time.
 * Any other type is treated as the submission outcome. The first two branches share the activity's
 * loadCount, so loading is hidden only after both have run, in either order, and a successful
 * submission opens a dialog handled by WelteRexDialogListener.
 */
package app.welterex

import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.calendar2.ReflectionSpinnerAdapter
import app.resources2.LayoutIds
import app.resources2.StringResources
import app.resources2.ViewIds
import app.ui.base.ErrorStateObserver
import app.ui.util.ViewUtils
import au.com.dortelio.domain.model.InfoModel
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.ui.reenrolments.WelteRexActivity
import au.com.dortelio.ui.view.CustomCheckbox
import au.com.dortelio.ui.view.CustomTextView
import java.util.Calendar

class WelteRexObserver(
    private val mView: WelteRexActivity,
    private val type: Int,
) : ErrorStateObserver(mView) {

    /**
     * The incoming result arrives as arg and is cast to the type that belongs to each branch.
     */
    public override fun onUnknownError(arg: Any?) {
        when (type) {

            LOAD_CHILDREN -> {
                val children = arg as List<UserModel>?
                val result = arrayListOf<UserModel>()
                // The placeholder goes in first so that it always sits at spinner index 0, even
                // when no children arrive.
                result += UserModel().copy(
                    fullName = mView.getString(StringResources.child_name),
                )

                if (!children.isNullOrEmpty()) {
                    result += children as ArrayList<UserModel>
                }

                mView.binding.childSpinner.adapter =
                    ReflectionSpinnerAdapter(LayoutIds.item_spn_reflection, mView, result)
                // Loading is hidden once both the children and the info have arrived
                if (++mView.loadCount > 1) {
                    mView.hideLoading()
                }
            }

            // A null info skips all UI work but still counts toward loadCount.
            LOAD_SESSIONS -> {
                val info = arg as InfoModel?
                info?.let {
                    // The year is one after the device's current year, so a current year Y gives
                    // the string for Y+1.
                    val year = Calendar.getInstance().apply {
                        add(Calendar.YEAR, 1)
                    }.get(Calendar.YEAR).toString()

                    // A non-empty welteRexDetails is shown as is; otherwise the intro template is
                    // filled with the next year in both places.
                    val introMsg = it.welteRexDetails.ifEmpty {
                        String.format(
                            mView.getString(StringResources.re_enrolment_intro),
                            year,
                            year
                        )
                    }
                    mView.binding.introText.text = introMsg

                    // An empty list gets one blank entry, so exactly one unnamed session row is
                    // still built.
                    val sessions = it.sessionTimes as MutableList<String>
                    if (sessions.isEmpty()) {
                        sessions.add("")
                    }

                    // This runs after the text is set, because addLinks works on the text the view
                    // already holds.
                    Linkify.addLinks(mView.binding.introText, Linkify.WEB_URLS)

                    // Rows are cleared first, so running this branch again replaces the rows
                    // instead of adding more.
                    mView.binding.sessionsLayout.removeAllViews()
                    val inflater = LayoutInflater.from(mView)
                    sessions.forEach { session ->
                        val sessionForm = inflater.inflate(
                            LayoutIds.layout_re_enrolment_session,
                            null,
                            false
                        )

                        // A lookup that finds nothing throws at once, so a layout without one of
                        // these IDs fails here rather than later.
                        val cbFri = ViewBindings.findChildViewById<CustomCheckbox>(sessionForm, ViewIds.re_enrolment_cb_fri)
                            ?: throw missingView(sessionForm, ViewIds.re_enrolment_cb_fri)
                        val cbMon = ViewBindings.findChildViewById<CustomCheckbox>(sessionForm, ViewIds.re_enrolment_cb_mon)
                            ?: throw missingView(sessionForm, ViewIds.re_enrolment_cb_mon)
                        val cbThu = ViewBindings.findChildViewById<CustomCheckbox>(sessionForm, ViewIds.re_enrolment_cb_thu)
                            ?: throw missingView(sessionForm, ViewIds.re_enrolment_cb_thu)
                        val cbTue = ViewBindings.findChildViewById<CustomCheckbox>(sessionForm, ViewIds.re_enrolment_cb_tue)
                            ?: throw missingView(sessionForm, ViewIds.re_enrolment_cb_tue)
                        val cbWed = ViewBindings.findChildViewById<CustomCheckbox>(sessionForm, ViewIds.re_enrolment_cb_wed)
                            ?: throw missingView(sessionForm, ViewIds.re_enrolment_cb_wed)
                        val sessionName = ViewBindings.findChildViewById<CustomTextView>(sessionForm, ViewIds.re_enrolment_lb_session)
                            ?: throw missingView(sessionForm, ViewIds.re_enrolment_lb_session)
                        val sessionRoot = sessionForm as ConstraintLayout
                        // A blank session gives "Session", and "Morning" gives "Session: Morning".
                        sessionName.text =
                            "Session${if (session == "") "" else ": $session"}"

                        // Each weekday checkbox gets its own index, Monday 0 through Friday 4.
                        cbMon.setOnCheckedChangeListener(WelteRexCheckedListener(mView, 0))
                        cbTue.setOnCheckedChangeListener(WelteRexCheckedListener(mView, 1))
                        cbWed.setOnCheckedChangeListener(WelteRexCheckedListener(mView, 2))
                        cbThu.setOnCheckedChangeListener(WelteRexCheckedListener(mView, 3))
                        cbFri.setOnCheckedChangeListener(WelteRexCheckedListener(mView, 4))

                        // The tag holds the raw session string, which is blank for the placeholder
                        // row.
                        sessionRoot.tag = session
                        mView.binding.sessionsLayout.addView(sessionRoot)
                    }
                }
                // If loadCount starts at 0, the first branch to finish raises it to 1 and the
                // second raises it to 2, which hides loading.
                if (++mView.loadCount > 1) {
                    mView.hideLoading()
                }
            }

            else -> {
                // Null counts as failure, just like false, because only an exact true shows the
                // dialog.
                val success = arg as Boolean?
                super.onUnknownError(success)
                if (success == true) {
                    val year = Calendar.getInstance().apply {
                        add(Calendar.YEAR, 1)
                    }.get(Calendar.YEAR)
                    val message = String.format(
                        "%s %s",
                        mView.getString(StringResources.re_enrol_for),
                        year.toString()
                    )

                    // Yes clears the form for another child, and No confirms success and closes
                    // the screen.
                    ViewUtils.showDialog(
                        mView,
                        message,
                        mView.getString(StringResources.add_re_enrolment_for_another_child),
                        mView.getString(StringResources.yes),
                        mView.getString(StringResources.no),
                        WelteRexDialogListener(mView, WelteRexDialogListener.RESET_FORM),
                        WelteRexDialogListener(mView, WelteRexDialogListener.FINISH),
                        false
                    )
                } else {
                    mView.showErrorCode(StringResources.msg_add_re_enrolment_error)
                }
            }
        }
    }

    // Same error a generated view binding raises for a missing child view
    private fun missingView(root: View, id: Int) =
        NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    /**
     * Any other type value reaches the submission branch.
     */
    companion object {
        const val LOAD_CHILDREN = 0
        const val LOAD_SESSIONS = 1
    }
}
