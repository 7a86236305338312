/*
 * run() casts first and second to the types its kind needs, so a mismatched pair throws
 * ClassCastException before any view changes. The reflection kind gathers sections in a local
 * list, reads the fragment's binding once to set up the section list and again to attach the
 * adapter, then hides the fragment's loading. Kinds the switch does not handle return without
 * effect.
 */
package tasks;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.domain.model.ReflectionModel;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.parenttagchild.ParentTagChildrenActivity;
import au.com.dortelio.ui.privitix.PriviTixActivity;
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper;

import com.google.android.gms.internal.ads.tb1;
import com.google.android.material.divider.MaterialDividerItemDecoration;

import app.privitix.PersonAdapter;
import app.reflections.ReflectionMembersAdapter;
import app.reflections2.ReflectionDetailFragment;
import app.resources2.ColorIds;
import app.resources2.StringResources;
import app.roster.NavigationHelper;
import app.timeline.TimelineAdapter;
import app.ui.ViewProvider;
import app.ui.binding.ReflectionDetailBinding;
import compat.ColorResolver;
import expandable.ExpandableAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * UI work posted to the main thread: filtering the person list of the tag-children (kind 18) and
 * PriviTix (kind 22) screens, and filling a reflection's sections (kind 19) and members (kind 20).
 * The operand types depend on kind.
 */
public final class BookingResult implements Runnable {
    /**
     * Selects the branch in run(); only 18, 19, 20 and 22 do anything.
     */
    public final int kind;
    /**
     * The screen object: an activity for 18 and 22, the reflection fragment for 19 and 20.
     */
    public final Object first;
    /**
     * The kind's data: the filter text for 18 and 22, the reflection for 19, or the member list
     * for 20.
     */
    public final Object second;

