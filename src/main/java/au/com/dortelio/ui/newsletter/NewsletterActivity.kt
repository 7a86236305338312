/*
 * Lists newsletters. setupObservers configures the recycler view with a linear layout manager and
 * a divider, then asks the view model to load everything. onInitViews observes the view model
 * state through a ScreenObserver. Tapping an item records its id through trackViewModel and then
 * opens its document as a PDF or a custom tab.
 */
package au.com.dortelio.ui.newsletter

import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.R
import au.com.dortelio.domain.model.DiaryModel
import au.com.dortelio.ui.base.viewmodel.TrackViewModel
import au.com.dortelio.ui.view.CustomTextView
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper
import com.google.android.material.divider.MaterialDividerItemDecoration
import databinding.NewsletterBinding
import listeners.ItemClickListener
import app.observer.ScreenObserver
import app.roster.NavigationHelper

/**
 * show list news letter
 */
class NewsletterActivity : Hilt_NewsletterActivity<NewsletterBinding>(),
    ItemClickListener {

    private val newsletterViewModel by viewModels<NewsletterViewModel>()
    private val trackViewModel by viewModels<TrackViewModel>()

    companion object {
        const val DEFAULT_OFFSET = 0
    }

    override fun onInitViews() {
        // get all news letter list
        newsletterViewModel.state.asLiveData().observe(this, ScreenObserver(this))
    }

    override fun setupToolbarButtons() {
        super.setupToolbarButtons()
        toolbarBinding.run {
            (rightButton as AppCompatImageButton).visibility = View.INVISIBLE
            (titleText as CustomTextView).setText(R.string.newsletters)
            (leftButton as AppCompatImageButton).setImageResource(R.drawable.ic_action_back)
        }
    }

    /**
     * The clicked item must be a DiaryModel, since any other type or null fails the cast; itemType
     * and view are not used.
     */
    override fun onItemClick(itemType: Int, view: View, item: Any?) {
        (item as DiaryModel).run {
            // The id is recorded before the document opens.
            trackViewModel.saveUserCoroutine(id)
            NavigationHelper.openPdfOrCustomTab(
                this@NewsletterActivity,
                document,
                title,
            )
        }
    }

    override fun setupObservers() {
        val dividerColor = R.color.screen_bg
        val manager: LinearLayoutManager = LinearLayoutManagerWrapper(1, false)
        binding.recyclerView.apply {
            setHasFixedSize(true)
            setLayoutManager(manager)
            if (dividerColor > 0) {
                // The divider follows the manager's orientation and is left off after the last
                // item.
                val decoration =
                    MaterialDividerItemDecoration(this@NewsletterActivity, null, manager.orientation)
                decoration.dividerColor = ContextCompat.getColor(this@NewsletterActivity, dividerColor)
                decoration.isLastItemDecorated = false
                addItemDecoration(decoration)
            }
        }
        // Loading starts only once the recycler view is fully configured.
        newsletterViewModel.loadAll()
    }

    override fun createBinding(): NewsletterBinding {
        return NewsletterBinding.inflate(layoutInflater)
    }
}
