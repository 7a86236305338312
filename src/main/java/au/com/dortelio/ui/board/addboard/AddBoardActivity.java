/*
 * Screen for creating or editing a board, with a title field and a staff list. onInitExtras fills
 * the title from a BoardModel extra and stores the board's id as the title field's tag. It then
 * starts a user-sync request for the centre's staff. Three BoardObserver instances are handed the
 * view model's ui state, navigation and event streams. The tag drives both the toolbar title
 * (create or edit) and the id that showDefaultScreen passes to SaveBoardJob, where an empty id
 * goes with a new board. Ticked staff are read from the StaffAdapter once it has been set.
 */
package au.com.dortelio.ui.board.addboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.domain.model.BoardModel;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper;

import app.ui.binding.SearchBinding;
import databinding.ToolbarBinding;

import boardsave.BoardObserver;
import app.boardsave.CollectStatusJob;
import app.boardsave.SaveBoardJob;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.google.android.gms.internal.ads.tb1;
import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.material.divider.MaterialDividerItemDecoration;

import compat.ColorHolder;
import compat.ColorResolver;

import dispatch.DispatcherHolder;

import views.ViewFinder;

import flow.ApiCallFlow;

import utils.ActivityUtils;

import intents.ParcelableExtras;

import java.util.ArrayList;
import java.util.List;

import providers.ExtrasLambda;
import providers.ProviderLambda;

import reflect.ReflectionFactory;

import app.user.UserRepository;

import app.resources2.ColorIds;
import app.resources2.Drawable2;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;

import session.UserSession;

import app.torrinia.StaffAdapter;

import app.sync.UserSyncJob;

import app.ui.util.ViewUtils;

import app.ui.ViewProvider;

public final class AddBoardActivity extends Hilt_AddBoardActivity<SearchBinding> {
    
    /**
     * The staff list, set once the centre's staff are loaded (BoardObserver); saving sends the
     * ticked ones.
     */
    public StaffAdapter boardListRepository;
    
    /**
     * ViewModelLazy takes the view model class, then the store, factory and extras producers, in
     * that order. getValue builds the AddBoardViewModel on first use and returns that same
     * instance afterwards, so every cast in this class works on one model.
     */
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(ReflectionFactory.getOrCreateKotlinClass(AddBoardViewModel.class),new ProviderLambda(this,5), new ProviderLambda(this,4), new ExtrasLambda(this,2));
    
    @Override 
    public final void onInitViews() {
        // Each of the view model's three streams is paired with this activity and its own
        // BoardObserver: index 0 for ui state, 1 for navigation and 2 for events.
        d_2.d(((AddBoardViewModel)this.viewModelLazy.getValue()).uiState).e(this, new BoardObserver(this,0));
        d_2.d(((AddBoardViewModel)this.viewModelLazy.getValue()).navigation).e(this, new BoardObserver(this,1));
        d_2.d(((AddBoardViewModel)this.viewModelLazy.getValue()).events).e(this, new BoardObserver(this,2));
    }
    
    @Override 
    public final void setupToolbarButtons() {
        // The button changes below are made after the superclass setup, so they win over any
        // values it set on the same buttons.
        super.setupToolbarButtons();
        AppCompatImageButton left_button = (AppCompatImageButton) getToolbarBinding().leftButton;
        left_button.setVisibility(View.VISIBLE);
        AppCompatImageButton left_button_again = (AppCompatImageButton) getToolbarBinding().leftButton;
        left_button_again.setVisibility(View.VISIBLE);
        AppCompatImageButton left_button2 = (AppCompatImageButton) getToolbarBinding().leftButton;
        left_button2.setImageResource(Drawable2.ic_action_back);
        AppCompatImageButton right_button2 = (AppCompatImageButton) getToolbarBinding().rightButton;
        right_button2.setImageResource(Drawable2.ic_action_send);
        // The board id lives in the title field's tag, set by onInitExtras, and a null tag counts
        // as empty. For example, a null or "" tag gives create_board, and any non-empty id gives
        // edit_board, so the title shows edit only once that tag is in place.
        Object board_id = ((SearchBinding)getBinding()).searchEdit.getTag();
        if(board_id == null) board_id = "";
        CustomTextView titleText = (CustomTextView) getToolbarBinding().titleText;
        titleText.setText(getString(board_id.toString().length() == 0 ? StringResources.create_board : StringResources.edit_board));
    }
    
