/*
 * Holds assignable references to the views of a timeline info row, built from a plain View; the
 * constructor sets none of them, so each stays null until a caller assigns it.
 */
package app.timeline;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.o_2;

import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

public final class TimelineInfoViewHolder extends o_2 {
    public CircularImageView avatar;
    public CustomClickTextView name;
    public CustomClickTextView type;
    public LinearLayout infoLayout;
    public CustomTextView header;

    public TimelineInfoViewHolder(View view) {
        super(view);
    }
}
