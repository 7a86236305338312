/*
 * Handles taps on a library-details row. It uses the holder's d() index to find the row's
 * LibraryModel in the adapter's items, then hands that model and the tapped view to the adapter's
 * itemListener. LibraryDetailsViewHolder creates one with kind 0 for the borrow button and one
 * with kind 1 for the like button.
 */
package app.library.details;

import android.view.View;

import app.norrotia.MultiViewAdapter;

import au.com.dortelio.domain.model.LibraryModel;

import com.google.android.gms.internal.ads.tb1;

import listeners.ItemClickListener;

public final class ButtonClickListener implements View.OnClickListener {

    /**
     * Selects the switch branch in onClick. Any value other than 0 takes the default branch, which
     * is where kind 1 lands.
     */
    public final int kind;

    public final MultiViewAdapter parent;
    public final LibraryDetailsViewHolder holder;

    public ButtonClickListener(MultiViewAdapter parent, LibraryDetailsViewHolder holder, int kind) {
        this.kind = kind;
        this.parent = parent;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // A row no longer bound has no position to look its item up by, so the click is dropped.
        if (holder.d() < 0) {
            return;
        }
        switch (this.kind) {
            case 0:
                tb1.g("this$0", parent);
                tb1.g("this$1", holder);

                // The item list and itemListener are read from the adapter at click time, so a
                // rebound row reports whatever item now sits at its index.
                Object itemObj2 = parent.items.get(holder.d());
                tb1.f("get(...)", itemObj2);

                LibraryModel libraryModel2 = (LibraryModel) itemObj2;

                ItemClickListener itemListener2 = parent.itemListener;
                // If the adapter has no listener set, the tap is consumed without effect.
                if (itemListener2 != null) {
                    tb1.d(view);
                    itemListener2.onItemClick(0, view, libraryModel2);
                    break;
                } else {
                    break;
                }

            default:
                tb1.g("this$0", parent);
                tb1.g("this$1", holder);

                Object itemObj = parent.items.get(holder.d());
                tb1.f("get(...)", itemObj);

                LibraryModel libraryModel = (LibraryModel) itemObj;

                ItemClickListener itemListener = parent.itemListener;
                if (itemListener != null) {
                    tb1.d(view);
                    itemListener.onItemClick(0, view, libraryModel);
                    break;
                } else {
                   break;
                }
        }
    }
}
