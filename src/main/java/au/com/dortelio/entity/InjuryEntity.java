/*
 * Holds one incident, injury, trauma or illness record as Gson maps it to and from JSON. An
 * annotated field has a value key, which Gson both reads and writes, and often an alternate key
 * that is accepted only when reading. So a record read from lowercase keys such as rpname is
 * written back out as RpName. Most fields have a getter and setter pair; viewed, dateAdded and
 * staffName have only getters, so outside Gson they keep whatever was read. Times are plain
 * strings, except parentDate and dateAdded, which are DateEntity objects.
 */
package au.com.dortelio.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class InjuryEntity extends BaseEntity {

	/**
	 * Reading fills this field from a JSON key equal to either name; writing emits only RpName.
	 * Most fields below follow the same pattern.
	 */
	@SerializedName(alternate = "rpname", value = "RpName")
	private String rpName;

	@SerializedName(alternate = "mediaurl", value = "MediaUrl")
	private String mediaUrl;

	/**
	 * Has no annotation, so Gson reads and writes it under the key viewed, one UserEntity per
	 * element. It is null when the key is absent, and no setter can replace it.
	 */
	private List<UserEntity> viewed;

	@SerializedName(alternate = "actiontaken", value = "ActionTaken")
	private String actionTaken;

	/**
	 * A single lowercase key with no alternate: only parentdate is read and written, so a
	 * ParentDate key in the JSON fills nothing.
	 */
	@SerializedName("parentdate")
	private DateEntity parentDate;

	@SerializedName(alternate = "draft", value = "Draft")
	private String draft;

	@SerializedName(alternate = "parentnotified", value = "ParentNotified")
	private String parentNotified;

	@SerializedName(alternate = "stepstaken", value = "StepsTaken")
	private String stepsTaken;

	/**
	 * Null rather than empty when the key is missing; the setter stores the caller's list
	 * reference as it is.
	 */
	@SerializedName(alternate = "affected", value = "Affected")
	private List<String> affected;

	/**
	 * Gson matches key names exactly, so only WitnessName or the alternate exactly as spelled here
	 * fill this field.
	 */
	@SerializedName(alternate = "witnesssname", value = "WitnessName")
	private String witnessName;

	@SerializedName(alternate = "additionalnotes", value = "AdditionalNotes")
	private String additionalNotes;

	@SerializedName("adminsignature")
	private String adminSignature;

	@SerializedName(alternate = "injurytrauma", value = "InjuryTrauma")
	private String injuryTrauma;

	@SerializedName("dateadded")
	private DateEntity dateAdded;

	/**
	 * This and the other date-time strings are stored as text, so no date format is checked in
	 * this class.
	 */
	@SerializedName(alternate = "parentnotifieddatetime", value = "ParentNotifiedDateTime")
	private String parentNotifiedDateTime;

	@SerializedName(alternate = "actiontakendetails", value = "ActionTakenDetails")
	private String actionTakenDetails;

	@SerializedName(alternate = "otheragencydatetime", value = "OtherAgencyDateTime")
	private String otherAgencyDateTime;

	@SerializedName(alternate = "location", value = "Location")
	private String location;

	/**
	 * The alternate key differs from the field name: a JSON incidentacknowledge value lands in
	 * incidentType and is written back out as IncidentType.
	 */
	@SerializedName(alternate = "incidentacknowledge", value = "IncidentType")
	private String incidentType;

	/**
	 * Reads DirectorNotified or directorynotified; directorNotifiedDateTime uses the same
	 * directory spelling for its alternate.
	 */
	@SerializedName(alternate = "directorynotified", value = "DirectorNotified")
	private String directorNotified;

	@SerializedName(alternate = "generalactivity", value = "GeneralActivity")
	private String generalActivity;

	/**
	 * Reads and writes adminsignoff; the field and its accessors are spelled adminSignOf, which
	 * does not matter to Gson because the annotation sets the key.
	 */
	@SerializedName("adminsignoff")
	private String adminSignOf;

	@SerializedName(alternate = "rpsignature", value = "RpSignature")
	private String rpSignature;

	@SerializedName(alternate = "parentname", value = "ParentName")
	private String parentName;

	@SerializedName(alternate = "witnessssignature", value = "WitnessSignature")
	private String witnessSignature;

	@SerializedName(alternate = "takenorremoved", value = "TakenOrRemoved")
	private String takenOrRemoved;

	/**
	 * A primitive boolean is false both when the JSON says false and when neither
	 * EmergencyServicesAttend nor emergencyservices is present, so the two cases cannot be told
	 * apart.
	 */
	@SerializedName(alternate = "emergencyservices", value = "EmergencyServicesAttend")
	private boolean isEmergencyServicesAttend;

	@SerializedName(alternate = "missing", value = "Missing")
	private String missing;

	@SerializedName(alternate = "child", value = "Child")
	private String child;

	@SerializedName(alternate = "parentsignature", value = "ParentSignature")
	private String parentSignature;

	@SerializedName("parentcomments")
	private String parentComments;

	@SerializedName(alternate = "regulatoryauthority", value = "RegulatoryAuthority")
	private String regulatoryAuthority;

	@SerializedName(alternate = "centre", value = "Centre")
	private String centre;

	@SerializedName(alternate = "regulatoryauthoritydatetime", value = "RegulatoryAuthorityDateTime")
	private String regulatoryAuthorityDateTime;

	/**
	 * Read from StaffId or staffid; staffName has its own key and is not kept in step with this
	 * id.
	 */
	@SerializedName(alternate = "staffid", value = "StaffId")
	private String staffId;

	@SerializedName(alternate = "illness", value = "Illness")
	private String illness;

	@SerializedName("staffname")
	private String staffName;

	@SerializedName(alternate = "childid", value = "ChildId")
	private String childId;

	@SerializedName(alternate = "incidentdate", value = "IncidentDate")
	private String incidentDate;

	/**
	 * Only CentreId is read or written, with no lowercase alternate, so a centreid key is not
	 * read; token below follows the same single-key rule with Token.
	 */
	@SerializedName("CentreId")
	private String centreId;

	@SerializedName("Token")
	private String token;

	@SerializedName(alternate = "otheragency", value = "OtherAgency")
	private String otherAgency;

	/**
	 * Written as PersonCompletingSignature but also read from staffsignature, so a signature sent
	 * under the lowercase staff key ends up here.
	 */
	@SerializedName(alternate = "staffsignature", value = "PersonCompletingSignature")
	private String personCompletingSignature;

	@SerializedName(alternate = "directorynotifieddatetime", value = "DirectorNotifiedDateTime")
	private String directorNotifiedDateTime;

	/**
	 * Like isEmergencyServicesAttend, a missing key reads as false.
	 */
	@SerializedName(alternate = "medicalattention", value = "MedicalAttention")
	private boolean isMedicalAttention;

	/**
	 * Every field starts null or false until Gson or the setters fill it; the BaseEntity arguments
	 * match those of the other entity classes here.
	 */
	public InjuryEntity() {
		super(false, 1, null);
	}

	public final String getGeneralActivity() {
		return generalActivity;
	}

	public final void setGeneralActivity(final String generalActivity) {
		this.generalActivity = generalActivity;
	}

	public final String getRpName() {
		return rpName;
	}

	public final void setRpName(final String rpName) {
		this.rpName = rpName;
	}

	public final String getMediaUrl() {
		return mediaUrl;
	}

	public final void setMediaUrl(final String mediaUrl) {
		this.mediaUrl = mediaUrl;
	}

	/**
	 * Returns the stored list itself, so a caller's changes to it alter this record.
	 */
	public final List<UserEntity> getViewed() {
		return viewed;
	}

	public final String getActionTaken() {
		return actionTaken;
	}

	public final void setActionTaken(final String actionTaken) {
		this.actionTaken = actionTaken;
	}

	public final DateEntity getParentDate() {
		return parentDate;
	}

	public final void setParentDate(final DateEntity parentDate) {
		this.parentDate = parentDate;
	}

	public final String getDraft() {
		return draft;
	}

	public final void setDraft(final String draft) {
		this.draft = draft;
	}

	public final String getParentNotified() {
		return parentNotified;
	}

	public final void setParentNotified(final String parentNotified) {
		this.parentNotified = parentNotified;
	}

	public final String getStepsTaken() {
		return stepsTaken;
	}

	public final void setStepsTaken(final String stepsTaken) {
		this.stepsTaken = stepsTaken;
	}

	public final List<String> getAffected() {
		return affected;
	}

	/**
	 * Stores the reference given, including null, which is then written as a missing or null
	 * Affected value.
	 */
	public final void setAffected(final List<String> affected) {
		this.affected = affected;
	}

	public final String getWitnessName() {
		return witnessName;
	}

	public final void setWitnessName(final String witnessName) {
		this.witnessName = witnessName;
	}

	public final String getAdditionalNotes() {
		return additionalNotes;
	}

	public final void setAdditionalNotes(final String additionalNotes) {
		this.additionalNotes = additionalNotes;
	}

	public final String getAdminSignature() {
		return adminSignature;
	}

	public final void setAdminSignature(final String adminSignature) {
		this.adminSignature = adminSignature;
	}

	public final String getInjuryTrauma() {
		return injuryTrauma;
	}

	public final void setInjuryTrauma(final String injuryTrauma) {
		this.injuryTrauma = injuryTrauma;
	}

	/**
	 * Getter only: the value comes from the dateadded key and cannot be changed from code.
	 */
	public final DateEntity getDateAdded() {
		return dateAdded;
	}

	public final String getParentNotifiedDateTime() {
		return parentNotifiedDateTime;
	}

	public final void setParentNotifiedDateTime(
			final String parentNotifiedDateTime) {
		this.parentNotifiedDateTime = parentNotifiedDateTime;
	}

	public final String getActionTakenDetails() {
		return actionTakenDetails;
	}

	public final void setActionTakenDetails(final String actionTakenDetails) {
		this.actionTakenDetails = actionTakenDetails;
	}

	public final String getOtherAgencyDateTime() {
		return otherAgencyDateTime;
	}

	public final void setOtherAgencyDateTime(final String otherAgencyDateTime) {
		this.otherAgencyDateTime = otherAgencyDateTime;
	}

	public final String getLocation() {
		return location;
	}

	public final void setLocation(final String location) {
		this.location = location;
	}

	public final String getIncidentType() {
		return incidentType;
	}

	public final void setIncidentType(final String incidentType) {
		this.incidentType = incidentType;
	}

	public final String getDirectorNotified() {
		return directorNotified;
	}

	public final void setDirectorNotified(final String directorNotified) {
		this.directorNotified = directorNotified;
	}

	public final String getAdminSignOf() {
		return adminSignOf;
	}

	public final void setAdminSignOf(final String adminSignOf) {
		this.adminSignOf = adminSignOf;
	}

	public final String getRpSignature() {
		return rpSignature;
	}

	public final void setRpSignature(final String rpSignature) {
		this.rpSignature = rpSignature;
	}

	public final String getParentName() {
		return parentName;
	}

	public final void setParentName(final String parentName) {
		this.parentName = parentName;
	}

	public final String getWitnessSignature() {
		return witnessSignature;
	}

	public final void setWitnessSignature(final String witnessSignature) {
		this.witnessSignature = witnessSignature;
	}

	public final String getTakenOrRemoved() {
		return takenOrRemoved;
	}

	public final void setTakenOrRemoved(final String takenOrRemoved) {
		this.takenOrRemoved = takenOrRemoved;
	}

	public final boolean isEmergencyServicesAttend() {
		return isEmergencyServicesAttend;
	}

	public final void setEmergencyServicesAttend(
			final boolean isEmergencyServicesAttend) {
		this.isEmergencyServicesAttend = isEmergencyServicesAttend;
	}

	public final String getMissing() {
		return missing;
	}

	public final void setMissing(final String missing) {
		this.missing = missing;
	}

	public final String getChild() {
		return child;
	}

	public final void setChild(final String child) {
		this.child = child;
	}

	public final String getParentSignature() {
		return parentSignature;
	}

	public final void setParentSignature(final String parentSignature) {
		this.parentSignature = parentSignature;
	}

	public final String getParentComments() {
		return parentComments;
	}

	public final void setParentComments(final String parentComments) {
		this.parentComments = parentComments;
	}

	public final String getRegulatoryAuthority() {
		return regulatoryAuthority;
	}

	public final void setRegulatoryAuthority(
			final String regulatoryAuthority) {
		this.regulatoryAuthority = regulatoryAuthority;
	}

	public final String getCentre() {
		return centre;
	}

	public final void setCentre(final String centre) {
		this.centre = centre;
	}

	public final String getRegulatoryAuthorityDateTime() {
		return regulatoryAuthorityDateTime;
	}

	public final void setRegulatoryAuthorityDateTime(
			final String regulatoryAuthorityDateTime) {
		this.regulatoryAuthorityDateTime = regulatoryAuthorityDateTime;
	}

	public final String getStaffId() {
		return staffId;
	}

	public final void setStaffId(final String staffId) {
		this.staffId = staffId;
	}

	public final String getIllness() {
		return illness;
	}

	public final void setIllness(final String illness) {
		this.illness = illness;
	}

	/**
	 * Getter only, filled from staffname; setStaffId changes the id but leaves this name as it was
	 * read.
	 */
	public final String getStaffName() {
		return staffName;
	}

	public final String getChildId() {
		return childId;
	}

	public final void setChildId(final String childId) {
		this.childId = childId;
	}

	public final String getIncidentDate() {
		return incidentDate;
	}

	public final void setIncidentDate(final String incidentDate) {
		this.incidentDate = incidentDate;
	}

	public final String getCentreId() {
		return centreId;
	}

	public final void setCentreId(final String centreId) {
		this.centreId = centreId;
	}

	public final String getToken() {
		return token;
	}

	/**
	 * Whatever is set here is carried inside the record and goes out under the Token key when the
	 * entity is serialized.
	 */
	public final void setToken(final String token) {
		this.token = token;
	}

	public final String getOtherAgency() {
		return otherAgency;
	}

	public final void setOtherAgency(final String otherAgency) {
		this.otherAgency = otherAgency;
	}

	public final String getPersonCompletingSignature() {
		return personCompletingSignature;
	}

	public final void setPersonCompletingSignature(
			final String personCompletingSignature) {
		this.personCompletingSignature = personCompletingSignature;
	}

	public final String getDirectorNotifiedDateTime() {
		return directorNotifiedDateTime;
	}

	public final void setDirectorNotifiedDateTime(
			final String directorNotifiedDateTime) {
		this.directorNotifiedDateTime = directorNotifiedDateTime;
	}

	public final boolean isMedicalAttention() {
		return isMedicalAttention;
	}

	public final void setMedicalAttention(final boolean isMedicalAttention) {
		this.isMedicalAttention = isMedicalAttention;
	}
}
