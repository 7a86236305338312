/*
 * Holds the three text views of a library review row, for the name, date and review text. They are
 * taken from ItemLibraryReviewBinding, and the binding's root becomes the row's item view.
 */
package app.library.details;

import androidx.recyclerview.widget.o_2;

import app.ui.binding.ItemLibraryReviewBinding;

import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.tb1;

public final class ReviewViewHolder extends o_2 {

    public final CustomTextView reviewName;
    public final CustomTextView reviewDate;
    public final CustomTextView reviewText;

    public ReviewViewHolder(ItemLibraryReviewBinding binding) {
        super(binding.root);

        // Each view is passed to tb1.f with a label before it is kept, in the order name, date,
        // review.
        CustomTextView customTextView = binding.tvName;
        tb1.f("itemLibraryReviewTvName", customTextView);

        this.reviewName = customTextView;

        CustomTextView customTextView2 = binding.tvDate;
        tb1.f("itemLibraryReviewTvDate", customTextView2);

        this.reviewDate = customTextView2;

        CustomTextView customTextView3 = binding.tvReview;
        tb1.f("itemLibraryReviewTvReview", customTextView3);

        this.reviewText = customTextView3;
    }
}
