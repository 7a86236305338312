/*
 * Runs a picker screen where the user chooses outcome tags for an upload and hands the choice back
 * to the caller. The int extra "intent_upload_type" (1 when absent) is read first in onInitExtras.
 * It decides which loader the view model runs, which title the toolbar shows, which adapter fills
 * the single recycler view, and what shape the result Intent takes. Loaded data comes back through
 * four view model flows observed from onInitViews. The category spinner switches the list on
 * screen. Confirming finishes with RESULT_OK and the selection; backing out finishes with
 * RESULT_CANCELED and an empty Intent.
 */
package au.com.dortelio.ui.dormevia;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.v1_2;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseAdapter;
import au.com.dortelio.domain.model.OutComeModel;
import au.com.dortelio.domain.model.UploadTagModel;
import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.GridLayoutManagerWrapper;
import au.com.dortelio.ui.view.searchview.SearchView;
import app.ui.ViewProvider;
import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.google.android.gms.internal.ads.tb1;
import app.ui.binding.MultiLayoutBinding;
import app.ui.binding.SearchListBinding;
import databinding.ToolbarBinding;
import app.lanreza.DetailsAdapter;
import app.calendar.ViewModelFactoryProvider;
import app.intent.IntentExtras;
import app.dormevia.FetchOutcomesCoroutine;
import app.dormevia.KbcOutcomesLoader;
import app.dormevia.DormeViaFetcher;
import app.dormevia.DormeViaGoalsLoader;
import app.dormevia.DormeViaObserver;
import app.dormevia.PillarOutcomesLoader;
import app.dormevia.UploadTagOutcomesLoader;
import views.ViewFinder;
import app.adapter2.NotificationAdapter;
import period.BaseDatePeriod;
import producers.ActivityProducer;
import reflect.ReflectionFactory;
import app.resources2.ColorIds;
import app.resources2.Drawable2;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;
import documents.SearchCallback;
import time.CalendarDate;
import time.DatePeriod;
import time.PeriodKind;
import app.ui.util.ListHolder;
import app.ui.util.ViewUtils;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implementing v1_2.Owner is what lets the v1_2 listener built in setupObservers call back into
 * onItemSelected.
 */
public final class DormeViaActivity extends Hilt_DormeViaActivity<SearchListBinding> implements v1_2.Owner {
    public static final int DEFAULT_TYPE;
    /**
     * 4, 5, 6 and 7 each select a dedicated loader and title; any other value, including the
     * default 1, takes the multi-category path with the spinner panel shown.
     */
    public int uploadType;
    /**
     * Set only in the default branch of onInitExtras; it stays 0 for types 4 to 7.
     */
    public int childAgeMonths;
    /**
     * One-shot guard so markPreselectedOutcomes applies the preselected tags only once, even if it
     * is called again.
     */
    public boolean tagsApplied;
    /**
     * Holds one list per category; onItemSelected and markPreselectedOutcomes read it, so it must
     * be set before a category is picked.
     */
    public UploadTagModel uploadTag;
    /**
     * Adapter for type 4, rebuilt on every setupRecyclerAdapter call; showDefaultScreen reads the
     * selection from whichever instance is current.
     */
    public NotificationAdapter milestoneAdapter;
    public NotificationAdapter principleAdapter;
    /**
     * Strings compared against developmental milestone ids in markPreselectedOutcomes.
     */
    public List preselectedTags;
    /**
     * Adapter for every list except type 4 and the phoenix cups; for types other than 1 and 4 its
     * items are the source of the result.
     */
    public DetailsAdapter outcomeAdapter;
    /**
     * The list most recently passed to showOutcomes.
     */
    public List outcomes;
    /**
     * Created lazily on the first getValue call, so bare getViewModel() calls only force creation.
     */
    public final ViewModelLazy viewModel;

    static {
        DEFAULT_TYPE = 0;
    }

