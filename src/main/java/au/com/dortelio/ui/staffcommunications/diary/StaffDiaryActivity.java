/*
 * Shows the staff diary as a two-tab pager, calendar then tasks, backed by a lazily created
 * StaffDiaryViewModel. The constructor creates the view-model holder and registers the launcher
 * for the add screen. createBinding checks the layout's required views, onInitViews subscribes to
 * the view model's state and event streams, and setupObservers builds the pager adapter, links the
 * tabs and posts the first load. loadDiaryEntries asks the view model's diaryRepository for
 * entries using the session's centre, user and token, and updateTaskBadge shows a count on the
 * tasks tab.
 */
package au.com.dortelio.ui.staffcommunications.diary;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.widget.ViewPager2;

import app.result.StartActivityContract;
import app.diary.ui.DiaryTabCallbacks;
import app.diary.ui.StaffDiaryLoadCoroutine;
import app.diary.ui.StaffDiaryObserver;
import app.diary.ui.StaffDiaryPagerAdapter;
import app.reflect.ClassReferences;
import app.resources2.Drawable2;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;
import session.UserSession;
import com.google.android.material.tabs.TabLayoutMediator;
import app.ui.ViewProvider;
import app.ui.binding.FragmentStaffDiaryBinding;
import app.ui.binding.ToolbarBinding;
import session.SessionHolder;
import extras.ExtrasProducer;
import producers.ViewModelProducer;
import views.ViewFinder;

import au.com.dortelio.ui.staffcommunications.diaryadd.AddStaffDiaryActivity;
import au.com.dortelio.ui.view.CustomImageButton;
import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.tb1;
import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import menu.ClickHandler;

public final class StaffDiaryActivity extends Hilt_StaffDiaryActivity<FragmentStaffDiaryBinding> {
    public static final int stable;
    /**
     * Assigned in setupObservers; the pager is given this same instance.
     */
    public StaffDiaryPagerAdapter adapter;
    /**
     * The view model is created on the first getValue call; every use below goes through getValue
     * and casts the result to StaffDiaryViewModel.
     */
    public final ViewModelLazy viewModel;
    /**
     * Started from showDefaultScreen; the add screen's result goes to the DiaryTabCallbacks passed
     * at registration.
     */
    public final ActivityResultLauncher addDiaryLauncher;

    static {
        stable = 0;
    }

    public StaffDiaryActivity() {
        ViewModelProducer factoryProducer = new ViewModelProducer(this, 14);
        // ViewModelLazy takes the view-model class, then the store producer, the factory producer
        // and the extras producer, so the producer built with 15 supplies the store and the one
        // built with 14 supplies the factory.
        viewModel = new ViewModelLazy(ClassReferences.of(StaffDiaryViewModel.class), new ViewModelProducer(this, 15), factoryProducer, new ExtrasProducer(this, 7));
        StartActivityContract contract = new StartActivityContract();
        // Registering while the activity is being constructed meets the result API's rule that
        // launchers are registered before the activity starts; registering once it has started
        // throws.
        addDiaryLauncher = registerForActivityResult(contract, new DiaryTabCallbacks(this));
    }

    @Override
    public final void onInitViews() {
        ViewModelLazy viewModel = this.viewModel;
        // Both streams are observed as LiveData against this activity, so StaffDiaryObserver 0
        // receives state and StaffDiaryObserver 1 receives events only while the activity is at
        // least started, and both observers are removed on destroy.
        com.bumptech.glide.d_2.d(((StaffDiaryViewModel) viewModel.getValue()).uiState).observe(this, new StaffDiaryObserver(this, 0));
        com.bumptech.glide.d_2.d(((StaffDiaryViewModel) viewModel.getValue()).events).observe(this, new StaffDiaryObserver(this, 1));
    }

    @Override
    public final void setupToolbarButtons() {
        super.setupToolbarButtons();
        ((AppCompatImageButton) getToolbarBinding().leftButton).setImageResource(Drawable2.ic_action_back);
        ((AppCompatImageButton) getToolbarBinding().rightButton).setImageResource(Drawable2.ic_action_add);
    }

