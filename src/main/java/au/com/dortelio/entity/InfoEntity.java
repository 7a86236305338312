/*
 * Holds a centre's contact, web and opening details read from JSON by Gson, whose @SerializedName
 * annotations map lowercase keys such as websiteurl onto these fields. There are no setters, so
 * only Gson writes the fields and the getters read them. The address parts have no getters and are
 * read only by getCentreAddress.
 */
package au.com.dortelio.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Locale;

public final class InfoEntity extends BaseEntity {
	private String state;

	private String phone;

	private String email;

	private String name;

	@SerializedName(value = "websiteurl")
	private String websiteUrl;

	@SerializedName(value = "mediaurl")
	private String mediaUrl;

	/**
	 * Gson uses the annotated key, not the field name, so the field can be renamed while the key
	 * reenrolmentdetails must stay.
	 */
	@SerializedName(value = "reenrolmentdetails")
	private String welteRexDetails;

	@SerializedName(value = "openingtime")
	private String openingTime;

	@SerializedName(value = "operatinginfo")
	private String operatingInfo;

	private String suburb;

	private String logo;

	private String address;

	@SerializedName(value = "closingtime")
	private String closingTime;

	@SerializedName(value = "sessiontimes")
	private List<String> sessionTimes;

	@SerializedName(value = "postcode")
	private String postCode;

	@SerializedName(value = "facebookurl")
	private String facebookUrl;

	private String acecqa;

	private String uv;

	@SerializedName(value = "afterhourcontact")
	private String afterHourContact;

	@SerializedName(value = "title")
	private String title;

	/**
	 * Puts address on one line and suburb, state and postcode on the next, one space apart:
	 * address "1 High St", suburb "Town", state "NSW" and postCode "2000" give "1 High St\nTown
	 * NSW 2000". A null part prints as the text null.
	 */
	public final String getCentreAddress() {
		return String.format(Locale.US, "%s\n%s %s %s", address, suburb, state,
				postCode);
	}

	public InfoEntity() {
		super(false, 1, null);
	}

	public final String getPhone() {
		return phone;
	}

	public final String getEmail() {
		return email;
	}

	public final String getName() {
		return name;
	}

	public final String getWebsiteUrl() {
		return websiteUrl;
	}

	public final String getMediaUrl() {
		return mediaUrl;
	}

	public final String getWelteRexDetails() {
		return welteRexDetails;
	}

	public final String getOpeningTime() {
		return openingTime;
	}

	public final String getOperatingInfo() {
		return operatingInfo;
	}

	public final String getLogo() {
		return logo;
	}

	public final String getClosingTime() {
		return closingTime;
	}

	public final List<String> getSessionTimes() {
		return sessionTimes;
	}

	public final String getFacebookUrl() {
		return facebookUrl;
	}

	public final String getAcecqa() {
		return acecqa;
	}

	public final String getUv() {
		return uv;
	}

	public final String getAfterHourContact() {
		return afterHourContact;
	}

	public final String getTitle() {
		return title;
	}
}
