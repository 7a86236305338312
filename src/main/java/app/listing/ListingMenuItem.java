/*
 * Holds five int fields, compared field by field as a value. The overloaded constructors fill only
 * the fields they take and leave the rest at 0. equals, hashCode and toString each read all five
 * fields.
 */
package app.listing;

public final class ListingMenuItem {
    public int iconRes;
    public int textRes;
    public int descriptionRes;
    public int nameRes;
    public int unreadMessage;

    public ListingMenuItem() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListingMenuItem)) {
            return false;
        }
        ListingMenuItem item = (ListingMenuItem) obj;
        if (this.iconRes != item.iconRes) {
            return false;
        }
        if (this.textRes != item.textRes) {
            return false;
        }
        if (this.descriptionRes != item.descriptionRes) {
            return false;
        }
        if (this.nameRes != item.nameRes) {
            return false;
        }
        return this.unreadMessage == item.unreadMessage;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31. For example, iconRes 1 and
        // nameRes 2 with the rest 0 give 1*31^4 + 2*31 = 923583. Large values wrap in int
        // arithmetic.
        int resHintCode = this.iconRes;
        return (((((((resHintCode * 31) + this.textRes) * 31) + this.descriptionRes) * 31) + this.nameRes) * 31) + this.unreadMessage;
    }

    @Override
    public final String toString() {
        int resHintCode = this.iconRes;
        int textRes = this.textRes;
        int descriptionRes = this.descriptionRes;
        int nameRes = this.nameRes;
        int unreadMessage = this.unreadMessage;
        // The labels differ from the field names: iconRes prints as res, textRes as res1,
        // descriptionRes as res2 and nameRes as resNameId.
        return "ListingMenuItem(res=" + resHintCode + ", res1=" + textRes + ", res2=" + descriptionRes + ", resNameId=" + nameRes + ", unreadMessage=" + unreadMessage + ")";
    }

    /**
     * textRes, descriptionRes and unreadMessage stay 0, so this item equals one built by the
     * three-argument constructor with textRes 0.
     */
    public ListingMenuItem(int iconRes, int nameRes) {
        this();
        this.iconRes = iconRes;
        this.nameRes = nameRes;
    }

    public ListingMenuItem(int iconRes, int textRes, int nameRes) {
        this();
        this.iconRes = iconRes;
        this.textRes = textRes;
        this.nameRes = nameRes;
    }

    /**
     * unreadMessage stays 0.
     */
    public ListingMenuItem(int iconRes, int textRes, int descriptionRes, int nameRes) {
        this();
        this.iconRes = iconRes;
        this.textRes = textRes;
        this.descriptionRes = descriptionRes;
        this.nameRes = nameRes;
    }
}
