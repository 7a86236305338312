/*
 * Shows a vertical list of website entries and hands a tapped entry's url and title to
 * NavigationHelper.openPdfOrCustomTab. onInitExtras asks the view model to load the websites, and
 * onInitViews connects the view model's state to a ResultCallback bound to this activity.
 * setupObservers gives the RecyclerView its layout manager and divider, and onItemClick reads the
 * clicked item as a SettingModel. The toolbar shows a title and a back icon on the left, with its
 * right button hidden.
 */
package au.com.dortelio.ui.alrilia

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.com.dortelio.domain.model.SettingModel
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper
import app.adapter.ResultCallback
import listeners.ItemClickListener
import com.bumptech.glide.d_2
import com.google.android.material.divider.MaterialDividerItemDecoration
import compat.ColorResolver
import app.ui.binding.SimpleListBinding
import app.roster.NavigationHelper
import app.resources2.ColorIds
import app.resources2.Drawable2
import app.resources2.StringResources

class AlriLiaActivity : Hilt_AlriLiaActivity<SimpleListBinding>(),
    ItemClickListener {

    private val viewModel: AlriLiaViewModel by viewModels()

    override fun onInitViews() {
        d_2.d(viewModel.state).e(
            this, ResultCallback(this)
        )
    }

    override fun setupToolbarButtons() {
        super.setupToolbarButtons()

        // INVISIBLE rather than GONE, so the hidden button still takes up its space in the toolbar
        // layout.
        toolbarBinding.rightButton.visibility = View.INVISIBLE
        toolbarBinding.titleText.setText(StringResources.helpful_websites)
        toolbarBinding.leftButton.setImageResource(Drawable2.ic_action_back)
    }

    override fun onItemClick(position: Int, view: View, item: Any?) {
        // The cast throws ClassCastException for any item that is not a SettingModel, a null item
        // included.
        val model = item as SettingModel
        val url = model.url
        val title = model.title
        NavigationHelper.openPdfOrCustomTab(
            this, url, title
        )
    }

    override fun setupObservers() {
        val colorId = ColorIds.screen_bg
        val manager: LinearLayoutManager = LinearLayoutManagerWrapper(RecyclerView.VERTICAL, false)
        // The binding exposes the list as nullable; when it is absent, no layout manager or
        // divider is set.
        val list: RecyclerView? = binding.list
        if (list != null) {
            list.setHasFixedSize(false)
            list.layoutManager = manager
            // A divider is added only for a positive color resource id, and isLastItemDecorated =
            // false leaves no line under the final row.
            if (colorId > 0) {
                val decoration = MaterialDividerItemDecoration(this, null, manager.orientation)
                decoration.dividerColor = ColorResolver.getColor(this, colorId)
                decoration.isLastItemDecorated = false
                list.addItemDecoration(decoration)
            }
        }
    }

    override fun createBinding() = SimpleListBinding.inflate(layoutInflater)

    override fun onInitExtras(bundle: Bundle?) {
        viewModel.loadWebsites()
    }

    companion object {

        const val DEFAULT_VALUE = 0
    }
}
