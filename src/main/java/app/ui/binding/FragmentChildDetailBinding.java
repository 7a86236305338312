/*
 * Holds the views of a child's daily information screen, all found by the caller and passed
 * through one constructor, and returns the root from getView. Most tracked items are spread over
 * several fields that share a name: a container with the ll prefix, an icon with imv, a value view
 * with tv and often a note text, and six items also have a separate container ending in List. The
 * fields are final, so a binding always refers to the views it was built with; showing or hiding
 * an item is done on these views, never by swapping a field.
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
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.DetailFoodView;
import au.com.dortelio.ui.view.DetailWatterView;
import au.com.dortelio.ui.view.MediaView;

/**
 * Holds a child's daily information screen: meals and their notes, drinks, sunscreen, the lists
 * of nappies, sleeps, bottles, notes and temperatures, the menu, the attendance sign in and out,
 * and the child's QR code and extra information.
 */
public final class FragmentChildDetailBinding implements ViewProvider {

    @NonNull
    public final RelativeLayout root;

    /**
     * The only ImageButton field; every other icon here is a plain ImageView, so button-specific
     * handling applies to this one view.
     */
    @NonNull
    public final ImageButton checkDetailImvAdd;

    /**
     * imvAfternoonTea through imvMorningTea are the icons of the seven meal slots; each slot also
     * has a DetailFoodView value field and a CustomTextView note field with the same slot name, so
     * a change to how one slot is shown involves its icon, value and note together.
     */
    @NonNull
    public final ImageView imvAfternoonTea;

    @NonNull
    public final ImageView imvBreakfast;

    @NonNull
    public final ImageView imvDinner;

    @NonNull
    public final ImageView imvLateSnake;

    @NonNull
    public final ImageView imvLunch1;

    @NonNull
    public final ImageView imvLunch2;

    @NonNull
    public final ImageView imvMorningTea;

    /**
     * The two sunscreen icons match llSunAm and llSunPm by their Am and Pm suffixes, not by their
     * position in the field list.
     */
    @NonNull
    public final ImageView imvSunAm;

    @NonNull
    public final ImageView imvSunPm;

    /**
     * Lunch 1 has this label but no container field, unlike the other six meal slots, so it cannot
     * be hidden as a whole row through this binding; only its icon, value, note and label can.
     */
    @NonNull
    public final CustomTextView lbLunch1;

    /**
     * The meal containers are all RelativeLayout, while the other ll containers are LinearLayout,
     * so code that adds children to one or sets their layout params must use the params type of
     * that container.
     */
    @NonNull
    public final RelativeLayout llAfternoonTea;

    /**
     * llAllergy, llSevere and llUvAlert pair by name with tvAllergy, tvSevere and tvUvAlert, which
     * are CustomClickTextView, a different type from the plain note texts.
     */
    @NonNull
    public final LinearLayout llAllergy;

    @NonNull
    public final LinearLayout llAttendances;

    /**
     * Bottle data spans llBottle, llBottles, llBottlesList and tvBottleValue; only the names tell
     * the first two containers apart, so check the layout before choosing one.
     */
    @NonNull
    public final LinearLayout llBottle;

    @NonNull
    public final LinearLayout llBottles;

    /**
     * Bottles, nappy, note, sleep, sunscreen and temperature each have a List container beside
     * their row; the row and the list are separate views, so hiding one leaves the other visible
     * unless the layout nests one inside the other.
     */
    @NonNull
    public final LinearLayout llBottlesList;

    @NonNull
    public final RelativeLayout llBreakfast;

    @NonNull
    public final LinearLayout llDaily;

    @NonNull
    public final RelativeLayout llDinner;

    /**
     * llInsect, llMedication, llDaily, llAttendances and llSignInOut have no icon or value field
     * here, so anything inside them is reached only through the container itself.
     */
    @NonNull
    public final LinearLayout llInsect;

    @NonNull
    public final RelativeLayout llLateSnake;

    @NonNull
    public final RelativeLayout llLunch2;

    @NonNull
    public final LinearLayout llMedication;

    /**
     * The menu is spread over llMenu, tvMenu and the MediaView mediaMenu, three separate fields
     * that have to be updated together.
     */
    @NonNull
    public final LinearLayout llMenu;

    @NonNull
    public final LinearLayout llMilk;

    @NonNull
    public final RelativeLayout llMorningTea;

    @NonNull
    public final LinearLayout llNappy;

    @NonNull
    public final LinearLayout llNappyList;

    @NonNull
    public final LinearLayout llNote;

    @NonNull
    public final LinearLayout llNoteList;

    @NonNull
    public final LinearLayout llSevere;

    @NonNull
    public final LinearLayout llSignInOut;

    @NonNull
    public final LinearLayout llSleep;

    @NonNull
    public final LinearLayout llSleepList;

    @NonNull
    public final LinearLayout llSunAm;

    @NonNull
    public final LinearLayout llSunPm;

    @NonNull
    public final LinearLayout llSunscreen;

    @NonNull
    public final LinearLayout llSunscreenList;

    @NonNull
    public final LinearLayout llTemperature;

