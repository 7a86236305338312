/*
 * Shows a staff member's diary entries in a refreshable list, and lets the user open an entry's
 * post or fill in a completion dialog for it. The base class's hooks set things up: createBinding
 * inflates the layout and checks its required views, initUi reads the arguments and prepares the
 * list, and initListeners connects the view-model streams to observers. Diary lists then reach the
 * screen through showDiaries and updateAdapter, which sort them, build a new adapter and scroll to
 * a chosen entry. On the task screen the shown entries are also copied into calendar models and
 * sent to the calendar view model.
 */
package app.diary.ui

import android.app.AlertDialog
import android.content.Intent
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.adapter.PopupItemListener
import app.boarddetails.DialogClickHandler
import app.compose.runtime.ReportComparator
import app.ui.binding.MultiViewBinding
import app.ui.binding.StaffDiaryBinding
import databinding.ToolbarBinding
import app.gallery.MediaDiaryAdapter
import app.listeners.CheckedChangeListener
import observers.LiveDataObserver
import app.programdetail.ActivityLambda
import app.resources2.ColorIds
import app.resources2.LayoutIds
import app.resources2.ViewIds
import listeners.ItemClickListener
import app.util.CommonUtils
import views.ViewFinder
import au.com.dortelio.domain.model.CalendarModel
import au.com.dortelio.domain.model.copy
import au.com.dortelio.domain.model.DiaryModel
import au.com.dortelio.ui.calendar.CalendarViewModel
import au.com.dortelio.ui.postdetails.PostDetailActivity
import au.com.dortelio.ui.staffcommunications.diary.StaffDiaryViewModel
import au.com.dortelio.ui.view.CustomCheckbox
import au.com.dortelio.ui.view.CustomClickTextView
import au.com.dortelio.ui.view.CustomEditText
import au.com.dortelio.ui.view.CustomTextView
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.google.android.material.floatingactionbutton.FloatingActionButton
import eq.k0_2
import kotlinx.coroutines.launch
import menu.ClickHandler
import java.util.Date

