/*
 * Reads the program id from the intent extra intent_program_detail, shows the loading dialog and
 * asks ProgramDetailViewModel to load the program. Three ProgramDetailObserver instances react to
 * the view model's message, event and loading flows. The rows shown by the ProgramDetailAdapter
 * are grouped by day: a DailyProgramModel header marked selected, followed by that day's
 * activities. Ticking an activity's checkbox saves its completion for the day found by walking up
 * to the nearest header. Two result launchers hand their results to ProgramResultCallback in modes
 * 0 and 1.
 */
package au.com.dortelio.ui.programdetails;

import android.view.View;
import android.widget.CheckBox;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.domain.model.DailyProgramModel;
import au.com.dortelio.domain.model.ProgramModel;
import au.com.dortelio.ui.view.CustomTextView;

import app.programdetail.ProgramDetailAdapter;
import app.programdetail.ProgramDetailObserver;
import app.programdetail.ProgramResultCallback;
import app.resources2.Drawable2;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;
import app.ui.binding.ItemChecklistBinding;

import binding.ActivityProgramDetailBinding;

import com.github.barteksc.pdfviewer.PDFView;

import databinding.ToolbarBinding;

import java.util.ArrayList;
import java.util.List;

import listeners.ItemClickListener;
import loading.LoadingDialog;
import views.ViewFinder;

/**
 * Shows one curriculum program: its room, staff, week, summary and goals with the activities of
 * each day, or the program's document when it has one.
 */
