/*
 * Groups the views of a list screen: a linear layout root, two nested bindings for the toolbar and
 * content, header controls, a footer, a swipe list with pull-to-refresh and a scroll bar. getView
 * returns only the root, so the nested bindings are reached through their own fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.ViewProvider;

import au.com.dortelio.ui.view.CustomImageButton;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.swipelistview.SwipeListView;

import com.turingtechnologies.materialscrollbar.TouchScrollBar;

public final class ListScreenBinding implements ViewProvider {

    public final CheckBox selectAllCheck;
    public final CustomImageButton addButton;
    public final MultiLayoutBinding contentView;
    public final MultiViewBinding toolbar;
    public final LinearLayout footer;
    public final LinearLayout root;
    public final CustomTextView titleText;
    public final TouchScrollBar scrollBar;
    public final SwipeListView listView;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Arguments are stored by position, not by parameter name. The fourth becomes addButton, the
     * fifth selectAllCheck, the sixth titleText and the seventh footer. The eighth to tenth become
     * listView, refreshLayout and scrollBar.
     */
    public ListScreenBinding(LinearLayout LinearLayout, MultiViewBinding multiViewBinding, MultiLayoutBinding frameLayout3, CustomImageButton tvCount, CheckBox tvTitle, CustomTextView linearLayout, LinearLayout touchScrollBar, SwipeListView swipeListView, SwipeRefreshLayout swipeList, TouchScrollBar scrollBar) {
        this.root = LinearLayout;
        this.toolbar = multiViewBinding;
        this.contentView = frameLayout3;
        this.addButton = tvCount;
        this.selectAllCheck = tvTitle;
        this.titleText = linearLayout;
        this.footer = touchScrollBar;
        this.listView = swipeListView;
        this.refreshLayout = swipeList;
        this.scrollBar = scrollBar;
    }

    @Override
    public View getView() {
        return root;

    }


}
