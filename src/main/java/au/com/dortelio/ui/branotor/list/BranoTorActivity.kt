/*
 * Shows one child's developmental summaries and opens a detail screen when one is tapped. The
 * child id from the launching intent drives the screen: it is given to the pull-to-refresh
 * listener and passed to `viewModel.loadSummaries`. Results come back through `viewModel.state`,
 * which is handed to a `ResultCallback` bound to this activity.
 */
package au.com.dortelio.ui.branotor.list

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.LinearLayoutManager
import au.com.dortelio.domain.model.DevSummaryModel
import au.com.dortelio.ui.branotor.details.BranoTorDetailActivity
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper
import com.google.android.material.divider.MaterialDividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.BranoTorBinding
import app.branotor.BranoTorRefreshListener
import listeners.ItemClickListener
import app.adapter.ResultCallback
import resources.ColorResources
import resources.DrawableResources
import app.resources2.StringResources

@AndroidEntryPoint
class BranoTorActivity : Hilt_BranoTorActivity<BranoTorBinding>(), ItemClickListener {
    companion object {
        const val DEFAULT_SUMMARY_TYPE = 0
    }

    val viewModel: BranoTorViewModel by viewModels()

    override fun onInitViews() {
        // `distinctUntilChanged` drops a state equal to the one just delivered, so the callback
        // runs only when the state really changes.
        viewModel.state.asLiveData().distinctUntilChanged().observe(this, ResultCallback(this))
    }

    override fun createBinding(): BranoTorBinding {
        return BranoTorBinding.inflate(layoutInflater)
    }

    override fun onInitExtras(savedInstanceState: Bundle?) {
        val childSummaryId = intent.getStringExtra("intent_injury_child")

        // Without a child id there is nothing to load, so the screen closes before any listener is
        // attached or any load starts.
        if (childSummaryId.isNullOrEmpty()) return finish()

        with(binding) {
            // The refresh listener gets its own copy of the id, so a pull-to-refresh reloads the
            // same child as the first load.
            refreshLayout.setOnRefreshListener(
                BranoTorRefreshListener(
                    this@BranoTorActivity,
                    childSummaryId
                )
            )
        }
        viewModel.loadSummaries(childSummaryId)
    }

    override fun setupToolbarButtons() {
        super.setupToolbarButtons()

        with(toolbarBinding) {
            titleText.setText(StringResources.developmental_summary)
            leftButton.setImageResource(DrawableResources.ic_action_back)
            // `INVISIBLE` hides the button but keeps its space, so the title stays in the same
            // place.
            rightButton.visibility = View.INVISIBLE
        }
    }

    override fun setupObservers() {
        with(binding) {
            val layoutManager: LinearLayoutManager =
                LinearLayoutManagerWrapper(LinearLayoutManager.VERTICAL, false)
            recyclerView.setHasFixedSize(false)
            recyclerView.layoutManager = layoutManager

            val dividerColor = ColorResources.screen_bg
            // A resource id of zero or less means no colour is set, and then the list is shown
            // without dividers.
            if (dividerColor > 0) {
                val decoration = MaterialDividerItemDecoration(
                    this@BranoTorActivity, null, layoutManager.orientation)
                // `dividerColor` holds a resource id, so it is turned into an actual colour value
                // before it is given to the decoration.
                decoration.dividerColor = ContextCompat.getColor(this@BranoTorActivity, dividerColor)
                decoration.isLastItemDecorated = false
                recyclerView.addItemDecoration(decoration)
            }

            // If the `intent_injury_child_name` extra is absent, the format receives null and
            // prints it as text.
            emptyText.text = String.format(
                getString(StringResources.there_is_no_dev_summary_just_yet),
                intent.getStringExtra("intent_injury_child_name"))
        }
    }

    override fun onItemClick(position: Int, view: View, item: Any?) {
        val data = item as DevSummaryModel
        Intent(this, BranoTorDetailActivity::class.java).apply {
            // The detail screen reads the tapped summary from the same `intent_program_detail`
            // key.
            putExtra("intent_program_detail", data)
            startActivity(this)
        }
    }
}