    @NonNull
    public final LinearLayout llTemperatureList;

    @NonNull
    public final LinearLayout llUvAlert;

    /**
     * Water, milk and bottle values are DetailWatterView, a different type from the DetailFoodView
     * meal values, so code written for one group does not accept the other.
     */
    @NonNull
    public final LinearLayout llWater;

    @NonNull
    public final MediaView mediaMenu;

    /**
     * Typed as a RelativeLayout rather than a progress widget, so without a cast only container
     * operations such as visibility are available on it.
     */
    @NonNull
    public final RelativeLayout progress;

    /**
     * Once the user pulls, the SwipeRefreshLayout keeps its spinner showing until
     * setRefreshing(false) is called on it.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final CustomTextView tvAfternoonNote;

    @NonNull
    public final DetailFoodView tvAfternoonTea;

    @NonNull
    public final CustomClickTextView tvAllergy;

    @NonNull
    public final DetailWatterView tvBottleValue;

    @NonNull
    public final DetailFoodView tvBreakfast;

    @NonNull
    public final CustomTextView tvBreakfastNote;

    @NonNull
    public final DetailFoodView tvDinner;

    @NonNull
    public final CustomTextView tvDinnerNote;

    @NonNull
    public final CustomTextView tvLateNote;

    @NonNull
    public final DetailFoodView tvLateSnake;

    @NonNull
    public final DetailFoodView tvLunch1;

    @NonNull
    public final CustomTextView tvLunch1Note;

    @NonNull
    public final DetailFoodView tvLunch2;

    @NonNull
    public final CustomTextView tvLunch2Note;

    @NonNull
    public final CustomTextView tvMenu;

    @NonNull
    public final DetailWatterView tvMilkValue;

    @NonNull
    public final CustomTextView tvMorningNote;

    @NonNull
    public final DetailFoodView tvMorningTea;

    @NonNull
    public final CustomClickTextView tvSevere;

    @NonNull
    public final CustomTextView tvTitleAttendance;

    @NonNull
    public final CustomClickTextView tvUvAlert;

    @NonNull
    public final DetailWatterView tvWaterValue;

    /**
     * childInfoLayout, qrCodeLayout and extraInfoLayout are containers, and qrCodeText and
     * extraInfoText pair with the last two by name.
     */
    @NonNull
    public final LinearLayout childInfoLayout;

    @NonNull
    public final LinearLayout qrCodeLayout;

    @NonNull
    public final CustomTextView qrCodeText;

    @NonNull
    public final LinearLayout extraInfoLayout;

    @NonNull
    public final CustomTextView extraInfoText;

