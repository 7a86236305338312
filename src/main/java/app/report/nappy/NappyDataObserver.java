/*
 * Receives values for the nappy changes screen and updates NappyChangesFragment, with kind
 * choosing what the value is. Kind 0 takes a list: it stops the refresh indicator and installs a
 * fresh MultiTypeAdapter as the fragment's binding3 and recycler adapter. Kind 1 takes a Boolean
 * and shows the recorded message when it is true. Every other kind takes a ChildDetailModel and
 * opens a dialog listing that child's nappy changes. Each branch passes the value to the
 * superclass's onUnknownError before doing its own work.
 */
package app.report.nappy;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.domain.model.ChildDetailModel;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper;

import com.google.android.gms.internal.ads.tb1;
import com.google.android.material.divider.MaterialDividerItemDecoration;

import app.adapter.MultiTypeAdapter;
import app.adapter2.NotificationAdapter;
import app.mibeno.DialogDismissListener;
import app.ui.base.ErrorStateObserver;
import app.resources2.ColorIds;
import app.resources2.ViewIds;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import compat.ColorHolder;
import compat.ColorResolver;
import views.ViewFinder;
import java.util.Collection;
import java.util.List;

public final class NappyDataObserver extends ErrorStateObserver
{
    public final NappyChangesFragment fragment;
    /**
     * 0 for the list, 1 for the save result, and any other value for the child detail dialog.
     */
    public final int kind;

    public NappyDataObserver(final NappyChangesFragment fragment, final int kind) {
        super(fragment);
        this.kind = kind;
        this.fragment = fragment;
    }

    // kind selects which observed value this instance handles
    @Override
    public final void onUnknownError(final Object o) {
        final int kind = this.kind;
        final NappyChangesFragment g = this.fragment;
        switch (kind) {
            default: {
                final ChildDetailModel childDetail = (ChildDetailModel)o;
                super.onUnknownError(childDetail);
                // A null detail opens no dialog; the branch just breaks out.
                if (childDetail != null) {
                    g.getClass();
                    final AlertDialog.Builder builder = new AlertDialog.Builder(g.getActivity());
                    // Inflated with no parent. The root must be a LinearLayout, as the cast below
                    // assumes.
                    final View inflate = LayoutInflater.from(g.getActivity()).inflate(LayoutIds.dialog_nappy_change, null, false);
                    // The lookups are nested, so the dialog is built only when the OK button, the
                    // list, the empty text and the title are all present.
                    int id = ViewIds.dialog_nappy_change_btn_ok;
                    final CustomClickTextView customClickTextView = (CustomClickTextView)ViewFinder.findChildViewById(id, inflate);
                    if (customClickTextView != null) {
                        id = ViewIds.dialog_nappy_change_recycler_view;
                        final RecyclerView recyclerView = (RecyclerView)ViewFinder.findChildViewById(id, inflate);
                        if (recyclerView != null) {
                            id = ViewIds.dialog_nappy_change_tv_empty;
                            final CustomTextView customTextView = (CustomTextView)ViewFinder.findChildViewById(id, inflate);
                            if (customTextView != null) {
                                id = ViewIds.lb_title;
                                if ((CustomTextView)ViewFinder.findChildViewById(id, inflate) != null) {
                                    final LinearLayout linearLayout = (LinearLayout)inflate;
                                    final List nappyChanges = childDetail.nappyChanges;
                                    final Collection list = nappyChanges;
                                    // A null or empty list shows the empty text and hides the
                                    // list. For example, a child with 3 changes gets a list of 3
                                    // rows and no empty text.
                                    if (list != null && !list.isEmpty()) {
                                        // 8 and 0 are the values of View.GONE and View.VISIBLE.
                                        customTextView.setVisibility(8);
                                        recyclerView.setVisibility(0);
                                        final BaseActivity activity = g.requireBaseActivity();
                                        final int screen_bg = ColorIds.screen_bg;
                                        final LinearLayoutManagerWrapper layoutManager = new LinearLayoutManagerWrapper(1, false);
                                        recyclerView.setHasFixedSize(true);
                                        recyclerView.setLayoutManager(layoutManager);
                                        // screen_bg is a resource id, so the divider is added for
                                        // any positive id and skipped only for zero or a negative
                                        // id.
                                        if (screen_bg > 0) {
                                            final MaterialDividerItemDecoration materialDividerItemDecoration = new MaterialDividerItemDecoration(activity, null, layoutManager.getOrientation());
                                            final Object lock = ColorHolder.lock;
                                            materialDividerItemDecoration.setDividerColor(ColorResolver.getColor(activity, screen_bg));
                                            materialDividerItemDecoration.setLastItemDecorated(false);
                                            recyclerView.addItemDecoration(materialDividerItemDecoration);
                                        }
                                        recyclerView.setAdapter(new NotificationAdapter(12, nappyChanges));
                                    }
                                    else {
                                        customTextView.setVisibility(0);
                                        recyclerView.setVisibility(8);
                                    }
                                    builder.setView(linearLayout);
                                    final AlertDialog create = builder.create();
                                    // The dialog is created before the OK button's listener, so
                                    // the listener can be given that dialog instance.
                                    customClickTextView.setOnClickListener(new DialogDismissListener(create, 11));
                                    create.show();
                                    return;
                                }
                            }
                        }
                    }
                    // id holds the first view that the layout is missing
                    final String resourceName = inflate.getResources().getResourceName(id);
                    // A missing view stops the method with a NullPointerException naming its
                    // resource, and no dialog is shown.
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                break;
            }
            case 1: {
                final Boolean recorded = (Boolean)o;
                super.onUnknownError(recorded);
                // The message is shown only when recorded matches Boolean.TRUE; false or null fall
                // through with nothing shown.
                if (tb1.a(recorded, Boolean.TRUE)) {
                    g.showErrorCode(StringResources.msg_nappy_changes_recorded);
                    return;
                }
                break;
            }
            case 0: {
                final List list2 = (List)o;
                super.onUnknownError(list2);
                // The refresh indicator is stopped before the adapter swap, so it ends even when
                // the list is empty.
                g.getRefreshLayout().setRefreshing(false);
                // Each emission replaces the adapter instead of updating it. The fragment keeps
                // the new adapter in binding3, and NappyMenuClickListener later edits its
                // originalList.
                g.binding3 = new MultiTypeAdapter(g.requireBaseActivity(), g, list2, 19);
                g.getRecyclerView().setAdapter(g.binding3);
                break;
            }
        }
    }
}
