/*
 * Fills a roster list with three kinds of row: a top row of shift cards built from rosterLeaves,
 * one row per entry of the inherited items list, and a bottom row for the note. getItemCount and
 * getItemViewType fix that layout, onCreateViewHolder inflates the matching layout for each view
 * type and checks every required child, and onBindViewHolder picks what to draw by holder class.
 * The inflater made in the constructor is shared by view creation and by the shift cards built
 * during binding. Rows hide or show their own views on each bind, so a recycled holder does not
 * carry over the previous row's state.
 */
package app.roster;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseAdapter;
import app.ui.binding.MixedLayoutBinding;
import app.ui.binding.MultiLayoutBinding2;
import app.ui.binding.NappyRoomItemBinding;
import app.ui.binding.ToolbarBinding;
import app.boarddetails.BoardDetailsClickListener;
import app.resources2.Drawable2;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;
import strings.StringCase;
import text.StringUtils;
import app.ui.util.ViewUtils;
import views.ViewFinder;

import au.com.dortelio.domain.model.BaseModel;
import au.com.dortelio.domain.model.HomePopupModel;
import au.com.dortelio.domain.model.RosterModel;
import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.tb1;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

public final class RosterAdapter extends BaseAdapter {
    // The roster screen, told of item clicks.
    public final listeners.ItemClickListener listener;
    public final Context context;
    /**
     * Shift entries drawn as cards in the top row; when null or empty, that row shows the
     * no_responsible_person text and hides its card layout.
     */
    public final List rosterLeaves;
    public final LayoutInflater inflater;
    /**
     * Text for the bottom row; when null or empty, that row's text view is hidden.
     */
    public final String note;

    /**
     * The listener is kept both here and as the inherited itemListener, and roster is handed to
     * setItems, so items drives the middle rows. The inflater is fetched once from context and
     * reused for every row and every shift card.
     */
    public RosterAdapter(Context context, listeners.ItemClickListener listener, List roster, List rosterLeaves, String note) {
        tb1.g("roster", roster);
        this.context = context;
        this.listener = listener;
        // A shift row's tap reaches the page through BaseAdapter's itemListener (BoardDetailsClickListener).
        this.itemListener = listener;
        this.note = note;
        setItems(roster);
        this.rosterLeaves = rosterLeaves;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        tb1.f("from(...)", layoutInflater);
        this.inflater = layoutInflater;
    }

    // One extra row on top for the responsible persons and one at the bottom for the note.
    @Override
    public final int getItemCount() {
        List list = this.items;
        // Item count plus the fixed top and bottom rows: a null items list gives 2, and five items
        // give 7, with items 0 to 4 at positions 1 to 5.
        return (list == null ? 0 : list.size()) + 2;
    }

    @Override
    public final int getItemViewType(int position) {
        // View type 1 is the shift row at position 0, type 2 is the note row at the last position,
        // and type 0 is any roster item in between; onCreateViewHolder must build the matching holder for each.
        return position == 0 ? 1 : position == getItemCount() - 1 ? 2 : 0;
    }

