/*
 * Holds one configuration record parsed by Gson: feature switches, app links and venue details,
 * each mapped from a lowercase JSON key onto a field and exposed only through getters. Most flags
 * are primitive booleans that stay false when their key is absent. isSwapshop is a boxed Boolean,
 * and its getter turns an absent value into true. The features list carries FeatureEntity entries,
 * each pairing a feature with a sku. No method writes a field after construction, so every value
 * except facebookUrl's empty default comes from deserialization.
 */
package au.com.dortelio.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Read-only once built: there are no setters, so a value can only change through the JSON it is
 * parsed from or through a new mutator added here.
 */
public final class ConfigEntity extends BaseEntity {

    /**
     * Not static, so each instance belongs to an enclosing ConfigEntity. Its two fields carry no
     * annotation, so under Gson's default naming they are read from the keys "feature" and "sku".
     * Both stay null when missing.
     */
    public final class FeatureEntity extends BaseEntity {
        private String feature;
        private String sku;

        /**
         * Passes super the same fixed arguments that ConfigEntity does and leaves both fields
         * null.
         */
        public FeatureEntity() {
            super(false, 1, null);
        }

        public String getFeature() {
            return feature;
        }

        public String getSku() {
            return sku;
        }

    }

    /**
     * There is no annotation, so under Gson's default naming the JSON key is the field name
     * itself. The same holds for features, isSwapshop, location, logo and name.
     */
    private String alias;

    @SerializedName("androidappurl")
    private String androidAppUrl;

    @SerializedName("androidver")
    private String androidVer;

    /**
     * package is a reserved word in Java and cannot name a field, so the key is mapped onto
     * appPackage instead.
     */
    @SerializedName("package")
    private String appPackage;

    /**
     * Primitive flags like this one read false whenever their key is missing, because Java
     * zero-initialises fields and Gson leaves absent keys untouched.
     */
    @SerializedName("aboriginalways")
    private boolean isAboriginalWays;

    @SerializedName("bottlescounter")
    private boolean isBottlesCounter;

    @SerializedName("bottlesfeature")
    private boolean isBottlesFeature;

    @SerializedName("casualbookings")
    private boolean isCasualBookings;

    /**
     * A whole number, not a flag. It stays 0 when "casualbookingcancellation" is absent, so a sent
     * 0 cannot be told apart from a missing key.
     */
    @SerializedName("casualbookingcancellation")
    private int norroTiaCancellation;

    @SerializedName("ccss")
    private boolean isCcSs;

    @SerializedName("changepin")
    private boolean isChangePin;

    @SerializedName("childrenfullname")
    private boolean isChildrenFullName;

    @SerializedName("commenting")
    private boolean isCommenting;

    @SerializedName("curriculumprogramming")
    private boolean isCurriculumProgramming;

    @SerializedName("disableattendanceverification")
    private boolean isDisableAttendanceVerification;

    @SerializedName("draftpostdefault")
    private boolean isDraftPostDefault;

    /**
     * There is no initialiser, so this is null, not an empty list, when the key is missing.
     */
    private List<FeatureEntity> features;

    @SerializedName("filterrooms")
    private boolean isFilterRooms;

    @SerializedName("hidechilddocs")
    private boolean isHideChildDocs;

    @SerializedName("hidechildgoals")
    private boolean isHideChildGoals;

    @SerializedName("hidechildrencount")
    private boolean isHideChildrenCount;

    @SerializedName("hideimmunisation")
    private boolean isHideIimmunisation;

    @SerializedName("hideinvoices")
    private boolean isHideInvoices;

    @SerializedName("hideparentingnews")
    private boolean isHideParentingNews;

    @SerializedName("hiderosterforparent")
    private boolean isHideRosterForParent;

    @SerializedName("hidesubsidycalculator")
    private boolean isHideSubsidyCalculator;

    @SerializedName("kbccurriculum")
    private boolean isKbcCurriculum;

