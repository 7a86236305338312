/*
 * The view fields are public, mutable and start null, so binding code must assign them before
 * reading them. The constructor only passes the row view to the superclass.
 */
package nottagged;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.o_2;

import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

/**
 * Holds one row of the not-tagged children list: a child's avatar and name, or a header line.
 * The adapter sets the view fields after building it.
 */
public final class NotTagViewHolder extends o_2 {
    public CircularImageView imvAvatar;
    public CustomClickTextView tvName;
    public LinearLayout llInfo;
    public CustomTextView tvHeader;

    public NotTagViewHolder(View view) {
        super(view);
    }
}
