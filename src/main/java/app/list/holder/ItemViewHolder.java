/*
 * Holds the two text views of one list row and makes the whole row clickable. The binding's second
 * text becomes titleView and its first text becomes contentView, and a click on the root is handed
 * to an ItemClickListener built with the presenter and this holder.
 */
package app.list.holder;

import android.view.View;

import androidx.recyclerview.widget.o_2;

import app.intent.HomePresenter;
import app.report.adapter.ItemClickListener;
import app.ui.binding.DualTextBinding;

import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.tb1;

public final class ItemViewHolder extends o_2
{
    public static final int ZERO_VALUE;
    
    public final CustomTextView contentView;
    public final CustomTextView titleView;
    
    static {
        ZERO_VALUE = 0;
    }
    
    public ItemViewHolder(final HomePresenter homePresenter, final DualTextBinding dualTextBinding) {
        super(dualTextBinding.root);
        final View root = dualTextBinding.root;
        final CustomTextView secondText = dualTextBinding.secondText;
        tb1.f("tvTitle", (Object)secondText);
        this.titleView = secondText;
        final CustomTextView firstText = dualTextBinding.firstText;
        tb1.f("tvContent", (Object)firstText);
        this.contentView = firstText;
        // The root view, not either text view, receives the click, so a tap anywhere on the row
        // reaches the listener.
        root.setOnClickListener((View.OnClickListener)new ItemClickListener(24, (Object)homePresenter, (Object)this));
    }
}