    @SerializedName("loyaltyprogram")
    private boolean isLoyaltyProgram;

    @SerializedName("mtopoutcomes")
    private boolean isMtopOutcomes;

    @SerializedName("mychildrentimeline")
    private boolean isMyChildrenTimeline;

    @SerializedName("nappychanges")
    private boolean isNappyChanges;

    @SerializedName("newsletters")
    private boolean isNewsletters;

    @SerializedName("nonattendance")
    private boolean isNonAttendance;

    @SerializedName("parentcantagchildren")
    private boolean isParentCanTagChildren;

    /**
     * Key "parenttagstaff" lands here, so isParentTorriNia is the getter to call for it even
     * though the Java name differs from the key.
     */
    @SerializedName("parenttagstaff")
    private boolean isParentTorriNia;

    @SerializedName("portions")
    private boolean isPortions;

    @SerializedName("privatepostdefault")
    private boolean isPrivatePostDefault;

    @SerializedName("qldkindergartenoutcomes")
    private boolean isQldKindergartenOutcomes;

    /**
     * Key "welterex" is read only by isWelteRex. The key "reenrolmentnojan" is stored separately
     * in welteRexNoJan.
     */
    @SerializedName("welterex")
    private boolean isWelteRex;

    @SerializedName("nappygrouping")
    private boolean isNappyGrouping;

    @SerializedName("sevenpillars")
    private boolean isSevenPillars;

    @SerializedName("showattendances")
    private boolean isShowAttendances;

    @SerializedName("showbottles")
    private boolean isShowBottles;

    @SerializedName("showmilk")
    private boolean isShowMilk;

    @SerializedName("shownotes")
    private boolean isShowNotes;

    @SerializedName("showsunscreen")
    private boolean isShowSunScreen;

    /**
     * Keys "showsleepcheck" and "sleepcheckbuttons" feed isShowCalvoTor and isCalvoTorButtons
     * respectively. When tracing them, search by key rather than by getter name.
     */
    @SerializedName("showsleepcheck")
    private boolean isShowCalvoTor;

    @SerializedName("sleepcheckbuttons")
    private boolean isCalvoTorButtons;

    @SerializedName("sleeprest2")
    private boolean isSleepRest2;

    @SerializedName("sleeprest3")
    private boolean isSleepRest3;

    @SerializedName("sunscreenfeature")
    private boolean isSunscreenFeature;

    @SerializedName("showlunch2")
    private boolean isShowLunch2;

    @SerializedName("showlatesnack")
    private boolean isShowLateSnack;

    @SerializedName("showbreakfast")
    private boolean isShowBreakfast;

    @SerializedName("showmorningtea")
    private boolean isShowMorningTea;

    @SerializedName("showdinner")
    private boolean isShowDinner;

    /**
     * Its name shares a stem with isWelteRex, but it comes from the separate key
     * "reenrolmentnojan", and the two values are independent of each other.
     */
    @SerializedName("reenrolmentnojan")
    private boolean welteRexNoJan;

    @SerializedName("rpsignincident")
    private boolean rpSigninCident;

    @SerializedName("showafternoontea")
    private boolean isShowAfternoonTea;

    @SerializedName("showwater")
    private boolean isShowWater;

    @SerializedName("taglearningoutcomes")
    private boolean isTagLearningoutComes;

    @SerializedName("tagnqs")
    private boolean isTagNqs;

    @SerializedName("tagportfolio")
    private boolean isTagPortfolio;

    /**
     * Boxed and unannotated: Gson fills it from the key "isSwapshop" and leaves it null when that
     * key is absent. The getter treats null differently from false.
     */
    private Boolean isSwapshop;

    @SerializedName("lastupdated")
    private DateEntity lastUpdated;

    @SerializedName("waitinglist")
    private boolean isWaitingList;

    @SerializedName("waitlisturl")
    private String waitListUrl;

