/*
 * Observer for the visitor sign-out screen that handles two kinds of value, chosen by id. Id 0
 * takes a list and shows it on the recycler view through a fresh EventListFragment adapter. Any
 * other id takes a BaseEntity result and, on the success result, shows the signed-out message and
 * closes the screen. Both paths first pass the value to the superclass handler.
 */
package app.publicmode;

import au.com.dortelio.entity.BaseEntity;
import au.com.dortelio.ui.publicmode.VisitorSignOuFragment;

import app.resources2.StringResources;
import app.ui.ViewProvider;
import app.ui.base.ErrorStateObserver;
import app.ui.binding.VisitorSignOutBinding;

import talletra.EventListFragment;

import com.google.android.gms.internal.ads.tb1;

import java.util.List;

public final class VisitorSignOutCallback extends ErrorStateObserver {
    public final VisitorSignOuFragment fragment;
    public final int id;

    public VisitorSignOutCallback(VisitorSignOuFragment visitorSignOuFragment, int i) {
        super(visitorSignOuFragment);
        this.id = i;
        switch (i) {
            case 1:
                this.fragment = visitorSignOuFragment;
                return;
            default:
                this.fragment = visitorSignOuFragment;
                return;
        }
    }

    @Override
    public final void onUnknownError(Object obj) {
        EventListFragment eventListFragment;
        // Id 0 means a list; every other id, not just 1, means a BaseEntity.
        switch (this.id) {
            case 0:
                List list = (List) obj;
                VisitorSignOuFragment visitorSignOuFragment = this.fragment;
                // The superclass sees the value before the null check, so it also gets nulls; only
                // the local work is skipped for null.
                super.onUnknownError((Object) list);
                if (list != null) {
                    // A new adapter is built for each non-null list and replaces the previous one
                    // on the recycler view.
                    visitorSignOuFragment.visitorAdapter = new EventListFragment(1, visitorSignOuFragment.getBaseActivity(), list);
                    ViewProvider binding = visitorSignOuFragment.binding;
                    tb1.d(binding);
                    VisitorSignOutBinding visitorSignOutBinding = (VisitorSignOutBinding) binding;
                    eventListFragment = visitorSignOuFragment.visitorAdapter;
                    if (eventListFragment == null) {
                        tb1.D("visitorAdapter");
                        throw null;
                    }
                    visitorSignOutBinding.recyclerView.setAdapter(eventListFragment);
                    return;
                }
                return;
            default:
                BaseEntity baseEntity = (BaseEntity) obj;
                VisitorSignOuFragment visitorSignOuFragment2 = this.fragment;
                super.onUnknownError((Object) baseEntity);
                if (baseEntity != null) {
                    // 0 means no message: a result that passes the tb1.a check with
                    // "visitor_successfully_logged" yields attendance_visitor_signed_out and ends
                    // the screen, while any other result leaves the screen as it is.
                    int attendance_visitor_signed_out = tb1.a(baseEntity.getResult(), "visitor_successfully_logged") ? StringResources.attendance_visitor_signed_out : 0;
                    if (attendance_visitor_signed_out != 0) {
                        visitorSignOuFragment2.showErrorCode(attendance_visitor_signed_out);
                        visitorSignOuFragment2.getBaseActivity().hideKeyboardAndFinish();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
