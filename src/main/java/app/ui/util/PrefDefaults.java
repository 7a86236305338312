/*
 * Resets a fixed set of shared preference keys to default values through ViewUtils, decodes the
 * stored focus-group JSON into mapped user models, and answers feature-flag queries. Each flag
 * query returns true outright when isPremium or isPremiumPlus holds. Otherwise it reads its own
 * boolean key from the static ViewUtils.prefs, and falls back to false when prefs is null or the
 * key is unset. Several of those keys are among the ones applyDefaults writes, so a reset turns
 * them off for a non-premium package until new values are stored.
 */
package app.ui.util;

import android.content.SharedPreferences;

import au.com.dortelio.entity.UserEntity;

import com.google.android.gms.internal.ads.tb1;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.mapper.EntityMapper;

public abstract class PrefDefaults {

    /**
     * Overwrites every listed boolean key with false, the three string keys with empty strings and
     * the cancellation key with 24, whatever was stored before. PREF_CONFIG_APP_PACKAGE and
     * pref_user_focus_group are never written here. Premium status and the saved focus group
     * therefore survive a reset.
     */
    public static void applyDefaults() {
        // ─── feature flags ──────────────────────────────────────────────────────────

        ViewUtils viewUtils = ViewUtils.INSTANCE;
        // One Boolean.FALSE value is passed to every boolean write below.
        Boolean z = Boolean.FALSE;

        viewUtils.putBooleanPref("PREF_CONFIG_UPLOAD_TAG_NQS", z);

        viewUtils.putBooleanPref("PREF_CONFIG_UPLOAD_OPTIONS_KBC", z);

        viewUtils.putBooleanPref("PREF_CONFIG_UPLOAD_TAG_PORTFOLIO", z);

        viewUtils.putBooleanPref("PREF_CONFIG_UPLOAD_TAG_ABORIGINAL_WAY", z);

        viewUtils.putBooleanPref("PREF_CONFIG_PARENT_CAN_TAG_CHILD", z);

        viewUtils.putBooleanPref("PREF_CONFIG_POST_PRIVATE_AS_DEFAULT", z);

        viewUtils.putBooleanPref("PREF_CONFIG_CURRICULUM_PROGRAM_FEATURE", z);

        viewUtils.putBooleanPref("PREF_CONFIG_UPLOAD_TAG_LEARNING_OUTCOME", z);

        viewUtils.putBooleanPref("PREF_CONFIG_DAILY_SHOW_MILK", z);

        viewUtils.putBooleanPref("PREF_CONFIG_SHOW_LATE_SNACK", z);

        viewUtils.putBooleanPref("PREF_CONFIG_DAILY_SHOW_WATER", z);

        viewUtils.putBooleanPref("PREF_CONFIG_DAILY_SHOW_LUNCH2", z);

        viewUtils.putBooleanPref("PREF_CONFIG_DAILY_SHOW_PORTIONS", z);

        viewUtils.putBooleanPref("PREF_CONFIG_NOTE_FOR_DAILY_INFO", z);

        viewUtils.putBooleanPref("PREF_CONFIG_DAILY_SHOW_BREAKFAST", z);

        viewUtils.putBooleanPref("PREF_CONFIG_DAILY_SHOW_SUNSCREEN", z);

        viewUtils.putBooleanPref("PREF_CONFIG_DAILY_SHOW_MORNING_TEA", z);

        viewUtils.putBooleanPref("PREF_CONFIG_BOTTLE_ON_DAILY_INFO", z);

        viewUtils.putBooleanPref("PREF_CONF_DAILY_CAN_BOTTLE_ADJUST", z);

        viewUtils.putBooleanPref("PREF_CONFIG_BOTTLE_FEATURE", z);

        viewUtils.putBooleanPref("PREF_CONFIG_SUNSCREEN_REPORT", z);

        viewUtils.putBooleanPref("PREF_CONFIG_ATTENDANCE_ON_TASKS", z);

        viewUtils.putBooleanPref("PREF_CONFIG_SLEEP_CHECK_ON_TASK", z);

        viewUtils.putBooleanPref("PREF_CONFIG_DAILY_DIARY", z);

        viewUtils.putBooleanPref("PREF_CONFIG_CAN_CHANGE_PIN", z);

        viewUtils.putBooleanPref("PREF_CONFIG_NAPPY_GROUPING", z);

        viewUtils.putBooleanPref("PREF_CONFIG_MISS_ATTENDANCE", z);

        viewUtils.putBooleanPref("PREF_CONFIG_SHOW_FULL_NAME_ON_TAG", z);

        viewUtils.putBooleanPref("PREF_CONFIG_DAILY_STAFF_ROOM_DEFAULT", z);

        viewUtils.putBooleanPref("PREF_CONFIG_DRAFT_POST_DEFAULT", z);

        viewUtils.putBooleanPref("PREF_CONFIG_CASUAL_BOOKING_DAYS", z);

        viewUtils.putBooleanPref("PREF_CONFIG_LOYALTY_PROGRAM", z);

        viewUtils.putBooleanPref("PREF_CONFIG_NAPPY_CHANGE_FEATURE", z);

        viewUtils.putBooleanPref("PREF_CONFIG_SEVEN_PILLARS", z);

        viewUtils.putBooleanPref("PREF_CONFIG_SHOW_AFTERNOON_TEA", z);

        viewUtils.putBooleanPref("PREF_CONFIG_MTOP_OUTCOME", z);

        viewUtils.putBooleanPref("PREF_CONFIG_QLD_KINDERGARTEN_OUTCOME", z);

        viewUtils.putStringPref("PREF_CONFIG_APP_VER", "");

        viewUtils.putStringPref("PREF_CONFIG_APP_URL", "");

        viewUtils.putBooleanPref("PREF_CONFIG_COMMENTING", z);

        viewUtils.putBooleanPref("PREF_CONFIG_HIDE_CHILD_DOCS", z);

        viewUtils.putBooleanPref("PREF_CONFIG_HIDE_CHILD_GOALS", z);

        viewUtils.putBooleanPref("PREF_CONFIG_SHOW_DINNER", z);

        viewUtils.putBooleanPref("PREF_CONFIG_MY_CHILDREN_TIMELINE", z);

        viewUtils.putBooleanPref("PREF_CONFIG_CC_SS", z);

        viewUtils.putBooleanPref("PREF_CONFIG_HIDE_IMMUNISATION", z);

        viewUtils.putBooleanPref("PREF_CONFIG_HIDE_CHILD_COUNT", z);

        viewUtils.putBooleanPref("PREF_CONFIG_HIDE_PARENTING_NEWS", z);

        viewUtils.putBooleanPref("PREF_CONFIG_HIDE_SUBSIDY_CALCULATOR", z);

        viewUtils.putBooleanPref("PREF_CONFIG_HIDE_INVOICES", z);

        viewUtils.putBooleanPref("PREF_CONFIG_SWAPSHOP", z);

        viewUtils.putBooleanPref("PREF_CONFIG_DISABLE_ATTENDANCE_VERIFY", z);

        // The int writer takes the value first and the key second, the reverse of the boolean and
        // string writers. Swapping the arguments here would not match this signature.
        viewUtils.putIntPref(24, "PREF_CONFIG_CASUAL_BOOKING_CANCELLATION");

        viewUtils.putBooleanPref("PREF_CONFIG_DONT_SHOW_SLEEP", z);

        viewUtils.putStringPref("PREF_CONFIG_CENTRE_FACEBOOK_URL", "");

        viewUtils.putBooleanPref("PREF_CONFIG_PHOENIX_CUP", z);

        viewUtils.putBooleanPref("PREF_CONFIG_WELTEREX_NO_JAN", z);

        viewUtils.putBooleanPref("PREF_CONFIG_HIDE_INSECT_REPELLENT", z);

        viewUtils.putBooleanPref("PREF_CONFIG_RP_SIGNIN_CIDENT", z);

        viewUtils.putBooleanPref("PREF_CONFIG_OWNA_INCIDEN_REPORT", z);

        viewUtils.putBooleanPref("PREF_CONFIG_FEATURE_MEDICATION_REPORT", z);

        viewUtils.putBooleanPref("PREF_CONFIG_FEATURE_STAFF_DIARY", z);

        viewUtils.putBooleanPref("PREF_CONFIG_FEATURE_ADS_OFF", z);

        viewUtils.putBooleanPref("PREF_CONFIG_FEATURE_DRAFT_POST", z);

        viewUtils.putBooleanPref("PREF_CONFIG_FEATURE_MAIN_LOGO", z);

        viewUtils.putBooleanPref("PREF_CONFIG_OWNA_MAIN_HANDOVER", z);

        viewUtils.putBooleanPref("PREF_CONFIG_RE_ENROLMENT", z);

        viewUtils.putBooleanPref("PREF_CONFIG_PARENT_TAG_STAFFS", z);

        viewUtils.putBooleanPref("PREF_CONFIG_FEATURE_ROSTERING", z);

        viewUtils.putBooleanPref("PREF_CONFIG_EVENTS_RSVP", z);

        viewUtils.putBooleanPref("PREF_CONFIG_FEATURE_STAFF_DOCUMENT", z);

        viewUtils.putBooleanPref("PREF_CONFIG_FEATURE_DEV_MILESTONES", z);

        viewUtils.putBooleanPref("PREF_CONFIG_FEATURE_THEORISTS", z);

        viewUtils.putBooleanPref("PREF_CONFIG_FEATURE_PRINCIPLES_PRACTICE", z);

        viewUtils.putBooleanPref("PREF_CONFIG_FEATURE_MTOP", z);

        viewUtils.putBooleanPref("PREF_CONFIG_FEATURE_KINDY_OUTCOMES", z);

        viewUtils.putBooleanPref("PREF_CONFIG_FEATURE_GALLERY_20", z);

        viewUtils.putBooleanPref("PREF_CONFIG_FEATURE_HASH_TAG", z);

        viewUtils.putBooleanPref("PREF_CONFIG_HIDE_ROSTER_FOR_PARENT", z);

        viewUtils.putBooleanPref("PREF_CONFIG_FEATURE_STAFF_TIME_SHEETS", z);

        viewUtils.putBooleanPref("PREF_CONFIG_FEATURE_PRIVATE_NOTE", z);

        viewUtils.putBooleanPref("PREF_CONFIG_FEATURE_EXCURSION", z);

        viewUtils.putBooleanPref("PREF_CONFIG_FEATURE_HAZARD", z);

        viewUtils.putBooleanPref("PREF_CONFIG_FEATURE_MEETING", z);

        viewUtils.putBooleanPref("PREF_CONFIG_FEATURE_VISITOR_PHOTO", z);

        viewUtils.putBooleanPref("PREF_CONFIG_FEATURE_FORM_BUILDER", z);

        viewUtils.putBooleanPref("PREF_CONFIG_FEATURE_BOARD", z);

        viewUtils.putBooleanPref("PREF_CONFIG_FEATURE_DEVELOPMENTAL_SUMMARY", z);

        // The two check-in flags are reset only when pin mode is off. With pin mode on they keep
        // their stored values across a reset.
        if (!ViewUtils.isPinModeEnabled()) {
            viewUtils.putBooleanPref("PREF_CONFIG_FEATURE_PHONE_NO_CENTRE_CHECK_IN", z);
            viewUtils.putBooleanPref("PREF_CONFIG_STRICT_CENTRE_CHECKIN", z);
        }
    }