    /**
     * A boolean, although it shares the casual-booking key prefix with the int
     * norroTiaCancellation. It is read through getNorroTiaSameDayBooking.
     */
    @SerializedName("casualbookingsamedaybooking")
    private boolean norroTiaSameDayBooking;

    @SerializedName("hidedailyinfo")
    private boolean hideDailyInfo;

    @SerializedName("hidetemperature")
    private boolean hideTemperature;

    @SerializedName("hideinsectrepellent")
    private boolean hideInsectRepellent;

    @SerializedName("dontshowsleep")
    private boolean dontShowsSleep;

    @SerializedName("publicmodeall")
    private boolean publicModeAll;

    @SerializedName("parenthelpdesk")
    private boolean parentHelpDesk;

    /**
     * A blank final, so the constructor must assign it. It gets "" there, and with no setter an
     * instance keeps that value unless deserialization writes the field.
     */
    @SerializedName("facebookurl")
    private final String facebookUrl;

    private String location;

    private String logo;

    private String name;

    @SerializedName("phoenixcups")
    private boolean phoenixCups;

    /**
     * Calls super with the same fixed arguments as every entity in these files, then assigns
     * facebookUrl, as Java requires of a blank final field in each constructor.
     */
    public ConfigEntity() {
        super(false, 1, null);
        facebookUrl = "";
    }

    public String getAlias() {
        return alias;
    }

    public String getAndroidAppUrl() {
        return androidAppUrl;
    }

    public String getAndroidVer() {
        return androidVer;
    }

    public String getAppPackage() {
        return appPackage;
    }

    /**
     * Returns 0 when the key was missing.
     */
    public int getNorroTiaCancellation() {
        return norroTiaCancellation;
    }

    public boolean getNorroTiaSameDayBooking() {
        return norroTiaSameDayBooking;
    }

    /**
     * Backed by the key "dontshowsleep"; only the Java field and getter spell it dontShowsSleep.
     */
    public boolean getDontShowsSleep() {
        return dontShowsSleep;
    }

    public String getFacebookUrl() {
        return facebookUrl;
    }

    /**
     * Returns the stored list itself, possibly null, so a caller that changes it alters this
     * entity's list.
     */
    public List<FeatureEntity> getFeatures() {
        return features;
    }

    public boolean getHideDailyInfo() {
        return hideDailyInfo;
    }

    public boolean getHideInsectRepellent() {
        return hideInsectRepellent;
    }

    public boolean getHideTemperature() {
        return hideTemperature;
    }

    /**
     * Null when "lastupdated" was absent.
     */
    public DateEntity getLastUpdated() {
        return lastUpdated;
    }

