package app.galneza

import android.content.Intent
import android.view.View
import android.widget.EditText
import app.calendar.InjuryConfirmListener
import app.resources2.StringResources
import app.roster.NavigationHelper
import app.ui.util.ViewUtils
import au.com.dortelio.ui.galneza.GalneZaActivity
import au.com.dortelio.ui.privitix.PriviTixActivity

// clickType: 0 tags children, 1 adds media, 2 picks a date, 3 saves the report, other toggles the parent popup
class GalneZaClickListener(
    private val activity: GalneZaActivity,
    private val clickType: Int
) : View.OnClickListener {

    /**
     * Branch 2 casts the clicked view to EditText, so that listener must be attached to an
     * EditText or the cast throws.
     */
    override fun onClick(view: View?) {
        when (clickType) {
            0 -> {
                // This replaces the activity's own intent, so later reads of activity.intent see
                // the tag-people intent.
                activity.intent = Intent(activity, PriviTixActivity::class.java)
                activity.intent.putExtra(
                    "intent_tag_people",
                    activity.children
                )
                activity.intent.putExtra("intent_is_from_injury", true)
                activity.intentLauncher.launch(activity.intent)
            }

            // Multiple picks are allowed, and the current media list is passed so existing items
            // can be edited.
            1 -> {
                NavigationHelper.openEditMedia(
                    activity = activity,
                    pickerLauncher = activity.pickerLauncher,
                    allowMultiple = true,
                    dataList = activity.medias
                )
            }

            // Past dates are blocked while future dates stay allowed; no extra callback runs after
            // a date is picked.
            2 -> {
                ViewUtils.showDatePicker(
                    activity = activity, textView = view as EditText,
                    minDate = null,
                    maxDate = null,
                    disablePast = true,
                    disableFuture = false,
                    onDateSelected = null
                )
            }

            // Checks run top to bottom and only the first matching branch acts, so the report is
            // saved only when every check passes.
            3 -> {
                when {
                    activity.children.isEmpty()
                    -> activity.showErrorCode(StringResources.please_tag_a_child)

                    // When a required field is empty, the chain stops here and does nothing
                    // further.
                    !ViewUtils.validateNotEmpty(activity.binding.edtIncidentDate) -> Unit
                    !ViewUtils.validateNotEmpty(activity.binding.edtIncidentLoc) -> Unit
                    !ViewUtils.validateNotEmpty(activity.binding.edtIncidentActivity) -> Unit
                    !ViewUtils.validateNotEmpty(activity.binding.edtIncidentCause) -> Unit
                    !ViewUtils.validateNotEmpty(activity.binding.edtIncidentSurrounding) -> Unit
                    !ViewUtils.validateNotEmpty(activity.binding.edtIncidentMissing) -> Unit
                    !ViewUtils.validateNotEmpty(activity.binding.edtIncidentRemoved) -> Unit

                    (activity.binding.cbFirst.isChecked || activity.binding.cbSecond.isChecked) &&
                            !ViewUtils.validateNotEmpty(activity.binding.edtActionMedicalDetails) -> Unit

                    // The medical details field above is required only when the first or second
                    // box is checked. The fields from here down are always required.
                    !ViewUtils.validateNotEmpty(activity.binding.edtActionMedicalStep) -> Unit
                    !ViewUtils.validateNotEmpty(activity.binding.edtNotiDirector) -> Unit
                    !ViewUtils.validateNotEmpty(activity.binding.edtNotiDirectorDate) -> Unit
                    !ViewUtils.validateNotEmpty(activity.binding.edtWitnessName) -> Unit

                    activity.binding.signSecond.hasSignature()
                            || activity.binding.signThird.hasSignature()
                    -> activity.showErrorCode(StringResources.must_sign_signature)

                    // Signing is enforced by the centre config unless the box is checked
                    ViewUtils.prefs?.getBoolean(
                        "PREF_CONFIG_RP_SIGNIN_CIDENT",
                        false
                    ) == true
                            && activity.binding.cbThird.isChecked.not()
                            && activity.binding.signFirst.hasSignature()
                    -> activity.showErrorCode(StringResources.must_sign_signature)

                    (activity.binding.edtTwentyFirst.text.toString().trim().isEmpty().not()
                            && activity.binding.signFirst.hasSignature())
                    -> activity.showErrorCode(StringResources.must_sign_signature)

                    // With no media attached, a dialog asks before going on. Saving then depends
                    // on the confirm listener of type 2, not on this branch.
                    activity.medias.isEmpty() -> ViewUtils.showDialog(
                        context = activity,
                        title = activity.getString(StringResources.injury_report),
                        message = activity.getString(StringResources.no_image_attached_want_to_proceed),
                        buttonPositiveText = activity.getString(StringResources.ok),
                        buttonNegativeText = activity.getString(StringResources.cancel),
                        confirmListener = InjuryConfirmListener(
                            confirmType = 2,
                            context = activity
                        ),
                        dismissListener = null,
                        cancelable = true
                    )

                    else -> activity.saveInjury()
                }
            }

            else -> {
                // Any other click type toggles the parent popup between shown and hidden.
                if (activity.parentPopup.isShowing) activity.parentPopup.dismiss()
                else activity.parentPopup.show()
            }
        }
    }
}
