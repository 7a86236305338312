/*
 * Binds ReportModel rows into a RecyclerView in one of three modes fixed at construction. Mode 0
 * shows a child header or a row with changeBy, changeType and a time. Mode 1 shows a child header,
 * a room header or a row with staff, position and time. Any other value shows a child header, a
 * room header or a row with staff, temperature and temperature time. getItemViewType turns each
 * model into a code, onCreateViewHolder turns that code into a holder class for the current mode,
 * and onBindViewHolder tells the holders apart with instanceof before filling them from the model
 * at the same position. The item list and item listener are kept in BaseAdapter and set by the
 * constructor.
 */
package app.report.adapter;

import android.view.ViewGroup;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.domain.model.ReportModel;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

import app.ui.base.BaseAdapter;

import com.google.android.gms.internal.ads.tb1;

import app.ui.binding.ChildDetailBinding2;
import app.ui.binding.NappyHeaderBinding;
import app.ui.binding.NappyRoomItemBinding;
import app.ui.binding.SunscreenItemBinding;

import views.ViewFinder;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import listeners.ItemClickListener;

import app.text.NumberUtilKt;

import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;

import app.calvotor.details.CircularViewHolder;
import app.calvotor.details.TextViewHolder;

import app.ui.report.ChildDetailHolder;
import app.ui.report.NappyDetailHolder;
import app.ui.report.NappyHeaderHolder;

import app.ui.util.ViewUtils;

import text.StringUtils;
public final class ReportDetailAdapter extends BaseAdapter {
    /**
     * Mode selector read by every adapter method: 0, 1, or any other value for the third layout
     * set.
     */
    public final int viewType;
    public final Context context;
    public final LayoutInflater inflater;
    /**
     * The constructor's context cast to ItemClickListener; the same object is also stored in
     * BaseAdapter's itemListener.
     */
    public final ItemClickListener listener;

    /**
     * The context must implement ItemClickListener, or the cast near the end throws
     * ClassCastException. items goes to BaseAdapter.setItems before the inflater is taken from the
     * same context.
     */
    public ReportDetailAdapter(int type, Context context, List items) {
        super();
        this.viewType = type;
        tb1.g("ctx", context);
        this.context = context;
        setItems(items);
        LayoutInflater from = LayoutInflater.from(context);
        tb1.f("from(...)", from);
        this.inflater = from;
        this.listener = (ItemClickListener) context;
        this.itemListener = this.listener;
    }

