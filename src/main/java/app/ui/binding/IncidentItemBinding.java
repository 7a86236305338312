/*
 * Serves five row layouts through one class, and Java picks the right constructor from the
 * parameter types and count at each call. Each constructor sets root and its own group of fields,
 * which are declared as plain View so one class can hold widgets of any type. getRoot and getView
 * both return root. Code must know which constructor built a holder before it reads a group, and
 * has to cast each field back to the widget type that constructor received.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ViewProvider;

import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;

/**
 * One binding class for five row layouts, told apart by their constructor: a program detail row,
 * an incident list row, a daily report row, a QIP question card and a notification row. Each layout fills only its own
 * fields; the others stay null. Callers cast a field to the type they need.
 */
public final class IncidentItemBinding implements ViewProvider {

    /**
     * Declared as ViewGroup because the constructors take either FrameLayout or LinearLayout
     * roots; it is the only field every constructor sets.
     */
    @NonNull
    public final ViewGroup root;

    // program detail row
    public View evaluationButton;
    public View checkBox;
    public View imagesView;
    public View categoryText;
    public View evaluationText;
    public View experienceText;
    public View headerText;
    /**
     * backView and frontView form a back and front pair, with clickView as a separate target; the
     * incident and notification rows keep their own back and front pairs under their own names.
     */
    public View backView;
    public View clickView;
    public View dividerView;
    public View frontView;

    // incident list row
    public View itemIncidentListLlViewed;
    public View itemIncidentListTvLastView;
    public View itemIncidentListTvName;
    public View itemIncidentListTvStaff;
    public View itemIncidentListTvStatus;
    public View itemIncidentListTvTime;
    public View itemIncidentListTvViewed;
    public View itemIncidentListTvMore;
    /**
     * These two carry the itemInjury prefix but are set by the incident list constructor, so look
     * for them under that name.
     */
    public View itemInjuryViewBack;
    public View itemInjuryViewFront;
    public View itemIncidentListRlContent;

    // daily report row
    public View itemReportDailyBtnAdd;
    public View itemReportDailyBtnRemove;
    public View itemReportDailyCb;
    public View itemReportDailyEdtBottle;
    public View itemReportDailyEdtNote;
    public View itemReportDailyEdtWater;
    public View itemReportDailyLlInput;
    public View itemReportImvAvatar;
    public View itemReportSpnPortion;
    public View itemReportTvName;

    // QIP question card
    public View btnUpload;
    public View imageView;
    public View lbQaStrength;
    public View lbQaTitle;
    public View llMedia;
    public View llQaDetail;
    public View llThemeList;
    public View rcMedia;
    public View rlQaMedia;
    public View textView;

    // notification row
    public View itemNotificationTvAction;
    public View itemNotificationCard;
    public View itemNotificationImvAvatar;
    public View itemNotificationImvPrivate;
    public View itemNotificationImvRead;
    public View itemNotificationTvMsg;
    public View itemNotificationTvName;
    public View itemNotificationTvTime;
    public View itemNotificationView;
    public View itemNotificationViewBack;
    public View itemNotificationViewFront;

    /** A program detail row. */
    public IncidentItemBinding(@NonNull FrameLayout root, CustomClickTextView evaluationButton, CheckBox checkBox,
            RecyclerView imagesView, CustomTextView categoryText, CustomTextView evaluationText,
            CustomTextView experienceText, CustomTextView headerText, LinearLayout backView, View clickView,
            View dividerView, ConstraintLayout frontView) {
        // Told apart from the incident list constructor, which also takes a FrameLayout root and
        // twelve arguments, by its second parameter: a CustomClickTextView here, a LinearLayout
        // there.
        this.root = root;
        this.evaluationButton = evaluationButton;
        this.checkBox = checkBox;
        this.imagesView = imagesView;
        this.categoryText = categoryText;
        this.evaluationText = evaluationText;
        this.experienceText = experienceText;
        this.headerText = headerText;
        this.backView = backView;
        this.clickView = clickView;
        this.dividerView = dividerView;
        this.frontView = frontView;
    }

