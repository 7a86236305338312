/*
 * RecyclerView adapter with three modes chosen by adapterType: 0 lists casual bookings in
 * EventViewHolder, 1 lists users in UserItemViewHolder, and any other value lists rooms in
 * RoomViewHolder. The fields cancellationWindowMillis and dateFormat change meaning by mode. In
 * casual mode they hold the cancellation window in milliseconds and a date parser. In room mode
 * they record the last selected room bound and its adapter position. onCreateViewHolder inflates
 * the row layout for the mode and throws NullPointerException naming the first required child view
 * it cannot find. onBindViewHolder casts each item to the model type of the mode.
 */
package talletra;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.domain.model.CasualModel;
import au.com.dortelio.domain.model.RoomModel;
import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.altavio.AltaVioActivity;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

import app.ui.base.BaseAdapter;
import app.ui.binding.MixedLayoutBinding;
import app.ui.binding.MultiLayoutBinding;
import app.ui.binding.RecyclerItemBinding;

import com.bumptech.glide.signature.ObjectKey;
import com.google.android.gms.internal.ads.tb1;

import app.cynenex.ResourceKey;
import inflation.InflaterProvider;
import listeners.ItemClickListener;
import app.publicmode.UserItemViewHolder;
import app.resources2.Drawable2;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;
import app.altavio.ui.RoomViewHolder;
import app.parsing.TextCompare;
import app.ui.util.ViewUtils;
import views.ViewFinder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class EventListFragment extends BaseAdapter {
    /**
     * Read by both onCreateViewHolder and onBindViewHolder: 0 is casual, 1 is users, anything else
     * is rooms.
     */
    public final int adapterType;
    public final Context context;
    /**
     * In casual mode, hours from preferences times 3600000; the default of 24 gives 86,400,000.
     * Int arithmetic overflows above 596 hours. In room mode it is overwritten with the position
     * of the last selected row bound.
     */
    public int cancellationWindowMillis;
    /**
     * Typed Object because it holds a SimpleDateFormat in casual mode, an empty list in user mode,
     * and the selected RoomModel in room mode.
     */
    public Object dateFormat;

    /**
     * type 1 selects user mode; any other value falls into the default casual branch.
     */
    public EventListFragment(int type, BaseActivity activity, List items) {
        super();
        this.adapterType = type;
        switch (type) {
            // Casual
            default:
                tb1.g("context", activity);
                this.context = activity;
                this.dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                SharedPreferences prefs;
                prefs = ViewUtils.prefs;
                // With no preferences available, or no stored value, the window is 24 hours.
                this.cancellationWindowMillis = (prefs != null ? prefs.getInt("PREF_CONFIG_CASUAL_BOOKING_CANCELLATION", 24) : 24) * 3600000;
                this.setItems(items);
                // The activity must also implement ItemClickListener here, or this cast throws
                // ClassCastException.
                this.itemListener = (ItemClickListener) activity;
                break;
            // Public
            case 1:
                tb1.g("ctx", activity);
                this.context = activity;
                this.cancellationWindowMillis = -1;
                this.setItems(items);
                this.dateFormat = new ArrayList<Object>();
                break;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (this.adapterType) {
            case 0:
                EventViewHolder holder = (EventViewHolder) viewHolder;
                CasualModel item = (CasualModel) this.items.get(position);
                // room
                holder.roomView.setText(item.roomName);
                // name
                holder.nameView.setText(item.child);
                // date
                holder.timeView.setText(item.attendanceDate);
                Context context = this.context;
                tb1.g("context", context);
                int status;
                // A non-negative position is treated as a string resource id for the status text;
                // a negative one falls back to the raw status field.
                status = item.position;
                String sttr;
                if (status >= 0) {
                    sttr = this.context.getString(status);
                    tb1.d(sttr);
                } else {
                    sttr = item.status;
                }
                String tr;
                Locale locale;
                locale = Locale.getDefault();
                tb1.f("getDefault(...)", locale);
                // Upper-cased with the device's default locale before display.
                tr = sttr.toUpperCase(locale);
                tb1.f("this as java.lang.String).toUpperCase(locale)", tr);
                holder.statusView.setText(tr);
                long time;
                time = 0;
                // time stays 0 if the date cannot be parsed or parse returns null; time minus now
                // is then negative and below any positive window.
                try {
                    tr = item.attendanceDate;
                    Date date;
                    date = ((SimpleDateFormat) this.dateFormat).parse(tr);
                    if (date != null) {
                        time = date.getTime();
                    }
                } catch (Exception ignored) {
                }
                // Recomputes the same status text as above, without upper-casing, for the waitlist
                // comparison.
                sttr = item.position >= 0 ? this.context.getString(item.position) : item.status;
                // Selected when the status equals the waitlist string ignoring case, or when less
                // than the cancellation window remains before the attendance date at local
                // midnight. With a 24-hour window and a date 10 hours away, 36,000,000 is below
                // 86,400,000, so the row is selected.
                holder.frontView.setSelected(!((!TextCompare.areEqual(sttr, holder.frontView.getContext().getString(StringResources.waitlist), true)) && time - System.currentTimeMillis() >= this.cancellationWindowMillis));
                break;
            case 1:
                UserItemViewHolder holder1 = (UserItemViewHolder) viewHolder;
                UserModel model = (UserModel) this.items.get(position);
                // parentName must be non-null; when empty the parent line is set to GONE, so it
                // takes no space in the row.
                if (model.parentName.length() > 0) {
                    holder1.tvParent.setVisibility(View.VISIBLE);
                    holder1.tvParent.setText(model.parentName);
                } else {
                    holder1.tvParent.setVisibility(View.GONE);
                }
                holder1.tvName.setText(model.name);
                holder1.cbSelected.setChecked(model.selected);
                CircularImageView avatarView;
                avatarView = holder1.imvAvatar;
                Context ctx;
                ctx = this.context;
                tb1.g("ctx", ctx);
                // The status variable is reused here to hold the placeholder drawable id, which is
                // applied only when positive.
                status = Drawable2.ic_image_holder;
                tr = ViewUtils.buildImageUrl(1, model.avatar);
                ObjectKey key;
                // The signature is the image URL, so a cached image is tied to this exact address.
                key = new ObjectKey(tr);
                ResourceKey options;
                options = new ResourceKey();
                if (status > 0) {
                    options.placeholder(status);
                }
                options.signature(key);
                ViewUtils.loadGlideImage(ctx, avatarView, tr, options, null);
                break;
            default:
                RoomViewHolder context1 = (RoomViewHolder) viewHolder;
                Object item1 = this.items.get(position);
                tb1.f("get(...)", item1);
                RoomModel model1 = (RoomModel) item1;
                context1.roomNameView.setText(model1.getRoomName(this.context));
                context1.radioButton.setChecked(model1.selected);
                // Only rows bound while selected update these fields; binding an unselected row
                // never clears them, so they hold the last selected row bound.
                if (model1.selected) {
                    this.dateFormat = model1;
                    this.cancellationWindowMillis = context1.getBindingAdapterPosition();
                }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.adapterType) {
            case 0:
                View inflate;
                // attachToRoot is false because RecyclerView attaches the row itself.
                inflate = InflaterProvider.fromParent("parent", parent).inflate(LayoutIds.item_casual_detail, parent, false);
                // Children are checked in order name, room, time, status, back, front, delete; the
                // first one missing decides the reported id.
                CustomClickTextView custom1 = (CustomClickTextView) ViewFinder.findById(ViewIds.item_casual_detail_tv_name, inflate);
                if (custom1 != null) {
                    CustomClickTextView custom2 = (CustomClickTextView) ViewFinder.findById(ViewIds.item_casual_detail_tv_room, inflate);
                    if (custom2 != null) {
                        CustomClickTextView custom3 = (CustomClickTextView) ViewFinder.findById(ViewIds.item_casual_detail_tv_time, inflate);
                        if (custom3 != null) {
                            CustomTextView custom4 = (CustomTextView) ViewFinder.findById(ViewIds.item_casual_tv_status, inflate);
                            if (custom4 != null) {
                                LinearLayout lay1 = (LinearLayout) ViewFinder.findById(ViewIds.item_casual_view_back, inflate);
                                if (lay1 != null) {
                                    RelativeLayout lay2 = (RelativeLayout) ViewFinder.findById(ViewIds.item_casual_view_front, inflate);
                                    if (lay2 != null) {
                                        CustomClickTextView custom5 = (CustomClickTextView) ViewFinder.findById(ViewIds.item_home_btn_delete, inflate);
                                        if (custom5 != null) {
                                            // The layout's root must be a FrameLayout, because
                                            // EventViewHolder casts the binding root the same way.
                                            FrameLayout rootView4 = (FrameLayout) inflate;
                                            RecyclerItemBinding binding = new RecyclerItemBinding(rootView4, custom1, custom2, custom3, custom4, lay1, lay2, custom5);
                                            return new EventViewHolder(this, binding);
                                        } else {
                                            viewType = ViewIds.item_home_btn_delete;
                                        }
                                    } else {
                                        viewType = ViewIds.item_casual_view_front;
                                    }
                                } else {
                                    viewType = ViewIds.item_casual_view_back;
                                }
                            } else {
                                viewType = ViewIds.item_casual_tv_status;
                            }
                        } else {
                            viewType = ViewIds.item_casual_detail_tv_time;
                        }
                    } else {
                        viewType = ViewIds.item_casual_detail_tv_room;
                    }
                } else {
                    viewType = ViewIds.item_casual_detail_tv_name;
                }
                // For a missing status view the message reads "Missing required view with ID: "
                // followed by that view's full resource name.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewType)));
            case 1:
                inflate = InflaterProvider.fromParent("parent", parent).inflate(LayoutIds.item_public_mode_visitor, parent, false);
                RelativeLayout rootLayout = (RelativeLayout) inflate;
                CheckBox check2 = (CheckBox) ViewFinder.findById(ViewIds.item_cb, inflate);
                if (check2 != null) {
                    CircularImageView avatar = (CircularImageView) ViewFinder.findById(ViewIds.item_imv_avatar, inflate);
                    if (avatar != null) {
                        CustomClickTextView nameText = (CustomClickTextView) ViewFinder.findById(ViewIds.item_tv_name, inflate);
                        if (nameText != null) {
                            CustomClickTextView parentText = (CustomClickTextView) ViewFinder.findById(ViewIds.item_tv_parent, inflate);
                            if (parentText != null) {
                                MultiLayoutBinding multiBind = new MultiLayoutBinding(rootLayout, rootLayout, check2, avatar, nameText, parentText, 10);
                                return new UserItemViewHolder(this, multiBind);
                            } else {
                                viewType = ViewIds.item_tv_parent;
                            }
                        } else {
                            viewType = ViewIds.item_tv_name;
                        }
                    } else {
                        viewType = ViewIds.item_imv_avatar;
                    }
                } else {
                    viewType = ViewIds.item_cb;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewType)));
            default:
                tb1.g("parent", parent);
                // Room mode inflates through the parent's own context instead of InflaterProvider.
                inflate = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_room, parent, false);
                RadioButton buttons1 = (RadioButton) ViewFinder.findById(ViewIds.item_room_cb, inflate);
                if (buttons1 != null) {
                    LinearLayout roomLayout;
                    roomLayout = (LinearLayout) inflate;
                    CustomClickTextView roomText = (CustomClickTextView) ViewFinder.findById(ViewIds.item_room_tv, inflate);
                    if (roomText != null) {
                        MixedLayoutBinding miBind = new MixedLayoutBinding(roomLayout, buttons1, roomLayout, roomText, 13);
                        return new RoomViewHolder(this, miBind);
                    } else {
                        viewType = ViewIds.item_room_tv;
                    }
                } else {
                    viewType = ViewIds.item_room_cb;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewType)));
        }
    }

    /**
     * Room mode with the given activity as item listener; dateFormat stays null until a selected
     * room is bound.
     */
    public EventListFragment(BaseActivity activity, AltaVioActivity listener, List items) {
        super();
        this.adapterType = 2;
        tb1.g("context", activity);
        this.context = activity;
        this.cancellationWindowMillis = -1;
        this.setItems(items);
        this.itemListener = listener;
    }

}
