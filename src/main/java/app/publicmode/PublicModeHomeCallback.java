/*
 * Turns each result delivered for the public-mode home screen into UI on PublicModeHomeFragment,
 * with the constructor's mode choosing the handling. onUnknownError is the entry point: it sends
 * modes 0 and 5 to showList, 2 and 6 to showUserInfo, and 4 and every other unlisted mode to
 * onToggleResult, and it handles modes 1 and 3 itself. Each helper then splits again on the same
 * mode. Several paths share fragment.pinDialog, replacing, showing or dismissing the one dialog
 * the fragment holds.
 */
package app.publicmode;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.q2_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MultiTypeAdapter;
import app.boarddetails.DispatchClickListener;
import app.calendar.OkClickListener;
import talletra.EventListFragment;
import compat.ColorHolder;
import compat.ColorResolver;
import formatting.FormatUtils;
import app.forms.FormActionClickListener;
import app.model.CheckInResult;
import app.navigation.ViewStyler;
import app.mibeno.DialogDismissListener;
import app.report.dailyinfo.HtmlHelper;
import app.resources2.ColorIds;
import app.resources2.Drawable2;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;
import util.EnumIndexResolver;
import text.StringUtils;
import app.ui.ViewProvider;
import app.ui.base.ErrorStateObserver;
import app.ui.binding.MultiLayoutBinding;
import app.ui.binding.PublicModeHomeBinding;
import app.ui.util.ViewUtils;
import utils.ActivityUtils;
import views.ViewFinder;
import au.com.dortelio.domain.model.InfoModel;
import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.publicmode.PublicModeHomeFragment;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper;

import com.google.android.gms.internal.ads.tb1;
import com.google.android.material.divider.MaterialDividerItemDecoration;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * mode is final and set once, so an instance takes the same branch in every method below.
 */
public final class PublicModeHomeCallback extends ErrorStateObserver {
    public final int mode;
    public final PublicModeHomeFragment fragment;

