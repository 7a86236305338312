/*
 * Holds the views of a schooling list row built from a MixedLayoutBinding: title from tertiary,
 * view text from extra and image from secondary, each passed to tb1.f under its name. The image
 * gets a fixed aspect ratio of 0.562. A click on the row root goes to an ItemClickListener built
 * with 19, the adapter and this holder.
 */
package app.schooling;

import app.adapter.MultiTypeAdapter;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.RectangleImageView;

import com.google.android.gms.internal.ads.tb1;

import app.report.adapter.ItemClickListener;

import app.ui.binding.MixedLayoutBinding;

public final class SchoolingViewHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_POSITION = 0;
    public final RectangleImageView imageView;
    public final CustomTextView titleText;
    public final CustomTextView viewText;

    public SchoolingViewHolder(MultiTypeAdapter adapter, MixedLayoutBinding binding) {
        super(binding.getConstraintRoot());
        CustomTextView title = (CustomTextView) binding.tertiary;
        tb1.f("itemSchoolingTvTitle", title);
        this.titleText = title;
        CustomTextView view = (CustomTextView) binding.extra;
        tb1.f("itemSchoolingTvView", view);
        this.viewText = view;
        RectangleImageView imageView = (RectangleImageView) binding.secondary;
        tb1.f("itemSchoolingImv", imageView);
        this.imageView = imageView;
        this.imageView.aspectRatio = 0.562f;
        binding.getConstraintRoot().setOnClickListener(new ItemClickListener(19, adapter, this));
    }
}
