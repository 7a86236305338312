/*
 * Board screen that lays out columns in a drag-and-drop BoardView and loads the cards of the board
 * whose id arrives in "intent_curriculum_program_id". onInitExtras stores that id and calls
 * loadBoardDetails, or finishes the activity when the id is missing or empty. Three
 * BoardDetailsCallback instances get the view model's ui state, event and navigation streams, and
 * a BoardDetailsBridge receives board events. showBoardListDialog serves both adding a list (empty
 * id) and renaming one. launchAddBoardCard starts the card editor through a result launcher whose
 * result goes to a PopupItemListener.
 */
package au.com.dortelio.ui.board.boarddetails;

import app.adapter.PopupItemListener;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelLazy;

import au.com.dortelio.domain.model.BoardModel;
import au.com.dortelio.ui.board.addcard.AddBoardCardActivity;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;

import app.ui.binding.BoardBinding;
import app.ui.binding.ChildNoteDialogBinding;
import databinding.ToolbarBinding;

import app.boarddetails.BoardDetailsBridge;
import app.boarddetails.BoardDetailsCallback;
import boarddetail.BoardDetailsCollector;
import app.boarddetails.DialogClickHandler;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.google.android.gms.internal.measurement.j3_2;
import com.woxthebox.draglistview.BoardView;

import app.result.StartActivityContract;

import views.ViewFinder;

import flow.ApiCallFlow;

import providers.ExtrasLambda;
import providers.ProviderLambda;

import reflect.ReflectionFactory;

import app.resources2.Dimen;
import app.resources2.Drawable2;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;

import session.UserSession;

import app.sync.LoadBoardCards;
import app.sync.PostRequests;

import app.ui.util.ViewUtils;

import app.ui.ViewProvider;

public final class BoardDetailsActivity extends Hilt_BoardDetailsActivity<BoardBinding> {
    
    public static final int REQUEST_CODE_DEFAULT = 0;
    
    /**
     * Class, store producer, factory producer and extras producer, in the order ViewModelLazy
     * expects. getViewModel reads it, so the model is built once and reused.
     */
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(ReflectionFactory.getOrCreateKotlinClass(BoardDetailsViewModel.class),new ProviderLambda(this,9), new ProviderLambda(this,8), new ExtrasLambda(this,4));
    
    /**
     * Stays empty until onInitExtras accepts a non-empty id; loadBoardDetails sends it as the
     * board id.
     */
    public String curriculumProgramId = "";
    
    /**
     * Registered in a field initialiser because the Activity Result API requires registration
     * before the activity is started. Results from AddBoardCardActivity go to a PopupItemListener
     * with index 0.
     */
    public final ActivityResultLauncher addBoardCardLauncher = registerForActivityResult(new StartActivityContract(), new PopupItemListener(0,this));
    
    /**
     * detailModel is added only when non-null, whereas the preview model, upload service ids and
     * program id are always added, null or not.
     */
    public static final void launchAddBoardCard(BoardDetailsActivity activity, String uploadServiceIds, String programId, BoardModel previewModel, BoardModel detailModel) {
        Intent intent = new Intent(activity, AddBoardCardActivity.class);
        if(detailModel != null) {
            intent.putExtra("intent_program_detail", detailModel);
        }
        intent.putExtra("intent_preview_media", previewModel);
        intent.putExtra("intent_upload_service_ids", uploadServiceIds);
        intent.putExtra("intent_curriculum_program_id", programId);
        // Launching through addBoardCardLauncher rather than startActivity is what routes the
        // editor's result back to the PopupItemListener.
        activity.addBoardCardLauncher.launch(intent);
    }
    
    @Override 
    public final void onInitViews() {
        // Index 0 receives ui state, 1 events and 2 navigation, each paired with this activity.
        d_2.d(getViewModel().uiState).e(this, new BoardDetailsCallback(this,0));
        d_2.d(getViewModel().events).e(this, new BoardDetailsCallback(this,1));
        d_2.d(getViewModel().navigation).e(this, new BoardDetailsCallback(this,2));
    }
    
    @Override 
    public final void setupToolbarButtons() {
        super.setupToolbarButtons();
        AppCompatImageButton leftButton = (AppCompatImageButton) getToolbarBinding().leftButton;
        // 0 is View.VISIBLE, so both toolbar buttons are shown: the right one as an add button and
        // the left one as back.
        leftButton.setVisibility(0);
        AppCompatImageButton rightButton = (AppCompatImageButton) getToolbarBinding().rightButton;
        rightButton.setVisibility(0);
        AppCompatImageButton rightButton2 = (AppCompatImageButton) getToolbarBinding().rightButton;
        rightButton2.setImageResource(Drawable2.ic_action_add);
        AppCompatImageButton leftButton2 = (AppCompatImageButton) getToolbarBinding().leftButton;
        leftButton2.setImageResource(Drawable2.ic_action_back);
    }
    
    @Override 
    public final void setupObservers() {
        ((BoardBinding)getBinding()).board.setSnapToColumnWhenDragging(true);
        ((BoardBinding)getBinding()).board.setSnapDragItemToTouch(true);
        BoardView board = ((BoardBinding)getBinding()).board;
        BoardView.ColumnSnapPosition checklistFragment = BoardView.ColumnSnapPosition.CENTER;
        board.setColumnSnapPosition(checklistFragment);
        BoardView board2 = ((BoardBinding)getBinding()).board;
        board2.setSnapToColumnsWhenScrolling(false);
        BoardView board3 = ((BoardBinding)getBinding()).board;
        // Spacing, column width and board edge come from Dimen values converted from dp to pixels,
        // and the edge reuses the spacing value.
        int dpToPx = ViewUtils.dpToPx(this,Dimen.board_spacing);
        board3.setColumnSpacing(dpToPx);
        BoardView board4 = ((BoardBinding)getBinding()).board;
        int dpToPx2 = ViewUtils.dpToPx(this,Dimen.board_column_width);
        board4.setColumnWidth(dpToPx2);
        BoardView board5 = ((BoardBinding)getBinding()).board;
        int dpToPx3 = ViewUtils.dpToPx(this,Dimen.board_spacing);
        board5.setBoardEdge(dpToPx3);
        // Board events go to a BoardDetailsBridge built on this activity.
        BoardDetailsBridge boardBridge = new BoardDetailsBridge(this);
        ((BoardBinding)getBinding()).board.setBoardListener(boardBridge);
    }
    
