package app.checklist;

import au.com.dortelio.domain.model.CheckListModel;

import app.calendar.MultiItemAdapter;

import com.google.android.gms.internal.ads.tb1;

import io.SignedListener;

/**
 * Signature callbacks for one checklist row; the model is looked up by the holder's current
 * position on every call, so a recycled holder always writes to the item it is bound to; a holder
 * no longer bound has no item, and the call is dropped.
 */
public final class CheckListSignListener implements SignedListener
{
    public final MultiItemAdapter adapter;
    public final CheckListViewHolder holder;

    public CheckListSignListener(final MultiItemAdapter multiItemAdapter, final CheckListViewHolder holder) {
        this.adapter = multiItemAdapter;
        this.holder = holder;
    }

    @Override
    public void onHideClear() {
        // Clearing the pad drops the stored bitmap and disables confirm outright, without
        // rechecking the other items.
        if (this.holder.d() < 0) {
            return;
        }
        final Object value = this.adapter.items.get(this.holder.d());
        tb1.f("get(...)", value);
        ((CheckListModel)value).inputBitmap = null;
        ((CheckListValueHandler) this.adapter.auxiliary).setAllChecked(false);
    }

    @Override
    public void onShowClear() {
        if (this.holder.d() < 0) {
            return;
        }
        final Object value = this.adapter.items.get(this.holder.d());
        tb1.f("get(...)", value);
        ((CheckListModel)value).inputBitmap = this.holder.signaturePad.getSignaturePad().getSignatureBitmap();
        MultiItemAdapter.checkAllAnswered(this.adapter);
    }

    @Override
    public void onSigned() {
    }
}
