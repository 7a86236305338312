/*
 * Holds typed references to every view of the add-board-card layout so a screen can use them
 * without repeated lookups. inflate builds the view tree from LayoutIds.activity_add_board_card
 * and passes it to bind. bind finds each child by its ViewIds constant, casts it, and stops with a
 * NullPointerException naming the first id it cannot find. All fields are final and set once by
 * the constructor, so a binding never changes after bind returns, and getView exposes the root
 * through ViewProvider.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import androidx.recyclerview.widget.RecyclerView;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import app.ui.ViewProvider;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.pagermediaview.PagerMediaView;

/**
 * Views of the activity_add_board_card layout.
 */
public final class ActivityAddBoardCardBinding implements ViewProvider {
    /**
     * The layout's top view, taken from the view given to bind rather than looked up; getView
     * returns it.
     */
    public final RelativeLayout root;

    public final CustomEditText addCardEdtDescription;

    public final CustomTextView addCardTvDescription;

    public final Spinner addCardSpnRelevance;

    public final CustomTextView addCardLbDueDate;

    public final CustomEditText addCardEdtDueDate;

    public final RelativeLayout addCardRlMedia;

    public final CustomTextView addCardTvMedia;

    public final CustomTextView addCardLbMedia;

    public final PagerMediaView addCardMediaView;

    public final RecyclerView addCardRecyclerView;

    public final CustomClickTextView addCardBtnDelete;

    public final LinearLayout layoutBottom;

    /**
     * Stores its arguments as given; bind is the path that guarantees none are null, while direct
     * callers get no such check.
     */
    public ActivityAddBoardCardBinding(RelativeLayout root, CustomEditText addCardEdtDescription, CustomTextView addCardTvDescription, Spinner addCardSpnRelevance, CustomTextView addCardLbDueDate, CustomEditText addCardEdtDueDate, RelativeLayout addCardRlMedia, CustomTextView addCardTvMedia, CustomTextView addCardLbMedia, PagerMediaView addCardMediaView, RecyclerView addCardRecyclerView, CustomClickTextView addCardBtnDelete, LinearLayout layoutBottom) {
        this.root = root;
        this.addCardEdtDescription = addCardEdtDescription;
        this.addCardTvDescription = addCardTvDescription;
        this.addCardSpnRelevance = addCardSpnRelevance;
        this.addCardLbDueDate = addCardLbDueDate;
        this.addCardEdtDueDate = addCardEdtDueDate;
        this.addCardRlMedia = addCardRlMedia;
        this.addCardTvMedia = addCardTvMedia;
        this.addCardLbMedia = addCardLbMedia;
        this.addCardMediaView = addCardMediaView;
        this.addCardRecyclerView = addCardRecyclerView;
        this.addCardBtnDelete = addCardBtnDelete;
        this.layoutBottom = layoutBottom;
    }

    /**
     * Passes no parent, so the root's layout_ attributes are not turned into LayoutParams and
     * nothing is attached; the returned binding's root has no parent yet.
     */
    public static ActivityAddBoardCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, LayoutInflater returns parent rather than the new layout, so
     * bind then searches from parent and casts parent itself to RelativeLayout.
     */
    public static ActivityAddBoardCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.activity_add_board_card, parent, attachToParent);
        return bind(view);
    }

    /**
     * Expects the layout's root view and checks its twelve children one at a time in a fixed
     * order, throwing on the first missing one, so a returned binding never holds a null view. A
     * child found under the right id but of another type fails at its cast with ClassCastException
     * instead.
     */
    public static ActivityAddBoardCardBinding bind(View view) {
        // id holds the view being looked up, so the error names the missing one.
        int id = 0;
        id = ViewIds.add_card_edt_description;
        // findViewById searches view and all its descendants and returns the first match, so a
        // duplicate id deeper in the tree is ignored.
        CustomEditText addCardEdtDescription = (CustomEditText) view.findViewById(id);
        if (addCardEdtDescription == null) {
            // getResourceName maps the numeric id back to its resource name for the message, and
            // itself throws Resources.NotFoundException if the id is not a valid resource.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ViewIds.add_card_tv_description;
        CustomTextView addCardTvDescription = (CustomTextView) view.findViewById(id);
        if (addCardTvDescription == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ViewIds.add_card_spn_relevance;
        Spinner addCardSpnRelevance = (Spinner) view.findViewById(id);
        if (addCardSpnRelevance == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ViewIds.add_card_lb_due_date;
        CustomTextView addCardLbDueDate = (CustomTextView) view.findViewById(id);
        if (addCardLbDueDate == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ViewIds.add_card_edt_due_date;
        CustomEditText addCardEdtDueDate = (CustomEditText) view.findViewById(id);
        if (addCardEdtDueDate == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ViewIds.add_card_rl_media;
        RelativeLayout addCardRlMedia = (RelativeLayout) view.findViewById(id);
        if (addCardRlMedia == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ViewIds.add_card_tv_media;
        CustomTextView addCardTvMedia = (CustomTextView) view.findViewById(id);
        if (addCardTvMedia == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ViewIds.add_card_lb_media;
        CustomTextView addCardLbMedia = (CustomTextView) view.findViewById(id);
        if (addCardLbMedia == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ViewIds.add_card_media_view;
        PagerMediaView addCardMediaView = (PagerMediaView) view.findViewById(id);
        if (addCardMediaView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ViewIds.add_card_recycler_view;
        RecyclerView addCardRecyclerView = (RecyclerView) view.findViewById(id);
        if (addCardRecyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ViewIds.add_card_btn_delete;
        CustomClickTextView addCardBtnDelete = (CustomClickTextView) view.findViewById(id);
        if (addCardBtnDelete == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // layout_bottom has no add_card prefix but is required just like the others.
        id = ViewIds.layout_bottom;
        LinearLayout layoutBottom = (LinearLayout) view.findViewById(id);
        if (layoutBottom == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The root is the passed view cast to RelativeLayout, so bind on any other view type
        // throws ClassCastException after all twelve lookups succeed.
        return new ActivityAddBoardCardBinding((RelativeLayout) view, addCardEdtDescription, addCardTvDescription, addCardSpnRelevance, addCardLbDueDate, addCardEdtDueDate, addCardRlMedia, addCardTvMedia, addCardLbMedia, addCardMediaView, addCardRecyclerView, addCardBtnDelete, layoutBottom);
    }

    /**
     * Returns the same root field each time, never a new view.
     */
    @Override
    public View getView() {
        return root;
    }
}