    @Override 
    public final BoardBinding createBinding() {
        // bindingId is updated before each lookup, so the exception below names the first missing
        // view. For example, with the board view present but no banner container, it reports
        // fragment_banner_ads.
        View inflate = getLayoutInflater().inflate(LayoutIds.activity_board_details, null, false);
        int bindingId = ViewIds.board_details_board_view;
        BoardView boardView = ((BoardView)ViewFinder.findChildViewById(bindingId, inflate));
        if(boardView != null) {
            bindingId = ViewIds.fragment_banner_ads;
            FragmentContainerView fragmentContainerView = (FragmentContainerView)ViewFinder.findChildViewById(bindingId, inflate);
            if(fragmentContainerView != null) {
                bindingId = ViewIds.layout_toolbar;
                View r = ViewFinder.findChildViewById(bindingId, inflate);
                // The toolbar must exist, yet only the root and board view are kept in the
                // BoardBinding.
                if(r != null) {
                    ToolbarBinding.bind(r);
                    return new BoardBinding((ConstraintLayout)inflate, boardView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(bindingId)));
    }
    
    @Override 
    public final void showDefaultScreen() {
        // An empty id and name open the dialog in add mode, and -1 stands for no existing list
        // position.
        showBoardListDialog("", "", -1);
    }
    
    @Override 
    public final void onInitExtras(Bundle bundle) {
        String stringExtra = getIntent().getStringExtra("intent_curriculum_program_id");
        // A null or empty id ends the screen at once, so on this path loadBoardDetails never runs
        // without a board id.
        if(stringExtra != null && stringExtra.length() != 0) {
            this.curriculumProgramId = stringExtra;
            loadBoardDetails();
        } else {
            finish();
        }
    }
    
    
    public final void loadBoardDetails() {
        // Session values are read at call time, so each reload uses the current token, staff and
        // centre.
        BoardDetailsViewModel viewModel = getViewModel();
        String boardId = this.curriculumProgramId;
        String token = UserSession.getToken();
        String staffId = UserSession.getStaffId();
        String centreId = UserSession.getCentreId();
        PostRequests boardRepository = viewModel.boardRepository;
        // board/get/{businessId}/{boardId}/{uid}/{tkn}/{status}, the centre as the business; the
        // "-" argument is passed as given to the card request.
        LoadBoardCards loadBoardCards = new LoadBoardCards(boardRepository, centreId, staffId, token, boardId, "-", null);
        // The request is wrapped in an ApiCallFlow and paired with a BoardDetailsCollector for the
        // view model. Unlike the add-board screen, no dispatcher is applied here.
        j3_2.u(j3_2.w(new ApiCallFlow(loadBoardCards), new BoardDetailsCollector(viewModel, null)), e_2.G(viewModel));
    }
    
    public final BoardDetailsViewModel getViewModel() {
        return (BoardDetailsViewModel)this.viewModelLazy.getValue();
    }
    
    /**
     * boardId must be non-null, since its length picks the mode. Empty gives the add_board_list
     * title with a board_name hint; otherwise the title is update_board_list and boardName is
     * filled in. For example, showDefaultScreen's ("", "", -1) gives add mode.
     */
    public final void showBoardListDialog(String boardId, String boardName, int boardPosition) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View root = getLayoutInflater().inflate(LayoutIds.dialog_add_board_list, null, false);
        int bindingId = ViewIds.dialog_board_list_btn_ok;
        CustomClickTextView btnOk = (CustomClickTextView) ViewFinder.findChildViewById(bindingId, root);
        if(btnOk != null) {
            bindingId = ViewIds.dialog_board_list_edt;
            CustomEditText edt = (CustomEditText) ViewFinder.findChildViewById(bindingId, root);
            if(edt != null) {
                bindingId = ViewIds.dialog_board_list_lb_title;
                CustomTextView lbTitle = (CustomTextView) ViewFinder.findChildViewById(bindingId, root);
                if(lbTitle != null) {
                    ConstraintLayout layout = (ConstraintLayout) root;
                    ChildNoteDialogBinding childNoteDialogBinding = new ChildNoteDialogBinding(layout, btnOk, edt, lbTitle, 0);
                    // Cancelable, so the dialog can be dismissed with back without pressing OK.
                    builder.setCancelable(true);
                    builder.setView(layout);
                    if(boardId.length() == 0) {
                        lbTitle.setText(StringResources.add_board_list);
                        edt.setHint(StringResources.board_name);
                    } else {
                        lbTitle.setText(StringResources.update_board_list);
                        edt.setText(boardName);
                    }
                    AlertDialog show = builder.create();
                    // The dialog is created before this listener is attached, so
                    // DialogClickHandler can be given the dialog along with the binding, id,
                    // position and this activity.
                    btnOk.setOnClickListener(new DialogClickHandler(childNoteDialogBinding,boardId,this,boardPosition,show,0));
                    show.show();
                    return;
                }
            }
        }
        // Reached only when a dialog view is missing, and bindingId names which one.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(bindingId)));
    }
}
