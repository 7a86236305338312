/*
 * Drives the re-enrolment form. onInitViews wires the check boxes, date fields and submit button
 * to shared listener and watcher classes told apart by an index, then starts two loads whose
 * results go to the view model's loadChildren and loadInfo. setupObservers hands the view model's
 * three flows to WelteRexObserver instances, each set to its own mode. onOptionChecked makes the
 * three care boxes behave like a radio group and decides which follow-up fields show, and
 * limitDaySelection keeps each weekday in at most one session row.
 */
package au.com.dortelio.ui.reenrolments

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import app.resources2.R
import app.resources2.StringResources
import app.resources2.ViewIds
import app.result.OptionalParams
import app.ui.binding.WelteRexBinding
import app.welterex.WelteRexClickListener
import app.welterex.WelteRexObserver
import app.welterex.WelteRexTextWatcher
import app.welterex.loadChildren
import app.welterex.loadInfo
import au.com.dortelio.ui.view.CustomCheckbox
import com.bumptech.glide.d_2
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import session.UserSession

/**
 * The re-enrolment form: a parent picks a child, says whether care is needed next year and on
 * which days of each session, and submits it.
 */
@AndroidEntryPoint
class WelteRexActivity : Hilt_WelteRexActivity<WelteRexBinding>() {

    val viewModel by viewModels<WelteRexViewModel>()

    // Loading hides once both the children and the sessions have arrived.
    var loadCount = 0

    companion object {
        const val requestCode = 0
    }

    override fun createBinding(): WelteRexBinding = WelteRexBinding.inflate(layoutInflater)

    override fun setupToolbarButtons() {
        super.setupToolbarButtons()
        toolbarBinding.leftButton.setImageResource(R.drawable.ic_action_back)
        toolbarBinding.titleText.setText(StringResources.re_enrol_for)
    }

    override fun setupObservers() {
        // Each flow gets its own observer, and the second argument picks its handling; swapping
        // the modes would send children, sessions and effects to the wrong handler.
        d_2.d(viewModel.state).observe(this, WelteRexObserver(this, WelteRexObserver.LOAD_CHILDREN))
        d_2.d(viewModel.events).observe(this, WelteRexObserver(this, WelteRexObserver.LOAD_SESSIONS))
        d_2.d(viewModel.effects).observe(this, WelteRexObserver(this, 2))
    }

    override fun onInitViews() {
        // The index tells the shared WelteRexClickListener which view fired, so indexes 0 to 6
        // must stay paired with these views.
        binding.welteRexCbRequire.setOnClickListener(WelteRexClickListener(this, 0))
        binding.welteRexCbDonotrequire.setOnClickListener(WelteRexClickListener(this, 1))
        binding.welteRexCbReturnjanuary.setOnClickListener(WelteRexClickListener(this, 2))
        binding.welteRexBtnClear.setOnClickListener(WelteRexClickListener(this, 3))
        binding.welteRexEdtLastDay.setOnClickListener(WelteRexClickListener(this, 4))
        binding.welteRexEdtDob.setOnClickListener(WelteRexClickListener(this, 5))
        binding.submitButton.setOnClickListener(WelteRexClickListener(this, 6))
        binding.welteRexEdtDob.addTextChangedListener(WelteRexTextWatcher(this, 0))
        binding.welteRexEdtLastDay.addTextChangedListener(WelteRexTextWatcher(this, 1))
        // Runs before any tap, so the weekly rows start out matching the care box's state in the
        // layout.
        updateSessionVisibility()
        // The parent's children and the centre's re-enrolment details load side by side.
        showLoading()
        val centreId = UserSession.getCentreId()
        val userId = UserSession.getUserId()
        val token = UserSession.getToken()
        // Both loads run in the view model's scope, not the activity's, so they are cancelled only
        // when the view model is cleared.
        viewModel.secondaryRepository.loadAccount(centreId, userId, token)
            .onEach { viewModel.loadChildren(it as OptionalParams) }.launchIn(viewModel.viewModelScope)
        viewModel.sessionStore.fetch(centreId, userId, token)
            .onEach { viewModel.loadInfo(it as OptionalParams) }.launchIn(viewModel.viewModelScope)
    }

    /** The care choices exclude each other; each shows the field that goes with it. */
    fun onOptionChecked(checkBox: CheckBox) {
        // Only the other two boxes are cleared. The tapped box keeps the state its click gave it,
        // so unchecking it leaves all three unchecked and hides every follow-up field.
        listOf(binding.welteRexCbRequire, binding.welteRexCbDonotrequire, binding.welteRexCbReturnjanuary)
            .filter { it != checkBox }
            .forEach { it.isChecked = false }
        // These read the states after the clearing above, so the spinner and the reason field
        // never show together.
        binding.welteRexSpinRequirecare.visibility =
            if (binding.welteRexCbRequire.isChecked) View.VISIBLE else View.GONE
        binding.welteRexVtReason.visibility =
            if (binding.welteRexCbDonotrequire.isChecked) View.VISIBLE else View.GONE
        updateSessionVisibility()
    }

    /** The weekly sessions are asked for only when care is required. */
    fun updateSessionVisibility() {
        binding.welteRexLlWeekly.visibility =
            if (binding.welteRexCbRequire.isChecked) View.VISIBLE else View.GONE
    }

    /** A day is booked in one session only: checking it clears the same day in the other sessions. */
    fun limitDaySelection(checkBox: CustomCheckbox) {
        if (!checkBox.isChecked) return
        // Each child of welteRexLlWeekly is cast to ViewGroup, so the container must hold only
        // session rows.
        for (i in 0 until binding.welteRexLlWeekly.childCount) {
            val row = binding.welteRexLlWeekly.getChildAt(i) as ViewGroup
            // Every row uses the same view ids for its day boxes, so the tapped box's id finds
            // that day in each row, and its own row returns the box itself, which is skipped.
            // Example: checking Tuesday in the second row clears Tuesday in the first and third.
            val sameDay = row.findViewById<CheckBox>(checkBox.id)
            if (sameDay != null && sameDay != checkBox) sameDay.isChecked = false
        }
    }
}