class StaffDiaryFragment : HiltBaseFragment<StaffDiaryBinding>(), ItemClickListener {
    /**
     * Replaced by a new instance on every updateAdapter call, so sendCalendarEvents always reads
     * the list that was shown last.
     */
    lateinit var adapter: MediaDiaryAdapter
    val calendarViewModel: CalendarViewModel by viewModels()
    /**
     * Comes from the arguments in initUi and is used only when updateAdapter is called with z set;
     * a null or empty id falls back to the date-based scroll target.
     */
    var staffDiaryId: String? = null
    val staffDiaryViewModel: StaffDiaryViewModel by viewModels()
    /**
     * Assigned in initUi, so initUi must run before updateAdapter scrolls with it.
     */
    lateinit var layoutManager: LinearLayoutManagerWrapper
    lateinit var diaryList: List<DiaryModel>
    /**
     * AndroidX requires registerForActivityResult to be called before the fragment is created; a
     * property initializer meets that requirement.
     */
    val eventLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PopupItemListener(28, this)::onActivityResult)
    @JvmField
    var isTaskScreen = false

    fun sendCalendarEvents() {
        // Exits quietly if no list has been shown yet, because reading a lateinit property before
        // it is set would throw.
        if (!this::adapter.isInitialized) {
            return
        }
        val items = adapter.items
        if (!items.isNullOrEmpty()) {
            val list = ArrayList<CalendarModel>()
            for (item in items) {
                // The cast holds because updateAdapter builds the adapter only from DiaryModel
                // entries.
                val diaryModel = item as DiaryModel
                list.add(
                    CalendarModel().copy(
                        title = diaryModel.title,
                        description = diaryModel.description,
                        startDateTime = diaryModel.startDateTime,
                        endDateTime = diaryModel.endDateTime
                    )
                )
            }
            // Runs only when there is at least one item, so an empty list sends nothing to the
            // calendar view model.
            calendarViewModel.submitItems(-1, list)
        }
    }

    override fun createBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): StaffDiaryBinding {
        val inflate = layoutInflater.inflate(LayoutIds.fragment_staff_diary, viewGroup, false)
        // id always holds the view currently being looked up, so the exception names the first
        // required view that is missing; for example, with the toolbar present but no button, it
        // names staff_diary_btn_event.
        var id = ViewIds.layout_toolbar
        val toolbar: View? = CommonUtils.findChildViewById(id, inflate)
        if (toolbar != null) {
            // The toolbar must exist, but it is not kept in the returned binding.
            ToolbarBinding.bind(toolbar)
            id = ViewIds.staff_diary_btn_event
            val button: FloatingActionButton? = CommonUtils.findChildViewById(id, inflate)
            if (button != null) {
                id = ViewIds.staff_diary_rl
                val refreshLayout: SwipeRefreshLayout? = CommonUtils.findChildViewById(id, inflate)
                if (refreshLayout != null) {
                    id = ViewIds.staff_diary_rv
                    val recyclerView: RecyclerView? = CommonUtils.findChildViewById(id, inflate)
                    if (recyclerView != null) {
                        return StaffDiaryBinding(inflate as ConstraintLayout, button, refreshLayout, recyclerView)
                    }
                }
            }
        }
        // Reached only when one of the four lookups returns null.
        val resourceName = inflate.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initListeners() {
        // The fragment itself is the lifecycle owner, so these observers receive values only while
        // the fragment is at least started.
        staffDiaryViewModel.uiState.asLiveData().observe(this, DiaryFragmentObserver(this, 0))
        staffDiaryViewModel.events.asLiveData().observe(this, DiaryFragmentObserver(this, 1))
        calendarViewModel.position.asLiveData().observe(this, LiveDataObserver(19, ActivityLambda(4, this)))
    }

    override fun initUi() {
        // Needs an arguments bundle, because casting a null result to Boolean throws; a bundle
        // without the key gives false.
        isTaskScreen = arguments?.getBoolean("BUNDLE_IS_TASK_SCREEN", false) as Boolean
        staffDiaryId = arguments?.getString("BUNDLE_STAFF_DIARY_ID")
        val context = requireContext()
        val staffDiaryBinding = binding
        val i = ColorIds.screen_bg
        val linearLayoutManagerWrapper = LinearLayoutManagerWrapper(1, false)
        val recyclerView: RecyclerView? = staffDiaryBinding.staffDiaryRv
        if (recyclerView != null) {
            recyclerView.setHasFixedSize(false)
            recyclerView.layoutManager = linearLayoutManagerWrapper
            // Adds the divider only for a positive colour resource id; isLastItemDecorated = false
            // leaves no line below the last row.
            if (i > 0) {
                val materialDividerItemDecoration =
                    MaterialDividerItemDecoration(context, null, linearLayoutManagerWrapper.orientation)
                materialDividerItemDecoration.dividerColor = ContextCompat.getColor(context, i)
                materialDividerItemDecoration.isLastItemDecorated = false
                recyclerView.addItemDecoration(materialDividerItemDecoration)
            }
        }
        layoutManager = linearLayoutManagerWrapper
        binding.staffDiaryRl.setOnRefreshListener(PopupItemListener(19, this))
        binding.staffDiaryBtnEvent.setOnClickListener(ClickHandler(16, this))
    }

    override fun onItemClick(i: Int, view: View, obj: Any?) {
        // For the view-post control, obj must be a String, because it is cast before being passed
        // to PostDetailActivity.
        if (view.id == ViewIds.item_staff_diary_tv_view_post) {
            val intent = Intent(requireActivity(), PostDetailActivity::class.java)
            intent.putExtra("intent_post_media", obj as String)
            startActivity(intent)
            return
        }
        val builder = AlertDialog.Builder(requireActivity())
        val inflate = LayoutInflater.from(requireActivity()).inflate(LayoutIds.dialog_diary_complete_task, null, false)
        // Uses the same lookup pattern as createBinding: id tracks each required dialog view so a
        // missing one is named in the exception.
        var id = ViewIds.dialog_diary_complete_btn_submit
        val submitButton: CustomClickTextView? = CommonUtils.findChildViewById(id, inflate)
        if (submitButton != null) {
            id = ViewIds.dialog_diary_complete_cb
            val checkbox: CustomCheckbox? = CommonUtils.findChildViewById(id, inflate)
            if (checkbox != null) {
                id = ViewIds.dialog_diary_complete_edt_comment
                val commentEdit: CustomEditText? = CommonUtils.findChildViewById(id, inflate)
                if (commentEdit != null) {
                    id = ViewIds.dialog_diary_complete_lb_title
                    val titleLabel: CustomTextView? = CommonUtils.findChildViewById(id, inflate)
                    if (titleLabel != null) {
                        val bind = MultiViewBinding(
                            inflate as ConstraintLayout,
                            submitButton,
                            checkbox,
                            commentEdit,
                            titleLabel,
                            1
                        )
                        builder.setCancelable(true)
                        builder.setView(bind.rootView)
                        val create = builder.create()
                        checkbox.setOnCheckedChangeListener(CheckedChangeListener(3, bind))
                        // The submit handler gets the clicked object, the binding, the position
                        // and the created dialog; the dialog is created before this step so it can
                        // be passed in, and it is shown only after both listeners are set.
                        submitButton.setOnClickListener(DialogClickHandler(this, obj, bind, i, create, 1))
                        create.show()
                        return
                    }
                }
            }
        }
        val resourceName = inflate.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * The diary filter popup's choice (itemId, from OptionMenuClickListener on the IO dispatcher):
     * shows the entries of the page's list that the chosen filter keeps.
     */
    suspend fun getData(itemId: Int) = filterDiaries(itemId)

    fun showDiaries(diaries: List<DiaryModel>) {
        // The button is hidden first and shown again only on the task screen; this does not wait
        // for the launched filtering to finish.
        binding.staffDiaryBtnEvent.visibility = View.GONE
        // filterTasks keeps this page's entries and hands them to the main thread.
        lifecycleScope.launch(k0_2.b) {
            filterTasks(diaries)
        }
        if (isTaskScreen) {
            binding.staffDiaryBtnEvent.visibility = View.VISIBLE
        }
    }

    fun updateAdapter(list: List<DiaryModel>?, z: Boolean) {
        // Scroll target; it stays 0, the top, when the list is empty or no entry matches.
        var i = 0
        val arrayList: List<DiaryModel>
        if (!list.isNullOrEmpty()) {
            // Dates formatted as yyyyMMdd sort as strings in date order, so the string comparison
            // below acts as a date comparison.
            val charSequence = DateFormat.format("yyyyMMdd", Date()).toString()
            arrayList = list.sortedWith(ReportComparator(19))
            // Scroll to the requested diary, otherwise to the first one dated today or later.
            for (i2 in 0 until arrayList.size) {
                val str = staffDiaryId
                // Searching by id requires both z and a non-empty staffDiaryId; otherwise the date
                // rule applies. For example, if the sorted entries at positions 0 and 1 start
                // before today and the one at position 2 starts today, i becomes 2.
                if (z && !str.isNullOrEmpty()) {
                    if (arrayList[i2].id == staffDiaryId) {
                        i = i2
                        break
                    }
                } else {
                    val startDateTime = arrayList[i2].startDateTime
                    // An entry with no start time gets "", which compares below every date string,
                    // so it is never chosen as the target.
                    val startDate = startDateTime?.let { ViewFinder.formatDate(it, "yyyyMMdd") } ?: ""
                    if (startDate == charSequence || startDate.compareTo(charSequence) > 0) {
                        i = i2
                        break
                    }
                }
            }
        } else {
            arrayList = ArrayList()
        }
        // The sorted list is copied into a new ArrayList<Any> for the adapter, which replaces the
        // previous adapter entirely.
        adapter = MediaDiaryAdapter(requireBaseActivity(), this, ArrayList<Any>(arrayList), isTaskScreen)
        binding.staffDiaryRv.adapter = adapter
        // Offset 0 places the target entry at the top edge of the list.
        layoutManager.scrollToPositionWithOffset(i, 0)
        if (isTaskScreen) {
            // The calendar copy reads the adapter that was just set, so it must run after the
            // assignment above.
            lifecycleScope.launch(k0_2.b) {
                sendCalendarEvents()
            }
        }
    }

    companion object {
        /** The list position the diary screens start from. */
        const val INITIAL_POSITION = 0
    }
}
