/*
 * Shows the collage layouts for the user to choose from and saves the chosen index to preferences.
 * onInitExtras builds the adapter only when the intent carries a non-empty media list; otherwise
 * it finishes at once and collagesAdapter stays null, which onItemClick and showDefaultScreen both
 * check for. Clicks move the adapter's selectedPosition. showDefaultScreen saves that position
 * under pref_media_collage_position and finishes, but only when the position lies in 0–5.
 */
package au.com.dortelio.ui.editmedia;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.view.CustomTextView;

import app.editmedia.CollageAdapter;

import app.resources2.Drawable2;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;

import app.intent.IntentExtras;

import listeners.ItemClickListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

import app.ui.util.ViewUtils;

import app.ui.binding.RecyclerListBinding;
import databinding.ToolbarBinding;

import app.ui.ViewProvider;

import views.ViewFinder;

public final class EditMediaCollagesActivity extends BaseActivity<RecyclerListBinding> implements ItemClickListener {
    public CollageAdapter collagesAdapter;

    @Override
    public final void setupToolbarButtons() {
        super.setupToolbarButtons();
        ((CustomTextView) getToolbarBinding().titleText).setText(StringResources.choose_layout);
        ((AppCompatImageButton) getToolbarBinding().leftButton).setImageResource(Drawable2.ic_action_back);
        ((AppCompatImageButton) getToolbarBinding().rightButton).setImageResource(Drawable2.ic_action_check);
    }

    @Override
    public final void onInitExtras(Bundle savedInstanceState) {
        Intent intent = getIntent();
        
        Serializable serializable;
        // API 33 and up use the IntentExtras helper. Below that, an extra that is not a list is
        // treated as absent, and the screen then finishes.
        if (Build.VERSION.SDK_INT >= 33) {
            serializable = IntentExtras.getCameraMediaSelected(intent);
        } else {
            Serializable serializableExtra = intent.getSerializableExtra("intent_camera_media_selected");
            serializable = serializableExtra instanceof ArrayList ? serializableExtra : null;
        }
        Collection selectedMedia = (ArrayList) serializable;
        if (selectedMedia != null && !selectedMedia.isEmpty()) {
            collagesAdapter = new CollageAdapter(this, this);
            RecyclerView recyclerView = ((RecyclerListBinding) getBinding()).recyclerView;
            recyclerView.setAdapter(collagesAdapter);
            return;
        }
        finish();
    }

    @Override
    public final void onItemClick(int position, View view, Object data) {
        CollageAdapter collageAdapter = collagesAdapter;
        if (collageAdapter != null) {
            int pos = position;
            int prev = collageAdapter.selectedPosition;
            // Rebinds the new and the old row only when the selection changes.
            if (prev != pos) {
                collageAdapter.selectedPosition = pos;
                collageAdapter.notifyItemChanged(pos);
                collageAdapter.notifyItemChanged(prev);
            }
        }
    }

    @Override
    public final void showDefaultScreen() {
        CollageAdapter collageAdapter = collagesAdapter;
        Integer position;
        if (collageAdapter != null) {
            position = collageAdapter.selectedPosition;
        } else {
            position = null;
        }
        // With no adapter, or with an index outside 0–5, nothing is saved and the screen stays
        // open. For example, an index of 6 or -1 does nothing.
        if (position != null && position.intValue() >= 0 && position.intValue() < 6) {
            ViewUtils.instance.putIntPref(position, "pref_media_collage_position");
            finish();
        }
    }

    @Override
    public final RecyclerListBinding createBinding() {
        
        // resId tracks the id being searched, so the exception names the first missing view. The
        // toolbar must exist and is bound, but only the list goes into RecyclerListBinding.
        int resId = ViewIds.edit_media_collages_rev;
        View bindingAnchor = getLayoutInflater().inflate(LayoutIds.activity_edit_media_collages, null, false);
        View view = ViewFinder.find(resId, bindingAnchor);
        if (view != null) {
            RecyclerView recyclerView = (RecyclerView) view;
            resId = ViewIds.layout_toolbar;
            view = ViewFinder.find(resId, bindingAnchor);
            if (view != null) {
                ToolbarBinding.bind(view);
                RecyclerListBinding binding = new RecyclerListBinding((LinearLayout) bindingAnchor, recyclerView);
                return binding;
            }
        }
        
        String missingId = bindingAnchor.getResources().getResourceName(resId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