    public String getLocation() {
        return location;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public boolean getParentHelpDesk() {
        return parentHelpDesk;
    }

    public boolean getPhoenixCups() {
        return phoenixCups;
    }

    public boolean getPublicModeAll() {
        return publicModeAll;
    }

    public boolean getWelteRexNoJan() {
        return welteRexNoJan;
    }

    public boolean getRpSigninCident() {
        return rpSigninCident;
    }

    public String getWaitListUrl() {
        return waitListUrl;
    }

    /**
     * Each is-getter below returns its field unchanged, so a flag whose key was missing reads
     * false.
     */
    public boolean isAboriginalWays() {
        return isAboriginalWays;
    }

    public boolean isBottlesCounter() {
        return isBottlesCounter;
    }

    public boolean isBottlesFeature() {
        return isBottlesFeature;
    }

    public boolean isCasualBookings() {
        return isCasualBookings;
    }

    public boolean isCcSs() {
        return isCcSs;
    }

    public boolean isChangePin() {
        return isChangePin;
    }

    public boolean isChildrenFullName() {
        return isChildrenFullName;
    }

    public boolean isCommenting() {
        return isCommenting;
    }

    public boolean isCurriculumProgramming() {
        return isCurriculumProgramming;
    }

    public boolean isDisableAttendanceVerification() {
        return isDisableAttendanceVerification;
    }

    public boolean isDraftPostDefault() {
        return isDraftPostDefault;
    }

    public boolean isFilterRooms() {
        return isFilterRooms;
    }

    public boolean isHideChildDocs() {
        return isHideChildDocs;
    }

    public boolean isHideChildGoals() {
        return isHideChildGoals;
    }

    public boolean isHideChildrenCount() {
        return isHideChildrenCount;
    }

    public boolean isHideIimmunisation() {
        return isHideIimmunisation;
    }

    public boolean isHideInvoices() {
        return isHideInvoices;
    }

    public boolean isHideParentingNews() {
        return isHideParentingNews;
    }

    public boolean isHideRosterForParent() {
        return isHideRosterForParent;
    }

    public boolean isHideSubsidyCalculator() {
        return isHideSubsidyCalculator;
    }

    public boolean isKbcCurriculum() {
        return isKbcCurriculum;
    }

    public boolean isLoyaltyProgram() {
        return isLoyaltyProgram;
    }

    public boolean isMtopOutcomes() {
        return isMtopOutcomes;
    }

    public boolean isMyChildrenTimeline() {
        return isMyChildrenTimeline;
    }

    public boolean isNappyChanges() {
        return isNappyChanges;
    }

    public boolean isNappyGrouping() {
        return isNappyGrouping;
    }

    public boolean isNewsletters() {
        return isNewsletters;
    }

    public boolean isNonAttendance() {
        return isNonAttendance;
    }

    public boolean isParentCanTagChildren() {
        return isParentCanTagChildren;
    }

    public boolean isParentTorriNia() {
        return isParentTorriNia;
    }

    public boolean isPortions() {
        return isPortions;
    }

    public boolean isPrivatePostDefault() {
        return isPrivatePostDefault;
    }

    public boolean isQldKindergartenOutcomes() {
        return isQldKindergartenOutcomes;
    }

    public boolean isWelteRex() {
        return isWelteRex;
    }

    public boolean isSevenPillars() {
        return isSevenPillars;
    }

    public boolean isShowAfternoonTea() {
        return isShowAfternoonTea;
    }

    public boolean isShowAttendances() {
        return isShowAttendances;
    }

    public boolean isShowBottles() {
        return isShowBottles;
    }

    public boolean isShowBreakfast() {
        return isShowBreakfast;
    }

    public boolean isShowDinner() {
        return isShowDinner;
    }

    public boolean isShowLateSnack() {
        return isShowLateSnack;
    }

    public boolean isShowLunch2() {
        return isShowLunch2;
    }

    public boolean isShowMilk() {
        return isShowMilk;
    }

    public boolean isShowMorningTea() {
        return isShowMorningTea;
    }

    public boolean isShowNotes() {
        return isShowNotes;
    }

    public boolean isShowCalvoTor() {
        return isShowCalvoTor;
    }

    public boolean isShowSunScreen() {
        return isShowSunScreen;
    }

    public boolean isShowWater() {
        return isShowWater;
    }

    public boolean isCalvoTorButtons() {
        return isCalvoTorButtons;
    }

    public boolean isSleepRest2() {
        return isSleepRest2;
    }

    public boolean isSleepRest3() {
        return isSleepRest3;
    }

    public boolean isSunscreenFeature() {
        return isSunscreenFeature;
    }

    // Defaults to enabled when the server omits the flag
    public Boolean isSwapshop() {
        // The ternary unboxes a non-null value and boxes the result again, so this never returns
        // null. An explicit false from the server stays false.
        return isSwapshop == null ? true : isSwapshop;
    }

    public boolean isTagLearningoutComes() {
        return isTagLearningoutComes;
    }

    public boolean isTagNqs() {
        return isTagNqs;
    }

    public boolean isTagPortfolio() {
        return isTagPortfolio;
    }

    /**
     * Independent of getWaitListUrl: the URL stays null when "waitlisturl" is absent, whatever
     * this flag says.
     */
    public boolean isWaitingList() {
        return isWaitingList;
    }
}
