/*
 * Wraps a single configuration id string in a Parcelable value that compares, hashes, prints and
 * parcels by that id alone.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.tb1;

import parcel.ParcelCreator;

public final class ConfigModel implements Parcelable {
    public static final Parcelable.Creator<ConfigModel> CREATOR = new ParcelCreator(24);
    public final String configId;

    public ConfigModel() {
        this("");
    }

    public ConfigModel(String configId) {
        tb1.g("id", configId);
        this.configId = configId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConfigModel)) return false;
        ConfigModel that = (ConfigModel) other;
        return tb1.a(this.configId, that.configId);
    }

    @Override
    public int hashCode() {
        // Uses the id's own hash, matching equals on the single field. configId is dereferenced,
        // so a null id throws NullPointerException.
        return this.configId.hashCode();
    }

    @Override
    public String toString() {
        return "ConfigModel(id=" + this.configId + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        tb1.g("out", out);
        // The id is the only value written, so the reader reads back exactly one string.
        out.writeString(this.configId);
    }
}
