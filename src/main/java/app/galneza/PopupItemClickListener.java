/*
 * Handles a tap on an item in one of three dropdown popups, chosen by the kind given at
 * construction, with data and owner cast to whatever that kind expects. Kind 0 copies the chosen
 * parent name into the injury form and closes the activity's popup. Kind 1 opens the screen or
 * page matching the chosen staff option and closes the fragment's popup. Any other kind filters a
 * roster screen in one of three ways: it shows a dialog of staff on leave, reloads the centre
 * roster, or rebuilds the roster in the background for the chosen entry. No state is kept between
 * taps beyond the three constructor values.
 */
package app.galneza;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MultiTypeAdapter;
import app.resources2.ColorIds;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;
import app.childdetail.DialogDismissListener;
import app.listing.ReportListingFragment;
import app.roster.BuildRosterCoroutine;
import app.ui.binding.EditFormBinding2;
import binding.RosterBinding;

import au.com.dortelio.domain.model.SettingModel;
import au.com.dortelio.ui.documents.list.DocumentActivity;
import au.com.dortelio.ui.employeedetails.EmployeeDetailsActivity;
import au.com.dortelio.ui.galneza.GalneZaActivity;
import au.com.dortelio.ui.myweeklytimesheets.MyWeeklyTimeSheetsActivity;
import au.com.dortelio.ui.roster.RosterActivity;
import au.com.dortelio.ui.roster.RosterViewModel;
import au.com.dortelio.ui.staffnews.StaffNewsActivity;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper;

import com.google.android.gms.internal.ads.tb1;
import com.google.android.material.divider.MaterialDividerItemDecoration;

import compat.ColorHolder;
import compat.ColorResolver;

import views.ViewFinder;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state beyond its constructor values, so one instance can serve every tap on a popup.
 */
