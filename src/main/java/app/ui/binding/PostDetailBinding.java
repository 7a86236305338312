/*
 * Bundles the post detail views behind final fields so callers reach each one directly after a
 * single construction, and hands out the root through ViewProvider.getView. The constructor only
 * stores references and does no lookup or check. Whoever builds it must pass the eleven views in
 * declared order. Same-typed neighbours, such as the two LinearLayouts and the two ImageViews, can
 * be swapped without a compile error.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.ViewProvider;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.postview.PostView;
import au.com.dortelio.ui.view.swipelistview.SwipeListView;

/**
 * Holds the post detail screen: the post, its comments, the previous and next buttons and the
 * comment input with its attachment count.
 */
public final class PostDetailBinding implements ViewProvider {

    /**
     * The only view getView hands out; the constructor never checks that the other views sit below
     * it.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageButton detailsBtnSend;

    @NonNull
    public final CustomEditText detailsEdtMessage;

    @NonNull
    public final LinearLayout detailsLlInput;

    @NonNull
    public final LinearLayout detailsLlMedia;

    @NonNull
    public final PostView detailsPostView;

    @NonNull
    public final SwipeListView detailsRecyclerView;

    @NonNull
    public final CustomClickTextView detailsTvPic;

    /**
     * Paired with postDetailImvRight below; the constructor takes the left one first, and only
     * that position tells the two ImageViews apart.
     */
    @NonNull
    public final ImageView postDetailImvLeft;

    @NonNull
    public final ImageView postDetailImvRight;

    @NonNull
    public final SwipeRefreshLayout postDetailRefresh;

    public PostDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageButton detailsBtnSend,
            @NonNull CustomEditText detailsEdtMessage,
            @NonNull LinearLayout detailsLlInput,
            @NonNull LinearLayout detailsLlMedia,
            @NonNull PostView detailsPostView,
            @NonNull SwipeListView detailsRecyclerView,
            @NonNull CustomClickTextView detailsTvPic,
            @NonNull ImageView postDetailImvLeft,
            @NonNull ImageView postDetailImvRight,
            @NonNull SwipeRefreshLayout postDetailRefresh) {
        this.rootView = rootView;
        this.detailsBtnSend = detailsBtnSend;
        this.detailsEdtMessage = detailsEdtMessage;
        this.detailsLlInput = detailsLlInput;
        this.detailsLlMedia = detailsLlMedia;
        this.detailsPostView = detailsPostView;
        this.detailsRecyclerView = detailsRecyclerView;
        this.detailsTvPic = detailsTvPic;
        this.postDetailImvLeft = postDetailImvLeft;
        this.postDetailImvRight = postDetailImvRight;
        this.postDetailRefresh = postDetailRefresh;
    }

    /**
     * Always returns rootView, the same instance on every call.
     */
    @Override
    @NonNull
    public View getView() {
        return rootView;
    }
}
