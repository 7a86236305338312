/*
 * RecyclerView row holder that keeps its item view and declares name text and avatar image fields
 * for binding code.
 */
package app.report.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;

public final class UserViewHolder extends RecyclerView.ViewHolder {

    public CustomClickTextView nameText;

    public CircularImageView avatarImage;

    public UserViewHolder(View view) {
        super(view);
    }
}
