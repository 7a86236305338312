/*
 * Holds a parent's name and contact details, a centre and its id, free-text additional
 * information, and the name, age, gender and days for up to two children, all as strings. Each
 * field is tied to a capitalised JSON key through SerializedName, so Gson reads and writes those
 * keys whatever the Java names are. The public setters let the same object be filled field by
 * field before it is serialised.
 */
package au.com.dortelio.entity;

import com.google.gson.annotations.SerializedName;

public final class WaitListEntity extends BaseEntity {

    /**
     * The key spelling and case here form the wire format: renaming a Java field is harmless, but
     * editing an annotation changes which JSON key is matched.
     */
    @SerializedName("Centre")
    private String centre;

    /**
     * Ages and days are plain strings, so no number or day format is checked when they are set or
     * decoded.
     */
    @SerializedName("Child1Age")
    private String child1Age;

    @SerializedName("Child1Days")
    private String child1Days;

    @SerializedName("Child1Gender")
    private String child1Gender;

    @SerializedName("Child2Age")
    private String child2Age;

    @SerializedName("Child2Days")
    private String child2Days;

    @SerializedName("Child2Gender")
    private String child2Gender;
    @SerializedName("CentreId")
    private String centreId;

    /**
     * The name keys spell Firstname and Surname with a lower-case n, unlike the field names, and
     * must match the JSON exactly.
     */
    @SerializedName("Child1Firstname")
    private String child1FirstName;

    @SerializedName("Child1Surname")
    private String child1SurName;

    @SerializedName("Child2Firstname")
    private String child2FirstName;

    @SerializedName("Child2Surname")
    private String child2SurName;

    /**
     * Email and phone are stored as given, with no format check in this class.
     */
    @SerializedName("Email")
    private String email;

    @SerializedName("AdditionalInformation")
    private String additionalInformation;

    @SerializedName("ParentFirstname")
    private String parentFirstName;

    @SerializedName("ParentSurname")
    private String parentSurName;

    @SerializedName("Phone")
    private String phone;

    @SerializedName("Relationship")
    private String relationship;

    /**
     * Gives Gson a no-argument constructor to call, running the same BaseEntity setup with false
     * as the other entities in this package.
     */
    public WaitListEntity() {
        super(false);
    }

    public final String getAdditionalInformation() {
        return additionalInformation;
    }

    public final String getCentre() {
        return centre;
    }

    public final String getCentreId() {
        return centreId;
    }

    public final String getChild1Age() {
        return child1Age;
    }

    public final String getChild1Days() {
        return child1Days;
    }

    public final String getChild1FirstName() {
        return child1FirstName;
    }

    public final String getChild1Gender() {
        return child1Gender;
    }

    public final String getChild1SurName() {
        return child1SurName;
    }

    public final String getChild2Age() {
        return child2Age;
    }

    public final String getChild2Days() {
        return child2Days;
    }

    public final String getChild2FirstName() {
        return child2FirstName;
    }

    public final String getChild2Gender() {
        return child2Gender;
    }

    public final String getChild2SurName() {
        return child2SurName;
    }

    public final String getEmail() {
        return email;
    }

    public final String getParentFirstName() {
        return parentFirstName;
    }

    public final String getParentSurName() {
        return parentSurName;
    }

    public final String getPhone() {
        return phone;
    }

    public final String getRelationship() {
        return relationship;
    }

    /**
     * Each setter stores the value exactly as given, with no trimming, validation or null check,
     * so a null passed in stays null and is what the matching getter returns.
     */
    public final void setAdditionalInformation(final String additionalInformation) {
        this.additionalInformation = additionalInformation;
    }

    public final void setCentre(final String centre) {
        this.centre = centre;
    }

    public final void setCentreId(final String centreId) {
        this.centreId = centreId;
    }

    public final void setChild1Age(final String child1age) {
        this.child1Age = child1age;
    }

    public final void setChild1Days(final String child1days) {
        this.child1Days = child1days;
    }

    public final void setChild1FirstName(final String child1FirstName) {
        this.child1FirstName = child1FirstName;
    }

    public final void setChild1Gender(final String child1gender) {
        this.child1Gender = child1gender;
    }

    public final void setChild1SurName(final String child1SurName) {
        this.child1SurName = child1SurName;
    }

    public final void setChild2Age(final String child2Age) {
        this.child2Age = child2Age;
    }

    public final void setChild2Days(final String child2days) {
        this.child2Days = child2days;
    }

    public final void setChild2FirstName(final String child2FirstName) {
        this.child2FirstName = child2FirstName;
    }

    public final void setChild2Gender(final String child2gender) {
        this.child2Gender = child2gender;
    }

    public final void setChild2SurName(final String child2SurName) {
        this.child2SurName = child2SurName;
    }

    public final void setEmail(final String email) {
        this.email = email;
    }

    public final void setParentFirstName(final String parentFirstName) {
        this.parentFirstName = parentFirstName;
    }

    public final void setParentSurName(final String parentSurName) {
        this.parentSurName = parentSurName;
    }

    public final void setPhone(final String phone) {
        this.phone = phone;
    }

    public final void setRelationship(final String relationship) {
        this.relationship = relationship;
    }
}
