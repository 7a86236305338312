/*
 * Immutable value holding one form element's type, label, placeholder, value, three flags and an
 * optional list of child elements, with field-by-field equality, hashing, toString and a
 * Parcelable form. writeToParcel flattens the record and recurses into each child, so a whole
 * element tree is written depth-first in one pass. The reader behind CREATOR must take the values
 * back in that same sequence.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.tb1;

import parcel.ParcelCreator;

import java.util.Iterator;
import java.util.List;

import util.EnumIndexResolver;

public final class FormElementModel implements Parcelable {

    /**
     * May be null. writeToParcel casts every element to FormElementModel, so an element of any
     * other type fails with ClassCastException when the model is parcelled.
     */
    public final List values;

    public final String type;

    public final String label;

    public final String placeholder;

    @Override
    public final int hashCode() {
        // Fields are folded in constructor order with multiplier 31, and each boolean step adds 1
        // or 0 first. For example, selected=true then required=false turn a running value r into
        // (r+1)*31 and then ((r+1)*31)*31.
        int result = type.hashCode() * 31;
        result = EnumIndexResolver.accumulateHash(label, result, 31);
        result = EnumIndexResolver.accumulateHash(placeholder, result, 31);
        result = EnumIndexResolver.accumulateHash(value, result, 31);
        result = (result + (selected ? 1 : 0)) * 31;
        result = (result + (required ? 1 : 0)) * 31;
        result = (result + (multiple ? 1 : 0)) * 31;
        // values is the only field tested for null here, and a null list contributes 0.
        List values = this.values;
        return result + (values == null ? 0 : values.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FormElementModel(type=");
        sb.append(type);
        sb.append(", label=");
        sb.append(label);
        sb.append(", placeholder=");
        sb.append(placeholder);
        sb.append(", value=");
        sb.append(value);
        sb.append(", selected=");
        sb.append(selected);
        sb.append(", required=");
        sb.append(required);
        sb.append(", multiple=");
        sb.append(multiple);
        sb.append(", values=");
        return EnumIndexResolver.finishToString(sb, values, ")");
    }

    public final String value;

    public final boolean selected;
    public final boolean required;
    public final boolean multiple;

    public FormElementModel(String type, String label,
        String placeholder, String value, boolean selected, boolean required,
        boolean multiple, List values) {
        tb1.g("type", type);
        tb1.g("label", label);
        tb1.g("placeholder", placeholder);
        tb1.g("value", value);
        this.type = type;
        this.label = label;
        this.placeholder = placeholder;
        this.value = value;
        this.selected = selected;
        this.required = required;
        this.multiple = multiple;
        this.values = values;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FormElementModel)) {
            return false;
        }
        FormElementModel other = (FormElementModel) obj;
        // Fields are compared in the same order hashCode folds them, returning false at the first
        // one tb1.a rejects. values is compared too, so two elements with different child lists
        // are unequal.
        if (!tb1.a(type, other.type)) {
            return false;
        }
        if (!tb1.a(label, other.label)) {
            return false;
        }
        if (!tb1.a(placeholder, other.placeholder)) {
            return false;
        }
        if (!tb1.a(value, other.value)) {
            return false;
        }
        if (selected != other.selected) {
            return false;
        }
        if (required != other.required) {
            return false;
        }
        if (multiple != other.multiple) {
            return false;
        }
        if (tb1.a(values, other.values)) {
            return true;
        }
        return false;
    }

    public static final Parcelable.Creator<FormElementModel> CREATOR = new ParcelCreator(29);

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Layout is type, label, placeholder and value, then the three flags as 1/0 ints, then the
        // list; the reader behind CREATOR must consume exactly this sequence.
        tb1.g("out", parcel);
        parcel.writeString(type);
        parcel.writeString(label);
        parcel.writeString(placeholder);
        parcel.writeString(value);
        parcel.writeInt(selected ? 1 : 0);
        parcel.writeInt(required ? 1 : 0);
        parcel.writeInt(multiple ? 1 : 0);
        List list = values;
        // A 0 marker means no list. Otherwise the code writes 1, then the size, then each child
        // recursively with the same flags, so a child that has its own children nests its whole
        // subtree inline.
        if (list == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ((FormElementModel) it.next()).writeToParcel(parcel, flags);
        }
    }

}
