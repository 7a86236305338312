package app.roster;

import au.com.dortelio.ui.view.CustomTextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.NappyRoomItemBinding;

/**
 * Holds the note row, reusing a binding class whose header text view shows the note.
 */
public final class NoteViewHolder extends RecyclerView.ViewHolder
{
    public final CustomTextView noteTextView;
    
    /**
     * The binding's root layout becomes the item view.
     */
    public NoteViewHolder(final NappyRoomItemBinding itemBinding) {
        super(itemBinding.rootLayout);
        final CustomTextView rosterTvNote = itemBinding.headerText;
        this.noteTextView = rosterTvNote;
    }
}
