/*
 * Drives a RecyclerView of people grouped under header rows, each with a checkbox, in single- or
 * multi-select mode. updateUsers loads a list through setItems, points visibleUsers at the base
 * class's originalList and rebinds everything, after which getItemCount and onBindViewHolder read
 * visibleUsers. onCreateViewHolder inflates one layout for both header and person rows, and
 * onBindViewHolder shows or hides parts of it per entry. Selection lives in each UserModel's
 * selected flag, which PersonClickListener changes and getCheckedUsers reads back.
 */
package app.privitix;

import android.view.ViewGroup;
import text.StringUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o_2;

import app.ui.base.BaseAdapter;
import app.ui.binding.RecyclerItemBinding;
import app.resources2.Drawable2;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import app.ui.util.ViewUtils;

import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.tb1;

import strings.TextSplitter;

import views.ViewFinder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import filter.PersonFilter;

public final class PersonAdapter extends BaseAdapter implements Filterable {
    /**
     * Entries the rows are bound from; null until updateUsers runs, and indexed directly by
     * position in onBindViewHolder and in PersonClickListener.
     */
    public List<UserModel> visibleUsers;
    /**
     * When true, header checkboxes are hidden, header clicks do nothing, and a person click swaps
     * the single choice instead of adding to it.
     */
    public final boolean singleSelect;
    public final Context context;

    public PersonAdapter(Context context, boolean z) {
        super();
        tb1.g("ctx", context);
        this.context = context;
        this.singleSelect = z;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.get(7);
    }

