/*
 * Turns a popup menu item id into an action on the main activity. The close item calls
 * showHomeMenu(true), and several items open another screen. The help and learning items build a
 * portal address from the session's user id and token and open it in the browser. The popup-text
 * item starts an upload, first checking the post limit for users whose type is not parent. An id
 * that matches no item does nothing.
 */
package mainscreen;

import android.content.Intent;
import android.content.SharedPreferences;

import au.com.dortelio.ui.norrotia.NorroTiaActivity;
import au.com.dortelio.ui.childrenattendances.ChildrenAttendancesActivity;
import au.com.dortelio.ui.handover.HandOverActivity;
import au.com.dortelio.ui.main.MainActivity;
import au.com.dortelio.ui.main.MainModelView;
import au.com.dortelio.ui.quasadex.QuasaDexActivity;
import au.com.dortelio.ui.nottagged.NotTaggedActivity;
import au.com.dortelio.ui.parentsignchildrenin.MibeNoChildrenInActivity;
import au.com.dortelio.ui.upload.UploadActivity;

import app.ui.base.BaseBindingFragment;

import com.google.android.gms.internal.measurement.j3_2;

import dispatch.DispatcherHolder;
import flow.ApiCallFlow;
import formatting.FormatUtils;
import app.roster.NavigationHelper;
import app.sync.CheckOverLimit;
import app.sync.ReportRepository;
import app.resources2.Drawable2;
import app.resources2.ViewIds;
import session.UserSession;
import text.StringUtils;
import app.timeline.HomeFragment;
import app.ui.util.ThemeDefaults;
import app.ui.util.ViewUtils;

public final class MainMenuHandler {
    public final MainActivity activity;

