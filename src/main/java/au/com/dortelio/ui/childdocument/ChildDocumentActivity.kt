/*
 * Lists a child's documents and lets the user open one in a preview or go on to upload a new one.
 * The child's id and name arrive as intent extras and are kept in two fields. Those fields drive
 * the first fetch and the toolbar title, and they are passed on to the upload screen. The view
 * model's UI state is observed through a ResultCallback that holds this activity, and list rows
 * report taps back through onItemClick. createBinding inflates the layout and fails at once if a
 * required view is absent.
 */
package au.com.dortelio.ui.childdocument

import adapter.RefreshListener
import app.adapter.ResultCallback
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import au.com.dortelio.domain.model.InfoModel
import au.com.dortelio.ui.base.BaseActivity
import au.com.dortelio.ui.childdocument.add.UploadChildDocumentActivity
import au.com.dortelio.ui.preview.PreviewActivity
import au.com.dortelio.ui.view.CustomTextView
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper
import com.bumptech.glide.d_2
import com.google.android.material.divider.MaterialDividerItemDecoration
import compat.ColorResolver
import dagger.hilt.android.AndroidEntryPoint
import binding.ActivityChildDocumentBinding
import databinding.ToolbarBinding
import listeners.ItemClickListener
import app.bindings.ViewLookup
import app.ui.ViewProvider
import app.resources2.ColorIds
import app.resources2.Drawable2
import app.resources2.LayoutIds
import app.resources2.StringResources
import app.resources2.ViewIds

@AndroidEntryPoint
class ChildDocumentActivity : Hilt_ChildDocumentActivity<ActivityChildDocumentBinding>(), ItemClickListener {

    /**
     * Empty until onInitExtras runs, and forwarded unchanged to the upload screen by
     * showDefaultScreen, so the upload screen gets whatever the intent supplied.
     */
    var childId = ""
    var childName = ""

    val viewModel: ChildDocumentViewModel by viewModels()

    override fun onInitExtras(bundle: Bundle?) {
        // A missing extra becomes an empty string, so fetchDocuments is still called, with an
        // empty id in that case.
        childId = intent.getStringExtra("intent_injury_child") ?: ""
        childName = intent.getStringExtra("intent_injury_child_name") ?: ""
        viewModel.fetchDocuments(childId)
    }

    override fun onInitViews() {
        d_2.d(viewModel.uiState).observe(this, ResultCallback(this))
    }

    override fun setupToolbarButtons() {
        super.setupToolbarButtons()
        toolbarBinding.apply {
            titleText.setText(StringResources.filter_view_document)
            rightButton.visibility = View.VISIBLE
            leftButton.setImageResource(Drawable2.ic_action_back)
            rightButton.setImageResource(Drawable2.ic_action_add)

            // Replaces the title set from the string resource above; for example, a name of "Sam"
            // gives "Sam's Documents", and an empty name gives just "'s Documents".
            titleText.text = String.format("%s's Documents", childName)
        }
    }

    override fun onItemClick(position: Int, v: View, item: Any?) {
        // The cast throws if the row passes null or any other type, so the list must hand over
        // InfoModel items.
        val doc = item as InfoModel
        // The preview gets the document's remote URL, a not-local flag and a starting position of
        // 0.
        Intent(this, PreviewActivity::class.java).apply {
            putExtra("intent_preview_media", doc.mediaUrl)
            putExtra("intent_preview_is_local", false)
            putExtra("intent_preview_media_post", 0)
        }.run(::startActivity)
    }

    override fun setupObservers() {
        val layoutManager = LinearLayoutManagerWrapper(LinearLayoutManager.VERTICAL, false)
        val dividerColor = ColorIds.upload_edt_hint
        binding.recyclerView.apply {
            setHasFixedSize(true)
            setLayoutManager(layoutManager)
            // Android resource ids are positive, so this branch runs for any real colour id; only
            // an id of zero or below leaves the list without dividers.
            if (dividerColor > 0) {
                val itemDecoration = MaterialDividerItemDecoration(
                    this@ChildDocumentActivity, null, layoutManager.orientation
                ).apply {
                    setDividerColor(ColorResolver.getColor(this@ChildDocumentActivity, dividerColor))
                    isLastItemDecorated = false
                }
                addItemDecoration(itemDecoration)
            }

            // Pull-to-refresh gestures are sent to a RefreshListener built with code 3 and this
            // activity.
            binding.refreshLayout.setOnRefreshListener(RefreshListener(3, this@ChildDocumentActivity))

        }
    }

    override fun createBinding(): ActivityChildDocumentBinding {
        val view = layoutInflater.inflate(LayoutIds.activity_child_document, null, false)
        // Every required child view is checked; the first missing one is reported by name
        var id = ViewIds.child_document_recycler_view
        val recyclerView = ViewLookup.findChildViewById<RecyclerView>(id, view)
        if (recyclerView != null) {
            id = ViewIds.child_document_refresh_layout
            val refreshLayout = ViewLookup.findChildViewById<SwipeRefreshLayout>(id, view)
            if (refreshLayout != null) {
                id = ViewIds.child_document_tv_empty
                val tvEmpty = ViewLookup.findChildViewById<CustomTextView>(id, view)
                if (tvEmpty != null) {
                    id = ViewIds.fragment_banner_ads
                    // The banner container must exist, but it is not kept in the returned binding.
                    if (ViewLookup.findChildViewById<FragmentContainerView>(id, view) != null) {
                        id = ViewIds.layout_toolbar
                        val toolbar = ViewLookup.findChildViewById<View>(id, view)
                        if (toolbar != null) {
                            ToolbarBinding.bind(toolbar)
                            return ActivityChildDocumentBinding(
                                view as LinearLayout,
                                recyclerView,
                                refreshLayout,
                                tvEmpty
                            )
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun showDefaultScreen() {
        Intent(this, UploadChildDocumentActivity::class.java).apply {
            putExtra("intent_injury_child", childId)
            putExtra("intent_injury_child_name", childName)
        }.run(::startActivity)
    }
}
