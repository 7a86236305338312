/*
 * Shows one library entry whose id arrives in the "intent_curriculum_program_id" extra, and lets
 * the user borrow, return or like a book. The id is kept in the RecyclerView's tag and read back
 * by loadDetails, so every load, whether first or from pull-to-refresh, asks
 * LibraryDetailsViewModel.loadItem for the same id. The view model's loading, uiState and errors
 * streams are each observed through LibraryDetailCallback, tagged 0, 1 and 2.
 */
package au.com.dortelio.ui.library.details

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import au.com.dortelio.domain.model.LibraryModel
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper
import app.ui.binding.LibraryDetailsBinding
import com.bumptech.glide.d
import app.library.details.LibraryDetailCallback
import app.boarddetails.ClickListener
import listeners.ItemClickListener
import app.resources2.Drawable2
import app.resources2.StringResources
import app.resources2.ViewIds

class LibraryDetailsActivity : Hilt_LibraryDetailsActivity<LibraryDetailsBinding>(), ItemClickListener{

    val viewModel by viewModels<LibraryDetailsViewModel>()

    override fun createBinding() = LibraryDetailsBinding.inflate(layoutInflater)

    override fun onInitExtras(savedInstanceState: Bundle?) {
        // Inside with, this is the extra string. A missing or empty id finishes the activity
        // without wiring the send button or loading anything.
        with(intent.getStringExtra("intent_curriculum_program_id")){
            if(isNullOrEmpty()){
                finish()
            } else {
                // The typed review is sent for this item (ClickListener's library review kind).
                binding.sendButton.setOnClickListener(ClickListener(27, this@LibraryDetailsActivity, this))

                // loadDetails casts this tag to String, so it must be set here before any load or
                // refresh.
                binding.recyclerView.tag = this
                loadDetails()
            }
        }
    }

    override fun onInitViews() {
        d.d(viewModel.loading).e(this, LibraryDetailCallback(this, DEFAULT_VALUE))
        d.d(viewModel.uiState).e(this, LibraryDetailCallback(this, 1))
        d.d(viewModel.errors).e(this, LibraryDetailCallback(this, 2))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun setupToolbarButtons() {
        super.setupToolbarButtons()
        with(toolbarBinding){
            leftButton.setImageResource(Drawable2.ic_action_back)
            // INVISIBLE keeps the button's layout space even though nothing is shown.
            rightButton.visibility = View.INVISIBLE
            titleText.setText(StringResources.library)
        }
    }

    override fun setupObservers() {
        val manager = LinearLayoutManagerWrapper(1, false)
        with(binding.recyclerView){
            setHasFixedSize(false)
            layoutManager = manager
        }
        binding.refreshLayout.setOnRefreshListener { loadDetails() }
    }

    fun loadDetails() = viewModel.loadItem((binding.recyclerView.tag as String), false)

    override fun onItemClick(position: Int, view: View, model: Any?) {
        with(model as LibraryModel){
            val bookId = model.id
            if(view.id == ViewIds.item_library_detail_btn_borrow) {
                // A selected book is sent as "returned" and an unselected one as "borrowed". Taps
                // on any other view of the row do nothing.
                val status = if(model.selected) "returned" else "borrowed"
                viewModel.borrowedBook(bookId, status)
            } else if(view.id == ViewIds.item_library_detail_btn_like){
                viewModel.likeBook(bookId)
            }
        }
    }
}
