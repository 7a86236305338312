/*
 * Binds a list of ReportModel entries to attendance rows in a RecyclerView. onCreateViewHolder
 * inflates the row layout, looks up each required child view and wraps them in a binding that
 * AttendanceModeViewHolder reads its fields from. onBindViewHolder fills in the child's name and
 * room. When sign details are enabled, it also sets a parent-and-time line, an avatar and a
 * background colour chosen from the sign-out and sign-in state. The context given to the
 * constructor is kept and reused later for colour lookup and avatar loading.
 */
package app.mibeno;

import text.StringUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o_2;

import au.com.dortelio.domain.model.ReportModel;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;

import com.google.android.gms.internal.ads.tb1;

import app.resources2.ColorIds;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import app.ui.base.BaseAdapter;
import app.ui.binding.RecyclerItemBinding;
import app.ui.util.ViewUtils;

import layouts.LayoutInflaters;

import listeners.ItemClickListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import compat.ColorHolder;
import compat.ColorResolver;
import views.ViewFinder;

public final class AttendanceModeAdapter extends BaseAdapter {
    public final Context context;
    /**
     * Created empty in the constructor after the items are set.
     */
    public final ArrayList selectedItems;

    // Shows the sign-in/out parent, time and avatar for each child.
    public final boolean showSignDetails;

    /**
     * The activity becomes the context used later for colours and avatar loading. The list goes to
     * setItems, and the listener is stored in the itemListener field that this class assigns but
     * does not declare.
     */
    public AttendanceModeAdapter(BaseActivity baseActivity, ItemClickListener itemListener, List list, boolean showSignDetails) {
        this.context = baseActivity;
        this.showSignDetails = showSignDetails;
        setItems(list);
        this.selectedItems = new ArrayList();
        this.itemListener = itemListener;
    }

    /**
     * A child counts as signed in when the sign-in parent id is non-empty, so an empty string
     * means no sign-in. The field must not be null, because length() is called on it directly.
     */
    public static boolean isSignedIn(ReportModel reportModel) {
        return reportModel.signInParentId.length() > 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String parentText;
        AttendanceModeViewHolder attendanceModeViewHolder = (AttendanceModeViewHolder) holder;
        Object item = this.items.get(position);
        tb1.f("get(...)", item);
        ReportModel reportModel = (ReportModel) item;
        attendanceModeViewHolder.nameTextView.setText(reportModel.child);
        String room = reportModel.room;
        // An empty room hides the room text with GONE (8) so the row takes no space for it.
        // Otherwise the text is made VISIBLE (0) and set.
        boolean isRoomEmpty = room.length() == 0;
        CustomClickTextView roomTextView = attendanceModeViewHolder.roomTextView;
        if (isRoomEmpty) {
            roomTextView.setVisibility(8);
        } else {
            roomTextView.setVisibility(0);
            roomTextView.setText(room);
        }
        CustomClickTextView parentTextView = attendanceModeViewHolder.parentTextView;
        CircularImageView circularImageView = attendanceModeViewHolder.avatarImageView;
        if (this.showSignDetails) {
            parentTextView.setVisibility(0);
            circularImageView.setVisibility(0);
            // Sign-out is tested before sign-in, so a child with both ids set is shown as signed
            // out, with the disabled background and the sign-out parent. The time uses pattern
            // hh:mma with Locale.US, so 3:05 PM renders as 03:05PM.
            boolean isSignedOut = reportModel.signOutParentId.length() > 0;
            Context context = this.context;
            View view = attendanceModeViewHolder.X;
            if (isSignedOut) {
                Locale locale = Locale.US;
                Date date = reportModel.signOut;
                parentText = StringUtils.formatWithLocale(new Object[]{reportModel.signOutParent, date != null ? ViewFinder.formatDate(date, "hh:mma") : null}, 2, locale, "%s (%s)", "format(locale, format, *args)");
                int colorId = ColorIds.item_attendance_disabled;
                Object lock = ColorHolder.lock;
                view.setBackgroundColor(ColorResolver.getColor(context, colorId));
            } else if (isSignedIn(reportModel)) {
                Locale locale = Locale.US;
                Date date = reportModel.signIn;
                // Unlike the sign-out line, this pattern has a line break, so the sign-in time
                // appears under the parent's name.
                parentText = StringUtils.formatWithLocale(new Object[]{reportModel.signInParent, date != null ? ViewFinder.formatDate(date, "hh:mma") : null}, 2, locale, "%s\n(%s)", "format(locale, format, *args)");
                int colorId = ColorIds.white;
                Object lock = ColorHolder.lock;
                view.setBackgroundColor(ColorResolver.getColor(context, colorId));
            } else {
                // Neither signed in nor out: the parent text is empty and the background is white.
                // Every branch sets the background because holders are recycled, and a row that
                // last showed a signed-out child would otherwise keep the disabled colour.
                parentText = "";
                int colorId = ColorIds.white;
                Object lock = ColorHolder.lock;
                view.setBackgroundColor(ColorResolver.getColor(context, colorId));
            }
            parentTextView.setText(parentText);
            circularImageView.setVisibility(0);
            // The avatar is requested with the child id and the "children" string, and the final
            // argument is passed as false.
            ViewUtils.loadImage(context, circularImageView, reportModel.childId, "children", false);
            return;
        }
        // With sign details off, the parent text and the avatar are both hidden with GONE, and no
        // background is set.
        parentTextView.setVisibility(8);
        circularImageView.setVisibility(8);
    }

    @Override
    public final o_2 onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        View itemView = LayoutInflaters.from("parent", recyclerView).inflate(LayoutIds.item_attendance_mode, recyclerView, false);
        // The required children are looked up one after another, and id is updated before each
        // lookup. If a view is missing, the exception below therefore names the id that failed.
        // The root view is cast to ConstraintLayout and passed to the binding twice.
        int id = ViewIds.item_attendance_imv_avatar;
        CircularImageView circularImageView = (CircularImageView) ViewFinder.findView(id, itemView);
        if (circularImageView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) itemView;
            id = ViewIds.item_attendance_mode_cb;
            CheckBox checkBox = (CheckBox) ViewFinder.findView(id, itemView);
            if (checkBox != null) {
                id = ViewIds.item_attendance_mode_ll_name;
                LinearLayout linearLayout = (LinearLayout) ViewFinder.findView(id, itemView);
                if (linearLayout != null) {
                    id = ViewIds.item_attendance_mode_name;
                    CustomClickTextView nameView = (CustomClickTextView) ViewFinder.findView(id, itemView);
                    if (nameView != null) {
                        id = ViewIds.item_attendance_mode_parent;
                        CustomClickTextView parentView = (CustomClickTextView) ViewFinder.findView(id, itemView);
                        if (parentView != null) {
                            id = ViewIds.item_attendance_mode_room;
                            CustomClickTextView roomView = (CustomClickTextView) ViewFinder.findView(id, itemView);
                            if (roomView != null) {
                                return new AttendanceModeViewHolder(this, new RecyclerItemBinding(constraintLayout, circularImageView, constraintLayout, checkBox, linearLayout, nameView, parentView, roomView));
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and id still holds that view's id. For
        // example, a layout without the checkbox produces the resource name of
        // item_attendance_mode_cb in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
    }
}
