/*
 * Holds one temperature row's views and pushes the typed value back into the data. The constructor
 * takes each view from a binding field and casts it. It then attaches a text watcher and a click
 * listener, each given this holder and the adapter. submitInput resets the row's check icon and
 * focus, stores the edit field's text on the bound item and reports it to the adapter's item
 * listener.
 */
package app.report.ui2;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.checklist.FieldTextWatcher;
import app.listener.ItemListener;
import app.report.adapter.ItemClickListener;
import app.resources2.Drawable2;
import app.ui.base.BaseAdapter;
import app.ui.binding.ItemChecklistBinding;

import au.com.dortelio.domain.model.ReportModel;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;

public final class ReportViewHolder extends RecyclerView.ViewHolder {
    public static final int TAG_UNUSED_FLAG = 0;
    public final ReportAdapter adapter;
    public final CustomClickTextView nameView;
    public final CircularImageView avatarView;
    public final CustomTextView headerView;
    public final LinearLayout detailLayout;
    public final ImageView checkView;
    public final CustomEditText bottleEditText;

    public ReportViewHolder(ReportAdapter adapter, ItemChecklistBinding binding) {
        super(binding.getLinearRoot());
        this.adapter = adapter;
        CustomClickTextView nameView = (CustomClickTextView) binding.timeView;
        this.nameView = nameView;
        CircularImageView avatarView = (CircularImageView) binding.containerView;
        this.avatarView = avatarView;
        CustomTextView headerView = binding.titleView;
        this.headerView = headerView;
        LinearLayout detailLayout = (LinearLayout) binding.typeView;
        this.detailLayout = detailLayout;
        ImageView checkView = (ImageView) binding.iconView;
        this.checkView = checkView;
        CustomEditText bottleEditText = (CustomEditText) binding.secondaryView;
        this.bottleEditText = bottleEditText;
        // Both listeners are set once here for the holder's whole life, not on each bind.
        this.bottleEditText.addTextChangedListener(new FieldTextWatcher(4, this, adapter));
        this.checkView.setOnClickListener(new ItemClickListener(17, adapter, this));
    }

    public final void submitInput() {
        // Reads the item at the holder's current position; a holder no longer bound has none, and
        // the input is dropped.
        if (getBindingAdapterPosition() < 0) {
            return;
        }
        BaseAdapter baseAdapter = this.adapter;
        Object obj = baseAdapter.items.get(getBindingAdapterPosition());
        ReportModel reportModel = (ReportModel) obj;
        CustomEditText edittext = this.bottleEditText;
        String invoke = edittext.getText().toString();
        ImageView imageView = this.checkView;
        // The check icon and focus are reset before the empty check, so the row resets even when
        // nothing was typed.
        imageView.setSelected(false);
        imageView.setImageResource(Drawable2.ic_action_down);
        edittext.clearFocus();
        // Empty text leaves the item's comments unchanged and calls no listener.
        if (invoke.length() == 0) {
            return;
        }
        // The model is changed in place, so the adapter's list holds the new value without a
        // rebind.
        reportModel.comments = invoke;
        ItemListener itemListener = baseAdapter.itemListener;
        // With no listener set, the value is stored but not reported.
        if (itemListener != null) {
            itemListener.onItemClick(getBindingAdapterPosition(), edittext, reportModel);
        }
    }
}