    /**
     * Reads the JSON stored under pref_user_focus_group and lets Gson build a list through
     * UserListTypeToken. Each element is then mapped with EntityMapper.toModel, keeping count and
     * order. The result is null, not an empty list, when parsing yields no list. Gson returns null
     * for empty input, so a null prefs or an unset key both end in null. Malformed JSON throws
     * from fromJson and is not caught here.
     */
    public static ArrayList loadFocusGroup() {
        List list;
        SharedPreferences sharedPreferences = app.ui.util.ViewUtils.prefs;
        String GROUP=sharedPreferences != null ? sharedPreferences.getString("pref_user_focus_group", "") : null;
        // A null prefs makes this null; replacing it with an empty string keeps the Gson call
        // working on a string.
        if (GROUP==null) {
            GROUP="";
        }
        Type type = new UserListTypeToken().getType();
        list = (List) new Gson().fromJson(GROUP, type);

        ArrayList arrayList = null;
        if (list != null) {
            ArrayList arrayList2 = new ArrayList(kp.m_2.D2((Iterable) list));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                // Each element is cast to UserEntity before mapping, and the mapped model is
                // appended in the same position as its source.
                arrayList2.add(EntityMapper.toModel((UserEntity) it.next()));
            }
            arrayList = arrayList2;
        }
        return arrayList;

    }

    // ── query helpers ────────────────────────────────────────────────────────────

    public static boolean isAdsOff() {
        // Premium and Premium Plus packages short-circuit to true. Only other packages fall
        // through to the stored flag, and each helper below repeats this rule with its own key.
        if (!isPremium()) {
            if (!isPremiumPlus()) {
                SharedPreferences sharedPreferences = app.ui.util.ViewUtils.prefs;
                // A null prefs or an unset key reads as false, so ads stay on for a non-premium
                // package until the flag is explicitly stored as true.
                return sharedPreferences != null && sharedPreferences.getBoolean("PREF_CONFIG_FEATURE_ADS_OFF", false);
            }
        }
        return true;
    }

    public static boolean isDraftPostEnabled() {
        if (!isPremium()) {
            if (!isPremiumPlus()) {
                SharedPreferences sharedPreferences = app.ui.util.ViewUtils.prefs;
                // This key is one applyDefaults resets. After a reset the method returns false
                // unless the package is premium.
                return sharedPreferences != null && sharedPreferences.getBoolean("PREF_CONFIG_FEATURE_DRAFT_POST", false);
            }
        }
        return true;
    }

    public static boolean isIncidentReportEnabled() {
        if (!isPremium()) {
            if (!isPremiumPlus()) {
                SharedPreferences sharedPreferences = app.ui.util.ViewUtils.prefs;
                // The key must stay spelled exactly as in applyDefaults, because getBoolean on a
                // differently spelled key silently returns the false default.
                return sharedPreferences != null && sharedPreferences.getBoolean("PREF_CONFIG_OWNA_INCIDEN_REPORT", false);
            }
        }
        return true;
    }

    public static boolean isMedicationReportEnabled() {
        if (!isPremium()) {
            if (!isPremiumPlus()) {
                SharedPreferences sharedPreferences = app.ui.util.ViewUtils.prefs;
                // Same fallback as the other helpers: a missing prefs object or key means the
                // feature is off for non-premium packages.
                return sharedPreferences != null && sharedPreferences.getBoolean("PREF_CONFIG_FEATURE_MEDICATION_REPORT", false);
            }
        }
        return true;
    }

    public static boolean isRosteringEnabled() {
        if (!isPremium()) {
            if (!isPremiumPlus()) {
                SharedPreferences sharedPreferences = app.ui.util.ViewUtils.prefs;
                // A stored true here enables rostering only for packages that are neither Premium
                // nor Premium Plus; premium packages never reach this read.
                return sharedPreferences != null && sharedPreferences.getBoolean("PREF_CONFIG_FEATURE_ROSTERING", false);
            }
        }
        return true;
    }

    public static boolean isStaffDiaryEnabled() {
        if (!isPremium()) {
            if (!isPremiumPlus()) {
                SharedPreferences sharedPreferences = app.ui.util.ViewUtils.prefs;
                // Reads the staff diary flag with a false default; applyDefaults also clears this
                // key.
                return sharedPreferences != null && sharedPreferences.getBoolean("PREF_CONFIG_FEATURE_STAFF_DIARY", false);
            }
        }
        return true;
    }

    public static boolean isHashTagEnabled() {
        if (!isPremium()) {
            if (!isPremiumPlus()) {
                SharedPreferences sharedPreferences = app.ui.util.ViewUtils.prefs;
                // Hashtags follow the same rule. Premium packages return true before this line,
                // and others get the stored value or false.
                return sharedPreferences != null && sharedPreferences.getBoolean("PREF_CONFIG_FEATURE_HASH_TAG", false);
            }
        }
        return true;
    }

    public static boolean isFormBuilderEnabled() {
        if (!isPremium()) {
            if (!isPremiumPlus()) {
                SharedPreferences sharedPreferences = app.ui.util.ViewUtils.prefs;
                // The form builder flag is read only after both premium checks fail, so its stored
                // value has no effect on premium packages.
                return sharedPreferences != null && sharedPreferences.getBoolean("PREF_CONFIG_FEATURE_FORM_BUILDER", false);
            }
        }
        return true;
    }

    /**
     * Reads PREF_CONFIG_APP_PACKAGE, substitutes an empty string when prefs is null, and returns
     * tb1.a of that string and "Premium". isPremiumPlus reads the same key with "Premium Plus".
     * Each helper above may therefore read this preference twice before reading its own flag.
     */
    public static boolean isPremium() {
        SharedPreferences sharedPreferences = app.ui.util.ViewUtils.prefs;

        String PREMIUM=sharedPreferences != null ? sharedPreferences.getString("PREF_CONFIG_APP_PACKAGE", "") : null;
        if (PREMIUM==null) {
            PREMIUM="";
        }
        return tb1.a(PREMIUM,"Premium");
    }

    public static boolean isPremiumPlus() {
        SharedPreferences sharedPreferences = app.ui.util.ViewUtils.prefs;
        // Same key as isPremium, compared against "Premium Plus" instead; a null prefs again
        // becomes an empty string first.
        String CustomPackage=sharedPreferences != null ? sharedPreferences.getString("PREF_CONFIG_APP_PACKAGE", "") : null;
        if (CustomPackage==null) {
            CustomPackage="";
        }
        return tb1.a(CustomPackage,"Premium Plus");
    }

    /**
     * Same rule as the other helpers, written with explicit braces and a local. It returns true
     * for either premium package, and otherwise the PREF_CONFIG_PHOENIX_CUP flag or false when
     * prefs is null.
     */
    public static boolean isPhoenixCupEnabled() {
        if(!isPremium())
            if(!isPremiumPlus())
                {
                    SharedPreferences sharedPreferences = app.ui.util.ViewUtils.prefs;
                    boolean PHOENIX_CUP = false;
                    if(sharedPreferences != null)
                        PHOENIX_CUP = sharedPreferences.getBoolean("PREF_CONFIG_PHOENIX_CUP", false);
                    return  PHOENIX_CUP;

                }
        return true;
    }
}