public final class ProgramDetailActivity extends Hilt_ProgramDetailActivity<ActivityProgramDetailBinding> implements
        ItemClickListener {
    public static final int DEFAULT_STATE = 0;
    /**
     * Left null by this class; while it is null the toolbar shows an empty title.
     */
    public ProgramModel program;
    /**
     * Created in setupObservers; dismissLoadingDialog tolerates it being null or not yet shown.
     */
    public LoadingDialog loadingView;
    /** The media picked for an evaluation; its count shows in dialogBinding while that is open. */
    public ArrayList items = new ArrayList();
    public ItemChecklistBinding dialogBinding;
    /**
     * Filled lazily by getViewModel, so read the view model through that method, because this
     * field is null before the first call.
     */
    public ProgramDetailViewModel viewModel;
    /**
     * Both launchers use ProgramResultCallback, this one in mode 0 and mediaLauncher in mode 1.
     */
    public final ActivityResultLauncher programLauncher;
    public final ActivityResultLauncher mediaLauncher;

    public ProgramDetailActivity() {
        // Result launchers have to be registered before the activity is started.
        this.programLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ProgramResultCallback(this, 0));
        this.mediaLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ProgramResultCallback(this, 1));
    }

    /**
     * ViewModelProvider returns the same instance for this activity across configuration changes,
     * so caching it only saves the lookup.
     */
    public final ProgramDetailViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(ProgramDetailViewModel.class);
        }
        return viewModel;
    }

    @Override
    public final ActivityProgramDetailBinding createBinding() {
        // Inflated with no parent; the root is cast to LinearLayout when the binding is built.
        View root = getLayoutInflater().inflate(LayoutIds.activity_program_detail, null, false);
        // viewId always holds the id looked up last, so the exception below can name the missing
        // view, and the checks stop at the first null.
        int viewId = ViewIds.program_detail_rl;
        RelativeLayout detailLayout = (RelativeLayout) ViewFinder.findChildView(viewId, root);
        if (detailLayout != null) {
            viewId = ViewIds.program_detail_ll_avatars;
            LinearLayout avatarContainer = (LinearLayout) ViewFinder.findChildView(viewId, root);
            if (avatarContainer != null) {
                viewId = ViewIds.program_detail_rv;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(viewId, root);
                if (recyclerView != null) {
                    viewId = ViewIds.program_detail_tv_goal;
                    CustomTextView goalText = (CustomTextView) ViewFinder.findChildView(viewId, root);
                    if (goalText != null) {
                        viewId = ViewIds.program_detail_tv_room;
                        CustomTextView roomText = (CustomTextView) ViewFinder.findChildView(viewId, root);
                        if (roomText != null) {
                            viewId = ViewIds.program_detail_tv_staff;
                            CustomTextView staffText = (CustomTextView) ViewFinder.findChildView(viewId, root);
                            if (staffText != null) {
                                viewId = ViewIds.program_detail_tv_summary;
                                CustomTextView reflectionText = (CustomTextView) ViewFinder.findChildView(viewId, root);
                                if (reflectionText != null) {
                                    viewId = ViewIds.program_detail_tv_week_commencing;
                                    CustomTextView weekText = (CustomTextView) ViewFinder.findChildView(viewId, root);
                                    if (weekText != null) {
                                        viewId = ViewIds.program_detail_view_pdf;
                                        PDFView pdfView = (PDFView) ViewFinder.findChildView(viewId, root);
                                        if (pdfView != null) {
                                            viewId = ViewIds.program_detail_wv;
                                            WebView webView = (WebView) ViewFinder.findChildView(viewId, root);
                                            if (webView != null) {
                                                // Views are passed in the binding constructor's
                                                // order, and a layout whose root is not a
                                                // LinearLayout fails this cast.
                                                return new ActivityProgramDetailBinding((LinearLayout) root, detailLayout, avatarContainer, recyclerView, goalText, roomText, staffText, reflectionText, weekText, pdfView, webView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; viewId names the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
    }

    @Override
    public final void onInitViews() {
        // 0 renders the loaded program, 1 reports a saved completion, 2 follows an evaluation
        // submission.
        com.bumptech.glide.d_2.d(getViewModel().messageFlow).observe(this, new ProgramDetailObserver(this, 0));
        com.bumptech.glide.d_2.d(getViewModel().eventFlow).observe(this, new ProgramDetailObserver(this, 1));
        com.bumptech.glide.d_2.d(getViewModel().loadingFlow).observe(this, new ProgramDetailObserver(this, 2));
    }

    @Override
    public final void setupObservers() {
        // The loading dialog must exist before loading starts; the observers read it.
        this.loadingView = new LoadingDialog();
        // Only the layout manager is set here; onItemClick casts whatever adapter the list holds
        // to ProgramDetailAdapter.
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        loadProgramDetail();
    }

    @Override
    public final void setupToolbarButtons() {
        super.setupToolbarButtons();
        // Back arrow on the left; the right button is made INVISIBLE, so it keeps its space in the
        // layout.
        ToolbarBinding toolbar = getToolbarBinding();
        toolbar.leftButton.setImageResource(Drawable2.ic_action_back);
        toolbar.rightButton.setVisibility(View.INVISIBLE);
        toolbar.titleText.setText(program != null ? program.title : "");
    }

    public final void loadProgramDetail() {
        showLoading();
        // When the extra is absent, null is passed on to the view model.
        getViewModel().loadProgramDetail(getIntent().getStringExtra("intent_program_detail"));
    }

    /** "label: value", with the label read from the string resource. */
    public final CharSequence formatLabel(int labelRes, String value) {
        // For example, a label resource reading Room with the value Toddlers gives "Room:
        // Toddlers", and a null value prints as "null".
        return getString(labelRes) + ": " + value;
    }

    /** The day's activities under a header row titled with the given string resource. */
    public static List<Object> prependAllOption(ProgramDetailActivity activity, int titleRes, List dailyPrograms) {
        // onItemClick treats the first row walking upward with selected true as the header, which
        // is how the day is found. For example, the title Monday with two activities gives three
        // rows, the header first.
        ArrayList<Object> list = new ArrayList<>();
        DailyProgramModel header = new DailyProgramModel();
        header.groupTitle = activity.getString(titleRes);
        header.selected = true;
        list.add(header);
        // A null day still yields its header row alone.
        if (dailyPrograms != null) {
            list.addAll(dailyPrograms);
        }
        return list;
    }

    public static void dismissLoadingDialog(ProgramDetailActivity activity) {
        LoadingDialog loadingDialog = activity.loadingView;
        // Dismissed only while attached, so a dialog that was never shown, or a null one, is left
        // alone.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public final void onItemClick(int position, View view, Object item) {
        DailyProgramModel dailyProgram = (DailyProgramModel) item;
        // The row's checkbox saves whether the day's activity was completed.
        // The row's day is the title of the nearest header row above it.
        if (view.getId() == ViewIds.item_program_detail_cb) {
            List rows = ((ProgramDetailAdapter) getBinding().recyclerView.getAdapter()).items;
            String day = "";
            // The walk starts at the clicked row itself. For example, with rows Monday header, a,
            // b, Tuesday header, c, a click on c at position 4 stops at 3 and gives Tuesday; if no
            // header is found, day stays empty.
            for (int i = position; i >= 0; i--) {
                DailyProgramModel row = (DailyProgramModel) rows.get(i);
                if (row.selected) {
                    day = row.groupTitle;
                    break;
                }
            }
            // The checkbox's state after the click is what gets saved, keyed by the program id,
            // the activity's categoryId and the day.
            getViewModel().saveCompleted(program.id, dailyProgram.categoryId, day, ((CheckBox) view).isChecked());
        }
    }
}