    public BookingResult(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 18: {
                ParentTagChildrenActivity activity = (ParentTagChildrenActivity) this.first;
                String filter = (String) this.second;
                tb1.g("this$0", activity);
                tb1.g("$filter", filter);
                PersonAdapter adapter = activity.adapter;
                // An adapter that was never set ends this task with an exception instead of
                // filtering.
                if (adapter == null) {
                    tb1.D("adapter");
                    throw null;
                }
                // Android's Filter publishes its results asynchronously, so the list updates after
                // run() has returned.
                adapter.getFilter().filter(filter);
                return;
            }
            case 19: {
                ReflectionDetailFragment fragment = (ReflectionDetailFragment) this.first;
                ReflectionModel reflection = (ReflectionModel) this.second;
                tb1.g("this$0", fragment);
                tb1.g("$reflection", reflection);
                // Worked example: outcomes [a], aboriginalWay empty, nqs null, theorists null,
                // kindyOutcomes empty and mtopOutcomes [b, c] give two sections, the learning one
                // first and the MTOP one second.
                ArrayList sections = new ArrayList<>();
                List outcomes = reflection.outcomes;
                // Sections are added only for non-null, non-empty lists and always in this
                // order, which is the order they appear in the list.
                if (outcomes != null && !outcomes.isEmpty()) {
                    // Titles are read from string resources, so they follow the fragment's current
                    // locale each time this runs.
                    String title = fragment.getString(StringResources.tag_learning);
                    tb1.f("getString(...)", title);
                    // Each section gets the resource text as its title, an empty string as its
                    // second argument, and the list itself as its items.
                    sections.add(NavigationHelper.buildSection(title, "", outcomes));
                }
                List aboriginalWay = reflection.aboriginalWay;
                if (aboriginalWay != null && !aboriginalWay.isEmpty()) {
                    String title = fragment.getString(StringResources.boomerang_title);
                    tb1.f("getString(...)", title);
                    sections.add(NavigationHelper.buildSection(title, "", aboriginalWay));
                }
                List nqs = reflection.nqs;
                if (nqs != null && !nqs.isEmpty()) {
                    String title = fragment.getString(StringResources.upload_nqs);
                    tb1.f("getString(...)", title);
                    sections.add(NavigationHelper.buildSection(title, "", nqs));
                }
                List theorists = reflection.theorists;
                if (theorists != null && !theorists.isEmpty()) {
                    String title = fragment.getString(StringResources.tagging_theorists);
                    tb1.f("getString(...)", title);
                    sections.add(NavigationHelper.buildSection(title, "", theorists));
                }
                List kindyOutcomes = reflection.kindyOutcomes;
                if (kindyOutcomes != null && !kindyOutcomes.isEmpty()) {
                    String title = fragment.getString(StringResources.qld_kindergarten_outcome);
                    tb1.f("getString(...)", title);
                    sections.add(NavigationHelper.buildSection(title, "", kindyOutcomes));
                }
                List mtopOutcomes = reflection.mtopOutcomes;
                if (mtopOutcomes != null && !mtopOutcomes.isEmpty()) {
                    String title = fragment.getString(StringResources.mtop_outcomes);
                    tb1.f("getString(...)", title);
                    sections.add(NavigationHelper.buildSection(title, "", mtopOutcomes));
                }
                // The activity serves as the Context for the divider and its colour;
                // requireBaseActivity is called again later for the adapter.
                BaseActivity activity = fragment.requireBaseActivity();
                ViewProvider binding = fragment.binding;
                tb1.d(binding);
                ReflectionDetailBinding detailBinding = (ReflectionDetailBinding) binding;
                // The colour is a resource id, and ColorResolver turns it into a colour value only
                // when the divider is added.
                int dividerColor = ColorIds.screen_bg;
                // Orientation 1 is LinearLayoutManager.VERTICAL and false means the items are not
                // reversed; the divider takes the same orientation from this manager.
                LinearLayoutManager manager = new LinearLayoutManagerWrapper(1, false);
                RecyclerView sectionList = detailBinding.sectionList;
                if (sectionList != null) {
                    // Fixed size tells RecyclerView that adapter changes leave the list's own size
                    // alone, which saves layout passes.
                    sectionList.setHasFixedSize(true);
                    sectionList.setLayoutManager(manager);
                    // The divider is added only for a positive colour id.
                    if (dividerColor > 0) {
                        MaterialDividerItemDecoration decoration = new MaterialDividerItemDecoration(activity,
                                null, manager.getOrientation());
                        decoration.setDividerColor(ColorResolver.getColor(activity, dividerColor));
                        // No divider is drawn after the last section.
                        decoration.setLastItemDecorated(false);
                        sectionList.addItemDecoration(decoration);
                    }
                }
                BaseActivity adapterActivity = fragment.requireBaseActivity();
                // The adapter gets the sections in the order they were collected above.
                ExpandableAdapter adapter = new TimelineAdapter(adapterActivity, sections);
                ViewProvider adapterBinding = fragment.binding;
                tb1.d(adapterBinding);
                ((ReflectionDetailBinding) adapterBinding).sectionList.setAdapter(adapter);
                // Each group is toggled exactly once after the adapter is attached; toggling a
                // group twice would undo it.
                for (int i = 0; i < adapter.parentItemList.size(); i++) {
                    adapter.toggleParent(i);
                }
                // Loading ends only after the section list has its adapter.
                fragment.hideLoading();
                return;
            }
            case 20: {
                ReflectionDetailFragment fragment = (ReflectionDetailFragment) this.first;
                // The members must arrive as an ArrayList; any other list type throws
                // ClassCastException here.
                ArrayList members = (ArrayList) this.second;
                tb1.g("this$0", fragment);
                tb1.g("$members", members);
                BaseActivity activity = fragment.requireBaseActivity();
                // The adapter is kept on the fragment before being attached to the member
                // list.
                fragment.membersAdapter = new ReflectionMembersAdapter(activity, members, false);
                ViewProvider binding = fragment.binding;
                tb1.d(binding);
                ReflectionDetailBinding detailBinding = (ReflectionDetailBinding) binding;
                // The adapter is read back from the field just set, and that field is what gets
                // attached to the member list.
                ReflectionMembersAdapter membersAdapter = fragment.membersAdapter;
                if (membersAdapter == null) {
                    tb1.D("membersAdapter");
                    throw null;
                }
                detailBinding.memberList.setAdapter(membersAdapter);
                return;
            }
            // Same steps as kind 18, applied to the PriviTix activity's adapter.
            case 22: {
                PriviTixActivity activity = (PriviTixActivity) this.first;
                String filter = (String) this.second;
                tb1.g("this$0", activity);
                tb1.g("$filter", filter);
                PersonAdapter adapter = activity.adapter;
                if (adapter == null) {
                    tb1.D("adapter");
                    throw null;
                }
                adapter.getFilter().filter(filter);
                return;
            }
        }
    }
}
