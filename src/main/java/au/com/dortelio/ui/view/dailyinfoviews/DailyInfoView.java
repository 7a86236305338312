/*
 * Builds a daily grid for a list of children: one row per child with name and avatar, a header row
 * of meal and drink column labels, and a matching row of values for each child. Every constructor
 * runs initViews, which binds the inflated layout's views, builds the header labels from shared
 * preferences and pairs the scroll views so that related panes move together. setAct then adds one
 * header cell per label and stores the total column width in contentWidth. setDetails reads that
 * width to size each info row, so it should run after setAct. setRooms fills the room spinner and
 * attaches the caller's selection listener.
 */
package au.com.dortelio.ui.view.dailyinfoviews;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import au.com.dortelio.domain.model.ReportModel;
import au.com.dortelio.domain.model.RoomModel;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.DetailFoodView;
import au.com.dortelio.ui.view.DetailWatterView;

import text.StringUtils;

import app.resources2.Dimen;
import app.resources2.ViewIds;
import app.resources2.LayoutIds;

import java.util.ArrayList;
import java.util.List;

import app.ui.util.ViewUtils;

import app.ui.binding.MultiViewBinding2;
import app.ui.binding.NappyHeaderBinding;

import views.ViewFinder;

public final class DailyInfoView extends RelativeLayout {

    /**
     * Holds the views found in the inflated layout; it is assigned once in initViews and read by
     * every other method.
     */
    public MultiViewBinding2 mBinding;

    /**
     * Total width of all header columns in pixels. It stays 0 until setAct runs, and setDetails
     * gives each info row this width.
     */
    public long contentWidth;

    /**
     * Header labels in column order, built once in initViews and later read as Strings. It always
     * holds at least one lunch entry, so its size is never zero.
     */
    public ArrayList mHeaders;


    /**
     * All three constructors call initViews, so the binding and header list exist as soon as the
     * view is constructed.
     */
    public DailyInfoView(Context context) {
        super(context);
        initViews();
    }

    public DailyInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public DailyInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Each required view is looked up by id. A missing one throws a NullPointerException that
     * names the resource, instead of failing later on a null view.
     */
    public final void initViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Passing this as the parent with attachToRoot false lets the layout parameters be built
        // for this parent. The view is then attached explicitly on the next line.
        View view = inflater.inflate(LayoutIds.view_daily_detail, this, false);
        addView(view);

