/*
 * Holds the views of one media entry, taken from a MultiLayoutBinding. It wires the add and remove
 * buttons to the owning adapter once, when the holder is created, so those handlers stay across
 * rebinds.
 */
package app.editmedia;

import android.widget.ImageView;

import androidx.media3.ui.l_2;
import androidx.recyclerview.widget.o_2;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.RectangleImageView;

import app.boarddetails.ClickListener;

import app.touch.MediaItemCallbacks;

import com.google.android.gms.internal.ads.tb1;

import app.ui.binding.MultiLayoutBinding;

public final class EditMediaViewHolder extends o_2 implements MediaItemCallbacks {

    public final RectangleImageView previewImage;

    public final CustomClickTextView nameText;

    public final RectangleImageView addButton;

    public final ImageView removeButton;

    public final ImageView playIcon;

    public final EditMediaAdapter adapter;

    public static final int DEFAULT_VIEW_TYPE = 0;

    public EditMediaViewHolder(final EditMediaAdapter editMediaAdapter, MultiLayoutBinding multiLayoutBinding) {
        super(multiLayoutBinding.getConstraintRoot());
        adapter = editMediaAdapter;
        tb1.f("itemEditMediaImvPreview", (RectangleImageView) multiLayoutBinding.thirdView);
        // Mapping: thirdView is the preview, firstView the add button, secondObject the remove
        // button, fourthView the play icon and fifthObject the name. The casts throw
        // ClassCastException if the layout changes these view types.
        previewImage = (RectangleImageView) multiLayoutBinding.thirdView;
        addButton = (RectangleImageView) multiLayoutBinding.firstView;
        removeButton = (ImageView) multiLayoutBinding.secondObject;
        playIcon = (ImageView) multiLayoutBinding.fourthView;
        nameText = (CustomClickTextView) multiLayoutBinding.fifthObject;
        addButton.setOnClickListener(new l_2(14, editMediaAdapter));
        removeButton.setOnClickListener(new ClickListener(17, this, editMediaAdapter));
    }
}