    public PublicModeHomeCallback(final PublicModeHomeFragment fragment, final int mode) {
        super(fragment);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onUnknownError(Object o) {
        final int mode = this.mode;
        final PublicModeHomeFragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                this.showList((List<UserModel>) o);
                return;
            }
            case 1: {
                final InfoModel infoModel = (InfoModel) o;
                // The value goes to the base observer before any UI work, and a null InfoModel
                // stops right after that call.
                super.onUnknownError(infoModel);
                if (infoModel != null) {
                    final String format = fragment.getString(StringResources.responsible_person_uv_alert_format);
                    final Object[] args = new Object[1];
                    // The tablet layout is inflated with no parent only to test whether it
                    // contains the layout_tablet child view; nothing from it is attached to the
                    // screen.
                    final View tabletView = LayoutInflater.from(fragment.getBaseActivity()).inflate(LayoutIds.layout_tablet, null, false);
                    final View tabletMarker = ViewFinder.findChildViewById(ViewIds.layout_tablet, tabletView);
                    final ConstraintLayout tabletRoot = (ConstraintLayout) tabletView;
                    final String persons = infoModel.uv;
                    // Without the tablet marker, each person goes on its own line
                    args[0] = tabletMarker == null ? StringUtils.replace(persons, ", ", "<br>") : persons;
                    // Fills the one placeholder in the alert format with the person list. For
                    // example, "X, Y" becomes "X<br>Y" when the marker is missing, and the HTML
                    // parse below renders that as two lines.
                    final String message = FormatUtils.format(args, 1, format, "format(format, *args)");
                    final ViewProvider binding = fragment.binding;
                    tb1.d(binding);
                    final PublicModeHomeBinding homeBinding = (PublicModeHomeBinding) binding;
                    Spanned spanned;
                    // From API 24 HtmlHelper.fromHtml is used; older releases use the
                    // single-argument Html.fromHtml, which also turns the <br> tags into line
                    // breaks.
                    if (Build.VERSION.SDK_INT >= 24) {
                        spanned = HtmlHelper.fromHtml(message);
                    } else {
                        spanned = Html.fromHtml(message);
                    }
                    tb1.d(spanned);
                    homeBinding.tvUvAlert.setText(spanned);
                }
                return;
            }
            case 2: {
                this.showUserInfo((UserModel) o);
                return;
            }
            case 3: {
                final CheckInResult checkInResult = (CheckInResult) o;
                super.onUnknownError(checkInResult);
                // Only a non-null result for which tb1.a(result, "logged") holds opens the dialog.
                // Anything else, null included, shows err_attendance_staff_check_in_fails on the
                // activity.
                if (checkInResult != null && tb1.a(checkInResult.result, "logged")) {
                    final String message = checkInResult.message;
                    fragment.showMessage(message);
                    // Whether the message contains "CHECKED IN" picks the login icon and
                    // checked-in text or the logout icon and checked-out text. The same flag is
                    // also handed to the submit button's listener.
                    final boolean checkedIn = StringUtils.contains(message, "CHECKED IN", true);
                    final AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getBaseActivity());
                    final MultiLayoutBinding inflateCheckOutNote = MultiLayoutBinding.inflateCheckOutNote(fragment.getLayoutInflater());
                    final Object fifthObject = inflateCheckOutNote.fifthObject;
                    final AppCompatImageView imageView = (AppCompatImageView) inflateCheckOutNote.fourthView;
                    if (checkedIn) {
                        imageView.setImageResource(Drawable2.ic_baseline_login);
                        ((CustomTextView) fifthObject).setText(StringResources.you_have_been_checked_in_of_centre);
                    }
                    else {
                        imageView.setImageResource(Drawable2.ic_baseline_logout);
                        ((CustomTextView) fifthObject).setText(StringResources.you_have_been_checked_out_of_centre);
                    }
                    builder.setCancelable(true);
                    final int variant = inflateCheckOutNote.variant;
                    final ViewGroup root = inflateCheckOutNote.root;
                    RelativeLayout rootLayout;
                    switch (variant) {
                        case 1:
                            rootLayout = (RelativeLayout) root;
                            break;
                        default:
                            rootLayout = (RelativeLayout) root;
                            break;
                    }
                    builder.setView(rootLayout);
                    builder.setOnDismissListener(new HomeDismissListener(fragment));
                    final AlertDialog dialog = builder.create();
                    // The previous pinDialog is captured before the field is overwritten, so it
                    // can still be dismissed once the new dialog is up. Without this capture, no
                    // reference to it would remain here to close it.
                    final Dialog pinDialog = fragment.pinDialog;
                    fragment.pinDialog = dialog;
                    if (dialog != null) {
                        final Window window = dialog.getWindow();
                        if (window != null) {
                            // Clears the default window background so only the inflated layout
                            // shows.
                            window.setBackgroundDrawableResource(android.R.color.transparent);
                        }
                    }
                    final TextView textView = (CustomEditText) inflateCheckOutNote.thirdView;
                    textView.addTextChangedListener(new q2_2(3, fragment));
                    ((CustomClickTextView) inflateCheckOutNote.secondObject).setOnClickListener(new FormActionClickListener(inflateCheckOutNote, fragment, checkInResult, checkedIn, 1));
                    ((CircleImageView) inflateCheckOutNote.firstView).setOnClickListener(new HomeClickListener(fragment, 1));
                    fragment.restartIdleTimer();
                    // Order of the swap: the idle timer restarts, the new pinDialog is shown, then
                    // the old one is dismissed, and the home data reload comes last.
                    final Dialog progressDialog = fragment.pinDialog;
                    if (progressDialog != null) {
                        progressDialog.show();
                    }
                    if (pinDialog != null) {
                        pinDialog.dismiss();
                    }
                    PublicModeHomeFragment.loadHomeData(fragment);
                }
                else {
                    fragment.getBaseActivity().showErrorCode(StringResources.err_attendance_staff_check_in_fails);
                }
                return;
            }
            case 4: {
                this.onToggleResult((Boolean) o);
                return;
            }
            case 5: {
                this.showList((List<UserModel>) o);
                return;
            }
            case 6: {
                this.showUserInfo((UserModel) o);
                return;
            }
            default: {
                this.onToggleResult((Boolean) o);
                return;
            }
        }
    }

    @Override
    public final void onErrorCode(final int n) {
        switch (this.mode) {
            case 2: {
                if (n == StringResources.invalid_user) {
                    this.fragment.getBaseActivity().logout();
                }
                return;
            }
            default: {
                super.onErrorCode(n);
                return;
            }
        }
    }

    @Override
    public final void onAuthRequired() {
        switch (this.mode) {
            case 1:
            case 2: {
                break;
            }
            default: {
                super.onAuthRequired();
                break;
            }
        }
    }

    /**
     * Mode 2 shows the signed-in user's name, role and avatar on the home screen. Other modes,
     * reached as mode 6 from onUnknownError, treat the UserModel as the answer to the PIN typed
     * into tvInput.
     */
    public final void showUserInfo(final UserModel userModel) {
        final int mode = this.mode;
        final PublicModeHomeFragment fragment = this.fragment;
        switch (mode) {
            case 2: {
                super.onUnknownError(userModel);
                if (userModel != null) {
                    final String displayName = userModel.displayName;
                    // An empty displayName hides tvInfo (8 is View.GONE); otherwise tvInfo is
                    // shown (0 is View.VISIBLE) and filled.
                    if (displayName.length() == 0) {
                        PublicModeHomeFragment.requireBinding(fragment).tvInfo.setVisibility(8);
                    }
                    else {
                        PublicModeHomeFragment.requireBinding(fragment).tvInfo.setVisibility(0);
                        final ViewProvider binding = fragment.binding;
                        tb1.d(binding);
                        final PublicModeHomeBinding homeBinding = (PublicModeHomeBinding) binding;
                        final Object[] args = new Object[2];
                        args[0] = displayName;
                        final String roleTitle = userModel.roleTitle;
                        // The role is added in parentheses only when non-empty. displayName "X"
                        // with roleTitle "Y" gives "X (Y)"; with an empty roleTitle the text is
                        // just "X".
                        args[1] = roleTitle.length() != 0 ? EnumIndexResolver.concat(" (", roleTitle, ")") : "";
                        final String info = FormatUtils.format(args, 2, "%s%s", "format(format, *args)");
                        homeBinding.tvInfo.setText(info);
                    }
                    // The avatar loads in both name cases, and any open pinDialog is dismissed
                    // afterwards.
                    final BaseActivity activity = fragment.getBaseActivity();
                    final ViewProvider binding2 = fragment.binding;
                    tb1.d(binding2);
                    final CircularImageView imvRpAvatar = ((PublicModeHomeBinding) binding2).imvRpAvatar;
                    ViewUtils.loadImage(activity, imvRpAvatar, userModel.avatarUrl, "staff", true);
                    final Dialog pinDialog = fragment.pinDialog;
                    if (pinDialog != null) {
                        pinDialog.dismiss();
                    }
                }
                return;
            }
            default: {
                super.onUnknownError(userModel);
                final CharSequence text = PublicModeHomeFragment.requireBinding(fragment).tvInput.getText();
                // Nothing happens unless the PIN field still holds text and a non-null user came
                // back.
                if (text != null && text.length() != 0 && userModel != null) {
                    final String pinResult = userModel.pinResult;
                    // A non-empty pinResult is shown as an OK dialog built from the matching
                    // message. An empty pinResult is the success path, which clears the input and
                    // navigates with this user.
                    if (pinResult.length() > 0) {
                        int messageRes = 0;
                        // The recognised codes are no_children, no_children_attending_today and
                        // invalid_pin.
                        switch (pinResult) {
                            case "no_children":
                                messageRes = StringResources.att_no_children;
                                break;
                            case "no_children_attending_today":
                                messageRes = StringResources.att_no_children_attending;
                                break;
                            case "invalid_pin":
                                messageRes = StringResources.invalid_pin;
                                break;
                        }
                        final BaseActivity activity = fragment.getBaseActivity();
                        final String message = fragment.getString(messageRes);
                        final String ok = fragment.getString(StringResources.ok);
                        ViewUtils.showDialog(activity, "", message, ok, "", new OkClickListener(7, fragment), null, false);
                    }
                    else {
                        final ViewProvider binding = fragment.binding;
                        tb1.d(binding);
                        ((PublicModeHomeBinding) binding).tvInput.setText("");
                        final ActionMibeNoChild action = new ActionMibeNoChild(userModel);
                        ViewStyler.findNavController(fragment).navigate(action);
                    }
                }
                return;
            }
        }
    }

    /**
     * Mode 4 reports the outcome of going on duty; other modes, reached from the default branch of
     * onUnknownError, report saving check-out notes. In both, any value for which tb1.a(b,
     * Boolean.TRUE) does not hold takes the failure path.
     */
    public final void onToggleResult(final Boolean b) {
        final int mode = this.mode;
        final PublicModeHomeFragment fragment = this.fragment;
        switch (mode) {
            case 4: {
                super.onUnknownError(b);
                int messageRes;
                if (tb1.a(b, Boolean.TRUE)) {
                    // On success the home data is reloaded before the message appears.
                    // showErrorCode is used for both the success and the failure message.
                    PublicModeHomeFragment.loadHomeData(fragment);
                    messageRes = StringResources.now_on_duty;
                }
                else {
                    messageRes = StringResources.booking_error;
                }
                fragment.showErrorCode(messageRes);
                return;
            }
            default: {
                super.onUnknownError(b);
                if (tb1.a(b, Boolean.TRUE)) {
                    fragment.showErrorCode(StringResources.check_out_notes_added);
                    // Only a successful save dismisses the dialog; on failure the dialog stays
                    // open.
                    final Dialog progressDialog = fragment.pinDialog;
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                }
                else {
                    fragment.showErrorCode(StringResources.check_out_notes_failed);
                }
                return;
            }
        }
    }

    /**
     * Mode 0 fills the home list directly. Other modes, reached as mode 5 from onUnknownError,
     * open a dialog that lists the users.
     */
    public final void showList(final List<UserModel> list) {
        final int mode = this.mode;
        final PublicModeHomeFragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                super.onUnknownError(list);
                final PublicModeHomeBinding binding = PublicModeHomeFragment.requireBinding(fragment);
                // A new adapter is set on every delivery, so the list always shows the latest
                // users received.
                final MultiTypeAdapter adapter = new MultiTypeAdapter(fragment.getBaseActivity(), list, new PublicModeItemClickListener(fragment), 16);
                binding.rvList.setAdapter(adapter);
                return;
            }
            default: {
                super.onUnknownError(list);
                // A null list opens nothing, while an empty non-null list still opens the dialog
                // with no rows.
                if (list != null) {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getBaseActivity());
                    final MultiLayoutBinding inflateRoomCheckInPin = MultiLayoutBinding.inflateRoomCheckInPin(LayoutInflater.from(fragment.getBaseActivity()));
                    builder.setCancelable(true);
                    builder.setView(inflateRoomCheckInPin.getLinearRoot());
                    // EventListFragment is set as the RecyclerView's adapter below and is also
                    // handed to the confirm button's DispatchClickListener.
                    final EventListFragment eventListFragment = new EventListFragment(fragment.getBaseActivity(), null, list);
                    final BaseActivity activity = fragment.getBaseActivity();
                    final RecyclerView rvList = (RecyclerView) inflateRoomCheckInPin.fifthObject;
                    final int dividerColor = ColorIds.upload_edt_hint;
                    final LinearLayoutManager manager = new LinearLayoutManagerWrapper(1, false);
                    if (rvList != null) {
                        rvList.setHasFixedSize(true);
                        rvList.setLayoutManager(manager);
                        // The divider is added only for a positive colour id. It is tinted with
                        // upload_edt_hint and left off after the last row.
                        if (dividerColor > 0) {
                            final MaterialDividerItemDecoration decoration = new MaterialDividerItemDecoration(activity, null, manager.getOrientation());
                            final Object lock = ColorHolder.lock;
                            decoration.setDividerColor(ColorResolver.getColor(activity, dividerColor));
                            decoration.setLastItemDecorated(false);
                            rvList.addItemDecoration(decoration);
                        }
                    }
                    rvList.setAdapter(eventListFragment);
                    final AlertDialog dialog = builder.create();
                    tb1.d(dialog);
                    ActivityUtils.styleDialog(dialog);
                    ((CustomClickTextView) inflateRoomCheckInPin.secondObject).setOnClickListener(new DispatchClickListener(inflateRoomCheckInPin, eventListFragment, fragment, 6));
                    ((CustomClickTextView) inflateRoomCheckInPin.firstView).setOnClickListener(new DialogDismissListener(dialog, 5));
                    // Stored as pinDialog so other code that holds the fragment, such as
                    // FragmentTimerTask in mode 0, can dismiss it.
                    fragment.pinDialog = dialog;
                    dialog.show();
                }
                return;
            }
        }
    }
}
