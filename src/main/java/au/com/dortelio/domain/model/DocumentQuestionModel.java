/*
 * Carries five question strings as a Parcelable value with field-by-field equality, a hash that
 * tolerates null and a readable string form. Nothing is checked on construction, so any question
 * may be null. writeToParcel writes the five strings in field order, and CREATOR is the entry
 * point Android uses to rebuild an instance.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.tb1;

import parcel.ParcelCreator;

public final class DocumentQuestionModel implements Parcelable {
    public final String question1;
    public final String question2;
    public final String question3;
    public final String question4;
    public final String question5;

    public static final Parcelable.Creator<DocumentQuestionModel> CREATOR = new ParcelCreator(28);


    /**
     * No argument is checked, and null questions are stored as null.
     */
    public DocumentQuestionModel(String question1, String question2, String question3, String question4, String question5) {
        this.question1 = question1;
        this.question2 = question2;
        this.question3 = question3;
        this.question4 = question4;
        this.question5 = question5;
    }

    @Override
    public final int describeContents() {
        // 0 means the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public final boolean equals (Object other) {
        if (this == other) return true;
        if (!(other instanceof DocumentQuestionModel)) return false;
        DocumentQuestionModel o = (DocumentQuestionModel)other;
        return tb1.a(question1, o.question1)
                && tb1.a(question2, o.question2)
                && tb1.a(question3, o.question3)
                && tb1.a(question4, o.question4)
                && tb1.a(question5, o.question5);
    }

    @Override
    public final int hashCode() {
        // A null question counts as 0. Example: question1 "a" and the rest null gives 97 × 31^4 =
        // 89581537, because each later step multiplies by 31.
        int result = question1==null ? 0 : question1.hashCode();
        result = result * 31 + (question2==null ? 0 : question2.hashCode());
        result = result * 31 + (question3==null ? 0 : question3.hashCode());
        result = result * 31 + (question4==null ? 0 : question4.hashCode());
        result = result * 31 + (question5==null ? 0 : question5.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "DocumentQuestionModel(question1=" + question1 + ", question2=" + question2 + ", question3=" + question3
                + ", question4=" + question4 + ", question5=" + question5 + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        tb1.g("out", out);
        // The order question1 to question5 must match the order CREATOR reads them; writeString
        // accepts null.
        out.writeString(question1);
        out.writeString(question2);
        out.writeString(question3);
        out.writeString(question4);
        out.writeString(question5);
    }
}
