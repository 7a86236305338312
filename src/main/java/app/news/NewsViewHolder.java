/*
 * Holds the three text views of a news item, taken from a ChildDetailBinding2 whose timeText,
 * actionText and staffText serve as title, content and date. Taps on the whole item are forwarded
 * to the adapter through ItemClickListener.
 */
package app.news;

import androidx.recyclerview.widget.o_2;

import app.adapter.MultiTypeAdapter;
import app.report.adapter.ItemClickListener;
import app.ui.binding.ChildDetailBinding2;

import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.tb1;

public final class NewsViewHolder extends o_2 {
    public static final int CLASS_INIT;
    public final CustomTextView titleView;
    public final CustomTextView contentView;
    public final CustomTextView dateView;

    static {
        CLASS_INIT = 0;
    }

    public NewsViewHolder(final MultiTypeAdapter multiTypeAdapter, ChildDetailBinding2 childDetailBinding2) {
        super(childDetailBinding2.root);
        CustomTextView customTextView = childDetailBinding2.timeText;
        tb1.f("itemParentNewsTvTitle", customTextView);
        this.titleView = customTextView;
        CustomTextView customTextView2 = childDetailBinding2.actionText;
        tb1.f("itemParentNewsTvContent", customTextView2);
        this.contentView = customTextView2;
        CustomTextView customTextView3 = childDetailBinding2.staffText;
        tb1.f("itemParentNewsTvDate", customTextView3);
        this.dateView = customTextView3;
        // Set once at construction, so a holder rebound to another item keeps this listener. The
        // listener receives the holder itself rather than a fixed position.
        childDetailBinding2.root.setOnClickListener(new ItemClickListener(3, multiTypeAdapter, this));
    }
}