    /**
     * Does nothing until uploadTag is set, and then runs only once. For each preselected string it
     * increments achieved on the first non-expanded milestone that tb1.a matches against its id.
     * Example: for tags ["m1", "m1"], the milestone with id m1 gets achieved raised by 2, because
     * each string scans the list from the start.
     */
    public static final void markPreselectedOutcomes(DormeViaActivity dormeViaActivity) {
        if (!dormeViaActivity.tagsApplied && dormeViaActivity.uploadTag != null) {
            List preselectedTags = dormeViaActivity.preselectedTags;
            if (preselectedTags != null) {
                for (String str : (List<String>) preselectedTags) {
                    UploadTagModel uploadTagModel = dormeViaActivity.uploadTag;
                    tb1.d(uploadTagModel);
                    for (OutComeModel outComeModel : (List<OutComeModel>) uploadTagModel.developmentalMilestones) {
                        if (outComeModel.isExpanded || !tb1.a(outComeModel.id, str)) {
                            continue;
                        }
                        outComeModel.achieved++;
                        break;
                    }
                }
            }
            // Set even when preselectedTags is null, so a later list arriving cannot trigger a
            // second pass.
            dormeViaActivity.tagsApplied = true;
            Object selectedItem = ((Spinner) ((SearchListBinding) dormeViaActivity.getBinding()).panel.fourthView).getSelectedItem();
            // The adapter is refreshed only when milestones are on screen, because other
            // categories do not show the changed counts.
            if (selectedItem != null && tb1.a(selectedItem.toString(), dormeViaActivity.getString(StringResources.tagging_milestones))) {
                RecyclerView.Adapter adapter = dormeViaActivity.outcomeAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Clearing the search text before building the new adapter keeps an old query from carrying
     * over to the new category.
     */
    public static void showOutcomes(DormeViaActivity dormeViaActivity, List outcomes) {
        dormeViaActivity.outcomes = outcomes;
        ((SearchListBinding) dormeViaActivity.getBinding()).searchView.clearSearchText();
        dormeViaActivity.setupRecyclerAdapter(dormeViaActivity.outcomes, false);
    }

    @Override
    public final void onInitViews() {
        // Registers a DormeViaObserver on each of the four view model flows, tagged 0 to 3 in the
        // order tags, selection, children, outcomes.
        d_2.d(getViewModel().tags).e(this, new DormeViaObserver(this, 0));
        d_2.d(getViewModel().selection).e(this, new DormeViaObserver(this, 1));
        d_2.d(getViewModel().children).e(this, new DormeViaObserver(this, 2));
        d_2.d(getViewModel().outcomes).e(this, new DormeViaObserver(this, 3));
    }

    @Override
    public final void setupToolbarButtons() {
        int i10;
        // The base setup runs first, and the title and icons set below then override it.
        super.setupToolbarButtons();
        int i11 = this.uploadType;
        // The title depends on the type: 4 uses kbc_title, 5 pillars_title, 6 hash_tag_with and 7
        // child_goal; every other value uses tag_tagging.
        if (i11 != 4) {
            switch (i11) {
                case 5:
                    i10 = StringResources.pillars_title;
                    break;
                case 6:
                    i10 = StringResources.hash_tag_with;
                    break;
                case 7:
                    i10 = StringResources.child_goal;
                    break;
                default:
                    i10 = StringResources.tag_tagging;
                    break;
            }
        } else {
            i10 = StringResources.kbc_title;
        }
        ((CustomTextView) getToolbarBinding().titleText).setText(i10);
        ((AppCompatImageButton) getToolbarBinding().leftButton).setImageResource(Drawable2.ic_action_back);
        ((AppCompatImageButton) getToolbarBinding().rightButton).setImageResource(Drawable2.ic_action_check);
    }

    @Override
    public final void setupObservers() {
        // 8 is View.GONE, so phones lose the third spinner entirely and tablets keep it.
        if (!ViewUtils.isTablet(this)) {
            ((Spinner) ((SearchListBinding) getBinding()).panel.thirdView).setVisibility(8);
        }
        ViewUtils.setupLinearLayoutManager(this, ((SearchListBinding) getBinding()).recyclerView, true, false, ColorIds.screen_bg);
        ((SearchListBinding) getBinding()).searchView.setCallback(new SearchCallback(2, this));
        ((Spinner) ((SearchListBinding) getBinding()).panel.fourthView).setOnItemSelectedListener(new v1_2(5, this));
    }

    /**
     * The category spinner (v1_2 kind 5), which lists the names DormeViaTagsLoader gives: the
     * upload tag's list of the picked category is shown, the phoenix cups in their own adapter.
     */
    @Override
    public final void onItemSelected(int kind, AdapterView<?> parent, View view, int position, long id) {
        UploadTagModel tag = this.uploadTag;
        String category = parent.getItemAtPosition(position).toString();
        int[] names = {StringResources.tagging_learning, StringResources.tagging_principles, StringResources.tagging_nqs,
                StringResources.tagging_theorists, StringResources.tagging_milestones, StringResources.mtop_outcomes,
                StringResources.qld_kindergarten_outcome, StringResources.boomerang_title};
        List[] lists = {tag.learningOutcomes, tag.principlesPractices, tag.nqs, tag.theorists, tag.developmentalMilestones,
                tag.mtopOutcome, tag.qldKindergartenOutcomes, tag.aboriginalWays};
        // names and lists are parallel arrays: index 4 pairs tagging_milestones with
        // developmentalMilestones, so both must keep the same order.
        for (int i = 0; i < names.length; i++) {
            if (category.equals(getString(names[i]))) {
                showOutcomes(this, lists[i]);
            }
        }
        // The phoenix cups bypass showOutcomes, so outcomes and the search text are left unchanged
        // and principleAdapter receives the list.
        if (category.equals(getString(StringResources.phoenix_cups))) {
            setupRecyclerAdapter(tag.phoenixCups, true);
        }
    }

    /**
     * Each call builds a new adapter and replaces the stored one. Type 4 always gets a
     * NotificationAdapter of kind 6 and ignores z3. Otherwise z3 true gives kind 7 in
     * principleAdapter, and false gives a DetailsAdapter built with the current uploadType.
     */
    public final void setupRecyclerAdapter(List list, boolean z3) {
        RecyclerView recyclerView;
        BaseAdapter baseAdapter;
        int i10 = this.uploadType;
        if (i10 == 4) {
            NotificationAdapter notificationAdapter = new NotificationAdapter(6, list);
            this.milestoneAdapter = notificationAdapter;
            recyclerView = ((SearchListBinding) getBinding()).recyclerView;
            baseAdapter = this.milestoneAdapter;
        } else if (z3) {
            this.principleAdapter = new NotificationAdapter(7, list);
            recyclerView = ((SearchListBinding) getBinding()).recyclerView;
            baseAdapter = this.principleAdapter;
        } else {
            this.outcomeAdapter = new DetailsAdapter(i10, this, list);
            recyclerView = ((SearchListBinding) getBinding()).recyclerView;
            baseAdapter = this.outcomeAdapter;
        }
        recyclerView.setAdapter(baseAdapter);
    }

    public final DormeViaViewModel getViewModel() {
        return (DormeViaViewModel) this.viewModel.getValue();
    }

    @Override
    public final SearchListBinding createBinding() {
        // Inflates the layout and checks each required view in turn. The first one missing ends
        // the nested checks with its id still held in i10.
        View inflate = getLayoutInflater().inflate(LayoutIds.activity_learning_outcomes, null, false);
        int i10 = ViewIds.fragment_banner_ads;
        // The banner container is only checked for presence and is not kept in the binding.
        if (((FragmentContainerView) ViewFinder.findChildViewById(i10, inflate)) != null) {
            i10 = ViewIds.layout_spinners;
            View spinnersView = ViewFinder.findChildViewById(i10, inflate);
            if (spinnersView != null) {
                MultiLayoutBinding bindReportList = MultiLayoutBinding.bindReportList(spinnersView);
                i10 = ViewIds.layout_toolbar;
                View toolbarView = ViewFinder.findChildViewById(i10, inflate);
                if (toolbarView != null) {
                    // The toolbar is bound only as a presence check; the result is discarded.
                    ToolbarBinding.bind(toolbarView);
                    i10 = ViewIds.learning_outcome_recycler_view;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(i10, inflate);
                    if (recyclerView != null) {
                        i10 = ViewIds.learning_outcome_search_view;
                        SearchView searchView = (SearchView) ViewFinder.findChildViewById(i10, inflate);
                        if (searchView != null) {
                            return new SearchListBinding((LinearLayout) inflate, bindReportList, recyclerView, searchView);
                        }
                    }
                }
            }
        }
        // i10 names the first view that was not found, so the exception message points at it.
        String resourceName = inflate.getResources().getResourceName(i10);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void hideKeyboardAndFinish() {
        // 0 is RESULT_CANCELED, and the empty Intent carries no selection back.
        setResult(0, new Intent());
        finish();
    }

    @Override
    public final void showDefaultScreen() {
        // Builds the RESULT_OK reply. Type 1 returns one extra per category. Type 4 returns the
        // selected items of milestoneAdapter, and every other type returns those of
        // outcomeAdapter, under "intent_tag_people".
        Intent intent = new Intent();
        int i10 = this.uploadType;
        ArrayList arrayList8 = null;
        // Type 1 with a null uploadTag still finishes with RESULT_OK, but with an Intent that has
        // no extras.
        if (i10 == 1) {
            if (this.uploadTag != null) {
                getViewModel();
                UploadTagModel uploadTagModel = this.uploadTag;
                // Each category is joined with its own kind: NQS and learning use 0, theorists 1,
                // principles 2, milestones 3, MTOP 4 and QLD 5. The kind decides which field is
                // written and which separator joins the entries.
                String nqs = DormeViaViewModel.joinSelectedOutcomes(0, uploadTagModel != null ? uploadTagModel.nqs : null);
                getViewModel();
                UploadTagModel uploadTagModel2 = this.uploadTag;
                String theorists = DormeViaViewModel.joinSelectedOutcomes(1, uploadTagModel2 != null ? uploadTagModel2.theorists : null);
                getViewModel();
                UploadTagModel uploadTagModel3 = this.uploadTag;
                String learning = DormeViaViewModel.joinSelectedOutcomes(0, uploadTagModel3 != null ? uploadTagModel3.learningOutcomes : null);
                getViewModel();
                UploadTagModel uploadTagModel4 = this.uploadTag;
                String principles = DormeViaViewModel.joinSelectedOutcomes(2, uploadTagModel4 != null ? uploadTagModel4.principlesPractices : null);
                getViewModel();
                UploadTagModel uploadTagModel5 = this.uploadTag;
                String milestones = DormeViaViewModel.joinSelectedOutcomes(3, uploadTagModel5 != null ? uploadTagModel5.developmentalMilestones : null);
                getViewModel();
                UploadTagModel uploadTagModel6 = this.uploadTag;
                String mtop = DormeViaViewModel.joinSelectedOutcomes(4, uploadTagModel6 != null ? uploadTagModel6.mtopOutcome : null);
                getViewModel();
                UploadTagModel uploadTagModel7 = this.uploadTag;
                String qld = DormeViaViewModel.joinSelectedOutcomes(5, uploadTagModel7 != null ? uploadTagModel7.qldKindergartenOutcomes : null);
                UploadTagModel uploadTagModel8 = this.uploadTag;
                List list;
                ArrayList arrayList;
                // The aboriginal and phoenix cup lists are returned as lists of selected models,
                // not as joined strings.
                if (uploadTagModel8 != null && (list = uploadTagModel8.aboriginalWays) != null) {
                    arrayList = new ArrayList();
                    for (Object obj : list) {
                        if (((OutComeModel) obj).isSelected) {
                            arrayList.add(obj);
                        }
                    }
                } else {
                    arrayList = null;
                }
                UploadTagModel uploadTagModel9 = this.uploadTag;
                if (uploadTagModel9 != null) {
                    List list2 = uploadTagModel9.phoenixCups;
                    if (list2 != null) {
                        arrayList8 = new ArrayList();
                        for (Object obj2 : list2) {
                            if (((OutComeModel) obj2).isSelected) {
                                arrayList8.add(obj2);
                            }
                        }
                    }
                }
                intent.putExtra("intent_upload_tagging_nqs", nqs);
                intent.putExtra("intent_upload_tagging_learning", learning);
                intent.putExtra("intent_upload_tagging_principles", principles);
                intent.putExtra("intent_upload_tagging_milestones", milestones);
                intent.putExtra("intent_upload_tagging_theorists", theorists);
                intent.putExtra("intent_upload_tagging_mtop", mtop);
                intent.putExtra("intent_upload_tagging_qld", qld);
                // These keys match those read in onInitExtras, so a result can be passed back in
                // to reopen the screen with the same choices.
                intent.putExtra("intent_upload_phoenix_cups", arrayList8);
                intent.putExtra("intent_upload_tagging_aboriginal", arrayList);
            }
        } else {
            if (i10 == 4) {
                NotificationAdapter notificationAdapter = this.milestoneAdapter;
                if (notificationAdapter != null) {
                    arrayList8 = new ArrayList();
                    for (OutComeModel outComeModel : (ArrayList<OutComeModel>) notificationAdapter.items) {
                        if (outComeModel.isSelected) {
                            arrayList8.add(outComeModel);
                        }
                    }
                }
            } else {
                DetailsAdapter detailsAdapter = this.outcomeAdapter;
                if (detailsAdapter != null) {
                    arrayList8 = new ArrayList();
                    for (OutComeModel outComeModel2 : (ArrayList<OutComeModel>) detailsAdapter.items) {
                        // Expanded rows are never returned, and a non-expanded row is kept when it
                        // is either selected or enabled.
                        if (outComeModel2.isExpanded || (!outComeModel2.isSelected && !outComeModel2.isEnabled)) {
                            continue;
                        }
                        arrayList8.add(outComeModel2);
                    }
                }
            }
            // This is the same key onInitExtras reads as the prior selection, so the result
            // round-trips into the next launch.
            intent.putExtra("intent_tag_people", arrayList8);
        }
        setResult(-1, intent);
        finish();
    }

    @Override
    public final void onInitExtras(Bundle bundle) {
        // An absent type falls back to 1, the multi-category path.
        this.uploadType = getIntent().getIntExtra("intent_upload_type", 1);
        Intent intent = getIntent();
        int sdkInt = Build.VERSION.SDK_INT;
        Serializable serializable;
        // From API 33 the typed lookup in IntentExtras is used; older releases use the untyped
        // getSerializableExtra.
        if (sdkInt >= 33) {
            serializable = IntentExtras.getPriviTixList(intent);
        } else {
            Serializable serializableExtra = intent.getSerializableExtra("intent_tag_people");
            // An extra that is not an ArrayList is treated as absent, so the loaders receive null.
            serializable = (ArrayList) (!(serializableExtra instanceof ArrayList) ? null : serializableExtra);
        }
        ArrayList arrayList = (ArrayList) serializable;
        // Only type 7 uses this value, passing it to DormeViaGoalsLoader.
        String stringExtra = getIntent().getStringExtra("intent_upload_link_to");
        if (stringExtra == null) {
            stringExtra = "";
        }
        int i10 = this.uploadType;
        if (i10 == 4) {
            // Type 4 shows a three-column grid, replacing the linear layout manager set in
            // setupObservers.
            GridLayoutManagerWrapper layoutManager = new GridLayoutManagerWrapper(3);
            ((SearchListBinding) getBinding()).recyclerView.setLayoutManager(layoutManager);
            DormeViaViewModel viewModel = getViewModel();
            // Each typed branch passes the prior selection in arrayList to its own loader and then
            // returns, so nothing after the switch runs for that type.
            tb1.t(e_2.G(viewModel), null, 0, new KbcOutcomesLoader(viewModel, arrayList, null), 3);
            return;
        }
        switch (i10) {
            case 5: {
                DormeViaViewModel viewModel = getViewModel();
                tb1.t(e_2.G(viewModel), null, 0, new PillarOutcomesLoader(viewModel, arrayList, null), 3);
                return;
            }
            case 6: {
                DormeViaViewModel viewModel = getViewModel();
                tb1.t(e_2.G(viewModel), null, 0, new FetchOutcomesCoroutine(viewModel, arrayList, null), 3);
                return;
            }
            case 7: {
                DormeViaViewModel viewModel = getViewModel();
                tb1.t(e_2.G(viewModel), null, 0, new DormeViaGoalsLoader(viewModel, stringExtra, arrayList, null), 3);
                return;
            }
            default: {
                ((LinearLayout) ((SearchListBinding) getBinding()).panel.secondObject).setVisibility(0);
                String stringExtra2 = getIntent().getStringExtra("intent_upload_tagging_nqs");
                if (stringExtra2 == null) {
                    stringExtra2 = "";
                }
                String stringExtra3 = getIntent().getStringExtra("intent_upload_tagging_learning");
                if (stringExtra3 == null) {
                    stringExtra3 = "";
                }
                String stringExtra4 = getIntent().getStringExtra("intent_upload_tagging_theorists");
                if (stringExtra4 == null) {
                    stringExtra4 = "";
                }
                String stringExtra5 = getIntent().getStringExtra("intent_upload_tagging_principles");
                if (stringExtra5 == null) {
                    stringExtra5 = "";
                }
                String stringExtra6 = getIntent().getStringExtra("intent_upload_tagging_milestones");
                if (stringExtra6 == null) {
                    stringExtra6 = "";
                }
                String stringExtra7 = getIntent().getStringExtra("intent_upload_tagging_mtop");
                if (stringExtra7 == null) {
                    stringExtra7 = "";
                }
                String stringExtra8 = getIntent().getStringExtra("intent_upload_tagging_qld");
                String str = stringExtra8 != null ? stringExtra8 : "";
                Intent intent2 = getIntent();
                Serializable aboriginalExtra;
                if (sdkInt >= 33) {
                    aboriginalExtra = IntentExtras.getAboriginalTaggingList(intent2);
                } else {
                    Serializable serializableExtra = intent2.getSerializableExtra("intent_upload_tagging_aboriginal");
                    aboriginalExtra = (ArrayList) (!(serializableExtra instanceof ArrayList) ? null : serializableExtra);
                }
                ArrayList aboriginalTaggingList = (ArrayList) aboriginalExtra;
                Intent intent3 = getIntent();
                Serializable phoenixCupsExtra;
                if (sdkInt >= 33) {
                    phoenixCupsExtra = IntentExtras.getPhoenixCupsList(intent3);
                } else {
                    Serializable serializableExtra = intent3.getSerializableExtra("intent_upload_phoenix_cups");
                    phoenixCupsExtra = (ArrayList) (!(serializableExtra instanceof ArrayList) ? null : serializableExtra);
                }
                ArrayList phoenixCupsList = (ArrayList) phoenixCupsExtra;
                DormeViaViewModel viewModel = getViewModel();
                // The strings are positional: nqs, learning, theorists, milestones, principles,
                // mtop, qld. This differs from the order in which they are read above, so the
                // loader relies on this exact order.
                tb1.t(e_2.G(viewModel), null, 0, new UploadTagOutcomesLoader(viewModel, new String[]{stringExtra2, stringExtra3, stringExtra4, stringExtra6, stringExtra5, stringExtra7, str}, aboriginalTaggingList, phoenixCupsList, null), 3);
                getViewModel();
                // Age in whole months of the youngest selected child.
                List items = ListHolder.items;
                int ageInMonths;
                if (items != null && !items.isEmpty()) {
                    // The largest birth time marks the youngest child. If no child has a birth
                    // date, the value stays 0 and the period is measured from Date(0).
                    long latestBirth = 0L;
                    for (UserModel userModel : (List<UserModel>) items) {
                        Date birthDate = userModel.birthDate;
                        if (birthDate != null && birthDate.getTime() > latestBirth) {
                            latestBirth = userModel.birthDate.getTime();
                        }
                    }
                    CalendarDate today = new CalendarDate();
                    CalendarDate birthDay = CalendarDate.fromDate(new Date(latestBirth));
                    BaseDatePeriod period = new DatePeriod(birthDay, today);
                    int monthIndex = PeriodKind.MONTH_INDEX;
                    PeriodKind kind = period.type;
                    // A field index of -1 means the period lacks that field and counts as 0.
                    int yearsIndex = kind.indices[0];
                    int yearsInMonths = (yearsIndex == -1 ? 0 : period.getValue(yearsIndex)) * 12;
                    int monthsIndex = kind.indices[monthIndex];
                    // Years are converted to months and added: a period of 2 years and 5 months
                    // gives 2 * 12 + 5 = 29.
                    ageInMonths = (monthsIndex == -1 ? 0 : period.getValue(monthsIndex)) + yearsInMonths;
                } else {
                    ageInMonths = 0;
                }
                this.childAgeMonths = ageInMonths;
                // A child-specific fetch runs only when exactly one child is in ListHolder.items.
                if (ListHolder.items != null && ListHolder.items.size() == 1) {
                    UserModel userModel = (UserModel) ListHolder.items.get(0);
                    DormeViaViewModel viewModel2 = getViewModel();
                    String childId = userModel.childId;
                    tb1.t(e_2.G(viewModel2), null, 0, new DormeViaFetcher(viewModel2, childId, null), 3);
                }
                return;
            }
        }
    }

    public DormeViaActivity() {
        // ViewModelLazy takes the class, the store producer (ActivityProducer 13), the factory
        // producer (ActivityProducer 12) and the extras producer, in that order.
        ActivityProducer factoryProducer = new ActivityProducer(this, 12);
        this.viewModel = new ViewModelLazy(ReflectionFactory.getOrCreateKotlinClass(DormeViaViewModel.class), new ActivityProducer(this, 13), factoryProducer, new ViewModelFactoryProvider(this, 21));
    }
}
