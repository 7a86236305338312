/*
 * Lists DiaryModel programs vertically from CurriculumViewModel, passing along any custom-program
 * list found in the launching intent, and routes taps to a program screen, a custom-program screen
 * or a filtered timeline. The intent extra "intent_program_for_upload" switches the screen into
 * upload mode. In upload mode row taps do nothing, the toolbar shows a check icon, and
 * showDefaultScreen returns the adapter's selected items to the caller. createBinding builds the
 * binding, onInitExtras does the first load, onInitViews observes view model state through
 * ResultCallback, and setupObservers configures refresh and the list.
 */
package au.com.dortelio.ui.curriculum

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.adapter.ResultCallback
import app.compat.getWebCustomProgram
import app.roster.NavigationHelper
import app.resources2.ColorIds
import app.resources2.Drawable2
import app.resources2.LayoutIds
import app.resources2.StringResources
import app.resources2.ViewIds
import app.ui.ViewProvider
import app.ui.binding.ListBinding3
import app.ui.binding.ToolbarBinding
import app.ui.curriculum.CurriculumAdapter
import listeners.ItemClickListener
import views.ViewFinder
import au.com.dortelio.domain.model.DiaryModel
import au.com.dortelio.ui.view.CustomTextView
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper
import com.bumptech.glide.d_2
import com.google.android.material.divider.MaterialDividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CurriculumActivity : Hilt_CurriculumActivity<ListBinding3>(), ItemClickListener,
    SwipeRefreshLayout.OnRefreshListener {

    private val curriculumViewModel: CurriculumViewModel by viewModels()

    var adapter: CurriculumAdapter? = null

    /**
     * Set from the intent in setupToolbarButtons and defaults to false. It gates both the
     * toolbar's right button and onItemClick.
     */
    var isForUpload: Boolean = false

    /**
     * Same lookup chain as other screens: viewId is updated before each lookup so the exception
     * names whichever view is absent. The banner and toolbar must exist but are not kept in the
     * binding.
     */
    override fun createBinding(): ListBinding3 {
        val rootView =
            layoutInflater.inflate(LayoutIds.activity_curriculum_program, null, false)

        var viewId = ViewIds.curriculum_program_rl
        val curriculumProgramRl: SwipeRefreshLayout? =
            ViewFinder.findChildViewById(viewId, rootView) as SwipeRefreshLayout?

        if (curriculumProgramRl != null) {
            viewId = ViewIds.curriculum_program_rv
            val curriculumProgramRv: RecyclerView? =
                ViewFinder.findChildViewById(viewId, rootView) as RecyclerView?

            if (curriculumProgramRv != null) {
                viewId = ViewIds.fragment_banner_ads
                val fragmentBannerAds: FragmentContainerView? =
                    ViewFinder.findChildViewById(viewId, rootView) as FragmentContainerView?

                if (fragmentBannerAds != null) {
                    viewId = ViewIds.layout_toolbar
                    val layoutToolbar: View? =
                        ViewFinder.findChildViewById(viewId, rootView)

                    if (layoutToolbar != null) {
                        ToolbarBinding.bind(layoutToolbar)
                        return ListBinding3(
                            rootView as LinearLayout,
                            curriculumProgramRv,
                            curriculumProgramRl
                        )
                    }
                }
            }
        }

        // Reached only when a lookup returned null; the message carries the missing view's full
        // resource name.
        val missingId: String = rootView.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }

    override fun onInitExtras(bundle: Bundle?) {
        loadPrograms()
    }

    override fun onInitViews() {
        d_2.d(curriculumViewModel.state).observe(this, ResultCallback(this))
    }

    override fun setupObservers() {
        binding.refreshLayout.setOnRefreshListener(this)

        // A divider is added only when this color resource id is positive; for 0 or less the list
        // has no separators.
        val divider = ColorIds.screen_bg
        val linearLayoutManager = LinearLayoutManagerWrapper(RecyclerView.VERTICAL, false)

        binding.recyclerView?.apply {
            // Declares that content changes do not resize the list itself, so layout can skip
            // re-measuring the RecyclerView.
            setHasFixedSize(true)
            layoutManager = linearLayoutManager

            if (divider > 0) {
                val itemDecoration: RecyclerView.ItemDecoration =
                    MaterialDividerItemDecoration(
                        this@CurriculumActivity, null, linearLayoutManager.getOrientation()
                    ).apply {
                        setDividerColor(ContextCompat.getColor(this@CurriculumActivity, divider))
                        // Leaves no divider under the final row.
                        setLastItemDecorated(false)
                    }
                addItemDecoration(itemDecoration)
            }
        }
    }

    override fun setupToolbarButtons() {
        super.setupToolbarButtons()
        // Read here and not in onCreate-time fields, so it reflects the extra of the intent that
        // launched this screen.
        isForUpload = intent.getBooleanExtra("intent_program_for_upload", false)

        (toolbarBinding.titleText as CustomTextView).setText(
            StringResources.curriculum_program
        )

        (toolbarBinding.leftButton as AppCompatImageButton).apply {
            setImageResource(Drawable2.ic_action_back)
        }

        if (isForUpload) {
            (toolbarBinding.rightButton as AppCompatImageButton).apply {
                setImageResource(Drawable2.ic_action_check)
            }
        } else {
            (toolbarBinding.rightButton as AppCompatImageButton).apply {
                visibility = View.INVISIBLE
            }
        }
    }

    private fun loadPrograms() {
        // Stops the spinner right away, before the new request, so a swipe refresh never leaves it
        // spinning.
        binding.refreshLayout.isRefreshing = false
        val customPrograms: ArrayList<*>? =
            if (Build.VERSION.SDK_INT >= 33) {
                intent.getWebCustomProgram() as ArrayList<*>?
            } else {
                // On versions below 33, a missing extra or a value that is not an ArrayList
                // becomes null, and getDiaries receives null.
                intent.getSerializableExtra("intent_web_custom_program") as? ArrayList<*>
            }

        curriculumViewModel.getDiaries(customPrograms)
    }

    override fun onRefresh() {
        loadPrograms()
    }

    override fun onItemClick(position: Int, view: View, item: Any?) {
        val diary: DiaryModel = item as DiaryModel
        // The post view leads to the timeline filter "programid_" plus the id, so id 42 gives
        // "programid_42". This branch runs before the upload-mode check, so it also works in
        // upload mode. The cast above throws for anything that is not a DiaryModel.
        if (view.id == ViewIds.item_curriculum_tv_post) {
            // The timeline opens filtered to the posts tagged with this program.
            NavigationHelper.openMain(
                context = this, timelineFilter = "programid_" + diary.id, isHuaweiDevice = false
            )
        } else {
            // In upload mode, taps outside the post view leave the user on this screen.
            if (isForUpload) return

            val isFromPublicMode = intent.getBooleanExtra(
                "intent_program_from_public_mode",
                false
            )

            // Custom programs open without the show-check option. Built-in programs receive
            // "intent_program_show_check" as their showDelete argument.
            if (diary.customProgram) {
                NavigationHelper.openCustomProgram(
                    context = this,
                    id = diary.id,
                    isFromPublicMode = isFromPublicMode
                )

            } else {
                val showCheck = intent.getBooleanExtra(
                    "intent_program_show_check",
                    false
                )

                NavigationHelper.openProgram(
                    context = this, id = diary.id,
                    showDelete = showCheck, isFromPublicMode = isFromPublicMode
                )
            }
        }
    }

    /**
     * Puts the adapter's selected items under "intent_program_for_upload", or null if no adapter
     * is set, then returns RESULT_OK and closes the screen.
     */
    override fun showDefaultScreen() {
        val intent = Intent().apply {
            putExtra(
                "intent_program_for_upload",
                adapter?.getSelectedItems()
            )
        }

        setResult(Activity.RESULT_OK, intent)
        finish()
    }

}
