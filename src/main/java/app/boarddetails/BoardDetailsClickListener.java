/*
 * Dispatches a click to one of four targets chosen by the mode. Mode 0 opens the list dialog on
 * the board details screen. Mode 1 and any unlisted mode forward the click to the item listener of
 * a multi-type adapter or a roster adapter. Mode 2 records on the QIP activity which QA slot and
 * which row views were used, then opens media editing. The owner and item fields are cast
 * according to the mode, so each constructor call must pair the mode with matching types.
 */
package app.boarddetails;

import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;

import app.adapter.MultiTypeAdapter;
import app.resources2.StringResources;
import app.roster.NavigationHelper;
import app.roster.RosterAdapter;
import app.ui.base.BaseAdapter;
import app.ui.binding.IncidentItemBinding;
import listeners.ItemClickListener;

import au.com.dortelio.domain.model.BoardModel;
import au.com.dortelio.domain.model.HomePopupModel;
import au.com.dortelio.domain.model.InjuryModel;
import au.com.dortelio.ui.board.boarddetails.BoardDetailsActivity;
import au.com.dortelio.ui.qip.QIPActivity;
import au.com.dortelio.ui.view.CustomClickTextView;

import com.google.android.gms.internal.ads.tb1;

public final class BoardDetailsClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    public final Object item;
    public final int position;

    /**
     * The mode must match the owner and item types onClick casts to: mode 0 needs a board activity
     * and a board model, mode 1 a multi-type adapter and an injury model, and any other mode
     * except 2 a roster adapter and a popup model.
     */
    public BoardDetailsClickListener(Object owner, Parcelable item, int position, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.item = item;
        this.position = position;
    }

    /**
     * Fixes mode 2. Here the position holds a string resource id, which onClick compares against
     * the QA labels.
     */
    public BoardDetailsClickListener(QIPActivity owner, int position, IncidentItemBinding item) {
        this.mode = 2;
        this.owner = owner;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        int index = this.position;
        Object objectB = this.item;
        Object objectA = this.owner;
        switch (mode) {
            case 1:
                BaseAdapter adapter = (MultiTypeAdapter) objectA;
                InjuryModel injury = (InjuryModel) objectB;
                tb1.g("this$0", adapter);
                tb1.g("$incidentReport", injury);
                ItemClickListener listener = adapter.itemListener;
                // With no item listener registered on the adapter, the click is ignored.
                if (listener != null) {
                    tb1.d(view);
                    listener.onItemClick(index, view, injury);
                }
                return;
            case 0:
                BoardDetailsActivity activity = (BoardDetailsActivity) objectA;
                BoardModel model = (BoardModel) objectB;
                tb1.g("this$0", activity);
                tb1.g("$list", model);
                activity.showBoardListDialog(model.listId, model.name, index);
                return;
            case 2:
                QIPActivity activity2 = (QIPActivity) objectA;
                IncidentItemBinding binding = (IncidentItemBinding) objectB;
                tb1.g("this$0", activity2);
                tb1.g("$qaBinding", binding);
                int qaNo;
                // The label resource picks a QA number from 111 to 117; for example, the third QA
                // label gives 113. An unmatched label gives 0.
                if (index == StringResources.qip_qa1) {
                    qaNo = 111;
                } else if (index == StringResources.qip_qa2) {
                    qaNo = 112;
                } else if (index == StringResources.qip_qa3) {
                    qaNo = 113;
                } else if (index == StringResources.qip_qa4) {
                    qaNo = 114;
                } else if (index == StringResources.qip_qa5) {
                    qaNo = 115;
                } else if (index == StringResources.qip_qa6) {
                    qaNo = 116;
                } else if (index == StringResources.qip_qa7) {
                    qaNo = 117;
                } else {
                    qaNo = 0;
                }
                // The QA number and this row's upload button and count view are stored on the
                // activity before the media screen is opened.
                activity2.selectedQaIndex = qaNo;
                activity2.selectedUploadButton = (ImageView) binding.btnUpload;
                activity2.selectedCountView = (CustomClickTextView) binding.textView;
                // Media editing opens through the activity's picker launcher with the QA list for
                // this label.
                NavigationHelper.openEditMedia(activity2, activity2.pickerLauncher,
                        false, activity2.getQaList(index));
                return;
            default:
                BaseAdapter rosterAdapter = (RosterAdapter) objectA;
                HomePopupModel popupModel = (HomePopupModel) objectB;
                tb1.g("this$0", rosterAdapter);
                tb1.g("$roster", popupModel);
                ItemClickListener rosterListener = rosterAdapter.itemListener;
                // As in mode 1, a missing item listener makes the click do nothing.
                if (rosterListener != null) {
                    tb1.d(view);
                    rosterListener.onItemClick(index, view, popupModel);
                }
                return;
        }
    }
}
