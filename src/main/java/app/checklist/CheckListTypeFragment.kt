/*
 * Shows the checklist types for one selected day, lets the user step that day backward and
 * forward, and opens a ChecklistFragment for the tapped entry. The Calendar cal holds the selected
 * day. initData sets it to now, the navigation arrows move it by one day, and each change goes
 * through refreshDate, which shows the day as yyyy-MM-dd and asks the view model to fetch items
 * for it. The view model's uiState is observed through a ResultCallback bound to this fragment. A
 * flag read from the arguments in setupToolbarButtons picks the toolbar buttons, and initUi reads
 * the same flag to decide on the logout button.
 */
package app.checklist

import android.os.Bundle
import android.text.format.DateFormat
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.ResultCallback
import listeners.ItemClickListener
import app.resources2.R
import app.roster.NavigationHelper
import app.ui.binding.CheckListTypeBinding
import au.com.dortelio.domain.model.CheckListModel
import au.com.dortelio.ui.checklist.CheckListTypeViewModel
import au.com.dortelio.ui.checklist.ChecklistActivity
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper
import com.google.android.material.divider.MaterialDividerItemDecoration
import java.util.Calendar
import java.util.Date

class CheckListTypeFragment : HiltBindingFragmentAlt<CheckListTypeBinding>(), ItemClickListener {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Throws ClassCastException if item is not a CheckListModel. The new fragment receives the
     * model's id and listType plus the selected day, under the three BUNDLE_CHECK_LIST keys.
     */
    override fun onItemClick(position: Int, view: View, item: Any?) {
        item as CheckListModel
        // Reads cal rather than the current time, so the checklist opens for the day on screen,
        // which may be a past day.
        val date = DateFormat.format("yyyy-MM-dd", cal.time).toString()
        val selectDay = item.id
        val selectDay2 = item.listType
        val fragment = ChecklistFragment()
        val bundle = Bundle()
        bundle.apply {
            putString("BUNDLE_CHECK_LIST_ID", selectDay)
            putString("BUNDLE_CHECK_LIST_TYPE", selectDay2)
            putString("BUNDLE_CHECK_LIST_DATE", date)
        }
        fragment.arguments = bundle
        navigateTo(fragment, true)
    }

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): CheckListTypeBinding {
        return CheckListTypeBinding.inflate(inflater, container, false)
    }

    override fun onLeftButtonClick() {
        (baseActivity as ChecklistActivity).hideKeyboardAndFinish()
    }

    override fun onRightButtonClick() {
        // For other users this button is hidden in setupToolbarButtons, so it does nothing there.
        if (isCertainStaff) {
            NavigationHelper.openElteRex(baseActivity)
        }
    }

    /**
     * Scoped to this fragment, so the same instance survives configuration changes while the
     * fragment lives.
     */
    val viewModel: CheckListTypeViewModel by viewModels()
    var scrollPosition: Int = 0
    var adapter: CheckListAdapter? = null

    /**
     * Set only in initData; refreshDate, onItemClick or the arrow listeners throw
     * UninitializedPropertyAccessException if they run before it.
     */
    lateinit var cal: Calendar

    override fun initData() {
        cal = Calendar.getInstance().apply {
            time = Date()
        }
        refreshDate()
    }

    override fun initListeners() {
        viewModel.uiState.asLiveData().observe(this, ResultCallback(this))
    }

    /**
     * Stays false when the fragment has no arguments or the key is absent.
     */
    private var isCertainStaff: Boolean = false
    override fun setupToolbarButtons() {
        super.setupToolbarButtons()
        if (arguments != null) {
            isCertainStaff = requireArguments().getBoolean("BUNDLE_CERTAIN_STAFF", false)
        }
        binding.checklistLlFilter.setOnClickListener(FilterClickListener(this, 3))
        if (isCertainStaff) {
            val rightButton = toolbarBinding.rightButton as AppCompatImageButton
            rightButton.setImageResource(R.drawable.ic_action_hazard)
            rightButton.isVisible = true

            val leftButton = toolbarBinding.leftButton as AppCompatImageButton
            // isInvisible keeps the button's space in the toolbar, so the layout does not shift.
            leftButton.isInvisible = true
        } else {
            val rightButton = toolbarBinding.rightButton as AppCompatImageButton
            rightButton.isVisible = false

            val leftButton = toolbarBinding.leftButton as AppCompatImageButton
            leftButton.setImageResource(R.drawable.ic_action_back)
        }
    }

    override fun initUi() {
        binding.layoutNavigation.primaryView.isVisible = true
        binding.swipeRefresh.setOnRefreshListener(this)
        val mContext = baseActivity
        val recyclerView = binding.checklistRecyclerView
        val dividerColor = R.color.screen_bg
        val mLayoutManager = LinearLayoutManagerWrapper(LinearLayoutManager.VERTICAL, false)
        recyclerView?.run {
            setHasFixedSize(true)
            layoutManager = mLayoutManager
            if (dividerColor > 0) {
                val divider =
                    MaterialDividerItemDecoration(mContext, null, mLayoutManager.orientation)
                divider.setDividerColor(ContextCompat.getColor(mContext, dividerColor))
                // Leaves no divider under the final row.
                divider.setLastItemDecorated(false)
                recyclerView.addItemDecoration(divider)
            }
        }

        // Only ever made visible here; for other users its visibility is whatever the layout
        // declares.
        if (isCertainStaff) {
            binding.checklistBtnLogOut.isVisible = true
        }
        binding.checklistBtnLogOut.setOnClickListener {
            baseActivity.logout()
        }
        // Steps back one day. Calendar.add carries across month and year boundaries, so the first
        // of a month moves to the last day of the previous month.
        binding.layoutNavigation.primaryView.setOnClickListener {
            cal.run {
                add(Calendar.DATE, -1)
            }
            refreshDate()
        }

        // Steps forward one day. It can only be tapped while refreshDate leaves this arrow
        // visible, which keeps the selected day from going past today.
        binding.layoutNavigation.secondaryView.setOnClickListener {
            cal.run {
                add(Calendar.DATE, 1)
            }
            refreshDate()
        }
    }

    /**
     * cal keeps the time of day it had in initData, so when it is on today its millis are usually
     * below now. The isToday check is what hides the arrow in that case. A day ahead of now is
     * caught by the millis comparison instead.
     */
    fun refreshDate() {
        val currentTime = Calendar.getInstance()
        currentTime.time = Date()
        // The "next day" arrow is only offered for past days
        binding.layoutNavigation.secondaryView.isInvisible =
            cal.timeInMillis > currentTime.timeInMillis
                    || DateUtils.isToday(cal.timeInMillis)
        val date = DateFormat.format("yyyy-MM-dd", cal.time).toString()
        (binding.layoutNavigation.quaternaryView as TextView).text = date
        // Every day change and every pull-to-refresh triggers a new fetch for the formatted day.
        viewModel.fetchItems(date)
    }

    override fun onRefresh() {
        // Clears the spinner at once, before the fetch has finished, and then reloads the day
        // already shown.
        binding.swipeRefresh.isRefreshing = false
        refreshDate()
    }
}
