/*
 * Holds the views of one QIP media row. The image, play button and play label come from the three
 * slots of a generic binding, and only the image gets a click listener. The binding's root
 * constraint layout becomes the item view given to the superclass.
 */
package app.qip;

import app.adapter.MultiTypeAdapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.o_2;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.RectangleImageView;

import app.ui.binding.MultiViewBinding;

import click.ViewClickListener;

import com.google.android.gms.internal.ads.tb1;

public final class QipMediaViewHolder extends o_2 {
    public static final int DEFAULT_INDEX;
    public final RectangleImageView mediaImage;
    public final ImageView playButton;
    public final CustomClickTextView playLabel;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * The casts expect the tertiary, secondary and primary slots to hold a RectangleImageView, an
     * ImageView and a CustomClickTextView. A binding with other view types fails here with a
     * ClassCastException.
     */
    public QipMediaViewHolder(MultiTypeAdapter multiTypeAdapter, MultiViewBinding multiViewBinding) {
        super(multiViewBinding.getConstraintLayout());
        RectangleImageView rectangleImageView = (RectangleImageView) multiViewBinding.tertiaryView;
        tb1.f("itemQipMediaImv", rectangleImageView);
        this.mediaImage = rectangleImageView;
        ImageView imageView = (ImageView) multiViewBinding.secondaryView;
        tb1.f("itemQipBtnPlay", imageView);
        this.playButton = imageView;
        CustomClickTextView customClickTextView = (CustomClickTextView) multiViewBinding.primaryView;
        tb1.f("itemQipTvPlay", customClickTextView);
        this.playLabel = customClickTextView;
        // The listener gets the adapter and this holder. The play button and the label get no
        // listener in this constructor.
        this.mediaImage.setOnClickListener(new ViewClickListener(14, multiTypeAdapter, this));
    }
}
