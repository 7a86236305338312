/*
 * Binds an expandable RecyclerView list in one of two fixed modes, chosen by the constructor. Mode
 * 0 shows checklist groups with HeaderViewHolder parents and CheckListItemViewHolder children.
 * Mode 1 shows document groups with DocumentHeaderViewHolder parents and DocumentViewHolder
 * children. Each create and bind override switches on mode, so the holders it builds and the casts
 * it makes line up. Three fields shared by all methods change meaning with mode, and each method
 * casts them to the type its mode expects.
 */
package app.checklist;

import session.UserSession;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.domain.model.BaseModel;
import au.com.dortelio.domain.model.CheckListModel;
import au.com.dortelio.domain.model.SettingModel;
import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

import app.ui.binding.ItemChecklistBinding;
import app.ui.binding.RecyclerItemBinding;

import app.boarddetails.ClickListener;

import compat.ColorHolder;
import compat.ColorResolver;

import com.google.android.gms.internal.ads.tb1;

import documents.DocumentHeaderViewHolder;
import documents.DocumentViewHolder;

import expandable.ChildViewHolder;
import expandable.ExpandableAdapter;
import expandable.ExpandableItem;

import expandable.ParentViewHolder;

import inflation.InflaterHelper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import listeners.ItemClickListener;

import app.resources2.ColorIds;
import app.resources2.Drawable2;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;

import session.SessionHolder;

import text.StringUtils;

import views.ViewFinder;

public final class CheckListAdapter extends ExpandableAdapter
{
    /**
     * A String date in mode 0, read back with a String cast. In mode 1 it is the activity, read
     * back with a Context cast.
     */
    public final Object other;
    /**
     * 0 for checklist rows and 1 for documents. It is final, so every holder one adapter creates
     * and binds belongs to the same mode.
     */
    public final int mode;
    /**
     * A SimpleDateFormat in mode 0 and a Calendar in mode 1. Bind code casts it by mode, so the
     * constructors and the bind branches must agree.
     */
    public final Object target;
    /**
     * In mode 1 this is the same object as other, cast to ItemClickListener.
     */
    public final ItemClickListener listener;

    /**
     * Document mode. The activity serves both as the Context and as the ItemClickListener, so it
     * must implement that interface or the cast throws ClassCastException.
     */
    public CheckListAdapter(final BaseActivity value, final ArrayList list) {
        super(list);
        this.mode = 1;
        tb1.g("act", value);
        this.other = value;
        this.listener = (ItemClickListener)value;
        final Calendar instance = Calendar.getInstance();
        tb1.f("getInstance(...)", instance);
        // Set to now and then cut back to the start of the day, since Calendar fields 11 to 14 are
        // HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND. The cutoff is fixed when the adapter is
        // built, and refresh does not move it.
        this.target = instance;
        ((Calendar)this.target).setTime(new Date());
        ((Calendar)this.target).set(11, 0);
        ((Calendar)this.target).set(12, 0);
        ((Calendar)this.target).set(13, 0);
        ((Calendar)this.target).set(14, 0);
    }

    /**
     * Checklist mode. s is the day the checklist belongs to; it is joined with each item's due
     * time and parsed with the format built below.
     */
    public CheckListAdapter(final CheckListTypeFragment checklistFragment, final ArrayList list, final String s) {
        super(list);
        this.mode = 0;
        tb1.g("onClickListener", checklistFragment);
        tb1.g("date", s);
        this.other = s;
        this.listener = checklistFragment;
        // Pattern yyyy-MM-dd HH:mm with Locale.US. A due value that cannot be read in HH:mm form
        // makes parse throw, and the warning then stays hidden.
        this.target = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
    }

    /** Shows a newly loaded list of groups. */
    public final void updateList(final List list) {
        setParents(list);
    }

    public final void refresh() {
        // Rebinds every row, so each overdue warning is checked again against the current clock;
        // the expiry cutoff in target is not recalculated.
        notifyDataSetChanged();
    }

