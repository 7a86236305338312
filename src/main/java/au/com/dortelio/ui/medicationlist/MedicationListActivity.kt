/*
 * Shows a paged, pull-to-refresh list of medications and opens a detail screen for the tapped row.
 * setupObservers sets up the RecyclerView, the refresh and scroll listeners, and then starts the
 * first load. Every load goes through loadMedications, which raises the spinner and asks the view
 * model for 20 rows starting at offset. Results come back through the observer registered in
 * onInitViews, and the spinner state doubles as the in-flight flag that keeps the scroll listener
 * from requesting overlapping pages.
 */
package au.com.dortelio.ui.medicationlist

import app.adapter2.NotificationAdapter as MedicationAdapter
import app.adapter.ResultCallback
import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import au.com.dortelio.domain.model.MedicationModel
import au.com.dortelio.ui.medicationdetail.MedicationDetailActivity
import au.com.dortelio.ui.view.CustomImageButton
import au.com.dortelio.ui.view.CustomTextView
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper
import compat.ColorResolver
import com.google.android.material.divider.MaterialDividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import binding.ActivityMedicationListBinding
import databinding.ToolbarBinding
import listeners.ItemClickListener
import app.resources2.ColorIds
import app.resources2.Drawable2
import app.resources2.LayoutIds
import app.resources2.ViewIds
import app.ui.ViewProvider
import app.bindings.ViewLookup
@AndroidEntryPoint
class MedicationListActivity : Hilt_MedicationListActivity<ActivityMedicationListBinding>(),
    ItemClickListener {

    private val viewModel by viewModels<MedicationListViewModel>()

    lateinit var adapter: MedicationAdapter
    /**
     * Rows shown by the list; a fresh load empties it before the request, so stale rows from a
     * previous page set are not kept.
     */
    var medications = arrayListOf<MedicationModel>()
    /**
     * Start position of the next page request; a fresh load resets it to 0.
     */
    var offset = 0
    /**
     * Passed unchanged as the filter argument of each fetch.
     */
    private var filter = "Incomplete"

    override fun onInitViews() {
        // Each page of medications reaches the list through the shared result observer, which
        // appends or replaces the rows and clears the spinner.
        com.bumptech.glide.d_2.d(viewModel.events).e(this, ResultCallback(this))
    }

    override fun setupToolbarButtons() {
        super.setupToolbarButtons()
        toolbarBinding.leftButton.setImageResource(
            Drawable2.ic_action_back)
        // isInvisible hides the right button but keeps its space, so the toolbar title stays where
        // it was.
        toolbarBinding.rightButton.isInvisible = true
    }

    override fun onItemClick(position: Int, view: View, item: Any?) {
        // The cast throws ClassCastException if the adapter ever hands back an item that is not a
        // MedicationModel.
        val medication = item as MedicationModel
        val intent = Intent(this, MedicationDetailActivity::class.java)
        // The detail screen receives the child id, child name and medication id under these string
        // keys, so renaming a key changes what it gets.
        intent.putExtra("intent_injury_child",
            medication.childId)
        intent.putExtra("intent_injury_child_name",
            medication.child)
        intent.putExtra("intent_injury_id", medication.id)
        startActivity(intent)
    }

    override fun setupObservers() {
        val lineColor = ColorIds.upload_edt_hint
        val layoutManager = LinearLayoutManagerWrapper(
            RecyclerView.VERTICAL, false)
        binding.medicationListRv.apply {
            setHasFixedSize(true)
            setLayoutManager(layoutManager)
            // The divider is added only for a positive colour resource id.
            if (lineColor > 0) {
                val decoration = MaterialDividerItemDecoration(
                    this@MedicationListActivity, null, layoutManager.orientation)
                decoration.setDividerColor(
                    ColorResolver.resolve(
                        this@MedicationListActivity,
                        lineColor
                    ))
                // Leaves no divider under the final row.
                decoration.isLastItemDecorated = false
                addItemDecoration(decoration)
            }
        }
        binding.medicationListSrl.apply {
            // Pull-to-refresh is a fresh load, so the list restarts from offset 0.
            setOnRefreshListener {
                loadMedications(false)
            }
        }
        // Loads the next page once the list is scrolled to its end.
        binding.medicationListRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Fires only on a downward scroll (dy > 0) that reaches the bottom, where
                // canScrollVertically(1) is false, and only while no request is showing the
                // spinner. For example, two quick scroll events at the end give one request,
                // because the first sets isRefreshing.
                if (dy > 0 && !recyclerView.canScrollVertically(1) &&
                    !binding.medicationListSrl.isRefreshing
                ) {
                    loadMedications(true)
                }
            }
        })
        binding.medicationListLlFilter.setOnClickListener { loadMedications(true) }
        // Runs last, so the listeners above already exist when the first page arrives.
        loadMedications(false)
    }

    /**
     * Starts the spinner before the request, so the scroll listener skips further load-more calls
     * until the page's result clears it. A fresh load (isLoadMore false) empties the
     * list and resets the offset to zero first, so a pull-to-refresh starts again from the first
     * page.
     */
    private fun loadMedications(isLoadMore: Boolean) {
        binding.medicationListSrl.isRefreshing = true
        if (!isLoadMore) {
            medications.clear()
            offset = 0
        }
        // With offset 0 this asks for the first 20 rows.
        viewModel.fetchMedications(filter, offset, 20, isLoadMore)
    }

    /**
     * Each required view is looked up in turn, and the method returns only if all are found. id
     * always holds the last id tried, so the exception names the first missing view. For example,
     * a missing RecyclerView leaves id at medication_list_rv.
     */
    override fun createBinding(): ActivityMedicationListBinding {
        val inflater = layoutInflater
        val root = inflater.inflate(
            LayoutIds.activity_medication_list,
            null, false)
        var id = ViewIds.layout_toolbar
        val toolbar: View? = ViewLookup.findChildViewById(id, root)
        if (toolbar != null) {
            ToolbarBinding.bind(toolbar)
            id = ViewIds.medication_list_imv_down
            val imvDown = ViewLookup.findChildViewById(id, root) as CustomImageButton?
            if (imvDown != null) {
                id = ViewIds.medication_list_ll_filter
                val llFilter = ViewLookup.findChildViewById(id, root) as RelativeLayout?
                if (llFilter != null) {
                    id = ViewIds.medication_list_rv
                    val rv = ViewLookup.findChildViewById(id, root) as RecyclerView?
                    if (rv != null) {
                        id = ViewIds.medication_list_srl
                        val srl = ViewLookup.findChildViewById(id, root) as SwipeRefreshLayout?
                        if (srl != null) {
                            id = ViewIds.medication_list_tv_filter
                            val tvFilter = ViewLookup.findChildViewById(id, root) as CustomTextView?
                            if (tvFilter != null) {
                                // The layout root must be a RelativeLayout, or this cast throws.
                                return ActivityMedicationListBinding(root as RelativeLayout,
                                    llFilter, rv, srl, tvFilter)
                            }
                        }
                    }
                }
            }
        }
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
