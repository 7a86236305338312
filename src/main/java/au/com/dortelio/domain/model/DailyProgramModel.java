/*
 * Holds one program entry for a day: category, learning experience, program, evaluation text and
 * media link, plus a completion flag, all in final fields. Its constructor stores the arguments as
 * given, with no tb1.g calls. equals, hashCode and toString read the eight fields in the same
 * order.
 */
package au.com.dortelio.domain.model;

import com.google.android.gms.internal.ads.tb1;

import util.EnumIndexResolver;

public final class DailyProgramModel extends BaseModel {
    public final String categoryId;
    public final String categoryName;
    public final String learningExperience;
    public final String programId;
    public final String programName;
    public final String evaluationText;
    public final String evaluationMediaUrl;
    public final boolean completed;

    public DailyProgramModel() {
        this("", "", "", "", "", "", "", false);
    }

    public DailyProgramModel(String categoryId, String categoryName, String learningExperience, String programId, String programName, String evaluationText, String evaluationMediaUrl, boolean completed) {
        // Because nothing is checked here, null is accepted, even though hashCode later
        // dereferences categoryId and would then throw NullPointerException.
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.learningExperience = learningExperience;
        this.programId = programId;
        this.programName = programName;
        this.evaluationText = evaluationText;
        this.evaluationMediaUrl = evaluationMediaUrl;
        this.completed = completed;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DailyProgramModel)) return false;
        DailyProgramModel that = (DailyProgramModel) other;
        // Seven string pairs go to tb1.a in turn and completed is compared last with ==. The first
        // mismatch returns false.
        if (!tb1.a(this.categoryId, that.categoryId)) return false;
        if (!tb1.a(this.categoryName, that.categoryName)) return false;
        if (!tb1.a(this.learningExperience, that.learningExperience)) return false;
        if (!tb1.a(this.programId, that.programId)) return false;
        if (!tb1.a(this.programName, that.programName)) return false;
        if (!tb1.a(this.evaluationText, that.evaluationText)) return false;
        if (!tb1.a(this.evaluationMediaUrl, that.evaluationMediaUrl)) return false;
        return this.completed == that.completed;
    }

    @Override
    public int hashCode() {
        // categoryId seeds the hash at 31 times its own hash, and the other six strings are folded
        // in through combineStringHash with 31.
        int result = this.categoryId.hashCode() * 31;
        result = EnumIndexResolver.combineStringHash(this.categoryName, result, 31);
        result = EnumIndexResolver.combineStringHash(this.learningExperience, result, 31);
        result = EnumIndexResolver.combineStringHash(this.programId, result, 31);
        result = EnumIndexResolver.combineStringHash(this.programName, result, 31);
        result = EnumIndexResolver.combineStringHash(this.evaluationText, result, 31);
        result = EnumIndexResolver.combineStringHash(this.evaluationMediaUrl, result, 31);
        // completed adds 1 when true and 0 when false, so two instances differing only in
        // completed have hashes one apart.
        return result + (this.completed ? 1 : 0);
    }

    @Override
    public String toString() {
        return "DailyProgramModel(categoryId=" + this.categoryId + ", category=" + this.categoryName + ", learningExperience=" + this.learningExperience + ", programId=" + this.programId + ", program=" + this.programName + ", evaluation=" + this.evaluationText + ", evaluationMediaUrl=" + this.evaluationMediaUrl + ", completed=" + this.completed + ")";
    }
}
