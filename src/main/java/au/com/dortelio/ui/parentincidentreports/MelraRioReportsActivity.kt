/*
 * Shows one child's injury reports, lets the user filter them by whether a parent has signed, and
 * opens a report in detail. setupObservers reads the child and parent ids from the launching
 * intent and asks the view model to load reports, both at start and on pull-to-refresh. The status
 * spinner then re-filters injuryList into injuryAdapter. Coming back from the detail screen with
 * RESULT_OK reloads the reports.
 */
package au.com.dortelio.ui.parentincidentreports

import android.content.Intent
import android.view.View
import android.widget.AdapterView
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import app.adapter.MultiTypeAdapter
import androidx.activity.result.contract.ActivityResultContracts
import listeners.ItemClickListener
import app.observer.ScreenObserver
import au.com.dortelio.R
import app.ui.binding.ActivityMelraRioReportsBinding
import app.ui.util.setupLinearLayoutManager
import app.ui.util.setupSpinner
import au.com.dortelio.domain.model.InjuryModel
import au.com.dortelio.ui.injurydetails.InjuryDetailActivity
import com.bumptech.glide.d_2
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MelraRioReportsActivity :
    Hilt_MelraRioReportsActivity<ActivityMelraRioReportsBinding>(),
    ItemClickListener,
    AdapterView.OnItemSelectedListener {

    companion object {
        const val INITIAL_POSITION = 0
    }

    private val viewModel: MelraRioReportsViewModel by viewModels()

    /**
     * Set only in setupObservers. The later childId!! reads rely on it holding a non-empty id,
     * because otherwise the activity has already finished.
     */
    private var childId: String? = null
    private var parentId: String? = null

    /**
     * Unfiltered reports. onItemSelected filters from this list each time, so switching back to
     * position 0 restores every report.
     */
    var injuryList: List<InjuryModel>? = null
    var injuryAdapter: MultiTypeAdapter? = null

    override fun onInitViews() {
        d_2.d(viewModel.events).observe(this, ScreenObserver(this))
    }

    override fun setupToolbarButtons() {
        super.setupToolbarButtons()
        toolbarBinding.leftButton.setImageResource(R.drawable.ic_action_back)
        toolbarBinding.rightButton.visibility = View.GONE
        toolbarBinding.titleText.text = getString(R.string.injury_reports)
    }

    /**
     * item is cast to InjuryModel without a check, so the adapter must hand over InjuryModel
     * items. The parent id travels to the detail screen along with the report.
     */
    override fun onItemClick(position: Int, view: View, item: Any?) {
        val injury = item as InjuryModel
        val intent = Intent(this, InjuryDetailActivity::class.java).apply {
            putExtra("intent_injury_parent_id", parentId)
            putExtra("intent_injury_detail", injury)
        }
        intentLauncher.launch(intent)
    }

    override fun setupObservers() {
        childId = intent.getStringExtra("intent_injury_child")
        parentId = intent.getStringExtra("intent_injury_parent_id")
        // With no child id there is nothing to load, so the screen closes before any view or
        // listener is set up.
        if (childId.isNullOrEmpty()) {
            finish()
            return
        }
        setupLinearLayoutManager(binding.melraRioReportsRv, true, true, R.color.upload_edt_hint)
        setupSpinner(binding.melraRioReportsStatusSpn, R.layout.item_spn_reflection, R.array.melraRioReportType)
        binding.melraRioReportsSrl.setOnRefreshListener {
            viewModel.loadReports(childId!!)
        }
        binding.melraRioReportsStatusSpn.onItemSelectedListener = this
        viewModel.loadReports(childId!!)
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Position 1 keeps reports that carry a parent signature, and position 2 keeps those whose
        // signature is null or empty; any other position shows all of them. While injuryList is
        // null, every branch yields null.
        val list = when (position) {
            1 -> {
                injuryList?.filter { !it.parentSignature.isNullOrEmpty() }
            }

            2 -> {
                injuryList?.filter { it.parentSignature.isNullOrEmpty() }
            }

            else -> injuryList
        }
        injuryAdapter?.apply {
            setItems(list)
            notifyDataSetChanged()
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    override fun createBinding(): ActivityMelraRioReportsBinding {
        return ActivityMelraRioReportsBinding.inflate(layoutInflater)
    }

    /**
     * Registered as a property initializer, so the launcher exists before the activity starts,
     * which the activity result API requires.
     */
    private val intentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                viewModel.loadReports(childId!!)
            }
        }
}
