/*
 * Lists the available forms and opens the tapped one in FormDetailsActivity. onInitExtras starts
 * loadForms on the view model, and onInitViews connects its state to a ResultCallback bound to
 * this activity. setupObservers gives the RecyclerView a vertical layout manager and a divider.
 * onItemClick reads the tapped item as a FormBuilderModel and passes its id in the intent, under
 * the key that FormDetailsActivity reads in its own onInitExtras.
 */
package au.com.dortelio.ui.forms.list

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.forms.loadForms
import androidx.recyclerview.widget.RecyclerView
import au.com.dortelio.domain.model.FormBuilderModel
import au.com.dortelio.ui.forms.details.FormDetailsActivity
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper
import app.adapter.ResultCallback
import listeners.ItemClickListener
import com.bumptech.glide.d_2
import com.google.android.material.divider.MaterialDividerItemDecoration
import compat.ColorResolver
import app.ui.binding.RecyclerPanelBinding2
import app.resources2.ColorIds
import app.resources2.Drawable2
import app.resources2.StringResources

class FormListActivity : Hilt_FormListActivity<RecyclerPanelBinding2>(), ItemClickListener {

    private val viewModel: FormListViewModel by viewModels()

    override fun onInitViews() {
        d_2.d(viewModel.state).e(
            this,
            ResultCallback(this)
        )
    }

    override fun setupToolbarButtons() {
        super.setupToolbarButtons()

        toolbarBinding.titleText.setText(StringResources.forms)
        // INVISIBLE keeps the hidden button's space in the toolbar layout, unlike GONE.
        toolbarBinding.rightButton.visibility = View.INVISIBLE
        toolbarBinding.leftButton.setImageResource(Drawable2.ic_action_back)
    }

    override fun onItemClick(
        position: Int,
        view: View,
        item: Any?
    ) {
        // The cast throws ClassCastException for a null item or for any item that is not a
        // FormBuilderModel.
        val model = item as FormBuilderModel
        val id = model.id
        val intent = Intent(
            this,
            FormDetailsActivity::class.java
        )
        // This key must match the one FormDetailsActivity reads; if the id is empty, that activity
        // finishes straight away.
        intent.putExtra("intent_program_detail", id)
        startActivity(intent)
    }

    override fun setupObservers() {
        val colorId = ColorIds.upload_edt_hint
        val manager: LinearLayoutManager = LinearLayoutManagerWrapper(RecyclerView.VERTICAL, false)
        // When the binding has no list, no layout manager or divider is set.
        val list: RecyclerView? = binding.list
        if (list != null) {
            list.setHasFixedSize(false)
            list.layoutManager = manager
            // The divider is applied only for a positive color resource id, and no line is drawn
            // under the final row.
            if (colorId > 0) {
                val decoration = MaterialDividerItemDecoration(this, null, manager.orientation)
                decoration.dividerColor = ColorResolver.getColor(this, colorId)
                decoration.isLastItemDecorated = false
                list.addItemDecoration(decoration)
            }
        }
    }

    override fun createBinding() = RecyclerPanelBinding2.inflate(layoutInflater)

    override fun onInitExtras(bundle: Bundle?) {
        viewModel.loadForms()
    }

    companion object {

        const val DEFAULT_VALUE = 0
    }
}
