/*
 * Immutable value holding the outcome of adding or updating a reflection: a success flag and the
 * saved ReflectionModel, which may be null. equals, hashCode and toString all use just these two
 * fields.
 */
package app.reflections;

import au.com.dortelio.domain.model.ReflectionModel;

import com.google.android.gms.internal.ads.tb1;

public final class AddUpdateReflectionResult {
    public final boolean isSuccess;
    public final ReflectionModel reflection;

    public AddUpdateReflectionResult(boolean isSuccess, ReflectionModel reflection) {
        this.isSuccess = isSuccess;
        this.reflection = reflection;
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddUpdateReflectionResult)) {
            return false;
        }
        AddUpdateReflectionResult addUpdateReflectionResult = (AddUpdateReflectionResult) obj;
        if (this.isSuccess != addUpdateReflectionResult.isSuccess) {
            return false;
        }
        if (!tb1.a(this.reflection, addUpdateReflectionResult.reflection)) {
            return false;
        }
        return true;
    }
    @Override public final int hashCode() {
        // The hash is 31 times the flag as 0 or 1, plus the reflection's hash, with null counting
        // as 0. For example, true with a null reflection gives 31, and false with a null
        // reflection gives 0.
        int i = this.isSuccess ? 1 : 0;
        int i2 = i * 31;
        ReflectionModel reflectionModel = this.reflection;
        return i2 + (reflectionModel == null ? 0 : reflectionModel.hashCode());
    }
    @Override public final String toString() {
        // Yields text such as AddUpdateReflectionResult(isSuccess=true, reflection=null).
        StringBuilder sb = new StringBuilder("AddUpdateReflectionResult(isSuccess=");
        sb.append(this.isSuccess);
        sb.append(", reflection=");
        sb.append(this.reflection);
        sb.append(")");
        return sb.toString();
    }
}
