/*
 * Holds one collage tile's thumbnail, play button and checkbox, taken from the binding's extra,
 * secondary and tertiary views. Thumbnail taps go to a ClickListener with code 12 and checkbox
 * changes to a CheckChangeListener with code 1, both given the adapter and this holder.
 */
package ui.childcollage;

import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.o_2;

import app.adapter.MultiTypeAdapter;
import app.boarddetails.ClickListener;
import app.checklist.CheckChangeListener;
import app.ui.binding.MixedLayoutBinding;

import au.com.dortelio.ui.view.RectangleImageView;

public final class ChildCollageViewHolder extends o_2 {
    public final RectangleImageView thumbnail;
    public final ImageView playButton;
    public final CheckBox checkBox;

    public static final int viewType = 0;

    public ChildCollageViewHolder(MultiTypeAdapter adapter, MixedLayoutBinding binding) {
        super(binding.getConstraintRoot());
        thumbnail = (RectangleImageView) binding.extra;
        playButton = (ImageView) binding.secondary;
        checkBox = (CheckBox) binding.tertiary;
        thumbnail.setOnClickListener(new ClickListener(12, adapter, this));
        checkBox.setOnCheckedChangeListener(new CheckChangeListener(adapter, this, 1));
    }
}
