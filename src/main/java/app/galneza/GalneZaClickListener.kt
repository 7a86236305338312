/*
 * Handles clicks on the GalneZa injury screen, with one listener instance per button, chosen by
 * clickType. Most branches act on state the activity owns: its children and media lists, its
 * launchers, its binding views and its drop-down popup. The save branch validates the form in a
 * fixed order and stops at the first failing check, so only one problem is reported per click.
 * saveInjury runs only when every check passes and media is attached; otherwise the no-media
 * dialog hands the decision to InjuryConfirmListener.
 */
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

    override fun onClick(view: View?) {
        when (clickType) {
            0 -> {
                // Replaces the activity's own intent with the picker intent, which carries the
                // current children and a flag marking the launch as coming from the injury screen.
                // The result comes back through intentLauncher.
                activity.intent = Intent(activity, PriviTixActivity::class.java)
                activity.intent.putExtra(
                    "intent_tag_people",
                    activity.children
                )
                activity.intent.putExtra("intent_is_from_injury", true)
                activity.intentLauncher.launch(activity.intent)
            }

            // Videos may be picked too, and the current media list is passed so existing items
            // can be edited.
            1 -> {
                NavigationHelper.openEditMedia(
                    activity = activity,
                    launcher = activity.pickerLauncher,
                    isAllowVideo = true,
                    selectedMedia = activity.medias
                )
            }

            2 -> {
                // The clicked view must be an EditText; a null view or any other view type makes
                // the cast throw.
                ViewUtils.showDatePicker(
                    act = activity, ed_date = view as EditText,
                    minDate = null,
                    maxDate = null,
                    showTimePicker = false,
                    showFutureOnly = true
                )
            }

            3 -> {
                when {
                    activity.children.isEmpty()
                    -> activity.showErrorCode(StringResources.please_tag_a_child)

                    // When validateNotEmpty returns false, the chain ends with no further action
                    // here, so later fields are not checked on this click.
                    !ViewUtils.validateNotEmpty(activity.binding.edtSeventh) -> Unit
                    !ViewUtils.validateNotEmpty(activity.binding.edtEighth) -> Unit
                    !ViewUtils.validateNotEmpty(activity.binding.edtFifth) -> Unit
                    !ViewUtils.validateNotEmpty(activity.binding.edtSixth) -> Unit
                    !ViewUtils.validateNotEmpty(activity.binding.edtEleventh) -> Unit
                    !ViewUtils.validateNotEmpty(activity.binding.edtNinth) -> Unit
                    !ViewUtils.validateNotEmpty(activity.binding.edtTenth) -> Unit

                    (activity.binding.cbFirst.isChecked || activity.binding.cbSecond.isChecked) &&
                            !ViewUtils.validateNotEmpty(activity.binding.edtSecond) -> Unit

                    // edtSecond, checked just above, is required only when cbFirst or cbSecond is
                    // ticked; for example, with both unticked, an empty edtSecond passes.
                    !ViewUtils.validateNotEmpty(activity.binding.edtThird) -> Unit
                    !ViewUtils.validateNotEmpty(activity.binding.edtThirteenth) -> Unit
                    !ViewUtils.validateNotEmpty(activity.binding.edtFourteenth) -> Unit
                    !ViewUtils.validateNotEmpty(activity.binding.edtTwentySecond) -> Unit

                    // signSecond and signThird must both be present; signFirst is handled by its
                    // own checks below.
                    activity.binding.signSecond.isEmpty()
                            || activity.binding.signThird.isEmpty()
                    -> activity.showErrorCode(StringResources.must_sign_signature)

                    // Signing is enforced by the centre config unless the box is checked
                    ViewUtils.prefs?.getBoolean(
                        "PREF_CONFIG_RP_SIGNIN_CIDENT",
                        false
                    ) == true
                            && activity.binding.cbThird.isChecked.not()
                            && activity.binding.signFirst.isEmpty()
                    -> activity.showErrorCode(StringResources.must_sign_signature)

                    (activity.binding.edtTwentyFirst.text.toString().trim().isEmpty().not()
                            && activity.binding.signFirst.isEmpty())
                    -> activity.showErrorCode(StringResources.must_sign_signature)

                    // A missing attachment does not block saving outright: the dialog's positive
                    // button goes to InjuryConfirmListener with confirmType 2.
                    activity.medias.isEmpty() -> ViewUtils.showDialog(
                        context = activity,
                        strTitle = activity.getString(StringResources.injury_report),
                        strMessage = activity.getString(StringResources.no_image_attached_want_to_proceed),
                        strPosBtn = activity.getString(StringResources.ok),
                        strNegBtn = activity.getString(StringResources.cancel),
                        listenerPos = InjuryConfirmListener(
                            confirmType = 2,
                            context = activity
                        ),
                        listenerNeg = null,
                        isCancelable = true
                    )

                    else -> activity.saveInjury()
                }
            }

            else -> {
                // Toggles the shared drop-down popup, so repeated clicks alternately show and hide
                // it.
                if (activity.dropDownPopup.isShowing) activity.dropDownPopup.dismiss()
                else activity.dropDownPopup.show()
            }
        }
    }
}