    @Override 
    public final void setupObservers() {
        // This colour id is resolved below as the divider colour, and the divider is only added
        // when the id is positive.
        int layout = ColorIds.screen_bg;
        // Vertical and not reversed; the cast to LinearLayoutManager further down relies on this
        // wrapper being one.
        RecyclerView.LayoutManager manager = new LinearLayoutManagerWrapper(RecyclerView.VERTICAL,false);
        RecyclerView recyclerView = ((SearchBinding)getBinding()).recyclerView;
        // Nothing is configured when the binding has no recycler view.
        if(recyclerView != null) {
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(manager);
            if(layout > 0) {
                MaterialDividerItemDecoration dividerItemDecoration = new MaterialDividerItemDecoration(this,null,((LinearLayoutManager)manager).getOrientation());
                Object lock = ColorHolder.value;
                dividerItemDecoration.setDividerColor(ColorResolver.resolve(this,layout));
                // No divider is drawn after the last row.
                dividerItemDecoration.setLastItemDecorated(false);
                recyclerView.addItemDecoration(dividerItemDecoration);
            }
        }
    }
    
    
    @Override 
    public final SearchBinding createBinding() {
        // binding_id is updated before each lookup, so on failure it holds the id of the first
        // missing view. For example, with the recycler view found but no title field, the
        // exception names add_board_tv_title. The banner container and toolbar must be present
        // too, even though only the root, recycler view and title field go into the SearchBinding.
        View root = getLayoutInflater().inflate(LayoutIds.activity_add_board, null, false);
        int binding_id = ViewIds.add_board_recycler_view;
        RecyclerView recycler_view = (RecyclerView) ViewFinder.findChildViewById(binding_id, root);
        if(recycler_view != null) {
            binding_id = ViewIds.add_board_tv_title;
            CustomEditText add_board_title = (CustomEditText) ViewFinder.findChildViewById(binding_id, root);
            if(add_board_title != null) {
                binding_id = ViewIds.fragment_banner_ads;
                FragmentContainerView banner = (FragmentContainerView) ViewFinder.findChildViewById(binding_id, root);
                if(banner != null) {
                    binding_id = ViewIds.layout_toolbar;
                    View toolbar = ViewFinder.findChildViewById(binding_id, root);
                    if(toolbar != null) {
                        ToolbarBinding.bind(toolbar);
                        return new SearchBinding((ConstraintLayout)root, recycler_view, add_board_title);
                    }
                }
            }
        }
        String resource_name = root.getResources().getResourceName(binding_id);
        throw new NullPointerException("Missing required view with ID: ".concat(resource_name));
    }
    
    @Override 
    public final void showDefaultScreen() {
        CustomEditText add_board_title = ((SearchBinding)getBinding()).searchEdit;
        // Nothing is saved unless ViewUtils.validateNotEmpty accepts the title field.
        if(ViewUtils.validateNotEmpty(add_board_title)) {
            String title = String.valueOf(((SearchBinding)getBinding()).searchEdit.getText());
            // Before the StaffAdapter is set, an empty list is sent, so a save made that early
            // carries no staff.
            List staff = this.boardListRepository != null ? this.boardListRepository.getSelectedUsers() : new ArrayList();
            Object board_id = ((SearchBinding)getBinding()).searchEdit.getTag();
            // Same tag rule as the toolbar title: an empty id goes with a new board and a stored
            // id with an edit.
            if(board_id == null) board_id = "";
            AddBoardViewModel view_model = (AddBoardViewModel)this.viewModelLazy.getValue();
            String board_id_string = board_id.toString();
            // The job is given the view model itself as well as the id, title and staff, and is
            // passed to tb1.t with e_2.G of the same view model.
            tb1.t(e_2.G(view_model),null,0, new SaveBoardJob(board_id_string, title, staff, view_model,null),3);
        }
    }
    
    @Override 
    public final void onInitExtras(Bundle bundle) {
        ActivityUtils.init(this);
        Intent intent = getIntent();
        // A missing "intent_program_detail" extra gives null, and then name, id and staff are all
        // null. The field starts empty with a null tag, which the toolbar and save paths both
        // treat as a new board.
        BoardModel board = (BoardModel)ParcelableExtras.getParcelableExtra(intent,"intent_program_detail",BoardModel.class);
        List staff = board != null ? board.staff : null;
        CustomEditText search_editor = ((SearchBinding)getBinding()).searchEdit;
        String name = board != null ? board.name : null;
        search_editor.setText(name);
        CustomEditText search_editor_2 = ((SearchBinding)getBinding()).searchEdit;
        String id = board != null ? board.id : null;
        search_editor_2.setTag(id);
        AddBoardViewModel view_model = (AddBoardViewModel)this.viewModelLazy.getValue();
        // Token, staff id and centre id are read from UserSession at this moment. The board's
        // staff list, null for a new board, goes into the UserSyncJob with them.
        String token = UserSession.getToken();
        String staff_id = UserSession.getStaffId();
        String centre_id = UserSession.getCentreId();
        UserRepository repository = view_model.repository;
        UserSyncJob user_sync_job = new UserSyncJob(repository,staff_id,token,centre_id,staff,null);
        // Runs the request on the background dispatcher and collects it in the view model's scope
        j3_2.u(j3_2.w(j3_2.q(new ApiCallFlow(user_sync_job),DispatcherHolder.io), new CollectStatusJob(view_model,null)), e_2.G(view_model));
    }
}
