/*
 * Finds the nine toolbar views under a RelativeLayout root and keeps them, with the root, in final
 * fields. bind is the only way to build one, since the constructor is private. It looks up each
 * id, fails on the first missing one, and passes the views in the order of its id array. The
 * constructor then fans each view out to alias fields, so one button object answers to many names
 * and a change made through one name is seen through all of them.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;

import app.resources2.ViewIds;
import app.ui.ViewProvider;

import au.com.dortelio.ui.view.CustomTextView;

/**
 * Binding of the screens' shared toolbar (layout_toolbar): back and action buttons either side of
 * the title. Screens name the same buttons in several ways, so the left button, the right button
 * and the title are also reachable under those names.
 */
public final class ToolbarBinding implements ViewProvider {

    /**
     * getRoot and getView both return this, so either accessor gives the same RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final AppCompatImageButton filterButton;
    @NonNull
    public final AppCompatImageButton leftButton;
    @NonNull
    public final AppCompatImageButton libraryButton;
    @NonNull
    public final AppCompatImageButton rightButton;
    @NonNull
    public final AppCompatImageButton videoButton;
    @NonNull
    public final LinearLayout leftContainer;
    @NonNull
    public final LinearLayout rightContainer;
    @NonNull
    public final CustomTextView portfolioText;
    @NonNull
    public final CustomTextView titleText;

    public final AppCompatImageButton btnLeft;
    public final AppCompatImageButton toolbarBtnLeft;
    public final AppCompatImageButton backButton;
    public final AppCompatImageButton startButton;
    public final AppCompatImageButton btnRight;
    public final AppCompatImageButton toolbarBtnRight;
    public final AppCompatImageButton actionButton;
    public final AppCompatImageButton primaryButton;
    public final AppCompatImageButton endButton;
    public final AppCompatImageButton secondaryButton;
    public final AppCompatImageButton secondaryActionButton;
    public final CustomTextView tvTitle;
    public final CustomTextView txtTitle;
    public final CustomTextView titleView;
    public final CustomTextView toolbarTxtTitle;
    public final CustomTextView toolbarTvTitle;
    // The screens' own names for the left filter, video and library buttons, and more of theirs for
    // the left and right buttons.
    public final AppCompatImageButton ivBack;
    public final AppCompatImageButton ivLeft;
    public final AppCompatImageButton ivRight;
    public final AppCompatImageButton imbRight;
    public final AppCompatImageButton btnNext;
    public final AppCompatImageButton buttonExport;
    public final AppCompatImageButton buttonMarkAll;
    public final AppCompatImageButton ivRightReport;
    public final AppCompatImageButton imbRightSecondary;
    public final AppCompatImageButton iconButton;
    public final AppCompatImageButton closeButton;
    public final CustomTextView cannotCompleteText;

    private ToolbarBinding(@NonNull RelativeLayout rootLayout, @NonNull AppCompatImageButton filterButton,
            @NonNull AppCompatImageButton leftButton, @NonNull AppCompatImageButton libraryButton,
            @NonNull AppCompatImageButton rightButton, @NonNull AppCompatImageButton videoButton,
            @NonNull LinearLayout leftContainer, @NonNull LinearLayout rightContainer,
            @NonNull CustomTextView portfolioText, @NonNull CustomTextView titleText) {
        this.rootLayout = rootLayout;
        this.filterButton = filterButton;
        this.leftButton = leftButton;
        this.libraryButton = libraryButton;
        this.rightButton = rightButton;
        this.videoButton = videoButton;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.portfolioText = portfolioText;
        this.titleText = titleText;
        // A chained assignment gives every name the same object. After
        // btnLeft.setOnClickListener(a) and then backButton.setOnClickListener(b), the left button
        // runs only b, because both calls reach one view.
        this.btnLeft = this.toolbarBtnLeft = this.backButton = this.startButton = leftButton;
        this.btnRight = this.toolbarBtnRight = this.actionButton = this.primaryButton = this.endButton = this.iconButton = rightButton;
        this.secondaryButton = this.secondaryActionButton = filterButton;
        this.tvTitle = this.txtTitle = this.titleView = this.toolbarTxtTitle = this.toolbarTvTitle = titleText;
        this.ivBack = filterButton;
        this.ivLeft = leftButton;
        this.ivRight = this.imbRight = this.btnNext = this.buttonExport = rightButton;
        this.buttonMarkAll = videoButton;
        this.ivRightReport = this.imbRightSecondary = libraryButton;
        // The checklist screen's right-hand actions: a text on tablets, an icon on phones.
        this.closeButton = videoButton;
        this.cannotCompleteText = portfolioText;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @Override
    public View getView() {
        return rootLayout;
    }

    /** Binds the toolbar views under rootView; every one is required. */
    @NonNull
    public static ToolbarBinding bind(@NonNull View rootView) {
        // This order must match the constructor's parameter order: views[0] becomes filterButton,
        // views[3] rightButton and views[8] titleText. Reordering one list without the other
        // passes the wrong view or fails a cast.
        int[] ids = {ViewIds.toolbar_btn_filter, ViewIds.toolbar_btn_left, ViewIds.toolbar_btn_library,
                ViewIds.toolbar_btn_right, ViewIds.toolbar_btn_video, ViewIds.toolbar_ll_left,
                ViewIds.toolbar_ll_right, ViewIds.toolbar_tv_portfolio, ViewIds.toolbar_txt_title};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // findViewById searches rootView and all its descendants, so each id may sit at any
            // depth below it.
            views[i] = rootView.findViewById(ids[i]);
            // The first absent id stops the loop, and the message names that id's resource rather
            // than giving a bare number.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // rootView itself must be a RelativeLayout. Any other root, or a found view of another
        // class, throws ClassCastException here, after every lookup has already succeeded.
        return new ToolbarBinding((RelativeLayout) rootView, (AppCompatImageButton) views[0],
                (AppCompatImageButton) views[1], (AppCompatImageButton) views[2], (AppCompatImageButton) views[3],
                (AppCompatImageButton) views[4], (LinearLayout) views[5], (LinearLayout) views[6],
                (CustomTextView) views[7], (CustomTextView) views[8]);
    }
}
