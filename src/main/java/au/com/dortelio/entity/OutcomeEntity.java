/*
 * Represents a learning-outcome item that can come from JSON through Gson or be built in code,
 * where three constructors set the outcome text, a resource id and a description. Besides the
 * parsed data it carries header, old-item and selected flags, which stay false until their setters
 * are called. getOutcomeString joins the outcome id and text, and uses an empty id when none was
 * set.
 */
package au.com.dortelio.entity;

import text.StringUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class OutcomeEntity extends BaseEntity {
    /**
     * This is a primitive int, so an absent key leaves 0; the same holds for monthRange and resId.
     */
    private int achieved;
    @SerializedName(value = "area")
    private String area;
    private String category;
    private String concept;
    @SerializedName(value = "dateadded")
    private BaseEntity.DateEntity dateAdded;
    private String description;
    @SerializedName(value = "developmentalarea")
    private String developmentalArea;
    /**
     * These flags have no annotation, so Gson reads them under their field names if such keys
     * occur; otherwise they stay false until the setters change them.
     */
    private boolean isHeaderObject;
    private boolean isOldItem;
    private boolean isSelected;
    private String milestone;
    private int monthRange;
    @SerializedName(value = "nqsid")
    private String nqsId;
    private String observe;
    private String outcome;
    @SerializedName(value = "outcomeid")
    private String outcomeId;
    /**
     * The key "learningoutcomes" fills this list, while the key "outcomes" goes to qldOutcome.
     * Changing either annotation to the other's value would make Gson reject the class, because
     * two fields would then share one JSON name.
     */
    @SerializedName(value = "learningoutcomes")
    private List<String> outcomes;
    private String primary;
    @SerializedName(value = "primaryid")
    private String primaryId;
    private String qa;
    @SerializedName(value = "qaid")
    private String qaId;
    /**
     * Despite the field name, this is a single String read from the "outcomes" key.
     */
    @SerializedName(value = "outcomes")
    private String qldOutcome;
    private int resId;
    private String tag;
    /**
     * The plain "id" key is stored in tagId.
     */
    @SerializedName(value = "id")
    private String tagId;
    private String theorist;
    private String username;

    /**
     * Builds a two-element argument array: first the outcome id, with null replaced by "", then
     * the outcome text unchanged, even when it is null. For example, an id of "1.2" and text
     * "Belonging" supply the arguments "1.2" and "Belonging" for the pattern "%s %s". A null id
     * supplies "" in its place.
     */
    public final String getOutcomeString() {
        Object[] args = new Object[2];
        String id = this.outcomeId;
        if (id == null) {
            id = "";
        }
        args[0] = id;
        args[1] = this.outcome;

        return StringUtils.format(args, 2, "%s %s", "format(format, *args)");
    }

    /**
     * Used for items built in code rather than parsed; every other field keeps its default until
     * set.
     */
    public OutcomeEntity(String outcome) {
        super(false, 1, null);
        this.outcome = outcome;
    }

    /**
     * resId has no setter, so in the shown code only these constructors set it.
     */
    public OutcomeEntity(String outcome, int resId) {
        super(false, 1, null);
        this.resId = resId;
        this.outcome = outcome;
    }

    public OutcomeEntity(String outcome, String description, int resId) {
        super(false, 1, null);
        this.resId = resId;
        this.outcome = outcome;
        this.description = description;
    }

    public final int getAchieved() {
        return this.achieved;
    }

    public final String getArea() {
        return this.area;
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getConcept() {
        return this.concept;
    }

    public final BaseEntity.DateEntity getDateAdded() {
        return this.dateAdded;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getDevelopmentalArea() {
        return this.developmentalArea;
    }

    public final String getMilestone() {
        return this.milestone;
    }

    public final int getMonthRange() {
        return this.monthRange;
    }

    public final String getNqsId() {
        return this.nqsId;
    }

    public final String getObserve() {
        return this.observe;
    }

    public final String getOutcome() {
        return this.outcome;
    }

    public final String getOutcomeId() {
        return this.outcomeId;
    }

    public final List<String> getOutcomes() {
        return this.outcomes;
    }

    public final String getPrimary() {
        return this.primary;
    }

    public final String getPrimaryId() {
        return this.primaryId;
    }

    public final String getQa() {
        return this.qa;
    }

    public final String getQaId() {
        return this.qaId;
    }

    public final String getQldOutcome() {
        return this.qldOutcome;
    }

    public final int getResId() {
        return this.resId;
    }

    public final String getTag() {
        return this.tag;
    }

    public final String getTagId() {
        return this.tagId;
    }

    public final String getTheorist() {
        return this.theorist;
    }

    public final String getUsername() {
        return this.username;
    }

    public final boolean isHeaderObject() {
        return this.isHeaderObject;
    }

    public final boolean isOldItem() {
        return this.isOldItem;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setAchieved(int achieved) {
        this.achieved = achieved;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setHeaderObject(boolean isHeaderObject) {
        this.isHeaderObject = isHeaderObject;
    }

    public final void setMonthRange(int monthRange) {
        this.monthRange = monthRange;
    }

    public final void setNqsId(String nqsId) {
        this.nqsId = nqsId;
    }

    public final void setOldItem(boolean isOldItem) {
        this.isOldItem = isOldItem;
    }

    public final void setOutcome(String outcome) {
        this.outcome = outcome;
    }

    public final void setOutcomeId(String outcomeId) {
        this.outcomeId = outcomeId;
    }

    public final void setPrimary(String primary) {
        this.primary = primary;
    }

    public final void setPrimaryId(String primaryId) {
        this.primaryId = primaryId;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final void setTag(String tag) {
        this.tag = tag;
    }

    public final void setTagId(String tagId) {
        this.tagId = tagId;
    }


    /**
     * Uses the same fixed BaseEntity arguments and leaves every field at its default, giving Gson
     * a no-argument constructor when parsing.
     */
    public OutcomeEntity() {
        super(false, 1, null);
    }
}
