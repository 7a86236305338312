/*
 * Keeps the add-private-note screen's root and its three working views as final fields, set once
 * by the constructor from views the caller already found; getView returns the root RelativeLayout.
 */
package databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import app.ui.ViewProvider;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;

/**
 * Holds the add private note screen: the note text, its attached media and the picture count.
 */
public final class AddPrivateNoteBinding implements ViewProvider {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final CustomEditText addPrivateNoteEdtText;

    @NonNull
    public final RelativeLayout addPrivateNoteLlMedia;

    @NonNull
    public final CustomClickTextView addPrivateNoteTvPic;

    public AddPrivateNoteBinding(@NonNull RelativeLayout rootView,
            @NonNull CustomEditText addPrivateNoteEdtText,
            @NonNull RelativeLayout addPrivateNoteLlMedia,
            @NonNull CustomClickTextView addPrivateNoteTvPic) {
        this.rootView = rootView;
        this.addPrivateNoteEdtText = addPrivateNoteEdtText;
        this.addPrivateNoteLlMedia = addPrivateNoteLlMedia;
        this.addPrivateNoteTvPic = addPrivateNoteTvPic;
    }

    @Override
    @NonNull
    public View getView() {
        return rootView;
    }
}
