/*
 * Receives results for CalvoTorFragment through ErrorStateObserver's onUnknownError hook, and mode
 * picks how the value is read. In mode 0 the value is the user list: it replaces owner.users, the
 * owner refilters, and the pull-to-refresh spinner stops. In any other mode the value is a
 * recorded position text: a confirmation message is shown and every list row is rebound.
 */
package app.calvotor;

import androidx.recyclerview.widget.RecyclerView;

import app.resources2.StringResources;
import app.ui.base.ErrorStateObserver;
import app.ui.binding.ListScreenBinding;
import app.ui.ViewProvider;

import com.google.android.gms.internal.ads.tb1;

import java.util.List;

public final class ReportDataObserver extends ErrorStateObserver {
    /**
     * Mode 0 selects the user-list branch; every other value selects the recorded-position branch.
     */
    public final int mode;
    public final CalvoTorFragment owner;

    public ReportDataObserver(CalvoTorFragment calvoTorFragment, int mode) {
        super(calvoTorFragment);
        this.mode = mode;
        this.owner = calvoTorFragment;
    }

    @Override
    public final void onUnknownError(Object obj) {
        switch (this.mode) {
            case 0:
                List list = (List) obj;
                super.onUnknownError(list);
                this.owner.users = list;
                this.owner.filterUsers();
                ViewProvider viewProvider = this.owner.binding;
                tb1.d(viewProvider);
                ((ListScreenBinding) viewProvider).refreshLayout.setRefreshing(false);
                return;
            default:
                String position = (String) obj;
                super.onUnknownError(position);
                String msgRecorded;
                // For example, text equal to the localized woke string produces that text, a
                // space, then the sleep_time_recorded string. Any other position gets only the
                // msg_sleep_check_recorded string.
                if (tb1.a(position, this.owner.getString(StringResources.woke))
                        || tb1.a(position, this.owner.getString(StringResources.sleep))
                        || tb1.a(position, this.owner.getString(StringResources.rest))) {
                    String recordedText = this.owner.getString(StringResources.sleep_time_recorded);
                    tb1.f("getString(...)", recordedText);
                    msgRecorded = position + " " + recordedText;
                } else {
                    msgRecorded = this.owner.getString(StringResources.msg_sleep_check_recorded);
                    tb1.f("getString(...)", msgRecorded);
                }
                this.owner.showMessage(msgRecorded);
                RecyclerView.Adapter adapter = this.owner.adapter;
                if (adapter != null) {
                    // notifyDataSetChanged rebinds every visible row, so each row's sleep line is
                    // rebuilt from the current reports.
                    adapter.notifyDataSetChanged();
                    return;
                } else {
                    tb1.D("adapter");
                    throw null;
                }
        }
    }
}
