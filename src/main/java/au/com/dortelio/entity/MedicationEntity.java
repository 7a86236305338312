/*
 * Holds one medication record read from JSON through Gson, where each @SerializedName value gives
 * the lowercase key that a field is read from and written to. Two lists of the nested Administered
 * type carry dose entries: one for doses to be given and one for doses given.
 * setMedicationAdministered is the only setter on the outer class. Every other top-level field is
 * read-only, so callers see what the payload held, or null.
 */
package au.com.dortelio.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class MedicationEntity extends BaseEntity {
    @SerializedName(value = "acknowledgement")
    private String acknowledgement;
    @SerializedName(value = "acknowledgementdate")
    private BaseEntity.DateEntity acknowledgementDate;
    @SerializedName(value = "authorisationcomments")
    private String authorisationComments;
    /**
     * Gson matches the annotation value, not the field name, so this key is read exactly as
     * spelled here, and renaming the field leaves the key unchanged.
     */
    @SerializedName(value = "authorisationrecieved")
    private List<String> authorisationReceived;
    /**
     * This field has no annotation, so under Gson's default naming the key is the field name
     * "child"; the same holds for parent below.
     */
    private String child;
    @SerializedName(value = "childid")
    private String childId;
    @SerializedName(value = "comments")
    private String comments;
    @SerializedName(value = "contacteddate")
    private BaseEntity.DateEntity contactedDate;
    @SerializedName(value = "dateadded")
    private BaseEntity.DateEntity dateAdded;
    /**
     * This date is kept as a raw String, unlike the DateEntity dates above, so any parsing of it
     * falls to callers; lastAdministered is a String as well.
     */
    @SerializedName(value = "expirydate")
    private String expiryDate;
    /**
     * This is a boxed Boolean, so it stays null when the key is absent and callers of isAdminCheck
     * must check for null before unboxing. The primitive isCompleted below falls back to false
     * instead.
     */
    @SerializedName(value = "admincheck")
    private Boolean isAdminCheck;
    @SerializedName(value = "completed")
    private boolean isCompleted;
    @SerializedName(value = "lastadministered")
    private String lastAdministered;
    @SerializedName(value = "mediaurl")
    private String mediaUrl;
    @SerializedName(value = "medicationadministered")
    private List<Administered> medicationAdministered;
    @SerializedName(value = "medicationname")
    private String medicationName;
    private String parent;
    @SerializedName(value = "parentid")
    private String parentId;
    @SerializedName(value = "parentname")
    private String parentName;
    @SerializedName(value = "parentsignature")
    private String parentSignature;
    @SerializedName(value = "tobeadministered")
    private List<Administered> tobeAdministered;

    /**
     * Passes the same fixed arguments to BaseEntity as the other entities in this package, and
     * gives Gson a no-argument constructor to build the object with.
     */
    public MedicationEntity() {
        super(false, 1, null);
    }

    /**
     * One dose entry for the two lists above. As a non-static inner class, each instance needs an
     * enclosing MedicationEntity. Unlike the outer class it has a setter for every field, so code
     * can fill in an entry before adding it to a list.
     */
    public final class Administered extends BaseEntity {
        @SerializedName(value = "datetime")
        private String dateTime;
        private String dosage;
        private String method;
        @SerializedName(value = "staffid")
        private String staffId;
        @SerializedName(value = "staffname")
        private String staffName;
        @SerializedName(value = "staffsignature")
        private String staffSignature;
        private String time;
        @SerializedName(value = "witness")
        private String witness;
        @SerializedName(value = "witnesssignature")
        private String witnessSignature;

        public Administered() {
            super(false, 1, null);
        }

        public final String getDateTime() {
            return this.dateTime;
        }

        public final String getDosage() {
            return this.dosage;
        }

        public final String getMethod() {
            return this.method;
        }

        public final String getStaffId() {
            return this.staffId;
        }

        public final String getStaffName() {
            return this.staffName;
        }

        public final String getStaffSignature() {
            return this.staffSignature;
        }

        public final String getTime() {
            return this.time;
        }

        public final String getWitness() {
            return this.witness;
        }

        public final String getWitnessSignature() {
            return this.witnessSignature;
        }

        public final void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public final void setDosage(String dosage) {
            this.dosage = dosage;
        }

        public final void setMethod(String method) {
            this.method = method;
        }

        public final void setStaffId(String staffId) {
            this.staffId = staffId;
        }

        public final void setStaffName(String staffName) {
            this.staffName = staffName;
        }

        public final void setStaffSignature(String staffSignature) {
            this.staffSignature = staffSignature;
        }

        public final void setTime(String time) {
            this.time = time;
        }

        public final void setWitness(String witness) {
            this.witness = witness;
        }

        public final void setWitnessSignature(String witnessSignature) {
            this.witnessSignature = witnessSignature;
        }
    }

    public final String getAcknowledgement() {
        return this.acknowledgement;
    }

    public final BaseEntity.DateEntity getAcknowledgementDate() {
        return this.acknowledgementDate;
    }

    public final String getAuthorisationComments() {
        return this.authorisationComments;
    }

    public final List<String> getAuthorisationReceived() {
        return this.authorisationReceived;
    }

    public final String getChild() {
        return this.child;
    }

    public final String getChildId() {
        return this.childId;
    }

    public final String getComments() {
        return this.comments;
    }

    public final BaseEntity.DateEntity getContactedDate() {
        return this.contactedDate;
    }

    public final BaseEntity.DateEntity getDateAdded() {
        return this.dateAdded;
    }

    public final String getExpiryDate() {
        return this.expiryDate;
    }

    public final String getLastAdministered() {
        return this.lastAdministered;
    }

    public final String getMediaUrl() {
        return this.mediaUrl;
    }

    public final List<Administered> getMedicationAdministered() {
        return this.medicationAdministered;
    }

    public final String getMedicationName() {
        return this.medicationName;
    }

    public final String getParent() {
        return this.parent;
    }

    public final String getParentId() {
        return this.parentId;
    }

    public final String getParentName() {
        return this.parentName;
    }

    public final String getParentSignature() {
        return this.parentSignature;
    }

    public final List<Administered> getTobeAdministered() {
        return this.tobeAdministered;
    }

    /**
     * Returns the boxed value as stored, so the result is null when "admincheck" was absent.
     */
    public final Boolean isAdminCheck() {
        return this.isAdminCheck;
    }

    public final boolean isCompleted() {
        return this.isCompleted;
    }

    /**
     * Replaces the list reference outright; nothing from the previous list is merged in.
     */
    public final void setMedicationAdministered(List<Administered> medicationAdministered) {
        this.medicationAdministered = medicationAdministered;
    }
}
