/*
 * RecyclerView adapter with two fixed modes chosen by the constructor. In mode 0 it shows
 * bottle-report rows for ReportModel items, each with an amount spinner, a note and an allergy
 * marker. In mode 1 it shows staff rows built from parallel lists of ids and names. timeItems
 * serves both modes, holding spinner entries in mode 0 and staff names in mode 1. BottlesFragment
 * reads getCheckedReports to choose the rows to upload.
 */
package app.bottles;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.domain.model.ReportModel;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.tb1;

import app.resources2.Drawable2;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import app.ui.base.BaseAdapter;
import app.ui.binding.MixedLayoutBinding;
import app.ui.binding.MultiViewBinding;
import app.ui.util.ViewUtils;

import text.StringUtils;

import staff.StaffViewHolder;

import views.ViewFinder;

import java.util.ArrayList;
import java.util.List;

public final class ReportListAdapter extends BaseAdapter {
    public final Context context;
    public final List timeItems;
    // 0: bottle reports, 1: staff list
    public final int viewType;

    /**
     * Mode 0 constructor; the fragment receives item clicks.
     */
    public ReportListAdapter(final BaseActivity context,
                             final BottlesFragment itemClick, final List list) {
        super();
        this.viewType = 0;
        tb1.g("itemClick", itemClick);
        this.context = context;
        this.setItems(list);
        this.itemListener = itemClick;
        this.timeItems = new ArrayList();
        // Entry 0 is blank, so position 0 means no amount. The loop then adds 100 entries, "5" to
        // "500", giving 101 positions in all.
        this.timeItems.add("");
        for (int i = 5; i <= 500; i = i + 5) {
            this.timeItems.add(String.valueOf(i));
        }
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final Context ctx = context;
        // The branch follows the adapter's fixed mode, so every holder it receives is assumed to
        // be of that mode's type.
        switch (this.viewType) {
            case 0:
                final BottleReportViewHolder resolvedHolder = (BottleReportViewHolder) holder;
                final Object fullName = this.items.get(position);
                tb1.f("get(...)", fullName);
                final ReportModel model = (ReportModel) fullName;

                ViewUtils.loadImage(ctx, resolvedHolder.imvAvatar, model.childId, "children", false);

                String name = model.child;

                // An asterisk in the child's name marks an allergy: every asterisk is removed and
                // the allergy icon is drawn at the end, so "Sam*" shows as "Sam" with the icon.
                // Otherwise the drawables are cleared so a recycled row does not keep an old icon.
                if (StringUtils.contains(name, "*", false)) {
                    name = StringUtils.replace(name, "*", "");
                    resolvedHolder.tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, Drawable2.ic_daily_allergy, 0);
                } else {
                    resolvedHolder.tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }

                resolvedHolder.tvName.setText(name);
                // The note and spinner are set on every bind because holders are reused across
                // rows.
                resolvedHolder.edtNote.setText(model.note);
                // Integer division maps the amount to a spinner position: 25 gives 5, which is
                // "25"; 27 also gives 5; 0 gives the blank entry.
                final int count = model.amount / 5;
                resolvedHolder.spnBottle.setSelection(count);
                break;
            default:
                final StaffViewHolder staffHolder = (StaffViewHolder) holder;
                // The name is split at its last space: the text after the space is the surname,
                // the text before it is the first name; a name with no space is all first name.
                final int mid = StringUtils.lastIndexOf((CharSequence) this.timeItems.get(position), " ", 6);
                // Examples: "Ann Lee Smith" gives first name "Ann Lee" and surname "Smith"; "Jo"
                // gives first name "Jo" and an empty surname.
                final String SName = mid < 0 ? "" : ((String) this.timeItems.get(position)).substring(mid + 1);
                tb1.f("this as java.lang.String).substring(startIndex)", SName);
                final String FName = mid < 0 ? (String) this.timeItems.get(position) : ((String) this.timeItems.get(position)).substring(0, mid);
                tb1.f("this as java.lang.String\u2026ing(startIndex, endIndex)", FName);

                staffHolder.tvFname.setText(FName);
                staffHolder.tvSname.setText(SName);

                // In mode 1, items holds staff ids at the same positions as the names in
                // timeItems.
                final String ID = (String) items.get(position);
                ViewUtils.loadImage(ctx, staffHolder.imvProfile, ID, "staff", false);
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int position) {
        switch (this.viewType) {
            case 0:
                tb1.g("parent", parent);
                // attachToRoot is false because the RecyclerView adds the row view itself.
                final View inflateView = LayoutInflater.from(parent.getContext())
                        .inflate(LayoutIds.item_report_bottle, parent, false);
                // id is updated before each lookup, so when one fails it still holds that view's
                // id for the error message. The lookups run in this order: note, spinner, avatar,
                // name.
                int id = ViewIds.item_report_bottle_edt_note;
                final CustomEditText edtNote = (CustomEditText) ViewFinder.findChildViewById(id, inflateView);
                if (edtNote != null) {
                    id = ViewIds.item_report_bottle_spn;
                    final Spinner spnBottle = (Spinner) ViewFinder.findChildViewById(id, inflateView);
                    if (spnBottle != null) {
                        id = ViewIds.item_report_imv_avatar;
                        final CircularImageView imvAvatar = (CircularImageView) ViewFinder.findChildViewById(id, inflateView);
                        if (imvAvatar != null) {
                            id = ViewIds.item_report_tv_name;
                            final CustomClickTextView tvName = (CustomClickTextView) ViewFinder.findChildViewById(id, inflateView);
                            if (tvName != null) {
                                final MultiViewBinding multiViewBinding = new MultiViewBinding((LinearLayout) inflateView, edtNote, spnBottle, imvAvatar, tvName);
                                return new BottleReportViewHolder(this, multiViewBinding);
                            }
                        }
                    }
                }

                // Reached only when a required child view is absent; the exception names its
                // resource.
                final String missingResourceName = inflateView.getResources().getResourceName(id);
                final String err = "Missing required view with ID: ".concat(missingResourceName);
                throw new NullPointerException(err);
            default:
                tb1.g("parent", parent);
                final View view = LayoutInflater.from(parent.getContext())
                        .inflate(LayoutIds.item_staff_meeting_staff, parent, false);
                // Same pattern for staff rows: profile image, then first name, then surname.
                id = ViewIds.item_meeting_staff_imv_profile;
                final CircularImageView imvStaffProfile = (CircularImageView) ViewFinder.findChildViewById(id, view);
                if (imvStaffProfile != null) {
                    id = ViewIds.item_meeting_staff_tv_fname;
                    final CustomTextView tvFName = (CustomTextView) ViewFinder.findChildViewById(id, view);
                    if (tvFName != null) {
                        id = ViewIds.item_meeting_staff_tv_sname;
                        final CustomTextView tvSName = (CustomTextView) ViewFinder.findChildViewById(id, view);
                        if (tvSName != null) {
                            return new StaffViewHolder(new MixedLayoutBinding((LinearLayout) view, imvStaffProfile, tvFName, tvSName, 17));
                        }
                    }
                }

                final String missingResourceName1 = view.getResources().getResourceName(id);
                final String err1 = "Missing required view with ID: ".concat(missingResourceName1);
                throw new NullPointerException(err1);
        }
    }

    /**
     * Returns a new list of the reports whose isExpanded flag is set, in list order; it is empty
     * when none are set.
     */
    public final ArrayList getCheckedReports() {
        final Iterable reports = this.items;
        final ArrayList checked = new ArrayList();
        for (final Object element : reports) {
            final ReportModel it = (ReportModel) element;
            if (it.isExpanded)
                checked.add(element);
        }

        return checked;
    }

    /**
     * Mode 1 constructor: staffIds and staffNames must line up by index. No item listener is set,
     * and no spinner entries are built.
     */
    public ReportListAdapter(Context context,
                             List staffIds,
                             List staffNames) {
        super();
        this.viewType = 1;
        tb1.g("ctx", context);
        tb1.g("staffIds", staffIds);
        tb1.g("staffNames", staffNames);
        this.context = context;
        this.timeItems = staffNames;
        this.setItems(staffIds);
    }
}