    @Override
    public final int getItemCount() {
        List<UserModel> list = this.visibleUsers;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final Filter getFilter() {
        // Each call returns a new PersonFilter given this adapter.
        return new PersonFilter(this);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        boolean showFullName;
        String name;
        PersonViewHolder personViewHolder = (PersonViewHolder) holder;
        List<UserModel> list = this.visibleUsers;
        tb1.d(list);
        UserModel userModel = list.get(i);
        // Header and person rows share one layout, so each branch sets the visibility of every
        // view it uses; a recycled holder would otherwise keep views shown for its previous entry.
        if (userModel.header) {
            personViewHolder.nameText.setVisibility(8);
            personViewHolder.checkBox.setVisibility(8);
            personViewHolder.avatar.setVisibility(8);
            personViewHolder.headerText.setVisibility(0);
            personViewHolder.headerText.setText(userModel.headerTitle);
            // Visibility 4 (INVISIBLE) keeps the header checkbox's space in the layout, while 8
            // (GONE) elsewhere removes a view from it.
            if (this.singleSelect) {
                personViewHolder.headerCheckBox.setVisibility(4);
            } else {
                personViewHolder.headerCheckBox.setVisibility(0);
                personViewHolder.headerCheckBox.setChecked(userModel.selected);
            }
        } else {
            personViewHolder.headerCheckBox.setVisibility(8);
            personViewHolder.headerText.setVisibility(8);
            personViewHolder.nameText.setVisibility(0);
            personViewHolder.checkBox.setVisibility(0);
            personViewHolder.avatar.setVisibility(0);
            CustomClickTextView customClickTextView = personViewHolder.nameText;
            // the name is struck through unless the child is in the centre
            if (userModel.isInCentre) {
                // -17 is every bit except 16, Paint.STRIKE_THRU_TEXT_FLAG, so this clears a strike
                // a recycled view may still carry while leaving the other paint flags as they are.
                customClickTextView.setPaintFlags(customClickTextView.getPaintFlags() & (-17));
            } else {
                customClickTextView.setPaintFlags(customClickTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
            // ViewUtils.prefs may be null, in which case the shortened name is used as if the
            // preference were false.
            SharedPreferences sharedPreferences = ViewUtils.prefs;
            if (sharedPreferences != null) {
                showFullName = sharedPreferences.getBoolean("PREF_CONFIG_SHOW_FULL_NAME_ON_TAG", false);
            } else {
                showFullName = false;
            }
            if (!showFullName) {
                // trim, then shorten to the first word plus the initial of the second
                String fullName = userModel.name;
                boolean startFound = false;
                // start moves forward past characters whose tb1.i result against 32 is zero or
                // less, and once one that is not is found, length moves back the same way from the
                // end; the loop also ends when start passes length.
                int start = 0;
                int length = fullName.length() - 1;
                while (start <= length) {
                    boolean isSpace = tb1.i(fullName.charAt(!startFound ? start : length), 32) <= 0;
                    if (!startFound) {
                        if (!isSpace) {
                            startFound = true;
                        } else {
                            start++;
                        }
                    } else if (!isSpace) {
                        break;
                    } else {
                        length--;
                    }
                }
                String[] parts = (String[]) ((Collection) TextSplitter.split(StringUtils.slice(length, 1, fullName, start), new String[]{" "})).toArray(new String[0]);
                name = parts[0];
                // For a split giving ["Anna", "Maria", "Lee"], name becomes "Anna M"; a single
                // word is kept whole, and an empty second part leaves only the first word.
                if (parts.length > 1 && parts[1].length() > 0) {
                    name = name + ' ' + parts[1].charAt(0);
                }
            } else {
                name = userModel.name;
            }
            personViewHolder.nameText.setText(name);
            // The drawable goes in the right-hand position; clearing all four positions otherwise
            // keeps a recycled row from showing a stale icon.
            if (userModel.hasTag) {
                personViewHolder.nameText.setCompoundDrawablesWithIntrinsicBounds(0, 0, Drawable2.ic_no_tag, 0);
            } else {
                personViewHolder.nameText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            ViewUtils.loadImage(this.context, personViewHolder.avatar, userModel.id, "children", false);
            personViewHolder.checkBox.setChecked(userModel.selected);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        tb1.g("parent", parent);
        // Inflated without attaching to parent, since RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(this.context).inflate(LayoutIds.item_people, parent, false);
        // viewId always holds the ID being looked up, so when a lookup returns null the exception
        // below names that first missing view.
        int viewId = ViewIds.item_people_cb;
        CheckBox checkBox = (CheckBox) ViewFinder.find(viewId, view);
        if (checkBox != null) {
            viewId = ViewIds.item_people_cb_header;
            CheckBox checkBox2 = (CheckBox) ViewFinder.find(viewId, view);
            if (checkBox2 != null) {
                viewId = ViewIds.item_people_imv_avatar;
                CircularImageView circularImageView = (CircularImageView) ViewFinder.find(viewId, view);
                if (circularImageView != null) {
                    viewId = ViewIds.item_people_ll;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.find(viewId, view);
                    if (relativeLayout != null) {
                        viewId = ViewIds.item_people_rl_header;
                        RelativeLayout relativeLayout2 = (RelativeLayout) ViewFinder.find(viewId, view);
                        if (relativeLayout2 != null) {
                            viewId = ViewIds.item_people_tv_header;
                            CustomTextView customTextView = (CustomTextView) ViewFinder.find(viewId, view);
                            if (customTextView != null) {
                                viewId = ViewIds.item_people_tv_name;
                                CustomClickTextView customClickTextView = (CustomClickTextView) ViewFinder.find(viewId, view);
                                if (customClickTextView != null) {
                                    RecyclerItemBinding recyclerItemBinding = new RecyclerItemBinding((RelativeLayout) view, checkBox, checkBox2, circularImageView, relativeLayout, relativeLayout2, customTextView, customClickTextView);
                                    return new PersonViewHolder(this, recyclerItemBinding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child view is absent from the inflated layout.
        String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(viewId));
        throw new NullPointerException(s);
    }

    /**
     * Returns a new ArrayList of the base class's items that are not headers and are selected, in
     * list order; it is empty when originalList is null. Callers cast the result to ArrayList.
     */
    public final List getCheckedUsers() {
        ArrayList arrayList = new ArrayList();
        if (this.originalList != null) {
            Iterator<UserModel> model = ((ArrayList<UserModel>) items).iterator();
            while (model.hasNext()) {
                UserModel userModel = model.next();
                if (!userModel.header && userModel.selected) {
                    arrayList.add(userModel);
                }
            }
        }
        return arrayList;
    }

    public final void updateUsers(List list) {
        // The list must be an ArrayList or the cast throws ClassCastException; after setItems,
        // visibleUsers shares originalList, so rows show the newly loaded list rather than an
        // earlier visibleUsers, and notifyDataSetChanged rebinds every row.
        setItems(androidx.camera.extensions.internal.sessionprocessor.f_2.j((ArrayList) list));
        this.visibleUsers = originalList;
        notifyDataSetChanged();
    }
}
