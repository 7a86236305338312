/*
 * Holds one library item and, through the borrowers, reviews and likes lists, more LibraryEntity
 * objects of the same type, so nested JSON maps onto this one class at every level. Gson fills the
 * fields, with @SerializedName mapping keys such as totallikes and isbncode. Most string fields
 * start as "", while status and the three lists stay null until Gson sets them.
 */
package au.com.dortelio.entity;

import com.google.android.gms.internal.ads.tb1;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class LibraryEntity extends BaseEntity {

	/**
	 * A nested list of the same type; null until Gson reads a borrowers key, and it has no setter.
	 */
	private List<LibraryEntity> borrowers;
	private String status;
	/**
	 * picture, user and review start as "" and only Gson writes them. They are not final: a final
	 * field set to a constant would be read back as that constant, whatever Gson wrote.
	 */
	private String picture = "";
	/**
	 * An int, so a missing totallikes key leaves 0; nothing here derives it from the size of
	 * likes.
	 */
	@SerializedName(value = "totallikes")
	private int totalLikes;
	private ArrayList<LibraryEntity> reviews;
	private String title = "";
	private String description = "";
	private String author = "";
	private String user = "";
	private String review = "";
	@SerializedName(value = "userid")
	private String userId = "";
	private String thumbnail = "";
	private String bibKey = "";
	@SerializedName(value = "isbncode")
	private String isbnNumber = "";
	private ArrayList<LibraryEntity> likes;

	@SerializedName(value = "dateadded")
	private DateEntity dateAdded;

	public final String getPicture() {
		return picture;
	}

	public final int getTotalLikes() {
		return totalLikes;
	}

	public final ArrayList<LibraryEntity> getReviews() {
		return reviews;
	}

	public final String getTitle() {
		return title;
	}

	/**
	 * Each String setter, this one included, passes its argument to tb1.g before storing it.
	 */
	public final void setTitle(final String str) {
		tb1.g("<set-?>", str);
		title = str;
	}

	public final String getDescription() {
		return description;
	}

	public final void setDescription(final String str) {
		tb1.g("<set-?>", str);
		description = str;
	}

	public final String getAuthor() {
		return author;
	}

	public final void setAuthor(final String str) {
		tb1.g("<set-?>", str);
		author = str;
	}

	public final String getUser() {
		return user;
	}

	public final String getUserId() {
		return userId;
	}

	public final void setUserId(final String str) {
		tb1.g("<set-?>", str);
		userId = str;
	}

	public final String getReview() {
		return review;
	}

	public final String getThumbnail() {
		return thumbnail;
	}

	public final void setThumbnail(final String str) {
		tb1.g("<set-?>", str);
		thumbnail = str;
	}

	public final List<LibraryEntity> getBorrowers() {
		return borrowers;
	}

	public final String getStatus() {
		return status;
	}

	public final String getBibKey() {
		return bibKey;
	}

	public final void setBibKey(final String str) {
		tb1.g("<set-?>", str);
		bibKey = str;
	}

	public final String getIsbnNumber() {
		return isbnNumber;
	}

	public final void setIsbnNumber(final String str) {
		tb1.g("<set-?>", str);
		isbnNumber = str;
	}

	public final ArrayList<LibraryEntity> getLikes() {
		return likes;
	}

	/**
	 * Unlike the String setters, this one stores the list without a tb1.g call, so null is stored
	 * as given.
	 */
	public final void setLikes(final ArrayList<LibraryEntity> arrayList) {
		likes = arrayList;
	}

	public final DateEntity getDateAdded() {
		return dateAdded;
	}

	/**
	 * Gson builds instances through this constructor, so the "" initializers run: an absent key
	 * keeps "", while a key sent as JSON null overwrites it with null.
	 */
	public LibraryEntity() {
		super(false, 1, null);
	}
}
