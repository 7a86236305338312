/*
 * Shows a three-column grid of media items fetched page by page from CollageViewModel, lets the
 * user tick items, downloads the ticked items' URLs through DownloadViewModel, and opens
 * PreviewActivity for other taps. createBinding builds the view binding, onInitExtras starts the
 * first load, onInitViews subscribes to collage state and download progress, and setupObservers
 * wires refresh, scrolling, the grid layout and the save button. pageOffset, loadingMore and
 * collageItems are shared paging state that loadCollages resets or keeps. Selection lives in each
 * MediaModel's selected flag inside the adapter, and updateSelectionUi turns that into button
 * visibility.
 */
package au.com.dortelio.ui.childrencollage

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.lifecycle.viewModelScope
import app.adapter.MultiTypeAdapter
import app.resources2.Drawable2
import app.resources2.LayoutIds
import app.resources2.StringResources
import app.resources2.ViewIds
import app.ui.ViewProvider
import app.ui.base.IndexedTag
import app.ui.binding.ActivityChildCollageBinding
import app.ui.binding.ToolbarBinding
import app.viewmodel.actions.loadDownloads
import loading.LoadingDialog
import listeners.ItemClickListener
import views.ViewFinder
import au.com.dortelio.domain.model.MediaModel
import au.com.dortelio.ui.base.viewmodel.DownloadViewModel
import au.com.dortelio.ui.preview.PreviewActivity
import au.com.dortelio.ui.view.CustomClickTextView
import au.com.dortelio.ui.view.CustomTextView
import au.com.dortelio.ui.view.GridLayoutManagerWrapper
import com.bumptech.glide.d_2
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import ui.childcollage.ChildCollageObserver