    /**
     * The item arrives as o and is cast per mode: a CheckListModel in mode 0 and a SettingModel
     * otherwise. Each optional view is set both shown and hidden across the branches, because
     * recycled holders would otherwise keep a previous row's state.
     */
    @Override
    public void onBindChildViewHolder(final ChildViewHolder childViewHolder, final int n, final Object o) {
        final Object target = this.target;
        final int mode = this.mode;
        final String none = null;
        final Object other = this.other;
        // Starts at 0 (VISIBLE). Mode 0 may set it to 8 (GONE) for the warning, and the document
        // branch reuses the untouched 0 to show the tagged icon.
        int visibility = 0;
        switch (mode) {
            case 0: {
                final CheckListItemViewHolder checkListItemViewHolder = (CheckListItemViewHolder)childViewHolder;
                final CheckListModel checkListModel = (CheckListModel)o;
                checkListItemViewHolder.typeView.setText(checkListModel.listType);
                // Only rows whose status passes the "SignedOff" test get the check mark and a
                // sign-off label. n2 records this as 1 so the overdue check below is skipped.
                final boolean equal = tb1.a(checkListModel.status, "SignedOff");
                String str = "";
                int n2;
                if (equal) {
                    checkListItemViewHolder.checkImage.setVisibility(0);
                    final List signOff = checkListModel.signOff;
                    // Only the first sign-off entry is used: its staff name, a newline, then its
                    // added time as hh:mma in parentheses, for example (09:05AM). With no entries
                    // the label stays empty.
                    if (!((Collection)signOff).isEmpty()) {
                        final Locale us = Locale.US;
                        final Object[] array = new Object[2];
                        array[0] = ((CheckListModel)signOff.get(0)).staffName;
                        final Date dateAdded = ((CheckListModel)signOff.get(0)).dateAdded;
                        array[1] = dateAdded != null ? ViewFinder.formatDate(dateAdded, "hh:mma") : none;
                        str = StringUtils.formatWithLocale(array, 2, us, "%s\n(%s)", "format(locale, format, *args)");
                    }
                    n2 = 1;
                }
                else {
                    checkListItemViewHolder.checkImage.setVisibility(8);
                    n2 = 0;
                }
                // Hidden first in every case, so only a row that is not signed off and has a due
                // value can show it again.
                checkListItemViewHolder.warningImage.setVisibility(8);
                final String value = checkListModel.due;
                // due must be non-null. An empty due hides the due line and leaves the warning
                // hidden.
                if (value.length() == 0) {
                    checkListItemViewHolder.dueView.setVisibility(8);
                }
                else {
                    checkListItemViewHolder.dueView.setVisibility(0);
                    final String due = String.format("Due by %s", Arrays.copyOf(new Object[] { value }, 1));
                    tb1.f("format(format, *args)", due);
                    checkListItemViewHolder.dueView.setText(due);
                    // Signed-off items never show the warning; it was hidden above.
                    if (n2 == 0) {
                        // Show the warning only when the due time has already passed
                        try {
                            final DateFormat dateFormat = (SimpleDateFormat)target;
                            final Object[] array2 = new Object[2];
                            array2[0] = (String)other;
                            array2[1] = value;
                            // The day string and due time are joined with a space; a due of 17:30
                            // gives "<day> 17:30", which target then parses. A time at or after
                            // now sets 8; an earlier time leaves 0, which shows the warning.
                            final String format = String.format("%s %s", Arrays.copyOf(array2, 2));
                            tb1.f("format(format, *args)", format);
                            if (dateFormat.parse(format).getTime() >= System.currentTimeMillis()) {
                                visibility = 8;
                            }
                        }
                        catch (Exception obj) {
                            // Any parse failure, including a badly formed day string in other,
                            // hides the warning instead of failing the bind.
                            visibility = 8;
                        }
                        checkListItemViewHolder.warningImage.setVisibility(visibility);
                    }
                }
                // Always set, even to the empty string, so a recycled holder drops a previous
                // row's sign-off label.
                checkListItemViewHolder.timeView.setText(str);
                // A new kind-6 ClickListener is attached on each bind, carrying this adapter and
                // the model now shown in the row.
                checkListItemViewHolder.container.setOnClickListener(new ClickListener(6, this, checkListModel));
                return;
            }
            default: {
                final DocumentViewHolder documentViewHolder = (DocumentViewHolder)childViewHolder;
                final SettingModel settingModel = (SettingModel)o;
                documentViewHolder.spacerView.setVisibility(8);
                documentViewHolder.titleView.setText(settingModel.title);
                final CustomClickTextView expiryPhoneView = documentViewHolder.expiryPhoneView;
                final CustomClickTextView expiryTabletView = documentViewHolder.expiryTabletView;
                final Date expiryDate = settingModel.expiryDate;
                // A null expiryDate hides both expiry views. Otherwise the text is the
                // due_to_expiries string, " : " and the date as MMM dd, yyyy.
                if (expiryDate != null) {
                    final Object[] args = new Object[2];
                    final Context context = (Context)other;
                    args[0] = context.getString(StringResources.due_to_expiries);
                    args[1] = ViewFinder.formatDate(expiryDate, "MMM dd, yyyy");
                    final String expiry = StringUtils.formatArgs(args, 2, "%s : %s", "format(format, *args)");
                    // Only the tablet variant of this layout contains layout_tablet
                    final View inflate = LayoutInflater.from(context).inflate(LayoutIds.layout_tablet, null, false);
                    final View tabletView = ViewFinder.findChildViewById(ViewIds.layout_tablet, inflate);
                    final ConstraintLayout layout = (ConstraintLayout)inflate;
                    if (tabletView != null) {
                        expiryTabletView.setText(expiry);
                        expiryTabletView.setVisibility(0);
                        expiryPhoneView.setVisibility(8);
                    }
                    else {
                        expiryPhoneView.setText(expiry);
                        expiryTabletView.setVisibility(8);
                        expiryPhoneView.setVisibility(0);
                    }
                    // Red when the expiry instant is before today's midnight in target, that is,
                    // it fell on an earlier day. Any time today or later keeps item_list_content,
                    // and both views get the colour whichever one is visible.
                    final int colorId = (expiryDate.getTime() < ((Calendar)target).getTimeInMillis()) ? ColorIds.red : ColorIds.item_list_content;
                    final Object lock = ColorHolder.lock;
                    final int color = ColorResolver.getColor(context, colorId);
                    expiryTabletView.setTextColor(color);
                    expiryPhoneView.setTextColor(color);
                }
                else {
                    expiryTabletView.setVisibility(8);
                    expiryPhoneView.setVisibility(8);
                }
                final String notes = settingModel.notes;
                final CustomClickTextView summaryView = documentViewHolder.summaryView;
                final String summary = settingModel.summary;
                // notes and summary must both be non-null. summary wins whenever it has text, so
                // notes show only when summary is empty, and with both empty the view is hidden.
                if (notes.length() == 0 && summary.length() == 0) {
                    summaryView.setVisibility(8);
                }
                else {
                    final String str = summary.length() != 0 ? summary : notes;
                    summaryView.setVisibility(0);
                    summaryView.setText(str);
                }
                final UserSession session = SessionHolder.session;
                final String g = UserSession.getUsername();
                // Collects the UserModel entries in track whose userName passes the test against
                // the session username. The icon shows (visibility is still 0) when at least one
                // matches, and is hidden when none do, including when track is empty.
                final Iterable iterable = (Iterable)settingModel.track;
                final ArrayList<Object> tagged = new ArrayList<Object>();
                final Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    final Object next = iterator.next();
                    if (tb1.a(((UserModel)next).userName, g)) {
                        tagged.add(next);
                    }
                }
                final int taggedVisibility = tagged.isEmpty() ? 8 : visibility;
                documentViewHolder.taggedIcon.setVisibility(taggedVisibility);
                // A kind-16 ClickListener with this adapter and the SettingModel, replaced on each
                // bind.
                documentViewHolder.root.setOnClickListener(new ClickListener(16, this, settingModel));
                return;
            }
        }
    }

    /**
     * Both branches set the group title and put the arrow in the right-hand compound drawable
     * slot, clearing the other three with 0. The arrow is ic_expand_less when the holder's
     * expanded flag is set and ic_expand_more otherwise. Any mode other than 0 is treated as
     * documents.
     */
    @Override
    public void onBindParentViewHolder(final ParentViewHolder groupViewHolder, final int n, final ExpandableItem expandableGroup) {
        switch (this.mode) {
            default:
            case 1: {
                final DocumentHeaderViewHolder documentHeaderViewHolder = (DocumentHeaderViewHolder)groupViewHolder;
                final BaseModel baseModel = (BaseModel)expandableGroup;
                // The document header also hides its spacer on each bind.
                documentHeaderViewHolder.spacerView.setVisibility(8);
                final String groupTitle = baseModel.groupTitle;
                final CustomTextView titleView = documentHeaderViewHolder.titleView;
                titleView.setText(groupTitle);
                int n2;
                if (documentHeaderViewHolder.expanded) {
                    n2 = Drawable2.ic_expand_less;
                }
                else {
                    n2 = Drawable2.ic_expand_more;
                }
                titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, n2, 0);
                return;
            }
            case 0: {
                final HeaderViewHolder headerViewHolder = (HeaderViewHolder)groupViewHolder;
                final String groupTitle2 = ((BaseModel)expandableGroup).groupTitle;
                final CustomTextView headerText = headerViewHolder.headerText;
                headerText.setText(groupTitle2);
                int n3;
                if (headerViewHolder.expanded) {
                    n3 = Drawable2.ic_expand_less;
                }
                else {
                    n3 = Drawable2.ic_expand_more;
                }
                headerText.setCompoundDrawablesWithIntrinsicBounds(0, 0, n3, 0);
                return;
            }
        }
    }

    /**
     * Mode 1 inflates the document item binding into a DocumentViewHolder. Mode 0 inflates
     * ItemChecklistBinding and copies six of its views into the holder's public fields. Those
     * fields stay null until this runs, so CheckListItemViewHolder instances must come from here
     * for the bind code to work.
     */
    @Override
    public ChildViewHolder onCreateChildViewHolder(final RecyclerView recyclerView) {
        switch (this.mode) {
            default:
            case 1: {
                tb1.g("childViewGroup", recyclerView);
                // In this mode, parent and child holders are both built from
                // RecyclerItemBinding.inflateDocument.
                final RecyclerItemBinding inflateDocument = RecyclerItemBinding.inflateDocument(LayoutInflater.from(recyclerView.getContext()), recyclerView);
                return new DocumentViewHolder(inflateDocument);
            }
            case 0: {
                tb1.g("childViewGroup", recyclerView);
                final LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
                final ItemChecklistBinding inflate = ItemChecklistBinding.inflate(from, recyclerView);
                final LinearLayout linearRoot = inflate.getLinearRoot();
                tb1.f("getRoot(...)", linearRoot);
                // The holder wraps the binding's root, while the click listener goes on the inner
                // container view assigned next.
                final CheckListItemViewHolder checkListItemViewHolder = new CheckListItemViewHolder(linearRoot);
                final LinearLayout itemChecklistLl = (LinearLayout)inflate.containerView;
                tb1.f("itemChecklistLl", itemChecklistLl);
                checkListItemViewHolder.container = itemChecklistLl;
                final CustomClickTextView itemChecklistTvType = (CustomClickTextView)inflate.typeView;
                tb1.f("itemChecklistTvType", itemChecklistTvType);
                checkListItemViewHolder.typeView = itemChecklistTvType;
                final ImageView itemChecklistImvCheck = (ImageView)inflate.iconView;
                tb1.f("itemChecklistImvCheck", itemChecklistImvCheck);
                checkListItemViewHolder.checkImage = itemChecklistImvCheck;
                final CustomClickTextView itemChecklistTvTime = (CustomClickTextView)inflate.timeView;
                tb1.f("itemChecklistTvTime", itemChecklistTvTime);
                checkListItemViewHolder.timeView = itemChecklistTvTime;
                final CustomTextView itemChecklistTvDue = inflate.titleView;
                tb1.f("itemChecklistTvDue", itemChecklistTvDue);
                checkListItemViewHolder.dueView = itemChecklistTvDue;
                final ImageView itemChecklistImvWarming = (ImageView)inflate.secondaryView;
                tb1.f("itemChecklistImvWarming", itemChecklistImvWarming);
                checkListItemViewHolder.warningImage = itemChecklistImvWarming;
                return checkListItemViewHolder;
            }
        }
    }

    /**
     * Mode 0 inflates header_checklist_type without attaching it, because RecyclerView adds holder
     * views itself, and then requires the item_checklist_tv_header view.
     */
    @Override
    public ParentViewHolder onCreateParentViewHolder(final RecyclerView recyclerView) {
        switch (this.mode) {
            default:
            case 1: {
                tb1.g("parentViewGroup", recyclerView);
                final RecyclerItemBinding inflateDocument = RecyclerItemBinding.inflateDocument(LayoutInflater.from(recyclerView.getContext()), recyclerView);
                return new DocumentHeaderViewHolder(inflateDocument);
            }
            case 0: {
                final View inflate = InflaterHelper.from("parentViewGroup", recyclerView).inflate(LayoutIds.header_checklist_type, recyclerView, false);
                final int item_checklist_tv_header = ViewIds.item_checklist_tv_header;
                final CustomTextView headerText = (CustomTextView)ViewFinder.findChildViewById(item_checklist_tv_header, inflate);
                if (headerText != null) {
                    final RelativeLayout relativeLayout = (RelativeLayout)inflate;
                    tb1.f("getRoot(...)", relativeLayout);
                    final HeaderViewHolder headerViewHolder = new HeaderViewHolder(relativeLayout);
                    headerViewHolder.headerText = headerText;
                    return headerViewHolder;
                }
                // A layout without the header text view fails here at creation, with a
                // NullPointerException naming the resource id.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(item_checklist_tv_header)));
            }
        }
    }
}