        int id = ViewIds.view_daily_detail_ll_child;
        LinearLayout childLayout = (LinearLayout) ViewFinder.findChildViewById(id, view);
        if (childLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = ViewIds.view_daily_detail_ll_header;
        LinearLayout headerLayout = (LinearLayout) ViewFinder.findChildViewById(id, view);
        if (headerLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = ViewIds.view_daily_detail_ll_info;
        LinearLayout infoLayout = (LinearLayout) ViewFinder.findChildViewById(id, view);
        if (infoLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = ViewIds.view_daily_detail_spn_room;
        Spinner roomSpinner = (Spinner) ViewFinder.findChildViewById(id, view);
        if (roomSpinner == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = ViewIds.view_daily_hsv_header;
        DailyHorizontalScrollView headerHorizontalScrollView = (DailyHorizontalScrollView) ViewFinder.findChildViewById(id, view);
        if (headerHorizontalScrollView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = ViewIds.view_daily_hsv_info;
        DailyHorizontalScrollView infoHorizontalScrollView = (DailyHorizontalScrollView) ViewFinder.findChildViewById(id, view);
        if (infoHorizontalScrollView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = ViewIds.view_daily_sv_child;
        DailyScrollView childScrollView = (DailyScrollView) ViewFinder.findChildViewById(id, view);
        if (childScrollView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = ViewIds.view_daily_sv_info;
        DailyScrollView infoScrollView = (DailyScrollView) ViewFinder.findChildViewById(id, view);
        if (infoScrollView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        MultiViewBinding2 viewBinding = new MultiViewBinding2((RelativeLayout) view, childLayout, headerLayout, infoLayout,
                roomSpinner, headerHorizontalScrollView, infoHorizontalScrollView, childScrollView, infoScrollView, 7);
        mBinding = viewBinding;

        mHeaders = new ArrayList();

        // When ViewUtils.prefs is null, every optional column counts as off. These flags are read
        // only here, at construction, while setDetails reads the same keys again on every call.
        SharedPreferences prefs = ViewUtils.prefs;
        boolean showBreakfast = prefs != null && prefs.getBoolean("PREF_CONFIG_DAILY_SHOW_BREAKFAST", false);
        if (showBreakfast) mHeaders.add("B/Fast");

        prefs = ViewUtils.prefs;
        boolean showMorningTea = prefs != null && prefs.getBoolean("PREF_CONFIG_DAILY_SHOW_MORNING_TEA", false);
        if (showMorningTea) mHeaders.add("M/Tea");

        prefs = ViewUtils.prefs;
        boolean showLunch2 = prefs != null && prefs.getBoolean("PREF_CONFIG_DAILY_SHOW_LUNCH2", false);
        if (showLunch2)  mHeaders.add("Lunch 1");

        // A lunch column is always added. It is a single "Lunch", or "Lunch 1" plus "Lunch 2" when
        // the second lunch is enabled. With only breakfast and water enabled, the headers are
        // B/Fast, Lunch, Water.
        mHeaders.add(showLunch2 ? "Lunch 2" : "Lunch");

        prefs = ViewUtils.prefs;
        boolean showAfternoonTea = prefs != null && prefs.getBoolean("PREF_CONFIG_SHOW_AFTERNOON_TEA", false);
        if (showAfternoonTea)  mHeaders.add("A/Tea");

        prefs = ViewUtils.prefs;
        boolean showLateSnack = prefs != null && prefs.getBoolean("PREF_CONFIG_SHOW_LATE_SNACK", false);
        if (showLateSnack)  mHeaders.add("L/Snack");

        prefs = ViewUtils.prefs;
        boolean showDinner = prefs != null && prefs.getBoolean("PREF_CONFIG_SHOW_DINNER", false);
        if (showDinner)  mHeaders.add("Dinner");

        prefs = ViewUtils.prefs;
        boolean showWater = prefs != null && prefs.getBoolean("PREF_CONFIG_DAILY_SHOW_WATER", false);
        if (showWater)  mHeaders.add("Water");

        prefs = ViewUtils.prefs;
        boolean showMilk = prefs != null && prefs.getBoolean("PREF_CONFIG_DAILY_SHOW_MILK", false);
        if (showMilk)   mHeaders.add("Milk");

        // Keep header and info columns, and child and info rows, scrolling together
        ((DailyHorizontalScrollView) mBinding.extraView).setRelatedScrollView((DailyHorizontalScrollView) mBinding.startView);
        ((DailyHorizontalScrollView) mBinding.startView).setRelatedScrollView((DailyHorizontalScrollView) mBinding.extraView);
        ((DailyScrollView) mBinding.endView).setRelatedScrollView((DailyScrollView) mBinding.footerView);
        ((DailyScrollView) mBinding.footerView).setRelatedScrollView((DailyScrollView) mBinding.endView);
    }

    public final void setAct() {

        // Each column gets the detail_view_right_column dimension. For a 100 px dimension and 4
        // headers, contentWidth is 400 and each header cell below is 400 / 4 = 100 px wide.
        contentWidth = ((long) (int) getResources().getDimension(Dimen.detail_view_right_column)) * mHeaders.size();
        // The cells are appended without clearing labelView, so a second call adds a second set of
        // header cells.
        for (String mHeader : (ArrayList<String>) mHeaders) {
            // The cell is inflated with no parent, so it has no layout parameters until they are
            // set explicitly below.
            View itemView = LayoutInflater.from(getContext()).inflate(LayoutIds.item_detail_view_header, null, false);

            int n = ViewIds.item_detail_view_lb;
            CustomTextView customTextView = (CustomTextView) ViewFinder.findChildViewById(n, itemView);
            if (customTextView == null) throw new NullPointerException("Missing required view with ID: " + itemView.getResources().getResourceName(n));
            LinearLayout view = (LinearLayout) itemView;
            customTextView.setText(mHeader);

            // The cast applies to contentWidth before the integer division, so any remainder is
            // dropped. With 410 px over 4 headers, each cell is 102 px.
            view.setLayoutParams(new LinearLayout.LayoutParams((int) contentWidth / mHeaders.size(), LinearLayout.LayoutParams.MATCH_PARENT));
            ((LinearLayout) mBinding.labelView).addView(view);
        }
    }

    /**
     * Clears both row containers first, so each call replaces the previous rows instead of adding
     * to them. For each report it adds a child row and an info row in the same position, which
     * keeps the two containers aligned row by row.
     */
    public final void setDetails(final List<ReportModel> details) {
        ((LinearLayout) mBinding.actionView).removeAllViews();
        ((LinearLayout) mBinding.iconView).removeAllViews();


        LayoutInflater layoutInflater = LayoutInflater.from(getContext());

        for (ReportModel model : details) {
            // Builds the child row: its name with asterisks replaced, and an avatar loaded by
            // childId under "children".
            NappyHeaderBinding inflatedView = NappyHeaderBinding.inflateDailyChild(layoutInflater);
            inflatedView.nameText.setText(StringUtils.replace(model.child, "*", ""));
            Context context = getContext();
            CircularImageView avatarImage = inflatedView.avatarImage;
            String id = model.childId;
            String last = "children";
            ViewUtils.loadImage(context, avatarImage, id, last, false);

            // The info row has a fixed set of nine slots. Each slot looked up below must exist, or
            // a NullPointerException names the missing id.
            View infoView = layoutInflater.inflate(LayoutIds.item_view_daily_detail_info, null, false);

            int n = ViewIds.item_view_daily_fv_at;
            DetailFoodView afternoonTeaView = (DetailFoodView) ViewFinder.findChildViewById(n, infoView);
            if (afternoonTeaView == null) {
                throw new NullPointerException("Missing required view with ID: " + infoView.getResources().getResourceName(n));
            }

            n = ViewIds.item_view_daily_fv_bf;
            DetailFoodView breakfastView = (DetailFoodView) ViewFinder.findChildViewById(n, infoView);
            if (breakfastView == null) {
                throw new NullPointerException("Missing required view with ID: " + infoView.getResources().getResourceName(n));
            }

            n = ViewIds.item_view_daily_fv_dn;
            DetailFoodView dinnerView = (DetailFoodView) ViewFinder.findChildViewById(n, infoView);
            if (dinnerView == null) {
                throw new NullPointerException("Missing required view with ID: " + infoView.getResources().getResourceName(n));
            }

            n = ViewIds.item_view_daily_fv_l1;
            DetailFoodView lunch1View = (DetailFoodView) ViewFinder.findChildViewById(n, infoView);
            if (lunch1View == null) {
                throw new NullPointerException("Missing required view with ID: " + infoView.getResources().getResourceName(n));
            }

            n = ViewIds.item_view_daily_fv_l2;
            DetailFoodView lunch2View = (DetailFoodView) ViewFinder.findChildViewById(n, infoView);
            if (lunch2View == null) {
                throw new NullPointerException("Missing required view with ID: " + infoView.getResources().getResourceName(n));
            }

            n = ViewIds.item_view_daily_fv_ls;
            DetailFoodView lateSnackView = (DetailFoodView) ViewFinder.findChildViewById(n, infoView);
            if (lateSnackView == null) {
                throw new NullPointerException("Missing required view with ID: " + infoView.getResources().getResourceName(n));
            }

            n = ViewIds.item_view_daily_fv_mt;
            DetailFoodView morningTeaView = (DetailFoodView) ViewFinder.findChildViewById(n, infoView);
            if (morningTeaView == null) {
                throw new NullPointerException("Missing required view with ID: " + infoView.getResources().getResourceName(n));
            }

            n = ViewIds.item_view_daily_wv_milk;
            DetailWatterView milkView = (DetailWatterView) ViewFinder.findChildViewById(n, infoView);
            if (milkView == null) {
                throw new NullPointerException("Missing required view with ID: " + infoView.getResources().getResourceName(n));
            }

            n = ViewIds.item_view_daily_wv_water;
            DetailWatterView waterView = (DetailWatterView) ViewFinder.findChildViewById(n, infoView);
            if (waterView == null) {
                throw new NullPointerException("Missing required view with ID: " + infoView.getResources().getResourceName(n));
            }

            LinearLayout view = (LinearLayout) infoView;

            // The preferences are read again for each report. A disabled slot keeps whatever
            // visibility the item layout gives it and receives no value.
            SharedPreferences prefs = ViewUtils.prefs;
            boolean showBreakfast = prefs != null && prefs.getBoolean("PREF_CONFIG_DAILY_SHOW_BREAKFAST", false);
            if (showBreakfast) {
                breakfastView.setVisibility(View.VISIBLE);
                breakfastView.setNumOfMeal(meal(model.breakfastText), model.breakfastNote);
            }

            prefs = ViewUtils.prefs;
            boolean showMorningTea = prefs != null && prefs.getBoolean("PREF_CONFIG_DAILY_SHOW_MORNING_TEA", false);
            if (showMorningTea) {
                morningTeaView.setVisibility(View.VISIBLE);
                morningTeaView.setNumOfMeal(meal(model.morningTeaText), model.morningTeaNote);
            }

            prefs = ViewUtils.prefs;
            boolean showAfternoonTea = prefs != null && prefs.getBoolean("PREF_CONFIG_SHOW_AFTERNOON_TEA", false);
            if (showAfternoonTea) {
                afternoonTeaView.setVisibility(View.VISIBLE);
                afternoonTeaView.setNumOfMeal(meal(model.afternoonTeaText), model.afternoonTeaNote);
            }

            prefs = ViewUtils.prefs;
            boolean showLateSnack = prefs != null && prefs.getBoolean("PREF_CONFIG_SHOW_LATE_SNACK", false);
            if (showLateSnack) {
                lateSnackView.setVisibility(View.VISIBLE);
                lateSnackView.setNumOfMeal(meal(model.lateSnakeText), model.lateSnackNote);
            }

            prefs = ViewUtils.prefs;
            boolean showDinner = prefs != null && prefs.getBoolean("PREF_CONFIG_SHOW_DINNER", false);
            if (showDinner) {
                dinnerView.setVisibility(View.VISIBLE);
                dinnerView.setNumOfMeal(meal(model.dinnerText), model.dinnerNote);
            }

            prefs = ViewUtils.prefs;
            boolean showWater = prefs != null && prefs.getBoolean("PREF_CONFIG_DAILY_SHOW_WATER", false);
            if (showWater) {
                waterView.setVisibility(View.VISIBLE);
                // Water and milk pass their values straight through. Only the food slots convert
                // text with meal.
                waterView.setNumOfMeal(model.water);
            }

            prefs = ViewUtils.prefs;
            boolean showMilk = prefs != null && prefs.getBoolean("PREF_CONFIG_DAILY_SHOW_MILK", false);
            if (showMilk) {
                milkView.setVisibility(View.VISIBLE);
                milkView.setNumOfMeal(model.milk);
            }

            // The first lunch slot always receives a value. It is not gated by a preference and
            // its visibility is not changed here.
            lunch1View.setNumOfMeal(meal(model.lunch1Text), model.lunch1Note);

            prefs = ViewUtils.prefs;
            boolean showLunch2 = prefs != null && prefs.getBoolean("PREF_CONFIG_DAILY_SHOW_LUNCH2", false);
            if (showLunch2) {
                lunch2View.setVisibility(View.VISIBLE);
                lunch2View.setNumOfMeal(meal(model.lunch2Text), model.lunch2Note);
            }

            View rootLayout = inflatedView.rootLayout;
            ((LinearLayout) mBinding.iconView).addView(rootLayout);
            ((LinearLayout) mBinding.actionView).addView(view);


            // Info row takes the height of the matching child row
            rootLayout.measure(0, 0);
            // measure(0, 0) passes an UNSPECIFIED spec with size 0, so the height is the child
            // row's natural, unconstrained height.
            int height = rootLayout.getMeasuredHeight();

            // Width is contentWidth, so the info row spans exactly the header columns. This is 0
            // if setAct has not run yet.
            view.setLayoutParams(new LinearLayout.LayoutParams((int) contentWidth, height));
        }

    }

    /**
     * Passes -1 as the selection argument to ViewUtils.setupRoomSpinner, with the room list and the
     * caller's selection listener.
     */
    public final void setRooms(List<RoomModel> rooms, AdapterView.OnItemSelectedListener onItemSelectedListener) {
        Context context = getContext();
        MultiViewBinding2 binding = mBinding;
        Spinner spinner = (Spinner) binding.detailView;
        ViewUtils.setupRoomSpinner(context, spinner, rooms, -1, onItemSelectedListener);
    }

    /** A meal's portion number; in tick mode a ticked meal is stored as "yes" and shows as all of it. */
    private static int meal(String text) {
        // "yes" returns 5 without parsing. Any other text, such as "3", is handed to
        // ViewFinder.toInt.
        return "yes".equals(text) ? 5 : ViewFinder.toInt(text);
    }
}