    /**
     * Dispatches on the holder's class rather than on position. The note and shift branches that
     * find nothing to show fall through to the last line, which hides the row's main view; every
     * branch that shows content returns before reaching it.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String displayName;
        View view;
        if (holder instanceof NoteViewHolder) {
            String noteText = this.note;
            if (!(noteText == null || noteText.length() == 0)) {
                SharedPreferences sharedPreferences = ViewUtils.prefs;
                // The user type comes from the shared ViewUtils.prefs; absent prefs and a missing
                // key both end up as an empty string.
                String userType = sharedPreferences != null ? sharedPreferences.getString("pref_user_type", "") : null;
                if (userType == null) {
                    userType = "";
                }
                // The note stays hidden for parents and for an unknown user type.
                if (!(userType.length() == 0) && !StringUtils.matches(userType, "parent", true)) {
                    NoteViewHolder noteViewHolder = (NoteViewHolder) holder;
                    noteViewHolder.noteTextView.setVisibility(0);
                    noteViewHolder.noteTextView.setText(noteText);
                    return;
                }
            }
            // Reached when the note is empty or the user type hides it; the text view is hidden at
            // the end of the method.
            view = ((NoteViewHolder) holder).noteTextView;
        } else if (holder instanceof ShiftViewHolder) {
            List<RosterModel> list = this.rosterLeaves;
            Collection collection = list;
            if (collection != null && !collection.isEmpty()) {
                ShiftViewHolder shiftViewHolder = (ShiftViewHolder) holder;
                LinearLayout linearLayout = shiftViewHolder.shiftLayout;
                // Clears the cards left by any earlier bind of this holder; without this, each
                // rebind would append another full set of cards.
                linearLayout.removeAllViews();
                linearLayout.setVisibility(0);
                tb1.d(list);
                for (RosterModel rosterModel : list) {
                    LayoutInflater layoutInflater = this.inflater;
                    // Inflated without a parent, so layout params are set explicitly further down
                    // before the card is added.
                    View shiftView = layoutInflater.inflate(LayoutIds.layout_roster_shift, null, false);
                    // missingId always names the child about to be looked up, so the exception
                    // below reports the first child the layout lacks.
                    int missingId = ViewIds.item_roster_imv_rp;
                    CircularImageView staffAvatar = (CircularImageView) ViewFinder.findChildById(ViewIds.item_roster_imv_rp, shiftView);
                    if (staffAvatar != null) {
                        missingId = ViewIds.item_roster_tv_rp_name;
                        CustomTextView staffNameText = (CustomTextView) ViewFinder.findChildById(ViewIds.item_roster_tv_rp_name, shiftView);
                        if (staffNameText != null) {
                            missingId = ViewIds.item_roster_tv_session;
                            CustomTextView sessionText = (CustomTextView) ViewFinder.findChildById(ViewIds.item_roster_tv_session, shiftView);
                            if (sessionText != null) {
                                MixedLayoutBinding mixedLayoutBinding = new MixedLayoutBinding(shiftView, staffAvatar, staffNameText, sessionText, 22);
                                staffNameText.setText(rosterModel.staff);
                                // A session of "Late" shows as "Late Session".
                                String format = String.format("%s Session", Arrays.copyOf(new Object[]{rosterModel.session}, 1));
                                tb1.f("format(format, *args)", format);
                                sessionText.setText(format);
                                ViewUtils.loadImage(this.context, staffAvatar, rosterModel.staffId, "staff", false);
                                // Zero width with weight 1 and wrap-content height, so the cards
                                // split the row's width equally.
                                mixedLayoutBinding.getView().setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0f));
                                String session = rosterModel.session;
                                Locale locale = Locale.US;
                                String lowerCase = StringCase.lowercase("US", locale, session, locale, "this as java.lang.String).toLowerCase(locale)");
                                boolean isMid = tb1.a(lowerCase, "mid");
                                // Mid shifts go second, late shifts last, all others first.
                                int childCount;
                                // childCount is the insert index: 0 puts other sessions in front,
                                // 1 puts mid after the first card, and the current child count
                                // appends late. Binding Early, Late, then Mid gives [Early], then
                                // [Early, Late], then [Early, Mid, Late].
                                if (isMid) {
                                    childCount = 1;
                                } else {
                                    String lowerSession = session.toLowerCase(locale);
                                    tb1.f("this as java.lang.String).toLowerCase(locale)", lowerSession);
                                    childCount = tb1.a(lowerSession, "late") ? linearLayout.getChildCount() : 0;
                                }
                                // An empty layout takes the card without an index, because index 1
                                // for a mid session would lie past the end of an empty layout.
                                if (linearLayout.getChildCount() > 0) {
                                    linearLayout.addView(mixedLayoutBinding.getView(), childCount);
                                } else {
                                    linearLayout.addView(mixedLayoutBinding.getView());
                                }
                                continue;
                            }
                        }
                    }
                    // Reached only when a lookup returned null; the message carries the resource
                    // name of missingId.
                    throw new NullPointerException("Missing required view with ID: ".concat(shiftView.getResources().getResourceName(missingId)));
                }
                // Returns before the final hide so that the filled card layout stays visible.
                return;
            }
            ((ShiftViewHolder) holder).rosterText.setText(StringResources.no_responsible_person);
            view = ((ShiftViewHolder) holder).shiftLayout;
        } else {
            RosterViewHolder rosterViewHolder = (RosterViewHolder) holder;
            // Position 0 is the shift row, so item i sits at position i + 1.
            Object item = this.items.get(position - 1);
            tb1.f("get(...)", item);
            BaseModel baseModel = (BaseModel) item;
            // Items are either UserModel rows, drawn with the single filter-name text, or anything
            // else, which is cast to HomePopupModel below and drawn with the full set of detail
            // texts.
            if (baseModel instanceof UserModel) {
                UserModel userModel = (UserModel) baseModel;
                if (userModel.isHeader) {
                    Context context = this.context;
                    tb1.g("context", context);
                    String title = baseModel.groupTitle;
                    // An empty group title falls back to the string resource whose id is
                    // numericId.
                    if (title.length() == 0) {
                        title = context.getString(baseModel.numericId);
                        tb1.f("getString(...)", title);
                    }
                    rosterViewHolder.headerText.setText(title);
                    // Header rows show only the header text and hide the whole detail layout.
                    rosterViewHolder.rosterLayout.setVisibility(8);
                    rosterViewHolder.headerText.setVisibility(0);
                    return;
                }
                rosterViewHolder.headerText.setVisibility(8);
                rosterViewHolder.rosterLayout.setVisibility(0);
                CustomClickTextView filterText = rosterViewHolder.nameStaffFilterText;
                // Selected users show selectedName; all others show their plain name.
                if (baseModel.selected) {
                    displayName = userModel.selectedName;
                } else {
                    displayName = userModel.name;
                }
                filterText.setText(displayName);
                rosterViewHolder.nameText.setVisibility(8);
                rosterViewHolder.roomText.setVisibility(8);
                rosterViewHolder.shiftText.setVisibility(8);
                rosterViewHolder.lunchText.setVisibility(8);
                rosterViewHolder.qualifyText.setVisibility(8);
                rosterViewHolder.nameStaffFilterText.setVisibility(0);
                Context context = this.context;
                CircularImageView avatarImage = rosterViewHolder.avatarImage;
                String imageUrl = userModel.photoUrl;
                // An empty photoUrl falls back to avatarUrl for the avatar.
                if (imageUrl.length() == 0) {
                    imageUrl = userModel.avatarUrl;
                }
                ViewUtils.loadImage(context, avatarImage, imageUrl, "staff", false);
                return;
            }
            // Every view's visibility is set again here, because this holder may last have shown a
            // header or user row.
            rosterViewHolder.headerText.setVisibility(8);
            rosterViewHolder.nameStaffFilterText.setVisibility(8);
            rosterViewHolder.nameText.setVisibility(0);
            rosterViewHolder.roomText.setVisibility(0);
            rosterViewHolder.shiftText.setVisibility(0);
            rosterViewHolder.lunchText.setVisibility(0);
            rosterViewHolder.qualifyText.setVisibility(0);
            rosterViewHolder.rosterLayout.setVisibility(0);
            HomePopupModel homePopupModel = (HomePopupModel) baseModel;
            rosterViewHolder.nameText.setText(homePopupModel.userName);
            rosterViewHolder.roomText.setText(homePopupModel.roomName);
            rosterViewHolder.shiftText.setText(homePopupModel.shift);
            // The trailing 3 is passed straight to BoardDetailsClickListener.
            rosterViewHolder.nameText.setOnClickListener(new BoardDetailsClickListener(this, homePopupModel, position, 3));
            String qualifications = homePopupModel.qualifications;
            // Any of the three health flags puts the medication icon at the right of the name; the
            // else branch clears it so a recycled row does not keep it.
            if (homePopupModel.isAsthma || homePopupModel.isFirstAid || homePopupModel.isAnaphylaxis) {
                rosterViewHolder.nameText.setCompoundDrawablesWithIntrinsicBounds(0, 0, Drawable2.ic_menu_medication, 0);
            } else {
                rosterViewHolder.nameText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            CustomClickTextView qualifyText = rosterViewHolder.qualifyText;
            // Empty qualifications and empty lunch both show as "-".
            if (qualifications.length() == 0) {
                qualifications = "-";
            }
            qualifyText.setText(qualifications);
            String lunch = homePopupModel.lunch;
            rosterViewHolder.lunchText.setText(!(lunch.length() == 0) ? lunch : "-");
            ViewUtils.loadImage(this.context, rosterViewHolder.avatarImage, homePopupModel.staffId, "staff", false);
            return;
        }
        // Hides the note text or the shift card layout chosen above.
        view.setVisibility(8);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        tb1.g("parent", parent);
        // Each branch inflates into parent without attaching, then looks up every required child
        // in turn. As with the shift cards, missingId is set before each lookup, so a missing
        // child surfaces as a NullPointerException naming its resource.
        LayoutInflater layoutInflater = this.inflater;
        // The view types here must stay in step with getItemViewType: 1 is the shift row, 2 is the note row,
        // and any other value is a roster item.
        if (viewType == 1) {
            View rpView = layoutInflater.inflate(LayoutIds.item_roster_rp, parent, false);
            int missingId = ViewIds.item_roster_rp_ll_shift;
            LinearLayout shiftLayout = (LinearLayout) ViewFinder.findChildById(ViewIds.item_roster_rp_ll_shift, rpView);
            if (shiftLayout != null) {
                missingId = ViewIds.item_roster_rp_tv;
                CustomTextView rpText = (CustomTextView) ViewFinder.findChildById(ViewIds.item_roster_rp_tv, rpView);
                if (rpText != null) {
                    // The shift row's root must be a ConstraintLayout, or this cast fails.
                    return new ShiftViewHolder(new MultiLayoutBinding2((ConstraintLayout) rpView, shiftLayout, rpText, 14));
                }
            }
            String resourceName = rpView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else if (viewType == 2) {
            View noteView = layoutInflater.inflate(LayoutIds.item_roster_note, parent, false);
            int missingId = ViewIds.roster_tv_note;
            CustomTextView noteText = (CustomTextView) ViewFinder.findChildById(ViewIds.roster_tv_note, noteView);
            if (noteText != null) {
                // The note row's root must be a LinearLayout.
                return new NoteViewHolder(new NappyRoomItemBinding((LinearLayout) noteView, noteText, 2));
            }
            String resourceName = noteView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            // A roster item needs nine children; if, for example, the header text is absent, the
            // exception names item_roster_tv_header.
            View rosterView = layoutInflater.inflate(LayoutIds.item_roster, parent, false);
            int missingId = ViewIds.item_roster_imv_avatar;
            CircularImageView avatarImage = (CircularImageView) ViewFinder.findChildById(ViewIds.item_roster_imv_avatar, rosterView);
            if (avatarImage != null) {
                missingId = ViewIds.item_roster_ll;
                ConstraintLayout rosterLayout = (ConstraintLayout) ViewFinder.findChildById(ViewIds.item_roster_ll, rosterView);
                if (rosterLayout != null) {
                    missingId = ViewIds.item_roster_tv_header;
                    CustomClickTextView headerText = (CustomClickTextView) ViewFinder.findChildById(ViewIds.item_roster_tv_header, rosterView);
                    if (headerText != null) {
                        missingId = ViewIds.item_roster_tv_lunch;
                        CustomClickTextView lunchText = (CustomClickTextView) ViewFinder.findChildById(ViewIds.item_roster_tv_lunch, rosterView);
                        if (lunchText != null) {
                            missingId = ViewIds.item_roster_tv_name;
                            CustomClickTextView nameText = (CustomClickTextView) ViewFinder.findChildById(ViewIds.item_roster_tv_name, rosterView);
                            if (nameText != null) {
                                missingId = ViewIds.item_roster_tv_name_staff_filter;
                                CustomClickTextView nameStaffFilterText = (CustomClickTextView) ViewFinder.findChildById(ViewIds.item_roster_tv_name_staff_filter, rosterView);
                                if (nameStaffFilterText != null) {
                                    missingId = ViewIds.item_roster_tv_qualify;
                                    CustomClickTextView qualifyText = (CustomClickTextView) ViewFinder.findChildById(ViewIds.item_roster_tv_qualify, rosterView);
                                    if (qualifyText != null) {
                                        missingId = ViewIds.item_roster_tv_room;
                                        CustomClickTextView roomText = (CustomClickTextView) ViewFinder.findChildById(ViewIds.item_roster_tv_room, rosterView);
                                        if (roomText != null) {
                                            missingId = ViewIds.item_roster_tv_shift;
                                            CustomClickTextView shiftText = (CustomClickTextView) ViewFinder.findChildById(ViewIds.item_roster_tv_shift, rosterView);
                                            if (shiftText != null) {
                                                // The root is cast to LinearLayout for the binding.
                                                return new RosterViewHolder(new ToolbarBinding((LinearLayout) rosterView, avatarImage, rosterLayout, headerText, lunchText, nameText, nameStaffFilterText, qualifyText, roomText, shiftText));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = rosterView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
