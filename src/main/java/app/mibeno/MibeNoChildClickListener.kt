/*
 * Handles clicks on the parent child sign-in screen, where each listener's fixed id either clears
 * the pickup time, opens a time picker, or submits the form. Submitting reads and checks the
 * fields through the fragment's binding and builds a comment and a JSON body. A coroutine then
 * uploads the signature bitmap and calls one of four check-in or check-out endpoints. The result
 * goes to mapResult along with the view model's signatureEvents, and a failed upload is also
 * reported on signatureEvents. Validation messages go to fragment.showErrorCode instead.
 */
package app.mibeno

import android.view.View
import android.widget.EditText

import app.dateformat.formatToString
import app.datepicker.pickTime
import app.remote.ApiService
import app.remote.CheckInCall
import app.remote.CheckOutCall
import app.remote.PublicCheckInCall
import app.remote.PublicCheckOutCall
import app.resources2.StringResources
import app.result.OptionalParams
import session.UserSession
import app.ui.base.mapResult
import databinding.FragmentParentSignChildBinding
import app.model.UiState
import app.ui.util.validateNotEmpty
import au.com.dortelio.domain.model.ReportModel
import au.com.dortelio.ui.parentsignchildrenin.MibeNoChildFragment
import au.com.dortelio.ui.publicmode.PublicModeActivity
import com.google.gson.JsonObject
import kotlinx.coroutines.launch

// The fragment keeps its binding as a nullable generic view binding
private val MibeNoChildFragment.signBinding: FragmentParentSignChildBinding
    get() = binding!! as FragmentParentSignChildBinding

/**
 * The id is set when the listener is built, so each button needs its own instance: 0 to clear, 1
 * to pick a time, any other value to submit.
 */