    /** An incident list row; the edit button is the row's "more" action. */
    public IncidentItemBinding(@NonNull FrameLayout root, LinearLayout llViewed, CustomTextView lastView,
            CustomClickTextView name, CustomClickTextView staff, CustomTextView status, CustomClickTextView time,
            CustomTextView viewed, CustomClickTextView edit, LinearLayout viewBack, RelativeLayout viewFront,
            RelativeLayout content) {
        // The twelve arguments after root map in order to eleven fields; viewBack and viewFront go
        // to the itemInjury pair and content to itemIncidentListRlContent.
        this.root = root;
        this.itemIncidentListLlViewed = llViewed;
        this.itemIncidentListTvLastView = lastView;
        this.itemIncidentListTvName = name;
        this.itemIncidentListTvStaff = staff;
        this.itemIncidentListTvStatus = status;
        this.itemIncidentListTvTime = time;
        this.itemIncidentListTvViewed = viewed;
        this.itemIncidentListTvMore = edit;
        this.itemInjuryViewBack = viewBack;
        this.itemInjuryViewFront = viewFront;
        this.itemIncidentListRlContent = content;
    }

    /** A daily report row; the root is passed twice, as the row and as its container. */
    public IncidentItemBinding(@NonNull LinearLayout root, ImageView addButton, ImageView removeButton,
            CheckBox checkBox, CustomEditText bottleEdit, CustomEditText noteEdit, CustomEditText waterEdit,
            LinearLayout container, LinearLayout inputLayout, CircularImageView avatar, Spinner portionSpinner,
            CustomClickTextView nameText, int variant) {
        // Differs from the QIP constructor, which also starts with a LinearLayout root and two
        // ImageViews, by its trailing int: this one takes thirteen arguments and the QIP one
        // twelve.
        this.root = root;
        this.itemReportDailyBtnAdd = addButton;
        this.itemReportDailyBtnRemove = removeButton;
        this.itemReportDailyCb = checkBox;
        this.itemReportDailyEdtBottle = bottleEdit;
        this.itemReportDailyEdtNote = noteEdit;
        this.itemReportDailyEdtWater = waterEdit;
        this.itemReportDailyLlInput = inputLayout;
        this.itemReportImvAvatar = avatar;
        this.itemReportSpnPortion = portionSpinner;
        this.itemReportTvName = nameText;
    }

    /**
     * A QIP question card; the card's image and its media label are also reachable as imageView
     * and textView, for the logo picker.
     */
    public IncidentItemBinding(@NonNull LinearLayout root, ImageView btnUpload, ImageView imvQa,
            CustomTextView lbQaStrength, CustomTextView lbQaTitle, LinearLayout llMedia, LinearLayout container,
            LinearLayout llQaDetail, LinearLayout llThemeList, RecyclerView rcMedia, RelativeLayout rlQaMedia,
            CustomClickTextView tvQaMedia) {
        // Chosen for twelve arguments starting LinearLayout, ImageView, ImageView; the daily
        // report form needs a thirteenth int, so a call never matches both.
        this.root = root;
        this.btnUpload = btnUpload;
        this.imageView = imvQa;
        this.lbQaStrength = lbQaStrength;
        this.lbQaTitle = lbQaTitle;
        this.llMedia = llMedia;
        this.llQaDetail = llQaDetail;
        this.llThemeList = llThemeList;
        this.rcMedia = rcMedia;
        this.rlQaMedia = rlQaMedia;
        this.textView = tvQaMedia;
    }

    /** A notification row; its delete button is the row's action. */
    public IncidentItemBinding(@NonNull FrameLayout root, CustomClickTextView btnDelete, CardView card,
            CircularImageView avatar, ImageView imvPrivate, ImageView imvRead, CustomClickTextView tvMsg,
            CustomClickTextView tvName, CustomClickTextView tvTime, View view, LinearLayout viewBack,
            LinearLayout viewFront, int variant) {
        // Shares the trailing int with the daily report constructor, but its FrameLayout root and
        // CustomClickTextView second argument keep the two from matching the same call.
        this.root = root;
        this.itemNotificationTvAction = btnDelete;
        this.itemNotificationCard = card;
        this.itemNotificationImvAvatar = avatar;
        this.itemNotificationImvPrivate = imvPrivate;
        this.itemNotificationImvRead = imvRead;
        this.itemNotificationTvMsg = tvMsg;
        this.itemNotificationTvName = tvName;
        this.itemNotificationTvTime = tvTime;
        this.itemNotificationView = view;
        this.itemNotificationViewBack = viewBack;
        this.itemNotificationViewFront = viewFront;
    }

    @NonNull
    public View getRoot() {
        // Returns the same object as getView, typed as View rather than ViewGroup.
        return root;
    }

    @Override
    @NonNull
    public View getView() {
        return root;
    }
}
