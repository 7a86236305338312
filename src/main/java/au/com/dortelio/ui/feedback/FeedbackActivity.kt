/*
 * Lets a user write and send feedback. The feedback type comes from the launching intent and the
 * text from one edit field. The send button runs a non-empty check before the view model's
 * sendFeedback is called. Results come back through feedbackEventFlow, observed with a
 * ResultCallback for this activity. The binding is built by hand and fails with the name of the
 * first missing view.
 */
package au.com.dortelio.ui.feedback

import app.adapter.ResultCallback
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageButton
import androidx.fragment.app.FragmentContainerView
import au.com.dortelio.ui.view.CustomClickTextView
import au.com.dortelio.ui.view.CustomEditText
import au.com.dortelio.ui.view.CustomTextView
import com.bumptech.glide.d_2
import dagger.hilt.android.AndroidEntryPoint
import databinding.FeedbackBinding
import databinding.ToolbarBinding
import app.resources2.Drawable2
import app.resources2.LayoutIds
import app.resources2.StringResources
import app.resources2.ViewIds
import utils.ActivityUtils
import app.ui.util.ViewUtils.hideKeyboard
import app.ui.util.validateNotEmpty
import app.feedback.sendFeedback
import views.ViewFinder

@AndroidEntryPoint
class FeedbackActivity : Hilt_FeedbackActivity<FeedbackBinding>() {

    private val viewModel: FeedbackViewModel by viewModels()
    /**
     * Read from intent_feedback_type in onInitExtras and defaults to 0 when that extra is missing.
     * showDefaultScreen passes it on unchanged.
     */
    var feedbackType: Int = 0

    override fun onInitViews() {
        d_2.d(viewModel.feedbackEventFlow).observe(this, ResultCallback(this))
    }

    override fun setupToolbarButtons() {
        super.setupToolbarButtons()
        (toolbarBinding.rightButton as AppCompatImageButton).visibility = View.INVISIBLE
        (toolbarBinding.titleText as CustomTextView).setText(StringResources.give_feedback)
        (toolbarBinding.leftButton as AppCompatImageButton).setImageResource(Drawable2.ic_action_back)
    }

    override fun setupObservers() {
        binding.feedbackBtnSend.setOnClickListener {
            // Sending runs showDefaultScreen, which checks the message before it is sent.
            showDefaultScreen()
        }
    }

    // Inflates the layout and binds every required child view, failing on the first one missing
    override fun createBinding(): FeedbackBinding {
        val view = layoutInflater.inflate(LayoutIds.activity_feedback, null, false)
        // id tracks the last lookup, so the exception names the missing view. The banner container
        // is only checked, and the toolbar is bound but not kept.
        var id = ViewIds.feedback_btn_send
        val btnSend = ViewFinder.findChildViewById(id, view) as CustomClickTextView?
        if (btnSend != null) {
            id = ViewIds.feedback_edt_msg
            val edtMsg = ViewFinder.findChildViewById(id, view) as CustomEditText?
            if (edtMsg != null) {
                id = ViewIds.fragment_banner_ads
                if ((ViewFinder.findChildViewById(id, view) as FragmentContainerView?) != null) {
                    id = ViewIds.layout_toolbar
                    val toolbar = ViewFinder.findChildViewById(id, view)
                    if (toolbar != null) {
                        ToolbarBinding.bind(toolbar)
                        return FeedbackBinding(view as RelativeLayout, btnSend, edtMsg)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * The keyboard is hidden after super runs, using the focused view's window token. With no
     * focused view, nothing is hidden.
     */
    override fun hideKeyboardAndFinish() {
        super.hideKeyboardAndFinish()
        currentFocus?.apply {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                windowToken, 0
            )
        }
    }

    companion object {
        const val ZERO_VALUE = 0
    }

    override fun showDefaultScreen() {
        val rulesInput = binding.feedbackEdtMsg
        // When validateNotEmpty returns false, nothing else runs: the keyboard stays up and no
        // request is made.
        if (!rulesInput.validateNotEmpty())
            return
        hideKeyboard(this)
        // A missing intent_curriculum_program_id extra is sent as an empty string rather than
        // null.
        viewModel.sendFeedback(
            feedbackType, rulesInput.text.toString(), intent.getStringExtra("intent_curriculum_program_id") ?: ""
        )
    }

    override fun onInitExtras(savedInstanceState: Bundle?) {
        ActivityUtils.showSoftInput(this)
        feedbackType = intent.getIntExtra("intent_feedback_type", 0)
    }
}
