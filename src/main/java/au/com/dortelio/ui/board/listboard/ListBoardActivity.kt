/*
 * Lists the boards for the current centre and staff member in a swipe-to-refresh list, and opens a
 * board either for editing or for viewing. Boards load once when extras are read, and loadBoards
 * sends each result to ListBoardCollector. showDefaultScreen and the edit icon both go through
 * addBoardLauncher, whose results reach ActivityCallback with kind 1. Opening a board's details
 * uses a plain startActivity that carries only the board's id.
 */
package au.com.dortelio.ui.board.listboard

import app.adapter.ActivityCallback
import app.adapter.ListBoardCollector
import app.adapter.ResultCallback
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import au.com.dortelio.domain.model.BoardModel
import au.com.dortelio.ui.board.addboard.AddBoardActivity
import au.com.dortelio.ui.board.boarddetails.BoardDetailsActivity
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper
import com.google.android.gms.internal.measurement.j3_2
import com.google.android.material.divider.MaterialDividerItemDecoration
import app.resources2.ColorIds
import app.resources2.Drawable2
import app.resources2.StringResources
import app.resources2.ViewIds
import listeners.ItemClickListener
import compat.ColorResolver
import app.ui.binding.SwipeRecyclerBinding
import app.ui.ViewProvider
import session.UserSession

class ListBoardActivity : Hilt_ListBoardActivity<SwipeRecyclerBinding>(),
    ItemClickListener {
    val viewModel by viewModels<ListBoardViewModel>()
    /**
     * Registered at construction, because the Activity Result API needs registration before the
     * activity starts.
     */
    val addBoardLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityCallback(1, this)
    )

    override fun onInitExtras(extras: Bundle?) {
        // The extras are ignored; this hook only triggers the first load.
        loadBoards()
    }

    override fun onInitViews() {
        com.bumptech.glide.d_2.d(viewModel.state).e(this, ResultCallback(this))
    }

    override fun setupToolbarButtons() {
        super.setupToolbarButtons()
        toolbarBinding.leftButton.visibility = View.VISIBLE
        toolbarBinding.rightButton.visibility = View.VISIBLE
        toolbarBinding.rightButton.setImageResource(Drawable2.ic_action_add)
        toolbarBinding.leftButton.setImageResource(Drawable2.ic_action_back)
        toolbarBinding.titleText.text = getString(StringResources.trello_board)
    }

    override fun onItemClick(position: Int, view: View, data: Any?) {
        // data must be a BoardModel, or the cast throws ClassCastException.
        val item = data as BoardModel
        // Only the edit icon sends the whole model, under intent_program_detail; a tap anywhere
        // else on the row opens details with the id alone.
        if (view.id == ViewIds.item_board_imv_edit) {
            val intent = Intent(this, AddBoardActivity::class.java)
            intent.putExtra("intent_program_detail", item)
            addBoardLauncher.launch(intent)
        } else {
            val intent = Intent(this, BoardDetailsActivity::class.java)
            intent.putExtra("intent_curriculum_program_id", item.id)
            startActivity(intent)
        }
    }

    override fun setupObservers() {
        binding.recyclerView?.apply {
            setHasFixedSize(true)
            val verticalLayout = LinearLayoutManagerWrapper(RecyclerView.VERTICAL, false)
            layoutManager = verticalLayout
            // The divider is added only when the colour resource id is positive, and the last row
            // gets none.
            if (ColorIds.upload_edt_hint > 0) {
                MaterialDividerItemDecoration(this@ListBoardActivity, null, verticalLayout.orientation).apply {
                    setDividerColor(ColorResolver.getColor(this@ListBoardActivity, ColorIds.upload_edt_hint))
                    isLastItemDecorated = false
                }.also { addItemDecoration(it) }
            }
        }
        // Pull-to-refresh is handled by ActivityCallback with kind 0.
        binding.swipeRefresh.setOnRefreshListener(ActivityCallback(0, this))
    }

    /**
     * Session values are read on every call, so a refresh uses the current session; "-" fills the
     * status segment of the route.
     */
    fun loadBoards() {
        // Request the boards for the current session and hand each result to the view model
        j3_2.u(
            j3_2.w(
                // boards/all/{businessId}/{uid}/{tkn}/{status}: the centre is the business
                viewModel.repository.getBoards(
                    UserSession.getCentreId(),
                    UserSession.getStaffId(),
                    UserSession.getToken(),
                    "-"
                ),
                ListBoardCollector(viewModel, null)
            ),
            com.bumptech.glide.e_2.G(viewModel)
        )
    }

    override fun createBinding(): SwipeRecyclerBinding {
        return SwipeRecyclerBinding.inflate(layoutInflater)
    }

    override fun showDefaultScreen() {
        // Launches AddBoardActivity through the same launcher, but without the
        // intent_program_detail extra that the edit path sends.
        addBoardLauncher.launch(Intent(this, AddBoardActivity::class.java))
    }
}
