/*
 * Holds one news item as four immutable strings, with title, link, description and date compared,
 * hashed and printed in that order.
 */
package app.model;

import com.google.android.gms.internal.ads.tb1;

import util.EnumIndexResolver;

public final class StaffNews {
    public final String title;

    public final String link;

    public final String description;

    public final String date;

    /**
     * Unlike DbAccount and Employee, this constructor stores its arguments without passing them to
     * tb1.g, so any of them may be null.
     */
    public StaffNews(String title, String link, String description, String date) {
        this.title = title;
        this.link = link;
        this.description = description;
        this.date = date;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StaffNews)) {
            return false;
        }
        StaffNews that = (StaffNews) obj;
        if (!tb1.a(this.title, that.title)) {
            return false;
        }
        if (!tb1.a(this.link, that.link)) {
            return false;
        }
        if (!tb1.a(this.description, that.description)) {
            return false;
        }
        if (!tb1.a(this.date, that.date)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The title hash times 31 seeds the chain and the date hash is added last. Both are
        // dereferenced directly, so an item built with a null title or date throws
        // NullPointerException here.
        return this.date.hashCode() + EnumIndexResolver.hashStep(this.description, EnumIndexResolver.hashStep(this.link, this.title.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StaffNewsModel(title=");
        sb.append(this.title);
        sb.append(", link=");
        sb.append(this.link);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", date=");
        return EnumIndexResolver.appendTail(sb, this.date, ")");
    }
}
