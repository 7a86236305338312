/*
 * Holds the three text views of a child-notes row (name, note and staff), taken from a binding's
 * first, second and third text views, so a bind step can set them without looking views up again.
 */
package app.mibeno;

import androidx.recyclerview.widget.o_2;

import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.tb1;

import app.ui.binding.ItemLibraryReviewBinding;

public final class ChildNotesViewHolder extends o_2 {
    public final CustomTextView nameTextView;
    public final CustomTextView noteTextView;
    public final CustomTextView staffTextView;

    public ChildNotesViewHolder(ItemLibraryReviewBinding itemLibraryReviewBinding) {
        // The binding's root view becomes this holder's item view.
        super(itemLibraryReviewBinding.rootView);
        CustomTextView nameView = itemLibraryReviewBinding.firstTextView;
        tb1.f("itemDialogChildNotesTvName", nameView);
        this.nameTextView = nameView;
        CustomTextView noteView = itemLibraryReviewBinding.secondTextView;
        tb1.f("itemDialogChildNotesTvNote", noteView);
        this.noteTextView = noteView;
        CustomTextView staffView = itemLibraryReviewBinding.thirdTextView;
        tb1.f("itemDialogChildNotesTvStaff", staffView);
        this.staffTextView = staffView;
    }
}