    /**
     * Seventy-four positional arguments, among them twenty-nine LinearLayout and nine ImageView,
     * so two same-typed arguments swapped by a caller compile and only show as the wrong view
     * being updated. The order is alphabetical by field name up to tvWaterValue, followed by the
     * five child info views, and a new view has to be inserted at the same position here and in
     * every caller.
     */
    public FragmentChildDetailBinding(@NonNull RelativeLayout root,
            @NonNull ImageButton checkDetailImvAdd,
            @NonNull ImageView imvAfternoonTea,
            @NonNull ImageView imvBreakfast,
            @NonNull ImageView imvDinner,
            @NonNull ImageView imvLateSnake,
            @NonNull ImageView imvLunch1,
            @NonNull ImageView imvLunch2,
            @NonNull ImageView imvMorningTea,
            @NonNull ImageView imvSunAm,
            @NonNull ImageView imvSunPm,
            @NonNull CustomTextView lbLunch1,
            @NonNull RelativeLayout llAfternoonTea,
            @NonNull LinearLayout llAllergy,
            @NonNull LinearLayout llAttendances,
            @NonNull LinearLayout llBottle,
            @NonNull LinearLayout llBottles,
            @NonNull LinearLayout llBottlesList,
            @NonNull RelativeLayout llBreakfast,
            @NonNull LinearLayout llDaily,
            @NonNull RelativeLayout llDinner,
            @NonNull LinearLayout llInsect,
            @NonNull RelativeLayout llLateSnake,
            @NonNull RelativeLayout llLunch2,
            @NonNull LinearLayout llMedication,
            @NonNull LinearLayout llMenu,
            @NonNull LinearLayout llMilk,
            @NonNull RelativeLayout llMorningTea,
            @NonNull LinearLayout llNappy,
            @NonNull LinearLayout llNappyList,
            @NonNull LinearLayout llNote,
            @NonNull LinearLayout llNoteList,
            @NonNull LinearLayout llSevere,
            @NonNull LinearLayout llSignInOut,
            @NonNull LinearLayout llSleep,
            @NonNull LinearLayout llSleepList,
            @NonNull LinearLayout llSunAm,
            @NonNull LinearLayout llSunPm,
            @NonNull LinearLayout llSunscreen,
            @NonNull LinearLayout llSunscreenList,
            @NonNull LinearLayout llTemperature,
            @NonNull LinearLayout llTemperatureList,
            @NonNull LinearLayout llUvAlert,
            @NonNull LinearLayout llWater,
            @NonNull MediaView mediaMenu,
            @NonNull RelativeLayout progress,
            @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull CustomTextView tvAfternoonNote,
            @NonNull DetailFoodView tvAfternoonTea,
            @NonNull CustomClickTextView tvAllergy,
            @NonNull DetailWatterView tvBottleValue,
            @NonNull DetailFoodView tvBreakfast,
            @NonNull CustomTextView tvBreakfastNote,
            @NonNull DetailFoodView tvDinner,
            @NonNull CustomTextView tvDinnerNote,
            @NonNull CustomTextView tvLateNote,
            @NonNull DetailFoodView tvLateSnake,
            @NonNull DetailFoodView tvLunch1,
            @NonNull CustomTextView tvLunch1Note,
            @NonNull DetailFoodView tvLunch2,
            @NonNull CustomTextView tvLunch2Note,
            @NonNull CustomTextView tvMenu,
            @NonNull DetailWatterView tvMilkValue,
            @NonNull CustomTextView tvMorningNote,
            @NonNull DetailFoodView tvMorningTea,
            @NonNull CustomClickTextView tvSevere,
            @NonNull CustomTextView tvTitleAttendance,
            @NonNull CustomClickTextView tvUvAlert,
            @NonNull DetailWatterView tvWaterValue,
            @NonNull LinearLayout childInfoLayout,
            @NonNull LinearLayout qrCodeLayout,
            @NonNull CustomTextView qrCodeText,
            @NonNull LinearLayout extraInfoLayout,
            @NonNull CustomTextView extraInfoText) {
        // Assignments follow the parameter order one to one and check nothing, so the @NonNull
        // annotations bind callers only.
        this.root = root;
        this.checkDetailImvAdd = checkDetailImvAdd;
        this.imvAfternoonTea = imvAfternoonTea;
        this.imvBreakfast = imvBreakfast;
        this.imvDinner = imvDinner;
        this.imvLateSnake = imvLateSnake;
        this.imvLunch1 = imvLunch1;
        this.imvLunch2 = imvLunch2;
        this.imvMorningTea = imvMorningTea;
        this.imvSunAm = imvSunAm;
        this.imvSunPm = imvSunPm;
        this.lbLunch1 = lbLunch1;
        this.llAfternoonTea = llAfternoonTea;
        this.llAllergy = llAllergy;
        this.llAttendances = llAttendances;
        this.llBottle = llBottle;
        this.llBottles = llBottles;
        this.llBottlesList = llBottlesList;
        this.llBreakfast = llBreakfast;
        this.llDaily = llDaily;
        this.llDinner = llDinner;
        this.llInsect = llInsect;
        this.llLateSnake = llLateSnake;
        this.llLunch2 = llLunch2;
        this.llMedication = llMedication;
        this.llMenu = llMenu;
        this.llMilk = llMilk;
        this.llMorningTea = llMorningTea;
        this.llNappy = llNappy;
        this.llNappyList = llNappyList;
        this.llNote = llNote;
        this.llNoteList = llNoteList;
        this.llSevere = llSevere;
        this.llSignInOut = llSignInOut;
        this.llSleep = llSleep;
        this.llSleepList = llSleepList;
        this.llSunAm = llSunAm;
        this.llSunPm = llSunPm;
        this.llSunscreen = llSunscreen;
        this.llSunscreenList = llSunscreenList;
        this.llTemperature = llTemperature;
        this.llTemperatureList = llTemperatureList;
        this.llUvAlert = llUvAlert;
        this.llWater = llWater;
        this.mediaMenu = mediaMenu;
        this.progress = progress;
        this.refreshLayout = refreshLayout;
        this.tvAfternoonNote = tvAfternoonNote;
        this.tvAfternoonTea = tvAfternoonTea;
        this.tvAllergy = tvAllergy;
        this.tvBottleValue = tvBottleValue;
        this.tvBreakfast = tvBreakfast;
        this.tvBreakfastNote = tvBreakfastNote;
        this.tvDinner = tvDinner;
        this.tvDinnerNote = tvDinnerNote;
        this.tvLateNote = tvLateNote;
        this.tvLateSnake = tvLateSnake;
        this.tvLunch1 = tvLunch1;
        this.tvLunch1Note = tvLunch1Note;
        this.tvLunch2 = tvLunch2;
        this.tvLunch2Note = tvLunch2Note;
        this.tvMenu = tvMenu;
        this.tvMilkValue = tvMilkValue;
        this.tvMorningNote = tvMorningNote;
        this.tvMorningTea = tvMorningTea;
        this.tvSevere = tvSevere;
        this.tvTitleAttendance = tvTitleAttendance;
        this.tvUvAlert = tvUvAlert;
        this.tvWaterValue = tvWaterValue;
        this.childInfoLayout = childInfoLayout;
        this.qrCodeLayout = qrCodeLayout;
        this.qrCodeText = qrCodeText;
        this.extraInfoLayout = extraInfoLayout;
        this.extraInfoText = extraInfoText;
    }

    @Override
    @NonNull
    public View getView() {
        return root;
    }
}
