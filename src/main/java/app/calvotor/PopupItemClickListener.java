/*
 * Handles a pick in a popup list of BaseModel entries. It stores the chosen entry's groupTitle on
 * the UserModel as selectedName, forwards the click to the adapter's itemListener with the
 * holder's d() value and the user, and then closes the popup. All five collaborators are captured
 * at construction, so each listener is tied to one popup, one row and one user.
 */
package app.calvotor;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.ListPopupWindow;

import au.com.dortelio.domain.model.BaseModel;
import au.com.dortelio.domain.model.UserModel;

import listeners.ItemClickListener;

import com.google.android.gms.internal.ads.tb1;

import java.util.ArrayList;

public final class PopupItemClickListener implements AdapterView.OnItemClickListener {
    public final ArrayList items;
    public final UserModel user;
    public final SleepReportAdapter adapter;
    public final SleepReportHolder holder;
    public final ListPopupWindow popup;

    public PopupItemClickListener(ArrayList arrayList, UserModel userModel, SleepReportAdapter sleepReportAdapter, SleepReportHolder sleepReportHolder, ListPopupWindow listPopupWindow) {
        this.items = arrayList;
        this.user = userModel;
        this.adapter = sleepReportAdapter;
        this.holder = sleepReportHolder;
        this.popup = listPopupWindow;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        Object obj;
        ArrayList arrayList = this.items;
        tb1.g("$items", arrayList);
        UserModel userModel = this.user;
        tb1.g("$user", userModel);
        SleepReportAdapter sleepReportAdapter = this.adapter;
        tb1.g("this$0", sleepReportAdapter);
        SleepReportHolder sleepReportHolder = this.holder;
        tb1.g("this$1", sleepReportHolder);
        ListPopupWindow listPopupWindow = this.popup;
        tb1.g("$popup", listPopupWindow);

        // The position indexes items directly, so the popup must list the same ArrayList in the
        // same order; a position past its end throws IndexOutOfBoundsException.
        obj = arrayList.get(position);

        tb1.f("get(...)", obj);
        String str = ((BaseModel) obj).groupTitle;
        tb1.g("<set-?>", str);
        // Set before the listener runs, so the listener receives a user that already carries the
        // choice.
        userModel.selectedName = str;
        ItemClickListener itemClickListener = sleepReportAdapter.itemListener;
        // With no itemListener, the choice is still stored and the popup still closes.
        if (itemClickListener != null) {
            tb1.d(view);
            itemClickListener.onItemClick(sleepReportHolder.d(), view, userModel);
        }
        listPopupWindow.dismiss();
    }
}