class MibeNoChildClickListener(
    val fragment: MibeNoChildFragment,
    val id: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // 0: clear the pickup time, 1: pick the pickup time, otherwise: submit
        when (id) {
            0 -> {
                fragment.signBinding.edtPickupTime.setText("")
            }

            1 -> {
                // The clicked view is cast to EditText, so a listener with id 1 must only be
                // attached to an EditText.
                fragment.baseActivity.pickTime(v as EditText)
            }

            else -> {
                // With no child selected, the click ends silently and no message is shown.
                if(fragment.childAdapter.selectedItems.isEmpty()) return

                // With medication ticked, a medication name that fails validateNotEmpty stops the
                // submit here. Any feedback comes from validateNotEmpty itself.
                if (fragment.signBinding.cbMedication.isChecked && !fragment.signBinding.edtMedicationName.validateNotEmpty())
                    return

                // Only the first two branches produce a message, which is shown at the end. The
                // else branch starts the submission and returns, so it never reaches
                // showErrorCode.
                val message = when {
                    fragment.signBinding.recyclerViewMedication.visibility == View.VISIBLE && fragment.signBinding.recyclerViewMedication.adapter.let { it as AttendanceModeAdapter }.selectedItems.isEmpty() -> {
                        StringResources.select_child_received_medicaiton
                    }

                    fragment.signBinding.signatureView.isEmpty() -> {
                        StringResources.must_sign_signature
                    }
                    else -> {
                        // Example: comment "Late", pickup "03:30 PM" and code "1234" give "Late.
                        // Estimated Pickup: 03:30 PM (1234)". A code alone gives "(1234)", and a
                        // comment without a pickup gives "Late (1234)".
                        var comment = fragment.signBinding.edtComment.text.toString().trim { it <= ' ' }

                        if(comment.isNotEmpty() && fragment.signBinding.edtPickupTime.text.toString().isNotEmpty()) {
                            comment += ". "
                        }

                        var estimatedPickUpTime: String? = null
                        val estimatedPickUpTimeDisplay = fragment.signBinding.edtPickupTime.text.toString()
                        if (estimatedPickUpTimeDisplay.isNotEmpty()) {
                            comment += "Estimated Pickup: $estimatedPickUpTimeDisplay"
                            // The display text goes into the comment, while the value passed
                            // through formatToString with "hh:mm aaa" and "HH:mm" is what is sent
                            // as EstimatedPickUpTime.
                            estimatedPickUpTime = estimatedPickUpTimeDisplay
                                .formatToString("hh:mm aaa", "HH:mm")
                        }

                        val securityCode = fragment.signBinding.edtSecurityCode.text.toString()
                        if (securityCode.isNotEmpty()) {
                            comment += if (comment.isEmpty()) "($securityCode)" else " ($securityCode)"
                        }

                        // The Medication field carries the typed name when the box is ticked and
                        // the literal "no" otherwise.
                        val medications =
                            if (fragment.signBinding.cbMedication.isChecked) fragment.signBinding.edtMedicationName.text.toString()
                            else "no"

                        // The medication children stay empty unless medication is ticked. In that
                        // case they are the medication list's selection when that list is visible,
                        // or else every selected child.
                        var children = arrayListOf<ReportModel>()
                        if (fragment.signBinding.cbMedication.isChecked) {
                            children = when {
                                fragment.signBinding.recyclerViewMedication.visibility == View.VISIBLE -> fragment.signBinding.recyclerViewMedication.adapter.let { it as AttendanceModeAdapter }.selectedItems

                                else -> fragment.childAdapter.selectedItems
                            } as ArrayList<ReportModel>
                        }

                        // View state is copied into locals here, so the coroutine below uses the
                        // values read at click time.
                        val signature = fragment.signBinding.signatureView.signaturePad.signatureBitmap
                        val model = fragment.getViewModel()
                        // Throws if signatureBitmap is null.
                        val bitmap = signature!!
                        val selectedChildren = fragment.childAdapter.selectedItems as ArrayList<ReportModel>
                        val isSignOut = fragment.signBinding.btnSignOut.isSelected
                        val sunScreen = fragment.signBinding.cbSunscreen.isChecked
                        val user = fragment.user
                        val isPortalAccess = fragment.activity is PublicModeActivity
                        val parentId = user.id
                        val parentName = user.name
                        val medicationChildren = children
                        val finalComment = comment
                        val pickUpTime = estimatedPickUpTime

                        com.bumptech.glide.e_2.G(model).launch {
                            // UiState(true) is emitted on signatureEvents before the upload
                            // starts.
                            model.signatureEvents.emit(UiState(true))
                            val signatureUrl = model.reportRepository.uploadImage(bitmap, UserSession.signatureFileName())
                            // An empty URL counts as a failed upload. The upload_fails state is
                            // emitted and no check-in or check-out call is made.
                            if (signatureUrl.isEmpty()) {
                                model.signatureEvents.emit(UiState(false, false, StringResources.upload_fails, null, null, 27))
                                return@launch
                            }
                            val repository = model.attendanceRepository

                            val childIds = StringBuilder()
                            var medicationSeparator = ""
                            var childSeparator = ""
                            // Each separator starts empty and becomes "," after the first id, so
                            // ids 5, 7 and 9 give "5,7,9" and an empty list gives "".
                            for (child in selectedChildren) {
                                childIds.append(childSeparator)
                                childIds.append(child.childId)
                                childSeparator = ","
                            }
                            val medicationChildIds = StringBuilder()
                            for (child in medicationChildren) {
                                medicationChildIds.append(medicationSeparator)
                                medicationChildIds.append(child.childId)
                                medicationSeparator = ","
                            }

                            // The signature, parent id and parent name keys switch between In and
                            // Out names based on the sign-out button's selected state.
                            val body = JsonObject()
                            body.addProperty("Comments", finalComment)
                            body.addProperty("ChildId", childIds.toString())
                            body.addProperty(if (isSignOut) "SignatureOut" else "SignatureIn", signatureUrl)
                            body.addProperty(if (isSignOut) "SignOutParentId" else "SignInParentId", parentId)
                            body.addProperty(if (isSignOut) "SignOutParent" else "SignInParent", parentName)
                            body.addProperty("Sunscreen", if (sunScreen) "yes" else "no")
                            body.addProperty("Medication", medications)
                            body.addProperty("MedicationChildren", medicationChildIds.toString())
                            // EstimatedPickUpTime is left out entirely when no pickup time was
                            // entered.
                            if (!pickUpTime.isNullOrEmpty()) {
                                body.addProperty("EstimatedPickUpTime", pickUpTime)
                            }
                            val request = JsonObject()
                            // The body is nested under "checkout" or "checkin", for example
                            // {"checkin": {...}}.
                            request.add(if (isSignOut) "checkout" else "checkin", body)

                            val api = repository.session.apiService as ApiService
                            // Opening the screen from PublicModeActivity selects the public
                            // endpoints. For example, public mode with sign-out selected uses
                            // PublicCheckOutCall.
                            val result = if (isPortalAccess) {
                                if (isSignOut) {
                                    api.safeApiCall(PublicCheckOutCall(api, request, null))
                                } else {
                                    api.safeApiCall(PublicCheckInCall(api, request, null))
                                }
                            } else {
                                if (isSignOut) {
                                    api.safeApiCall(CheckOutCall(api, request, null))
                                } else {
                                    api.safeApiCall(CheckInCall(api, request, null))
                                }
                            }
                            // The call result is cast to OptionalParams and mapped onto
                            // signatureEvents, the same way the collect functions map their
                            // results.
                            model.mapResult(model.signatureEvents, result as OptionalParams)
                        }
                        return
                    }
                }
                fragment.showErrorCode(message)
            }
        }
    }
}
