/*
 * A bare row holder for a user entry. The constructor only passes the row view up, and the four
 * view fields stay null until code outside this class assigns them.
 */
package app.nottagged.flow;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.o_2;

import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

public final class UserViewHolder extends o_2
{
    public CircularImageView avatarView;
    public CustomClickTextView nameView;
    public LinearLayout detailLayout;
    public CustomTextView headerView;

    public UserViewHolder(View view) {
        super(view);
    }
}
