/*
 * Holds a RecyclerView row for a title entry; the constructor leaves titleView null, so binding
 * code must set it.
 */
package app.timeline;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.ui.view.CustomClickTextView;

public final class TitleViewHolder extends RecyclerView.ViewHolder {
    public TitleViewHolder(View v) {
        super(v);
    }

    public CustomClickTextView titleView;
}
