/*
 * Inflates fragment_checklist and collects the views the checklist fragment drives: the scrolling
 * row list, the ChecklistMediaView that holds row pictures, the media row and the sign-off button.
 * Views are resolved once at inflate time and stored in final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import app.ui.ViewProvider;

import au.com.dortelio.ui.view.CustomTextView;
import app.checklist.ChecklistMediaView;

/**
 * The checklist fragment: its rows in a scrolling list, the attached media picker and the
 * sign-off button.
 */
public final class FragmentChecklistBinding implements ViewProvider {
    public final LinearLayout root;

    public final NestedScrollView checklistScrollView;

    public final RecyclerView checklistRecyclerView;

    /**
     * The custom view that stacks each row's picture; the layout must declare this exact class.
     */
    public final ChecklistMediaView checklistMediaView;

    public final RelativeLayout checklistRlMedia;

    public final CustomTextView checklistTvMedia;

    public final Button checklistBtnSignOff;

    /**
     * Stores the views as given, so a caller may build the binding from views it already holds.
     */
    public FragmentChecklistBinding(LinearLayout root, NestedScrollView checklistScrollView,
            RecyclerView checklistRecyclerView, ChecklistMediaView checklistMediaView,
            RelativeLayout checklistRlMedia, CustomTextView checklistTvMedia,
            Button checklistBtnSignOff) {
        this.root = root;
        this.checklistScrollView = checklistScrollView;
        this.checklistRecyclerView = checklistRecyclerView;
        this.checklistMediaView = checklistMediaView;
        this.checklistRlMedia = checklistRlMedia;
        this.checklistTvMedia = checklistTvMedia;
        this.checklistBtnSignOff = checklistBtnSignOff;
    }

    /**
     * inflate returns the layout's own root only when attachToParent is false. With true it
     * returns parent, and the LinearLayout cast and every lookup then act on parent.
     */
    public static FragmentChecklistBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.fragment_checklist, parent, attachToParent);
        // Java infers each findViewById type from the constructor parameter, so a view of another
        // class throws ClassCastException here. A missing id instead leaves that field null.
        return new FragmentChecklistBinding((LinearLayout) view,
                view.findViewById(ViewIds.checklist_scroll_view),
                view.findViewById(ViewIds.checklist_recycler_view),
                view.findViewById(ViewIds.checklist_media_view),
                view.findViewById(ViewIds.checklist_rl_media),
                view.findViewById(ViewIds.checklist_tv_media),
                view.findViewById(ViewIds.checklist_btn_sign_off));
    }

    /**
     * Returns the same root as the public field.
     */
    @Override
    public View getView() {
        return root;
    }
}
