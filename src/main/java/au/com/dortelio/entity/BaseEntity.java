/*
 * Base type for entities decoded from JSON with Gson that also implements ExpandableItem. It
 * carries the server's id wrapper, message and result, along with a group title, an optional
 * string resource id, a child list and a check state. Display text and item ids prefer the
 * resource id over the plain title. Two nested types model server value wrappers: IdClass for an
 * object id and DateEntity for a timestamp that can be shown as relative time.
 */
package au.com.dortelio.entity;

import android.content.Context;
import android.text.format.DateFormat;

import app.resources2.StringResources;

import expandable.ExpandableItem;

import com.google.android.gms.internal.ads.tb1;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import vp.DefaultsMarker;

public class BaseEntity implements Serializable, ExpandableItem {

    private static final int SECOND_MILLIS = 1000;
    private static final int MINUTE_MILLIS = 60 * SECOND_MILLIS;
    private static final int HOUR_MILLIS = 60 * MINUTE_MILLIS;

    /**
     * transient, so Java serialization and Gson's default settings skip childList and isChecked;
     * their values exist only in memory.
     */
    private transient ArrayList<BaseEntity> childList;
    private transient boolean isChecked;
    private String groupTitle;
    private final boolean isInitiallyExpanded;
    /**
     * When non-null, this resource id overrides groupTitle in both getDisplayGroupTitle and
     * itemId.
     */
    private Integer resGroupTitleId;

    public static final Companion Companion = new Companion();

    public static final class Companion {

        private Companion() {}

    }

    @SerializedName("_id") private IdClass id;
    private String message;
    private String result;

    public BaseEntity() {
        this(false, 1, null);
    }

    public final ArrayList<BaseEntity> getChildList() {
        return childList;
    }

    public BaseEntity(
            final String title, final List<? extends BaseEntity> childList
    ) {
        this(false);
        this.groupTitle = title;
        // A null list keeps the empty ArrayList made by this(false); a non-null list is stored by
        // reference and must be an ArrayList at runtime for the cast to succeed.
        if (childList != null) {
            this.childList = (ArrayList<BaseEntity>) childList;
        }
    }

    public BaseEntity(final String title, final boolean isChecked) {
        this(false);
        tb1.g("title", title);
        this.groupTitle = title;
        this.isChecked = isChecked;
    }

    public BaseEntity(boolean isInitiallyExpanded) {
        this.isInitiallyExpanded = isInitiallyExpanded;
        this.childList = new ArrayList();
    }

    // Default-argument constructor: bit 0 of the mask selects the default value
    public BaseEntity(
            boolean isInitiallyExpanded, int mask, DefaultsMarker defaultsMarker
    ) {
        // Example: BaseEntity() passes mask 1, so the entity is not initially expanded whatever
        // the first argument is; mask 0 passes the argument through.
        this((mask & 1) != 0 ? false : isInitiallyExpanded);
    }

    public String getDisplayGroupTitle(final Context ctx) {
        tb1.g("ctx", ctx);
        Integer resGroupTitleId = this.resGroupTitleId;
        return resGroupTitleId != null ? ctx.getString(resGroupTitleId
                .intValue()) : this.groupTitle;
    }

    public final String getGroupTitle() {
        return this.groupTitle;
    }

    /**
     * Returns an empty string rather than null when no id has been set or decoded.
     */
    public String getId() {
        IdClass idClass = this.id;
        if (idClass == null) {
            return "";
        } else {
            return idClass.getOId();
        }
    }

    public final String getMessage() {
        return this.message;
    }

    public final Integer getResGroupTitleId() {
        return this.resGroupTitleId;
    }

    public final String getResult() {
        return this.result;
    }

    public final boolean isChecked() {
        return this.isChecked;
    }

    @Override public boolean isInitiallyExpanded() {
        return this.isInitiallyExpanded;
    }

    /**
     * Example: resGroupTitleId 42 gives "42"; with no resource id the title is used, and a null
     * title gives an empty string, so the id is never null.
     */
    @Override public String itemId() {
        String groupTitle;
        Integer resGroupTitleId = this.resGroupTitleId;
        if (resGroupTitleId == null) {
            groupTitle = this.groupTitle;
            if (groupTitle == null) {
                groupTitle = "";
            }
        } else {
            groupTitle = String.valueOf(resGroupTitleId);
        }
        return groupTitle;
    }

    public final void setChecked(final boolean checked) {
        this.isChecked = checked;
    }

    public final void setChildList(final ArrayList<BaseEntity> list) {
        tb1.g("<set-?>", list);
        this.childList = list;
    }

    public final void setGroupTitle(final String title) {
        this.groupTitle = title;
    }

    /**
     * A null id clears the wrapper, after which getId returns an empty string.
     */
    public void setId(final String id) {
        if (id == null) {
            this.id = null;
        } else {
            this.id = new IdClass(id);
        }
    }

    public final void setResGroupTitleId(final Integer resGroupTitleId) {
        this.resGroupTitleId = resGroupTitleId;
    }

    /**
     * Declared as an inner, non-static class, so creating one needs an enclosing BaseEntity
     * instance.
     */
    public final class DateEntity extends BaseEntity {

        @SerializedName("$date") private long date;

        public DateEntity(final long date) {
            super(false);
            this.date = date;
        }

        public final long getDate() {
            return this.date;
        }

        public final String getDateString(final String dateFormat) {
            String tS = DateFormat
                    .format(dateFormat, this.date)
                    .toString();
            return tS;
        }

        public final String getTimeAgo(final Context ctx) {
            tb1.g("ctx", ctx);
            // Values below this threshold are in seconds; convert to millis
            if (this.date < 1000000000000L) {
                // The conversion writes back to date, so after the first call getDate also returns
                // milliseconds.
                this.date *= 1000;
            }
            long now = System.currentTimeMillis();
            long time = this.date;
            // A time in the future or one that is not positive yields null instead of text.
            if (time > now || time <= 0) {
                return null;
            }
            long elapsed = now - time;
            String str = "";
            // Example: 150,000 ms elapsed falls in the minutes branch and gives 2 followed
            // directly by the a_minute_ago string; 7,200,000 ms gives 2 with hours_ago; a day or
            // more is formatted as "EEE, MMM dd".
            if (elapsed < 60000) {
                str = ctx.getString(StringResources.just_now);
            } else if (elapsed < 3540000) {
                int i = (int) (elapsed / 60000);
                str = i + ctx.getString(StringResources.a_minute_ago);
            } else if (elapsed < 86400000) {
                int i = (int) (elapsed / 3600000);
                str = i + ctx.getString(StringResources.hours_ago);
            } else {
                str = this.getDateString("EEE, MMM dd");
            }
            return str;
        }

        public final void setDate(final long date) {
            this.date = date;
        }

    }

    public final class IdClass extends BaseEntity {

        /**
         * Maps the JSON key "$oid", so the id arrives as an object wrapping the string.
         */
        @SerializedName("$oid") private final String oId;

        public IdClass(final String oId) {
            super(false);
            tb1.g("oId", oId);
            this.oId = oId;
        }

        public final String getOId() {
            return this.oId;
        }

    }

}
