/*
 * Keeps the views of a document's child row from a shared RecyclerItemBinding, renaming its
 * numbered slots. The root and spacer are plain views. The four texts must be CustomClickTextView
 * and the icon an ImageView, or the cast throws while the row is created.
 */
package documents;

import android.view.View;
import android.widget.ImageView;

import app.ui.binding.RecyclerItemBinding;

import au.com.dortelio.ui.view.CustomClickTextView;

import expandable.ChildViewHolder;

/**
 * A document row: its name, expiry date (beside the name on tablets, below it on phones), summary
 * and the icon for documents the user is tagged in; the group header text is hidden.
 */
public final class DocumentViewHolder extends ChildViewHolder {
    public final View root;
    public final View spacerView;
    public final CustomClickTextView titleView;
    public final CustomClickTextView expiryTabletView;
    public final CustomClickTextView expiryPhoneView;
    public final CustomClickTextView summaryView;
    public final ImageView taggedIcon;

    public DocumentViewHolder(final RecyclerItemBinding binding) {
        super(binding.getView());
        // item_document_cl_content, tv_header, tv_doc, tv_date, tv_date_phone, tv_des and imv_check
        this.root = binding.rootView;
        // The fifthView slot that DocumentHeaderViewHolder uses as its title is this row's spacer,
        // so the two holders read one layout differently.
        this.spacerView = binding.fifthView;
        this.titleView = (CustomClickTextView) binding.seventhView;
        this.expiryTabletView = (CustomClickTextView) binding.firstView;
        this.expiryPhoneView = (CustomClickTextView) binding.secondView;
        this.summaryView = (CustomClickTextView) binding.thirdView;
        this.taggedIcon = (ImageView) binding.sixthView;
    }
}