    @Override
    public final void setupObservers() {
        // Titles are in tab order: index 0 is the calendar and index 1 is the tasks tab that the
        // push case and updateTaskBadge address.
        ArrayList tabTitles = in0.f(new Integer[]{StringResources.diary_calendar, StringResources.diary_tasks});
        Intent intent = getIntent();
        // The diary id extra may be absent, and a null intent also yields null; the adapter then
        // receives null.
        String stringExtra = intent != null ? intent.getStringExtra("intent_staff_diary_id") : null;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        tb1.f("getSupportFragmentManager(...)", supportFragmentManager);
        Lifecycle lifecycle = getLifecycle();
        tb1.f("<get-lifecycle>(...)", lifecycle);
        FragmentManager fragmentManager = supportFragmentManager;
        this.adapter = new StaffDiaryPagerAdapter(this, fragmentManager, lifecycle, tabTitles, stringExtra);
        FragmentStaffDiaryBinding binding = (FragmentStaffDiaryBinding) getBinding();
        StaffDiaryPagerAdapter adapter = this.adapter;
        if (adapter == null) {
            tb1.D("adapter");
            throw null;
        }
        binding.viewPager.setAdapter(adapter);
        ((FragmentStaffDiaryBinding) getBinding()).viewPager.setOffscreenPageLimit(2);
        FragmentStaffDiaryBinding tabBinding = (FragmentStaffDiaryBinding) getBinding();
        FragmentStaffDiaryBinding pagerBinding = (FragmentStaffDiaryBinding) getBinding();
        DiaryTabCallbacks callbacks = new DiaryTabCallbacks(this);
        TabLayout tabLayout = tabBinding.tabLayout;
        ViewPager2 viewPager = pagerBinding.viewPager;
        // The mediator configures each tab through a second DiaryTabCallbacks instance, separate
        // from the launcher's callback. attach needs the pager to have an adapter already, which
        // is why the adapter is set first.
        new TabLayoutMediator(tabLayout, viewPager, callbacks).attach();
        // Entries are loaded once the pager is laid out, so results have pages to land in.
        ((FragmentStaffDiaryBinding) getBinding()).viewPager.post(this::loadDiaryEntries);
        // A push launch jumps straight to index 1, the tasks tab.
        if (getIntent().getBooleanExtra("intent_open_from_push", false)) {
            ((FragmentStaffDiaryBinding) getBinding()).viewPager.setCurrentItem(1);
        }
        FragmentStaffDiaryBinding filterBinding = (FragmentStaffDiaryBinding) getBinding();
        ClickHandler clickHandler = new ClickHandler(15, this);
        filterBinding.llFilter.setOnClickListener(clickHandler);
    }

    public final void loadDiaryEntries() {
        // Centre id, user id and token are read from the static UserSession accessors. The
        // diaryRepository fetch for them is passed to j3_2 together with a StaffDiaryLoadCoroutine
        // bound to the view model and the value e_2.G derives from the view model.
        StaffDiaryViewModel value = (StaffDiaryViewModel) viewModel.getValue();
        UserSession session = SessionHolder.session;
        String centreId = UserSession.getCentreId();
        String userId = UserSession.getUserId();
        String token = UserSession.getToken();
        j3_2.u(j3_2.w(value.diaryRepository.fetch(centreId, userId, token), new StaffDiaryLoadCoroutine(value, null)), com.bumptech.glide.e_2.G(value));
    }

    /**
     * Updates the badge on the tasks tab at index 1. For example, a count of 3 sets the text to
     * "3" and the visibility to 0 (visible), while 0 or a negative count sets it to 8 (gone). A
     * missing tab, custom view or badge view makes the call do nothing, so calling it before the
     * tabs exist has no effect.
     */
    public final void updateTaskBadge(int count) {
        TabLayout.Tab tab = ((FragmentStaffDiaryBinding) getBinding()).tabLayout.getTabAt(1);
        if (tab != null) {
            View view = tab.getCustomView();
            TextView textView = view != null ? (TextView) view.findViewById(ViewIds.diary_tab_tv_badge) : null;
            if (textView == null) {
                return;
            }
            if (count > 0) {
                textView.setText(String.valueOf(count));
                textView.setVisibility(0);
            } else {
                textView.setVisibility(8);
            }
        }
    }

    @Override
    public final FragmentStaffDiaryBinding createBinding() {
        String string = getString(StringResources.staff_communication_diary);
        tb1.f("getString(...)", string);
        setScreenName(string);
        // The layout is inflated with no parent and without attaching; its root becomes the
        // binding's root RelativeLayout.
        View view = getLayoutInflater().inflate(LayoutIds.activity_staff_diary, null, false);
        // Holds the id of the view being looked up, reported if it is missing.
        int id = ViewIds.banner_ads;
        // Lookups run in a fixed order and stop at the first missing view. banner_ads, imv_down
        // and layout_toolbar must exist but are not kept in the binding.
        if ((FragmentContainerView) ViewFinder.find(id, view) != null) {
            id = ViewIds.imv_down;
            if ((CustomImageButton) ViewFinder.find(id, view) != null) {
                id = ViewIds.layout_toolbar;
                View toolbarView = ViewFinder.find(id, view);
                if (toolbarView != null) {
                    ToolbarBinding.bind(toolbarView);
                    id = ViewIds.ll_filter;
                    RelativeLayout llFilter = (RelativeLayout) ViewFinder.find(id, view);
                    if (llFilter != null) {
                        id = ViewIds.tab_layout;
                        TabLayout tabLayout = (TabLayout) ViewFinder.find(id, view);
                        if (tabLayout != null) {
                            id = ViewIds.tv_filter;
                            CustomTextView tvFilter = (CustomTextView) ViewFinder.find(id, view);
                            if (tvFilter != null) {
                                id = ViewIds.view_pager;
                                ViewPager2 viewPager = (ViewPager2) ViewFinder.find(id, view);
                                if (viewPager != null) {
                                    return new FragmentStaffDiaryBinding((RelativeLayout) view, llFilter, tabLayout, tvFilter, viewPager);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null. For example, if tab_layout is absent, id still
        // holds ViewIds.tab_layout, so that view's resource name goes into the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void showDefaultScreen() {
        // Starting the add screen through the launcher registered in the constructor sends its
        // result back to DiaryTabCallbacks.
        Intent intent = new Intent(this, AddStaffDiaryActivity.class);
        addDiaryLauncher.launch(intent);
    }
}
