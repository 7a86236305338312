/*
 * Holds one plan record parsed from JSON by Gson. It is laid out as seven parallel groups, qa1 to
 * qa7, each made of a list of QA rows, a list of MediaEntity images and a strengths text. A list
 * of Change entries records edits with a staff member and a date, and exceedingThemes reuses the
 * QA row type. None of the three types declares a setter, so every value comes from parsing and is
 * read back through getters; absent keys leave fields null.
 */
package au.com.dortelio.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class QipEntity extends BaseEntity {
    @SerializedName(value = "additionalinfo")
    private String additionalInfo;
    @SerializedName(value = "centre")
    private String centre;
    /**
     * A list of edit entries of the inner Change type; it is null when the key is absent.
     */
    @SerializedName(value = "changes")
    private List<Change> changes;
    @SerializedName(value = "childrengrouped")
    private String childrenGrouped;
    @SerializedName(value = "exceedingthemes")
    private List<QA> exceedingThemes;
    @SerializedName(value = "lastupdated")
    private BaseEntity.DateEntity lastUpdated;
    /**
     * The key "noeducators" is stored in a field named nos as a String.
     */
    @SerializedName(value = "noeducators")
    private String nos;
    /**
     * Each of the seven groups follows the same three-key pattern: "qaN", "qaNimages" and
     * "qaNstrengths". Adding or changing a group means editing all three fields and their getters
     * together so the groups stay parallel.
     */
    @SerializedName(value = "qa1")
    private List<QA> qa1;
    @SerializedName(value = "qa1images")
    private List<MediaEntity> qa1Images;
    @SerializedName(value = "qa1strengths")
    private String qa1Strengths;
    @SerializedName(value = "qa2")
    private List<QA> qa2;
    @SerializedName(value = "qa2images")
    private List<MediaEntity> qa2Images;
    @SerializedName(value = "qa2strengths")
    private String qa2Strengths;
    @SerializedName(value = "qa3")
    private List<QA> qa3;
    @SerializedName(value = "qa3images")
    private List<MediaEntity> qa3Images;
    @SerializedName(value = "qa3strengths")
    private String qa3Strengths;
    @SerializedName(value = "qa4")
    private List<QA> qa4;
    @SerializedName(value = "qa4images")
    private List<MediaEntity> qa4Images;
    @SerializedName(value = "qa4strengths")
    private String qa4Strengths;
    @SerializedName(value = "qa5")
    private List<QA> qa5;
    @SerializedName(value = "qa5images")
    private List<MediaEntity> qa5Images;
    @SerializedName(value = "qa5strengths")
    private String qa5Strengths;
    @SerializedName(value = "qa6")
    private List<QA> qa6;
    @SerializedName(value = "qa6images")
    private List<MediaEntity> qa6Images;
    @SerializedName(value = "qa6strengths")
    private String qa6Strengths;
    @SerializedName(value = "qa7")
    private List<QA> qa7;
    @SerializedName(value = "qa7images")
    private List<MediaEntity> qa7Images;
    @SerializedName(value = "qa7strengths")
    private String qa7Strengths;
    @SerializedName(value = "qippdf")
    private String qipPdf;
    @SerializedName(value = "responsibleperson")
    private String responsiblePerson;
    @SerializedName(value = "statement")
    private String statement;

    /**
     * An edit entry for the changes list. It is a non-static inner class that does not extend
     * BaseEntity and declares no constructor, so it has only the implicit one, which needs an
     * enclosing QipEntity.
     */
    public final class Change {
        @SerializedName(value = "changes")
        private String changes;
        @SerializedName(value = "dateadded")
        private BaseEntity.DateEntity dateAdded;
        @SerializedName(value = "staffid")
        private String staffId;
        @SerializedName(value = "staffname")
        private String staffName;

        public final String getChanges() {
            return this.changes;
        }

        public final BaseEntity.DateEntity getDateAdded() {
            return this.dateAdded;
        }

        public final String getStaffId() {
            return this.staffId;
        }

        public final String getStaffName() {
            return this.staffName;
        }
    }

    /**
     * A row of a plan group, shared by qa1 to qa7 and by exceedingThemes. Because it is a static
     * nested class, it can be created without a QipEntity, unlike Change.
     */
    public static final class QA extends BaseEntity {
        @SerializedName(value = "bywhen")
        private String byWhen;
        /**
         * This date is a raw String, unlike the DateEntity dates elsewhere in this file, so any
         * date parsing is left to callers.
         */
        @SerializedName(value = "dateadded")
        private String dateAdded;
        @SerializedName(value = "embedded")
        private String embedded;
        @SerializedName(value = "identifiedissue")
        private String identifiedIssue;
        @SerializedName(value = "informed")
        private String informed;
        @SerializedName(value = "outcomeorgoal")
        private String outcomeOrGoal;
        @SerializedName(value = "priority")
        private String priority;
        @SerializedName(value = "progress")
        private String progress;
        @SerializedName(value = "shaped")
        private String shaped;
        @SerializedName(value = "standard")
        private String standard;
        @SerializedName(value = "steps")
        private String steps;
        @SerializedName(value = "successmeasure")
        private String successMeasure;

        /**
         * Passes the same fixed arguments to BaseEntity as the outer class, and gives Gson a
         * no-argument constructor for each row.
         */
        public QA() {
            super(false, 1, null);
        }

        public final String getByWhen() {
            return this.byWhen;
        }

        public final String getDateAdded() {
            return this.dateAdded;
        }

        public final String getEmbedded() {
            return this.embedded;
        }

        public final String getIdentifiedIssue() {
            return this.identifiedIssue;
        }

        public final String getInformed() {
            return this.informed;
        }

        public final String getOutcomeOrGoal() {
            return this.outcomeOrGoal;
        }

        public final String getPriority() {
            return this.priority;
        }

        public final String getProgress() {
            return this.progress;
        }

        public final String getShaped() {
            return this.shaped;
        }

        public final String getStandard() {
            return this.standard;
        }

        public final String getSteps() {
            return this.steps;
        }

        public final String getSuccessMeasure() {
            return this.successMeasure;
        }
    }

    public final String getAdditionalInfo() {
        return this.additionalInfo;
    }

    public final String getCentre() {
        return this.centre;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes to it are seen through
     * this entity too; the same applies to every list getter here.
     */
    public final List<Change> getChanges() {
        return this.changes;
    }

    public final String getChildrenGrouped() {
        return this.childrenGrouped;
    }

    public final List<QA> getExceedingThemes() {
        return this.exceedingThemes;
    }

    public final BaseEntity.DateEntity getLastUpdated() {
        return this.lastUpdated;
    }

    public final String getNos() {
        return this.nos;
    }

    public final List<QA> getQa1() {
        return this.qa1;
    }

    public final List<MediaEntity> getQa1Images() {
        return this.qa1Images;
    }

    public final String getQa1Strengths() {
        return this.qa1Strengths;
    }

    public final List<QA> getQa2() {
        return this.qa2;
    }

    public final List<MediaEntity> getQa2Images() {
        return this.qa2Images;
    }

    public final String getQa2Strengths() {
        return this.qa2Strengths;
    }

    public final List<QA> getQa3() {
        return this.qa3;
    }

    public final List<MediaEntity> getQa3Images() {
        return this.qa3Images;
    }

    public final String getQa3Strengths() {
        return this.qa3Strengths;
    }

    public final List<QA> getQa4() {
        return this.qa4;
    }

    public final List<MediaEntity> getQa4Images() {
        return this.qa4Images;
    }

    public final String getQa4Strengths() {
        return this.qa4Strengths;
    }

    public final List<QA> getQa5() {
        return this.qa5;
    }

    public final List<MediaEntity> getQa5Images() {
        return this.qa5Images;
    }

    public final String getQa5Strengths() {
        return this.qa5Strengths;
    }

    public final List<QA> getQa6() {
        return this.qa6;
    }

    public final List<MediaEntity> getQa6Images() {
        return this.qa6Images;
    }

    public final String getQa6Strengths() {
        return this.qa6Strengths;
    }

    public final List<QA> getQa7() {
        return this.qa7;
    }

    public final List<MediaEntity> getQa7Images() {
        return this.qa7Images;
    }

    public final String getQa7Strengths() {
        return this.qa7Strengths;
    }

    public final String getQipPdf() {
        return this.qipPdf;
    }

    public final String getResponsiblePerson() {
        return this.responsiblePerson;
    }

    public final String getStatement() {
        return this.statement;
    }

    /**
     * The only constructor of the outer class; fields stay null until Gson fills them.
     */
    public QipEntity() {
        super(false, 1, null);
    }
}
