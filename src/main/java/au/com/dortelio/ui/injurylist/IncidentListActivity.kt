/*
 * Shows the list of injury incidents filtered by a signed or unsigned status, and sends row
 * actions either to the editor screen or to a report submission. Every load goes through
 * loadIncidents, which turns on the refresh spinner and asks IncidentListViewModel to filter by
 * the current filterStatus. The first load runs from onInitExtras; later loads come from
 * pull-to-refresh, a filter choice, or any return from GalneZaActivity through galneZaLauncher.
 * Results from both view models come back through IncidentListCallback observers, tagged 0 for the
 * incident state and 1 for the GalneZa action.
 */
package au.com.dortelio.ui.injurylist

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.PopupMenu
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import au.com.dortelio.domain.model.InjuryModel
import au.com.dortelio.ui.galneza.GalneZaActivity
import au.com.dortelio.ui.galneza.GalneZaViewModel
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper
import app.ui.binding.IncidentListBinding
import com.bumptech.glide.d_2
import com.google.android.material.divider.MaterialDividerItemDecoration
import app.incident.IncidentListCallback
import listeners.ItemClickListener
import app.resources2.ColorIds
import app.resources2.Drawable2
import app.resources2.MenuIds
import app.resources2.ViewIds

class IncidentListActivity : Hilt_IncidentListActivity<IncidentListBinding>(), ItemClickListener, androidx.media3.ui.l_2.Owner {

    val incidentViewModel by viewModels<IncidentListViewModel> { defaultViewModelProviderFactory }
    val galneZaViewModel by viewModels<GalneZaViewModel> { defaultViewModelProviderFactory }

    /**
     * Status sent to filterIncident. It starts as "unsigned", and the popup menu only ever sets it
     * to "signed" or "unsigned".
     */
    var filterStatus = "unsigned"
    /**
     * Registered as a field initializer so it exists before the activity starts, as
     * registerForActivityResult requires. The result code and data are ignored, so returning from
     * GalneZaActivity by any path reloads the list.
     */
    val galneZaLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { loadIncidents() }

    override fun createBinding() = IncidentListBinding.inflate(layoutInflater)

    override fun onInitExtras(savedInstanceState: Bundle?) = loadIncidents()

    override fun onInitViews() {
        d_2.d(incidentViewModel.state).observe(this, IncidentListCallback(this, DEFAULT_VALUE))
        d_2.d(galneZaViewModel.action).observe(this, IncidentListCallback(this, 1))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun setupToolbarButtons() {
        super.setupToolbarButtons()
        with(toolbarBinding){
            leftButton.setImageResource(Drawable2.ic_action_back)
            rightButton.setImageResource(Drawable2.ic_action_add)
        }
    }

    override fun setupObservers() {
        val manager = LinearLayoutManagerWrapper(1, false)
        val drawableId = ColorIds.upload_edt_hint
        with(binding.recyclerView) {
            setHasFixedSize(true)
            layoutManager = manager
            // The divider is added only for a positive colour resource id. It takes its
            // orientation from the layout manager and draws no line under the last row.
            if(drawableId > DEFAULT_VALUE){
                val divider = MaterialDividerItemDecoration(this@IncidentListActivity, null, manager.orientation)
                divider.setDividerColor(ContextCompat.getColor(this@IncidentListActivity, drawableId))
                divider.isLastItemDecorated = false
                addItemDecoration(divider)
            }
        }
        binding.recyclerView.setSwipeMode(1)
        binding.refreshLayout.isRefreshing = true
        binding.refreshLayout.setOnRefreshListener { loadIncidents() }

        binding.filterLayout.setOnClickListener(androidx.media3.ui.l_2(26, this))
    }

    fun loadIncidents() {
        binding.refreshLayout.isRefreshing = true
        with(incidentViewModel){
            filterIncident(filterStatus)
        }
    }

    /** The filter row's click: the signed/unsigned menu; the choice is shown and the list reloaded with it. */
    override fun onClick(kind: Int, view: View) {
        PopupMenu(this, view).apply {
            inflate(MenuIds.incident_list_filter)
            // Any item other than the signed entry maps to "unsigned". Returning true marks the
            // menu click as handled.
            setOnMenuItemClickListener { item ->
                filterStatus = if (item.itemId == ViewIds.incident_list_signed) "signed" else "unsigned"
                binding.filterText.text = item.title
                loadIncidents()
                true
            }
            show()
        }
    }

    override fun showDefaultScreen() {
        // Launched without the "intent_injury_edit" extra, unlike the edit button in onItemClick,
        // so GalneZaActivity receives no injury id.
        val intent = Intent(this, GalneZaActivity::class.java)
        galneZaLauncher.launch(intent)
    }

    override fun onItemClick(position: Int, view: View, model: Any?) {
        // The cast throws if model is null or not an InjuryModel. The edit button opens
        // GalneZaActivity with the injury id under "intent_injury_edit"; a tap on any other view
        // of the row submits the report for that id instead.
        with(model as InjuryModel) {
            val injuryId = model.id
            if (view.id == ViewIds.item_injury_btn_edit) {
                val intent = Intent(this@IncidentListActivity, GalneZaActivity::class.java)
                intent.putExtra("intent_injury_edit", injuryId)
                galneZaLauncher.launch(intent)
            } else {
                galneZaViewModel.submitReport(injuryId)
            }
        }
    }
}