    /**
     * Both branches return the same result: 1 when the model at position has isSelected set, else
     * 0. For example, a selected model at position 3 gives 1 and so gets the child header holder
     * from onCreateViewHolder. Every list element must be a ReportModel or the cast throws.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int position) {
        switch (this.viewType) {
            case 0:
            case 1:
                Object item = items.get(position);
                tb1.f("get(...)", item);
                return ((ReportModel) item).isSelected ? 1 : 0;
            default:
                Object model = items.get(position);
                tb1.f("get(...)", model);
                return ((ReportModel) model).isSelected ? 1 : 0;
        }
    }

    /**
     * Reads the model at position, then dispatches first on mode and then on holder class. Each
     * branch returns right after filling its holder, so no later branch runs.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.viewType) {
            case 0:
                Object nappyItem = items.get(position);
                tb1.f("get(...)", nappyItem);
                ReportModel nappyModel = (ReportModel) nappyItem;
                // In mode 0, item type 1 creates a UserViewHolder, so this check separates the
                // child header from the detail row.
                if (holder instanceof UserViewHolder) {
                    UserViewHolder userViewHolder = (UserViewHolder) holder;
                    userViewHolder.nameText.setText(nappyModel.child);
                    // The avatar is looked up by childId under the "children" argument and loaded
                    // into the holder's image view on every bind.
                    ViewUtils.loadImage(this.context, userViewHolder.avatarImage, nappyModel.childId, "children", false);
                    return;
                }
                // Any other mode 0 holder is taken to be the ChildDetailViewHolder made for item
                // type 0; a holder of another class would throw ClassCastException here.
                ChildDetailViewHolder childDetailViewHolder = (ChildDetailViewHolder) holder;
                childDetailViewHolder.staffText.setText(nappyModel.changeBy);
                childDetailViewHolder.actionText.setText(nappyModel.changeType);
                Date changeTime = nappyModel.timestamp;
                // A null timestamp sets null text, which a TextView shows as empty, so a reused
                // row does not keep an earlier time. Otherwise the 12-hour pattern "hh:mm a" is
                // used; for example, 14:05 shows as 02:05 PM.
                childDetailViewHolder.timeText.setText(changeTime != null ? ViewFinder.format(changeTime, "hh:mm a") : null);
                return;
            case 1:
                Object sleepItem = items.get(position);
                tb1.f("get(...)", sleepItem);
                ReportModel sleepModel = (ReportModel) sleepItem;
                if (holder instanceof CircularViewHolder) {
                    CircularViewHolder circularViewHolder = (CircularViewHolder) holder;
                    circularViewHolder.actionText.setText(sleepModel.child);
                    ViewUtils.loadImage(this.context, circularViewHolder.avatar, sleepModel.childId, "children", false);
                    return;
                } else if (holder instanceof TextViewHolder) {
                    ((TextViewHolder) holder).nameText.setText(sleepModel.roomName);
                    return;
                } else {
                    // The remaining mode 1 holders are the sleep-check row holder from
                    // app.calvotor.details, not this package's ChildDetailViewHolder.
                    app.calvotor.details.ChildDetailViewHolder sleepHolder = (app.calvotor.details.ChildDetailViewHolder) holder;
                    CustomTextView staffText = sleepHolder.staffText;
                    staffText.setText(sleepModel.staff);
                    CustomTextView positionText = sleepHolder.actionText;
                    String sleepPosition = sleepModel.position;
                    positionText.setText(sleepPosition);
                    CustomTextView timeText = sleepHolder.timeText;
                    Date sleepTime = sleepModel.timestamp;
                    timeText.setText(sleepTime != null ? ViewFinder.format(sleepTime, "hh:mm a") : null);
                    Locale locale = Locale.US;
                    String lowerCase = StringUtils.lowerCase("US", locale, sleepPosition, locale, "this as java.lang.String).toLowerCase(locale)");
                    // Rest, woke and sleep entries are shown in bold.
                    int style = (lowerCase.equals("rest") || lowerCase.equals("woke") || lowerCase.equals("sleep")) ? 1 : 0;
                    // Style 1 is Typeface.BOLD and 0 is NORMAL. The style is set on every bind,
                    // including back to 0, because RecyclerView reuses holders, and a bold row
                    // would otherwise stay bold when rebound to a different entry.
                    staffText.setTypeface(Typeface.create(staffText.getTypeface(), style), style);
                    positionText.setTypeface(Typeface.create(positionText.getTypeface(), style), style);
                    timeText.setTypeface(Typeface.create(timeText.getTypeface(), style), style);
                    return;
                }
            default:
                Object temperatureItem = items.get(position);
                tb1.f("get(...)", temperatureItem);
                ReportModel temperatureModel = (ReportModel) temperatureItem;
                // In the default mode the holder class decides the row: NappyHeaderHolder shows
                // the room name, NappyDetailHolder shows the child, and any other holder is cast
                // to ChildDetailHolder.
                if (holder instanceof NappyHeaderHolder) {
                    ((NappyHeaderHolder) holder).headerText.setText(temperatureModel.roomName);
                    return;
                }
                if (!(holder instanceof NappyDetailHolder)) {
                    ChildDetailHolder childDetailHolder = (ChildDetailHolder) holder;
                    childDetailHolder.staffText.setText(temperatureModel.staff);
                    CustomTextView temperatureText = childDetailHolder.actionText;
                    String temperature = temperatureModel.temperature;
                    // The label is the raw temperature text, a degree sign, then the temperature_c
                    // string; Arrays.copyOf only supplies the two format arguments. A null
                    // temperature prints as "null" before the sign.
                    temperatureText.setText(String.format("%s°%s", Arrays.copyOf(new Object[]{temperature, this.context.getString(StringResources.temperature_c)}, 2)));
                    Double value = NumberUtilKt.parseDouble(temperature);
                    // Missing temperatures and those outside 36.0-37.5 are shown in bold.
                    boolean highlight = value == null || value.doubleValue() < 36.0d || value.doubleValue() > 37.5d;
                    // As with the sleep rows, the style is set both ways so a recycled holder
                    // loses an earlier bold.
                    temperatureText.setTypeface(Typeface.create(temperatureText.getTypeface(), highlight ? 1 : 0), highlight ? 1 : 0);
                    TextView temperatureTimeText = childDetailHolder.timeText;
                    Date checkTime = temperatureModel.temperatureTime;
                    // This mode shows temperatureTime, not the timestamp field the other two modes
                    // use.
                    temperatureTimeText.setText(checkTime != null ? ViewFinder.format(checkTime, "hh:mm a") : null);
                    return;
                }
                NappyDetailHolder nappyDetailHolder = (NappyDetailHolder) holder;
                nappyDetailHolder.nameText.setText(temperatureModel.child);
                ViewUtils.loadImage(this.context, nappyDetailHolder.avatarImage, temperatureModel.childId, "children", false);
                return;
        }
    }

    /**
     * The parent is cast to RecyclerView for the header and room bindings, so the adapter must be
     * attached to a RecyclerView. In every mode, item type 1 gives the child header layout.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        switch (this.viewType) {
            case 0:
                tb1.g("parent", parent);
                if (itemType == 1) {
                    NappyHeaderBinding childBinding = NappyHeaderBinding.inflateHeader(this.inflater, (RecyclerView) parent);
                    UserViewHolder userViewHolder = new UserViewHolder(childBinding.rootLayout);
                    CustomClickTextView nameText = childBinding.nameText;
                    tb1.f("itemNappyDetailTvName", nameText);
                    userViewHolder.nameText = nameText;
                    CircularImageView avatar = childBinding.avatarImage;
                    tb1.f("itemNappyDetailImvAvatar", avatar);
                    userViewHolder.avatarImage = avatar;
                    return userViewHolder;
                }
                // Mode 0 detail rows inflate item_nappy_detail without attaching it to parent. The
                // lookups below require each named child view, but the holder receives only the
                // root, the delete button and the front action binding.
                View nappyView = this.inflater.inflate(LayoutIds.item_nappy_detail, parent, false);
                // missingId is moved forward before each lookup, so when a view is absent the
                // exception names the first ID not found. For example, a layout without the back
                // view fails with the name of item_nappy_view_back.
                int missingId = ViewIds.item_nappy_btn_delete;
                CustomClickTextView deleteButton = (CustomClickTextView) ViewFinder.find(missingId, nappyView);
                if (deleteButton != null) {
                    missingId = ViewIds.item_nappy_front_action;
                    View frontAction = ViewFinder.find(missingId, nappyView);
                    if (frontAction != null) {
                        ChildDetailBinding2 actionBinding = ChildDetailBinding2.bind(frontAction);
                        missingId = ViewIds.item_nappy_view_back;
                        LinearLayout backView = (LinearLayout) ViewFinder.find(missingId, nappyView);
                        if (backView != null) {
                            missingId = ViewIds.item_nappy_view_front;
                            LinearLayout frontView = (LinearLayout) ViewFinder.find(missingId, nappyView);
                            if (frontView != null) {
                                // The layout root must be a FrameLayout, or this cast throws.
                                return new ChildDetailViewHolder(this, new SunscreenItemBinding((FrameLayout) nappyView, deleteButton, actionBinding));
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(nappyView.getResources().getResourceName(missingId)));
            case 1:
                tb1.g("parent", parent);
                if (itemType == 1) {
                    NappyHeaderBinding circularBinding = NappyHeaderBinding.inflateHeader(this.inflater, (RecyclerView) parent);
                    CircularViewHolder circularViewHolder = new CircularViewHolder(circularBinding.rootLayout);
                    CustomClickTextView circularName = circularBinding.nameText;
                    tb1.f("itemNappyDetailTvName", circularName);
                    circularViewHolder.actionText = circularName;
                    CircularImageView circularAvatar = circularBinding.avatarImage;
                    tb1.f("itemNappyDetailImvAvatar", circularAvatar);
                    circularViewHolder.avatar = circularAvatar;
                    return circularViewHolder;
                }
                // Type 2 gives the room header layout, with its header text stored as the holder's
                // nameText.
                if (itemType == 2) {
                    NappyRoomItemBinding headerBinding = NappyRoomItemBinding.inflateNappyRoomItem(this.inflater, (RecyclerView) parent);
                    TextViewHolder textViewHolder = new TextViewHolder(headerBinding.rootLayout);
                    CustomTextView headerText = headerBinding.headerText;
                    tb1.f("itemNappyTvHeader", headerText);
                    textViewHolder.nameText = headerText;
                    return textViewHolder;
                }
                // Sleep-check rows use item_sleep_check_detail with the same delete-button and
                // front and back IDs, but the action part is found under layout_child_action.
                View sleepView = this.inflater.inflate(LayoutIds.item_sleep_check_detail, parent, false);
                int sleepMissingId = ViewIds.item_nappy_btn_delete;
                CustomClickTextView sleepDeleteButton = (CustomClickTextView) ViewFinder.find(sleepMissingId, sleepView);
                if (sleepDeleteButton != null) {
                    sleepMissingId = ViewIds.item_nappy_view_back;
                    LinearLayout sleepBackView = (LinearLayout) ViewFinder.find(sleepMissingId, sleepView);
                    if (sleepBackView != null) {
                        sleepMissingId = ViewIds.item_nappy_view_front;
                        LinearLayout sleepFrontView = (LinearLayout) ViewFinder.find(sleepMissingId, sleepView);
                        if (sleepFrontView != null) {
                            sleepMissingId = ViewIds.layout_child_action;
                            View childAction = ViewFinder.find(sleepMissingId, sleepView);
                            if (childAction != null) {
                                return new app.calvotor.details.ChildDetailViewHolder(this, new SunscreenItemBinding((FrameLayout) sleepView, sleepDeleteButton, ChildDetailBinding2.bind(childAction), 0));
                            }
                        }
                    }
                }
                // As in mode 0, the message names the first view ID that was not found.
                throw new NullPointerException("Missing required view with ID: ".concat(sleepView.getResources().getResourceName(sleepMissingId)));
            default:
                tb1.g("parent", parent);
                if (itemType == 1) {
                    return new NappyDetailHolder(NappyHeaderBinding.inflateHeader(this.inflater, (RecyclerView) parent));
                }
                if (itemType == 2) {
                    return new NappyHeaderHolder(NappyRoomItemBinding.inflateNappyRoomItem(this.inflater, (RecyclerView) parent));
                }
                // Every other item type in the default mode gets the temperature row holder,
                // inflated straight through SunscreenItemBinding without the ID checks used by the
                // other modes.
                return new ChildDetailHolder(this, SunscreenItemBinding.inflateSunscreen(this.inflater, parent));
        }
    }

    /**
     * Removes the model from items and then refreshes the list. This
     * behaves the same way in every mode.
     */
    public final void removeItem(ReportModel reportModel) {
        // List.remove(Object) drops only the first element equal to reportModel. When none
        // matches, the list stays as it is, but notifyDataSetChanged still rebinds every visible
        // row instead of animating a single removal.
        switch (this.viewType) {
            case 0:
            case 1:
                items.remove(reportModel);
                notifyDataSetChanged();
                return;
            default:
                items.remove(reportModel);
                notifyDataSetChanged();
                return;
        }
    }
}
