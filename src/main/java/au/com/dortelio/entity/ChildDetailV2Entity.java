/*
 * Gathers one child's detail response decoded by Gson: the child and parents as user entities, a
 * single daily-information report, a menu, outcome entries and several lists of reports. Apart
 * from setDailyInformation, every field is only read through its getter.
 */
package au.com.dortelio.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ChildDetailV2Entity extends BaseEntity {

    /**
     * No field has an initializer, so any list or object whose key is missing from the response
     * stays null.
     */
    private List<ReportEntity> attendance;
    private UserEntity child;
    /**
     * SerializedName maps the lowercase JSON keys to these camel-case fields; the Java names can
     * change freely, but the annotation strings must match the keys the server sends.
     */
    @SerializedName("dailyinformation") private ReportEntity dailyInformation;
    @SerializedName("nappychanges") private List<ReportEntity> nappyChanges;
    @SerializedName("learningoutcomes") private List<OutcomeEntity> outcomes;
    private List<UserEntity> parents;
    @SerializedName("calvotor") private List<ReportEntity> calvoTor;
    @SerializedName("sunscreen") private List<ReportEntity> sunscreens;
    @SerializedName("temperature") private List<ReportEntity> temperature;
    private List<ReportEntity> notes;
    private MealEntity menu;

    public final List<ReportEntity> getAttendance() {
        return this.attendance;
    }

    public final UserEntity getChild() {
        return this.child;
    }

    public final ReportEntity getDailyInformation() {
        return this.dailyInformation;
    }

    public final MealEntity getMenu() {
        return this.menu;
    }

    public final List<ReportEntity> getNappyChanges() {
        return this.nappyChanges;
    }

    public final List<ReportEntity> getNotes() {
        return this.notes;
    }

    public final List<OutcomeEntity> getOutcomes() {
        return this.outcomes;
    }

    public final List<UserEntity> getParents() {
        return this.parents;
    }

    public final List<ReportEntity> getCalvoTor() {
        return this.calvoTor;
    }

    public final List<ReportEntity> getSunscreens() {
        return this.sunscreens;
    }

    public final List<ReportEntity> getTemperature() {
        return this.temperature;
    }

    public final void setDailyInformation(ReportEntity reportEntity) {
        this.dailyInformation = reportEntity;
    }

    public ChildDetailV2Entity() {
        // Mask 1 selects the default, so this entity is not initially expanded.
        super(false, 1, null);
    }
}