    public MainMenuHandler(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public final void handleMenuItem(int itemId) {
        boolean developmentMode;
        String format;
        MainActivity mainActivity = this.activity;
        mainActivity.getClass();
        int popupText = Drawable2.ic_popup_text;
        // The popup-text item skips both branches and reaches the user-type check below. The
        // learning and help items both end at the shared openUrlInBrowser call.
        if (itemId != popupText) {
            if (itemId != Drawable2.ic_pop_up_learning) {
                if (itemId == Drawable2.ic_action_close) {
                    mainActivity.showHomeMenu(true);
                    return;
                }
                if (itemId == Drawable2.ic_popup_missing) {
                    mainActivity.startActivity(new Intent(mainActivity, QuasaDexActivity.class));
                    return;
                }
                if (itemId == Drawable2.ic_popup_booking) {
                    // setIntent replaces MainActivity's own intent, so after this getIntent
                    // returns the intent for the launched screen.
                    mainActivity.setIntent(new Intent(mainActivity, NorroTiaActivity.class));
                    mainActivity.startActivity(mainActivity.getIntent());
                    return;
                }
                if (itemId == Drawable2.ic_popup_not_tag) {
                    mainActivity.startActivity(new Intent(mainActivity, NotTaggedActivity.class));
                    return;
                }
                if (itemId == Drawable2.ic_popup_handover) {
                    mainActivity.setIntent(new Intent(mainActivity, HandOverActivity.class));
                    mainActivity.startActivity(mainActivity.getIntent());
                    return;
                }
                if (itemId == Drawable2.ic_tab_calendar) {
                    mainActivity.setIntent(new Intent(mainActivity, ChildrenAttendancesActivity.class));
                    // The attendance screen opens already filtered to "upcoming".
                    mainActivity.getIntent().putExtra("children_attendance_filter", "upcoming");
                    mainActivity.startActivity(mainActivity.getIntent());
                    return;
                }
                if (itemId == Drawable2.ic_baseline_login) {
                    mainActivity.setIntent(new Intent(mainActivity, MibeNoChildrenInActivity.class));
                    mainActivity.startActivity(mainActivity.getIntent());
                    return;
                }
                if (itemId == Drawable2.ic_baseline_live_help) {
                    SharedPreferences sharedPreferences = ViewUtils.prefs;
                    // Development mode needs both a loaded preferences object and the flag set; a
                    // null prefs falls back to the production address.
                    if (sharedPreferences != null && sharedPreferences.getBoolean("pref_is_development_mode_enabled", false)) {
                        developmentMode = true;
                    } else {
                        developmentMode = false;
                    }
                    if (developmentMode) {
                        format = "https://portal-develop.example/parents/helpdesk.aspx?pid=%s&tkn=%s";
                    } else {
                        format = "https://portal.example/parents/helpdesk.aspx?pid=%s&tkn=%s";
                    }
                    Object[] objArr = new Object[2];
                    UserSession userSession = ThemeDefaults.DEFAULT_STYLE;
                    objArr[0] = UserSession.getUserId();
                    objArr[1] = UserSession.getToken();
                    // Fills the two placeholders in order with the user id and then the token.
                    format = FormatUtils.format(objArr, 2, format, "format(format, *args)");
                } else {
                    // Ids that match no menu item return here without any action.
                    return;
                }
            } else {
                SharedPreferences sharedPreferences2 = ViewUtils.prefs;
                // The same development flag picks the address here; a missing preference means
                // production.
                if (sharedPreferences2 != null && sharedPreferences2.getBoolean("pref_is_development_mode_enabled", false)) {
                    developmentMode = true;
                } else {
                    developmentMode = false;
                }
                if (developmentMode) {
                    format = "https://portal-develop.example/_centre/formsubmission.aspx?pId=%s&tkn=%s&postId=%s&centreId=%s";
                } else {
                    format = "https://portal.example/_centre/formsubmission.aspx?pId=%s&tkn=%s&postId=%s&centreId=%s";
                }
                // Fills four placeholders in order: user id, token, the literal "new" as post id,
                // and centre id.
                Object[] objArr2 = new Object[4];
                UserSession userSession2 = ThemeDefaults.DEFAULT_STYLE;
                objArr2[0] = UserSession.getUserId();
                objArr2[1] = UserSession.getToken();
                objArr2[2] = "new";
                objArr2[3] = UserSession.getCentreId();
                format = FormatUtils.format(objArr2, 4, format, "format(format, *args)");
                // The refresh flag is set only when the fragment in the container is the home
                // timeline; any other fragment is left alone.
                BaseBindingFragment baseBindingFragment = (BaseBindingFragment) mainActivity.getSupportFragmentManager().findFragmentById(ViewIds.activity_container);
                if (baseBindingFragment instanceof HomeFragment) {
                    ((HomeFragment) baseBindingFragment).needsRefresh = true;
                }
            }
            NavigationHelper.openUrlInBrowser(mainActivity, format);
            return;
        }
        SharedPreferences sharedPreferences3 = ViewUtils.prefs;
        // User type comes from preferences, and a null prefs or a missing key both end up as the
        // empty string.
        if (sharedPreferences3 != null) {
            format = sharedPreferences3.getString("pref_user_type", "");
        } else {
            format = null;
        }
        if (format == null) {
            format = "";
        }
        // Staff users check the post limit first; parents go straight to the upload screen.
        if (format.length() != 0) {
            // The third argument asks for a case-insensitive match, so "Parent" and "PARENT" also
            // skip the check. An empty user type goes straight to upload as well.
            if (!StringUtils.equalsIgnoreCase(format, "parent", true)) {
                MainModelView value = (MainModelView) mainActivity.mainModel.getValue();
                UserSession userSession3 = ThemeDefaults.DEFAULT_STYLE;
                String centreId = UserSession.getCentreId();
                ReportRepository reportRepository = value.repository;
                reportRepository.getClass();
                // Runs the centre's over-limit check as a flow on the IO dispatcher and passes its
                // result to OverLimitResultHandler. The upload screen is not opened here, only by
                // whatever acts on that result.
                j3_2.u(j3_2.w(j3_2.q(new ApiCallFlow(new CheckOverLimit(reportRepository, centreId, null)), DispatcherHolder.io), new OverLimitResultHandler(value, null)), com.bumptech.glide.e_2.G(value));
                return;
            }
        }
        mainActivity.startActivity(new Intent(mainActivity, UploadActivity.class));
    }
}