@AndroidEntryPoint
class ChildCollageActivity : Hilt_ChildCollageActivity<ActivityChildCollageBinding>(),
    ItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    private val collageViewModel: CollageViewModel by viewModels()
    private val downloadViewModel: DownloadViewModel by viewModels()

    /**
     * On RESULT_OK this reloads with the stored loadingMore flag, so after a fresh load it
     * restarts from DEFAULT_OFFSET and after a load-more it keeps the list and offset; any other
     * result code is ignored.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) {
        when (it.resultCode) {
            Activity.RESULT_OK -> {
                loadCollages(loadingMore)
            }
        }
    }

    lateinit var adapter: MultiTypeAdapter

    private val itemListener = IndexedTag(3, this)
    @JvmField
    val selectionCallback = LoadingDialog()

    /**
     * Offset sent to getMedia; fresh loads, refreshes and setupObservers all put it back to 0.
     */
    @JvmField
    var pageOffset = DEFAULT_OFFSET
    /**
     * Remembers whether the latest request was an append, so resultLauncher can repeat the same
     * kind of load.
     */
    @JvmField
    var loadingMore = false

    /**
     * Emptied by every non-append load before the new request is sent.
     */
    @JvmField
    val collageItems = arrayListOf<Any>()

    /**
     * Each lookup first stores its id in viewId, so a failed lookup leaves that id behind for the
     * exception message. For example, a missing recycler view leaves collage_recycler_view there.
     * The banner and toolbar must be present, but only the save button, recycler view and refresh
     * layout go into the binding.
     */
    override fun createBinding(): ActivityChildCollageBinding {
        screenName = "Album"
        val rootView =
            layoutInflater.inflate(LayoutIds.activity_collage, null, false)

        var viewId = ViewIds.child_collage_btn_save
        val childCollageBtnSave: CustomClickTextView? =
            ViewFinder.findChildViewById(viewId, rootView) as CustomClickTextView?

        if (childCollageBtnSave != null) {
            viewId = ViewIds.collage_recycler_view
            val collageRecyclerView: RecyclerView? =
                ViewFinder.findChildViewById(viewId, rootView) as RecyclerView?

            if (collageRecyclerView != null) {
                viewId = ViewIds.collage_refresh_layout
                val collageRefreshLayout: SwipeRefreshLayout? =
                    ViewFinder.findChildViewById(viewId, rootView) as SwipeRefreshLayout?

                if (collageRefreshLayout != null) {
                    viewId = ViewIds.fragment_banner_ads
                    val fragmentBannerAds: FragmentContainerView? =
                        ViewFinder.findChildViewById(viewId, rootView) as FragmentContainerView?

                    if (fragmentBannerAds != null) {
                        viewId = ViewIds.layout_toolbar
                        val layoutToolbar: View? =
                            ViewFinder.findChildViewById(viewId, rootView)

                        if (layoutToolbar != null) {
                            ToolbarBinding.bind(layoutToolbar)
                            return ActivityChildCollageBinding(
                                rootView as ConstraintLayout,
                                childCollageBtnSave,
                                collageRecyclerView,
                                collageRefreshLayout
                            )
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; getResourceName turns the failing id into its
        // full resource name for the message.
        val missingId: String = rootView.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }

    override fun onInitExtras(bundle: Bundle?) {
        loadCollages(false)
    }

    override fun onInitViews() {
        // Each source gets its own ChildCollageObserver, told apart by the second argument: 0 for
        // collage state and 1 for download progress.
        d_2.d(collageViewModel.state).observe(this, ChildCollageObserver(this, 0))

        d_2.d(downloadViewModel.downloadProgress).observe(
            this,
            ChildCollageObserver(this, 1)
        )
    }

    /**
     * Zeroes pageOffset, attaches the refresh callback and scroll listener, sets a three-span
     * grid, and makes the save button start a download.
     */
    override fun setupObservers() {
        pageOffset = 0
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        val layoutManager = GridLayoutManagerWrapper(3)
        binding.recyclerView.addOnScrollListener(itemListener)
        binding.recyclerView.layoutManager = layoutManager
        binding.saveButton.setOnClickListener {
            downloadSelected()
        }
    }

    override fun setupToolbarButtons() {
        super.setupToolbarButtons()

        (toolbarBinding.titleText as CustomTextView).setText(
            StringResources.filter_child_collage
        )

        (toolbarBinding.leftButton as AppCompatImageButton).apply {
            setImageResource(
                Drawable2.ic_action_back
            )
        }

        (toolbarBinding.rightButton as AppCompatImageButton).apply {
            visibility = View.INVISIBLE
            setImageResource(
                Drawable2.ic_action_close
            )
        }
    }

    /**
     * Clears the selected flag on every adapter item and redraws the whole list. Then
     * updateSelectionUi hides both buttons, since nothing is left selected. Every item is cast to
     * MediaModel, so any other item type throws here.
     */
    override fun showDefaultScreen() {
        adapter.items.forEach {
            (it as MediaModel).selected = false
        }

        adapter.notifyDataSetChanged()
        updateSelectionUi()
    }

    override fun onRefresh() {
        pageOffset = 0
        loadCollages(false)
    }

    /**
     * Collects the mediaUrl of each selected item and runs loadDownloads in the download view
     * model's scope, which lasts as long as that view model rather than this activity instance.
     */
    private fun downloadSelected() {
        val urls = adapter.getSelectedMedia().map { mediaModel -> (mediaModel as MediaModel).mediaUrl }
        downloadViewModel.viewModelScope.launch { loadDownloads(downloadViewModel, urls) }
    }

    /**
     * Shows the refresh spinner first. A fresh load (loadMore false) empties collageItems and
     * resets pageOffset to 0. An append keeps both and asks for the page at the current
     * pageOffset.
     */
    fun loadCollages(loadMore: Boolean) {
        binding.swipeRefreshLayout.isRefreshing = true

        if (!loadMore) {
            collageItems.clear()
            pageOffset = DEFAULT_OFFSET
        }

        loadingMore = loadMore
        collageViewModel.getMedia(
            pageOffset = pageOffset
        )
    }

    /**
     * A tap on the checkbox only re-evaluates the buttons. Any other tap opens a preview with the
     * item's URL, the remote flag set to false and the tapped position. The item may be a
     * MediaModel or a plain String; any other type, or null, throws at the cast.
     */
    override fun onItemClick(position: Int, view: View, item: Any?) {
        if (view.id == ViewIds.item_collage_cb) {
            updateSelectionUi()
        } else {
            val mediaUrl = when (item) {
                is MediaModel -> item.mediaUrl
                else -> item as String
            }
            startActivity(
                Intent(this, PreviewActivity::class.java).apply {
                    putExtra("intent_preview_media", mediaUrl)
                    putExtra("intent_preview_is_local", false)
                    putExtra("intent_preview_media_post", position)
                }
            )
        }
    }

    /**
     * With at least one item selected, the save button and the toolbar close button are shown.
     * Otherwise the save button is GONE, which frees its layout space, while the close button is
     * INVISIBLE, which keeps its slot in the toolbar.
     */
    fun updateSelectionUi() {
        if (adapter.getSelectedMedia().isNotEmpty()) {
            binding.saveButton.visibility = View.VISIBLE
            (toolbarBinding.rightButton as AppCompatImageButton).visibility = View.VISIBLE
        } else {
            binding.saveButton.visibility = View.GONE
            (toolbarBinding.rightButton as AppCompatImageButton).visibility = View.INVISIBLE
        }
    }

    private companion object {
        /**
         * Offset of the first page; loadCollages and onRefresh both reset to 0.
         */
        const val DEFAULT_OFFSET = 0
    }

}