public final class PopupItemClickListener
implements AdapterView.OnItemClickListener {
    // 0: injury report parent popup, 1: staff option popup, 2: roster filter popup
    public final int kind;
    /**
     * Holds what the chosen branch needs: the item list for kinds 0 and 1, and the popup window
     * itself for the roster branch.
     */
    public final Object data;
    /**
     * Screen the branch acts on: GalneZaActivity for 0, ReportListingFragment for 1 and
     * RosterActivity otherwise; a mismatch fails at the cast when an item is tapped.
     */
    public final Object owner;

    public PopupItemClickListener(int n, Object object, Object object2) {
        this.kind = n;
        this.data = object;
        this.owner = object2;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        switch (this.kind) {
            default: {
                ListPopupWindow window = (ListPopupWindow) this.data;
                RosterActivity activity = (RosterActivity) this.owner;
                tb1.g("$this_apply", window);
                tb1.g("this$0", activity);
                Adapter adapter;
                Object item;
                // The item is read through the clicked view's adapter rather than a stored list;
                // with no parent or adapter it is null, and a null item only closes the popup.
                if (parent != null && (adapter = parent.getAdapter()) != null) {
                    item = adapter.getItem(position);
                } else {
                    item = null;
                }
                SettingModel settingModel = (SettingModel) item;
                if (settingModel == null) {
                    window.dismiss();
                    break;
                }
                String leaveStaffsTitle = activity.getString(StringResources.leave_staffs);
                // roomId is the field compared against the option texts below, while name is the
                // text shown in the title.
                String value = settingModel.roomId;
                // Matching the leave-staffs text opens a dialog instead of filtering the roster.
                if (tb1.a(value, leaveStaffsTitle)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    View dialogView = LayoutInflater.from(activity).inflate(LayoutIds.dialog_roster_leave, null, false);
                    // viewId is reassigned before each lookup, so when a required view is missing
                    // it still holds that view's id and the exception below names it; for example,
                    // a missing title view reports dialog_roster_leave_lb_title.
                    int viewId = ViewIds.dialog_roster_leave_btn_ok;
                    View okButton = (CustomClickTextView) ViewFinder.findChildViewById(viewId, dialogView);
                    if (okButton != null) {
                        viewId = ViewIds.dialog_roster_leave_lb_title;
                        TextView titleView = (CustomTextView) ViewFinder.findChildViewById(viewId, dialogView);
                        if (titleView != null) {
                            viewId = ViewIds.dialog_roster_leave_recycler_view;
                            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(viewId, dialogView);
                            if (recyclerView != null) {
                                LinearLayout layout = (LinearLayout) dialogView;
                                titleView.setText(StringResources.leave_staffs);
                                int dividerColor = ColorIds.upload_edt_hint;
                                LinearLayoutManager manager = new LinearLayoutManagerWrapper(1, false);
                                recyclerView.setHasFixedSize(true);
                                recyclerView.setLayoutManager(manager);
                                // The divider is added only when the colour id is positive, and
                                // the last item gets no divider.
                                if (dividerColor > 0) {
                                    MaterialDividerItemDecoration decoration = new MaterialDividerItemDecoration(activity,
                                            null, manager.getOrientation());
                                    Object lock = ColorHolder.LOCK;
                                    decoration.setDividerColor(ColorResolver.getColor(activity, dividerColor));
                                    decoration.setLastItemDecorated(false);
                                    recyclerView.addItemDecoration(decoration);
                                }
                                // The dialog's list shows the activity's staffsOnLeave.
                                recyclerView.setAdapter(new MultiTypeAdapter(21, activity, activity.staffsOnLeave));
                                builder.setView(layout);
                                AlertDialog dialog = builder.create();
                                tb1.f("create(...)", dialog);
                                // The OK button closes the dialog, and the popup is dismissed once
                                // the dialog is showing.
                                okButton.setOnClickListener(new DialogDismissListener(dialog, 2));
                                dialog.show();
                                window.dismiss();
                                break;
                            }
                        }
                    }
                    // Reached only when one of the three lookups returned null.
                    String resourceName = dialogView.getResources().getResourceName(viewId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // Loading is shown for both remaining paths before any filtering starts.
                activity.showLoading();
                // An empty value stands for the whole centre: the title is reset and, after the
                // popup is dismissed, a reload is posted to run 200 ms later on the root view.
                if (value.length() == 0) {
                    ((RosterBinding) activity.getBinding()).titleView.setText(StringResources.centre_roster);
                    window.dismiss();
                    RosterBinding binding = (RosterBinding) activity.getBinding();
                    androidx.fragment.app.d_2 reload = new androidx.fragment.app.d_2(21, activity);
                    binding.rootView.postDelayed(reload, 200L);
                } else {
                    window.dismiss();
                    ((RosterBinding) activity.getBinding()).titleView.setText(settingModel.name);
                    // Two flags tell the builder whether the entry is the my-shift option or the
                    // not-rostered option; for any other value both are false and the value itself
                    // is passed on.
                    boolean isMyShift = tb1.a(value, activity.getString(StringResources.my_shift));
                    boolean isNotRostered = tb1.a(value, activity.getString(StringResources.not_restered_on));
                    RosterViewModel viewModel = activity.getViewModel();
                    List shifts = activity.shifts;
                    List staffs = activity.staffs;
                    // BuildRosterCoroutine receives the current shifts and staffs lists plus the
                    // two flags and the value, and it is launched from the view model.
                    tb1.t(com.bumptech.glide.e_2.G(viewModel), null, 0,
                            new BuildRosterCoroutine(shifts, isNotRostered, staffs, viewModel, isMyShift, value, null), 3);
                }
                break;
            }
            case 1: {
                List items = (List) this.data;
                ReportListingFragment fragment = (ReportListingFragment) this.owner;
                tb1.g("$items", items);
                tb1.g("this$0", fragment);
                // resourceSecondary holds a string resource id, and each option is matched against
                // those ids in order.
                int resource = ((SettingModel) items.get(position)).resourceSecondary;
                Intent intent;
                int n = StringResources.my_document;
                if (resource == n) {
                    intent = new Intent(fragment.requireContext(), DocumentActivity.class);
                    intent.putExtra("intent_document_staff", 1);
                    fragment.startActivity(intent);
                } else {
                    n = StringResources.my_weekly_timesheets;
                    if (resource == n) {
                        // This option starts its activity through the context rather than through
                        // the fragment.
                        Context context = fragment.requireContext();
                        context.startActivity(new Intent(context, MyWeeklyTimeSheetsActivity.class));
                    } else {
                        n = StringResources.administrator_portal;
                        if (resource == n) {
                            // Opens the portal login page in whatever app handles a VIEW intent.
                            intent = new Intent("android.intent.action.VIEW", Uri.parse("https://portal.example/login.aspx"));
                            fragment.startActivity(intent);
                        } else {
                            n = StringResources.early_years_news;
                            if (resource == n) {
                                intent = new Intent(fragment.requireContext(), StaffNewsActivity.class);
                                fragment.startActivity(intent);
                            } else {
                                n = StringResources.my_employee_details;
                                if (resource == n) {
                                    // An unmatched id launches nothing, but the popup is still
                                    // dismissed below.
                                    intent = new Intent(fragment.requireContext(), EmployeeDetailsActivity.class);
                                    fragment.startActivity(intent);
                                }
                            }
                        }
                    }
                }
                // A missing optionPopup ends in an exception instead of a silent return.
                ListPopupWindow popup = fragment.optionPopup;
                if (popup != null) {
                    popup.dismiss();
                    break;
                }
                tb1.D("optionPopup");
                throw null;
            }
            case 0: {
                ArrayList items = (ArrayList) this.data;
                GalneZaActivity activity = (GalneZaActivity) this.owner;
                tb1.g("$items", items);
                tb1.g("this$0", activity);
                // Items are looked up by position in the same list that GalneZaCallback built the
                // adapter from, so each position maps to the right user.
                Object item = items.get(position);
                tb1.f("get(...)", item);
                SettingModel settingModel = (SettingModel) item;
                int n = GalneZaActivity.DEFAULT_FLAG;
                ((EditFormBinding2) activity.getBinding()).edtSeventeenth.setText(settingModel.name);
                // Closes the popup that GalneZaCallback stored after the name is written; if that
                // popup was never created, this throws.
                ListPopupWindow popup = activity.dropDownPopup;
                if (popup == null) {
                    tb1.D("parentPopup");
                    throw null;
                }
                popup.dismiss();
            }
        }
    }
}
