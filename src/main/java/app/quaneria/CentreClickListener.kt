/*
 * A click listener with two modes, picked by which constructor built it. The binding/activity mode
 * submits the typed text as a comment through the view model's repository and feeds every result
 * into checkInMessageCollector. The validator/layout mode makes the checkboxes in one layout act
 * as a single choice. onClick tests the edit-text fields first, and each constructor sets only its
 * own pair, so one instance always follows a single path.
 */
package app.quaneria

import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.lifecycle.viewModelScope
import app.resources2.StringResources
import app.result.ResultParams
import session.UserSession
import app.ui.binding.MultiLayoutBinding
import app.ui.util.ViewUtils
import au.com.dortelio.ui.centercheckin.QuaneRiaActivity
import au.com.dortelio.ui.view.CustomCheckbox
import au.com.dortelio.ui.view.CustomEditText
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CentreClickListener : View.OnClickListener {
    /**
     * Set only by the first constructor. Together with activity, it selects the edit-text path in
     * onClick.
     */
    private val binding: MultiLayoutBinding?
    private val activity: QuaneRiaActivity?
    private val selectionType: Boolean

    /**
     * Set only by the second constructor. Together with layout, it selects the radio path, and
     * only the value "select" makes that path do anything.
     */
    private val validator: String?
    private val layout: LinearLayout?

    // Constructor for editText/validation
    constructor(binding: MultiLayoutBinding, activity: QuaneRiaActivity, selectionType: Boolean) {
        this.binding = binding
        this.activity = activity
        this.selectionType = selectionType
        this.validator = null
        this.layout = null
    }

    // Constructor for radio/click handling
    constructor(validator: String, selectionType: Boolean, layout: LinearLayout) {
        this.binding = null
        this.activity = null
        this.selectionType = selectionType
        this.validator = validator
        this.layout = layout
    }

    override fun onClick(view: View) {
        // Handle editText submission (when binding is not null)
        if (binding != null && activity != null) {
            handleEditTextSubmission()
            return
        }

        // Handle radio selection (when validator is not null)
        if (validator != null && layout != null) {
            handleRadioSelection(view)
            return
        }
    }

    private fun handleEditTextSubmission() {
        // This assumes thirdView is a CustomEditText. Any other view type makes the cast throw.
        val editText = binding!!.thirdView as CustomEditText

        if (ViewUtils.validateNotEmpty(editText)) {
            val model = activity!!.getViewModel()
            val comment = editText.text.toString()
            val accessToken = UserSession.accessToken()
            // launchIn collects the stream in viewModelScope, so the request runs asynchronously
            // and stops when that scope is cancelled. Each emission is cast to ResultParams before
            // it reaches checkInMessageCollector.
            model.repository.streamForm(
                UserSession.centreId(),
                UserSession.userId(),
                accessToken,
                comment,
                selectionType
            ).onEach { model.checkInMessageCollector(it as ResultParams) }
                .launchIn(model.viewModelScope)
        } else {
            // Blank input sends no request. The user only sees this message.
            activity!!.showMessage(activity.getString(StringResources.you_cannot_submit_a_blank_comment))
        }
    }

    private fun handleRadioSelection(view: View) {
        if ("select" == validator) {
            val customCheckbox = view as CustomCheckbox
            // Clicks that leave the box unchecked change nothing.
            if (customCheckbox.isChecked()) {
                // When selectionType is true, nothing is cleared, so several boxes can stay
                // checked. When it is false and box B is clicked while A is checked, every
                // CustomCheckbox child is unchecked, then B is checked again, so only B ends up
                // checked.
                if (selectionType == false) {
                    val radioGroup = layout!!

                    for (childView in radioGroup.children) {
                        if (childView is CustomCheckbox) {
                            childView.setChecked(false)
                        }
                    }
                    // This step is needed because the loop above also unchecks the clicked box if
                    // it is a child of the layout.
                    customCheckbox.setChecked(true)
                }
            }
        }
    }
}
