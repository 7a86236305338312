/*
 * Wraps a RecyclerItemBinding as a parent row of an expandable list and keeps two of its views
 * under names for this row.
 */
package documents;

import android.view.View;

import app.ui.binding.RecyclerItemBinding;

import au.com.dortelio.ui.view.CustomTextView;

import expandable.ParentViewHolder;

/**
 * Group header of the document list: the document row's layout showing only its header text, with
 * the document content hidden.
 */
public final class DocumentHeaderViewHolder extends ParentViewHolder {
    public final View spacerView;
    public final CustomTextView titleView;

    public DocumentHeaderViewHolder(final RecyclerItemBinding binding) {
        super(binding.getView());
        // item_document_cl_content and item_document_tv_header
        this.spacerView = binding.rootView;
        // fifthView must be a CustomTextView here, or construction throws ClassCastException.
        this.titleView = (CustomTextView) binding.fifthView;
    }
}
