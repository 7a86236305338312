/*
 * Row holder for a related-post item: it takes a text view and a check box from a shared two-slot
 * binding and sends clicks on the row root to the adapter through an ItemClickListener with code
 * 15.
 */
package app.relatedpost;

import android.widget.CheckBox;

import androidx.recyclerview.widget.o_2;

import app.calendar.MultiItemAdapter;
import app.report.adapter.ItemClickListener;
import app.ui.binding.MultiLayoutBinding2;

import au.com.dortelio.ui.view.CustomClickTextView;

import com.google.android.gms.internal.ads.tb1;

public final class RelatedPostViewHolder extends o_2
{
    public final CustomClickTextView    tvPost;
    public final CheckBox               cbCheck;

    public static final int VIEW_TYPE_ITEM = 0;

    public RelatedPostViewHolder(final MultiItemAdapter adapter, final MultiLayoutBinding2 binding) {
        super(binding.getRelativeRoot());
        // The binding's extra and content slots are cast to this row's view types, so the layout
        // must put a CustomClickTextView in extra and a CheckBox in content, or the casts throw
        // ClassCastException.
        final CustomClickTextView tvPost = (CustomClickTextView) binding.extra;
        tb1.f("itemRelatedPostTvPost", (Object)tvPost);
        this.tvPost = tvPost;
        final CheckBox cbCheck = (CheckBox) binding.content;
        tb1.f("itemRelatedPostCbCheck", (Object)cbCheck);
        this.cbCheck = cbCheck;
        binding.getRelativeRoot().setOnClickListener(new ItemClickListener(15, adapter, this));
    }
}
