/*
 * Shows the stored feedback entries for one post and opens the add screen. onInitExtras reads the
 * post id from "intent_post_media" and finishes when it is missing or empty. It then reads the
 * feedback list from "intent_post_feedbacks" and either shows the empty label or fills the
 * RecyclerView, adding a divider and a HomePresenter adapter. showDefaultScreen starts
 * AddPostFeedbackActivity with the same post id and closes this screen, so onInitExtras must set
 * postId first.
 */
package au.com.dortelio.ui.postfeedback.list;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.postfeedback.add.AddPostFeedbackActivity;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper;

import compat.ColorHolder;
import compat.ColorResolver;

import com.google.android.gms.internal.ads.tb1;
import com.google.android.material.divider.MaterialDividerItemDecoration;

import app.ui.binding.ListTitleBinding;
import databinding.ToolbarBinding;

import app.intent.HomePresenter;
import app.intent.IntentExtras;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

import app.resources2.ColorIds;
import app.resources2.Drawable2;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;


import views.ViewFinder;

public final class PostFeedbacksActivity extends BaseActivity<ListTitleBinding> {
    /**
     * Set only when the intent carries a non-empty post id.
     */
    public String postId;
    /**
     * The list as taken from the intent; null when the extra is absent.
     */
    public List feedbacks;

    @Override
    public final void setupToolbarButtons() {
        super.setupToolbarButtons();
        ((AppCompatImageButton) getToolbarBinding().leftButton).setImageResource(Drawable2.ic_action_back);
        ((AppCompatImageButton) getToolbarBinding().rightButton).setImageResource(Drawable2.ic_action_add);
        ((CustomTextView) getToolbarBinding().titleText).setText(StringResources.feedback);
    }

    @Override
    public final ListTitleBinding createBinding() {
        View r = getLayoutInflater().inflate(LayoutIds.activity_post_feedbacks, null, false);
        // The id variable tracks which required view is being looked up (banner container,
        // toolbar, list, empty label), so the exception message names the first one missing.
        int fragment_banner_ads = ViewIds.fragment_banner_ads;
        if (((FragmentContainerView) ViewFinder.findChildViewById(fragment_banner_ads, r)) != null) {
            fragment_banner_ads = ViewIds.layout_toolbar;
            View r2 = ViewFinder.findChildViewById(fragment_banner_ads, r);
            if (r2 != null) {
                ToolbarBinding.bind(r2);
                fragment_banner_ads = ViewIds.post_feedbacks_recycler_view;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(fragment_banner_ads, r);
                if (recyclerView != null) {
                    fragment_banner_ads = ViewIds.post_feedbacks_txt_empty;
                    CustomTextView customTextView = (CustomTextView) ViewFinder.findChildViewById(fragment_banner_ads, r);
                    if (customTextView != null) {
                        // The banner container and toolbar are checked but not kept in the
                        // binding.
                        return new ListTitleBinding((LinearLayout) r, recyclerView, customTextView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(r.getResources().getResourceName(fragment_banner_ads)));
    }

    @Override
    public final void showDefaultScreen() {
        Intent intent = new Intent(this, AddPostFeedbackActivity.class);
        String str = postId;
        if (str != null) {
            intent.putExtra("intent_post_media", str);
            startActivity(intent);
            // This screen finishes after starting the add screen, so it does not stay on the back
            // stack beneath it.
            finish();
            return;
        }
        tb1.D("postId");
        // throw null raises a NullPointerException when postId was never set.
        throw null;
    }

    @Override
    public final void onInitExtras(Bundle bundle) {
        String stringExtra = getIntent().getStringExtra("intent_post_media");
        if (stringExtra == null || stringExtra.length() == 0) {
            finish();
            return;
        }
        this.postId = stringExtra;
        Intent intent = getIntent();
        tb1.f("getIntent(...)", intent);
        Serializable serializable;
        // From API 33 the typed lookup in IntentExtras is used; older versions read the
        // serializable extra by key directly.
        if (Build.VERSION.SDK_INT >= 33) {
            serializable = IntentExtras.getPostFeedbacks(intent);
        } else {
            serializable = intent.getSerializableExtra("intent_post_feedbacks");
            if (!(serializable instanceof Object)) {
                serializable = null;
            }
        }
        // The extra is cast to List, so a value of any other type fails here with a
        // ClassCastException.
        Collection postFeedbacks = (Collection) (this.feedbacks = (List) serializable);
        // Null and empty lists both show the empty label (0 is VISIBLE) and remove the list from
        // layout (8 is GONE).
        if (postFeedbacks == null || postFeedbacks.isEmpty()) {
            ((ListTitleBinding) getBinding()).label.setVisibility(0);
            ((ListTitleBinding) getBinding()).list.setVisibility(8);
        } else {
            ((ListTitleBinding) getBinding()).label.setVisibility(8);
            ((ListTitleBinding) getBinding()).list.setVisibility(0);
            int i = ColorIds.upload_edt_hint;
            LinearLayoutManager linearLayoutManager = new LinearLayoutManagerWrapper(1, false);
            RecyclerView recyclerView = ((ListTitleBinding) getBinding()).list;
            if (recyclerView != null) {
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(linearLayoutManager);
                // The divider is added only for a positive colour id, and its colour is resolved
                // with this activity as the context.
                if (i > 0) {
                    MaterialDividerItemDecoration materialDividerItemDecoration = new MaterialDividerItemDecoration(this, null, linearLayoutManager.getOrientation());
                    Object lock = ColorHolder.lock;
                    materialDividerItemDecoration.setDividerColor(ColorResolver.resolveColor(this, i));
                    // No divider is drawn after the last row.
                    materialDividerItemDecoration.setLastItemDecorated(false);
                    recyclerView.addItemDecoration(materialDividerItemDecoration);
                }
            }
            ((ListTitleBinding) getBinding()).list.setAdapter(new HomePresenter(this, this.feedbacks, 0));
        }
    }
}
